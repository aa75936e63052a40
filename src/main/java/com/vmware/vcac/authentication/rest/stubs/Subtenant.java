package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder, which is not alphabetical. The roles list and extensionData
 * come last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subtenant", propOrder = {"id", "tenant", "name", "description", "subtenantRoles", "extensionData"})
@XmlRootElement(name = "subtenant")
public class Subtenant implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String id;
    protected String tenant;
    protected String name;
    protected String description;
    // Has no setter. Callers change the list through getSubtenantRoles(). The field stays null
    // after unmarshalling when no roles are present, until the getter is first called.
    protected List<SubtenantRole> subtenantRoles;
    // Unlike subtenantRoles, this has no lazy default, so it may be null.
    protected LiteralMap extensionData;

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
     * Gets the value of the tenant property.
     */
    public String getTenant() {
        return tenant;
    }

    /**
     * Sets the value of the tenant property.
     */
    public void setTenant(String value) {
        this.tenant = value;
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
     * Gets the value of the subtenantRoles property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * This is why there is not a <CODE>set</CODE> method for the subtenantRoles property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getSubtenantRoles().add(newItem);
     * </pre>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SubtenantRole }
     */
    public List<SubtenantRole> getSubtenantRoles() {
        // Creating the list here means the getter never returns null, even on a freshly
        // constructed or unmarshalled object without roles.
        if (subtenantRoles == null) {
            subtenantRoles = new ArrayList<SubtenantRole>();
        }
        return this.subtenantRoles;
    }

    /**
     * Gets the value of the extensionData property.
     */
    public LiteralMap getExtensionData() {
        return extensionData;
    }

    /**
     * Sets the value of the extensionData property.
     */
    public void setExtensionData(LiteralMap value) {
        this.extensionData = value;
    }

}
