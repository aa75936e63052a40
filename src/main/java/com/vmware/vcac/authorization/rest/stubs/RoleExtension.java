/*
 * Attaches extra permission ids to an existing role and points at that role only through roleId,
 * not through a Role reference. Besides its own id, name and description, it has a lazily created
 * permissions list. It has no behaviour of its own.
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
 * Adds permissions to the role it names by id, so that a service can grant its own permissions
 * through a role that another service defines.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roleExtension", propOrder = { "id", "name", "description", "roleId", "permissions" })
@XmlRootElement(name = "roleExtension")
public class RoleExtension implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // The extension's own id, distinct from the roleId of the role it extends.
    protected String id;
    protected String name;
    protected String description;
    // Nothing here checks that a role with this id exists, and nothing stops several extensions
    // from naming the same role.
    protected String roleId;
    // The permission ids this extension contributes. They are held apart from the target Role's
    // own permissions list.
    protected List<String> permissions;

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
     * Gets the value of the roleId property.
     */
    public String getRoleId() {
        return roleId;
    }

    /**
     * Sets the value of the roleId property.
     */
    public void setRoleId(String value) {
        this.roleId = value;
    }

    /**
     * Gets the live list of the ids of the permissions the extension adds.
     */
    public List<String> getPermissions() {
        // Created on first call, so the getter never returns null. Additions through the returned
        // list change this extension.
        if (permissions == null) {
            permissions = new ArrayList<String>();
        }
        return this.permissions;
    }

}
