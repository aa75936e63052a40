/*
 * Describes one permission: id, display name, description and a list of admin permission ids. The
 * scalar fields have plain getters and setters. The list has only a lazily created getter, so it
 * is filled by adding to the list that getter returns. Field access ties the XML and JSON shape to
 * the protected fields in propOrder order.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A permission, named by its id in the authorities of the principals that hold it. The admin
 * permissions are the ids of the permissions that a principal needs to grant this one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "permission", propOrder = { "id", "name", "description", "adminPermissions" })
@XmlRootElement(name = "permission")
public class Permission implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // This is the string that appears in permission authority lists. The name and description are
    // display text only.
    protected String id;
    protected String name;
    protected String description;
    // Null until the first getAdminPermissions call or unmarshalling. These ids are separate from
    // anything the permission itself grants.
    protected List<String> adminPermissions;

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
     * Gets the live list of the admin permission ids.
     */
    public List<String> getAdminPermissions() {
        // Creating the list here keeps the getter from returning null. With no setter, replacing
        // the contents means clearing and re-adding.
        if (adminPermissions == null) {
            adminPermissions = new ArrayList<String>();
        }
        return this.adminPermissions;
    }

}
