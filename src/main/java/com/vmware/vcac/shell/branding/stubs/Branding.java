/*
 * Holds a shell branding's id and name as child elements of a branding root element. propOrder
 * fixes their XML order as id, then name, whatever the field order. JAXB requires every mapped
 * field to be listed in propOrder, so a new field needs an entry there too.
 */
package com.vmware.vcac.shell.branding.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A branding of the shell: the default one, or the custom one being edited.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "branding", propOrder = {
    "id",
    "name"
})
@XmlRootElement(name = "branding")
public class Branding implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected String id;
    protected String name;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
