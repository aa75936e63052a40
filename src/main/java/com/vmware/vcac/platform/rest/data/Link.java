/*
 * Holds one relation and target pair, and both fields are mapped as XML attributes rather than
 * child elements. Resources lists these under the element name "link", so one renders as <link
 * rel="next" href="..."/>. The no-argument constructor, which JAXB uses, leaves both values null
 * until they are set or bound.
 */
package com.vmware.vcac.platform.rest.data;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A link of a {@link Resources} envelope: its relation (for example "next") and its target.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "link")
public class Link implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    protected String rel;
    @XmlAttribute
    protected String href;

    public Link() {
    }

    public Link(String rel, String href) {
        this.rel = rel;
        this.href = href;
    }

    public String getRel() {
        return rel;
    }

    public void setRel(String rel) {
        this.rel = rel;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
