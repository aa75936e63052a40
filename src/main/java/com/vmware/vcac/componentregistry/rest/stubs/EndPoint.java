/*
 * Records an end point through its ids, an EndPointType, a URL and two lazily created lists, SSL
 * trust strings and Attribute entries. It extends EndPointSupport and overrides its URL, trust and
 * attribute accessors, backing them with the fields here. The attribute list is typed as the
 * abstract Attribute, so its elements are subclass instances such as EndPointAttribute.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An end point of a registered service: its URL, its type, the SSL certificates it is trusted by
 * (base64 DER) and its attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endPoint", propOrder = { "id", "serviceInfoId", "endPointType", "url", "sslTrusts",
        "endPointAttributes" })
@XmlRootElement(name = "endPoint")
public class EndPoint extends EndPointSupport implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String id;
    // The id of the registered service, held as a string rather than an object reference.
    protected String serviceInfoId;
    protected EndPointType endPointType;
    // Held as java.net.URL, so a value must already be a well-formed URL object when it is set.
    protected URL url;
    protected List<String> sslTrusts;
    protected List<Attribute> endPointAttributes;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getServiceInfoId() {
        return serviceInfoId;
    }

    public void setServiceInfoId(String value) {
        this.serviceInfoId = value;
    }

    public EndPointType getEndPointType() {
        return endPointType;
    }

    public void setEndPointType(EndPointType value) {
        this.endPointType = value;
    }

    // Overrides EndPointSupport's accessor so the URL lives in this class's field.
    @Override
    public URL getUrl() {
        return url;
    }

    @Override
    public void setUrl(URL value) {
        this.url = value;
    }

    /**
     * @return the live list, created on first use
     */
    @Override
    public List<String> getSslTrusts() {
        // Created on first call, so the override never returns null. Each entry is one certificate
        // string, and the list is live.
        if (sslTrusts == null) {
            sslTrusts = new ArrayList<String>();
        }
        return sslTrusts;
    }

    /**
     * @return the live list, created on first use
     */
    @Override
    public List<Attribute> getEndPointAttributes() {
        // Same lazy creation. Callers add concrete Attribute subclasses, since Attribute itself is
        // abstract.
        if (endPointAttributes == null) {
            endPointAttributes = new ArrayList<Attribute>();
        }
        return endPointAttributes;
    }
}
