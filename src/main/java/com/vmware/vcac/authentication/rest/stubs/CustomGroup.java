package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly (FIELD access), not these accessors. Every field appears in
 * propOrder, so adding or renaming one means editing that list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customGroup", propOrder = {"description", "dn", "groupName", "id", "name", "tenantName"})
public class CustomGroup implements Serializable, Serviceable {

    // A fixed ID keeps Java serialization from deriving one from the class shape. Adding fields
    // then stays readable against older streams.
    private static final long serialVersionUID = 1L;

    protected String description;
    protected String dn;
    protected String groupName;
    protected String id;
    protected String name;
    protected String tenantName;

    /**
     * Gets the value of the description property.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the dn property.
     */
    public String getDn() {
        return dn;
    }

    /**
     * Sets the value of the dn property.
     */
    public void setDn(String value) {
        this.dn = value;
    }

    /**
     * Gets the value of the groupName property.
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the tenantName property.
     */
    public String getTenantName() {
        return tenantName;
    }

    /**
     * Sets the value of the tenantName property.
     */
    public void setTenantName(String value) {
        this.tenantName = value;
    }

}
