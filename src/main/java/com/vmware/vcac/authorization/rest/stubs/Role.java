/*
 * Abstract base of the three role kinds, holding an id, name and description plus two lists of
 * permission ids. @XmlSeeAlso registers SystemRole, TenantRole and ScopeRole with the JAXB
 * context, so a context built from Role can marshal and unmarshal the concrete subclasses. Only
 * ScopeRole adds a field. Both lists are created lazily by their getters and have no setters.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A role: a named set of permissions. Its kind is its class: {@link SystemRole}, {@link TenantRole}
 * or {@link ScopeRole}, written as its type name. The permissions are the ids of the permissions
 * assigned to it; the role extensions of the role add theirs. The admin permissions are the ids of
 * the permissions that a principal needs to assign the role.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "role", propOrder = { "id", "name", "description", "permissions", "adminPermissions" })
@XmlSeeAlso({ SystemRole.class, TenantRole.class, ScopeRole.class })
public abstract class Role implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // Role ids are the strings held in PrincipalExtension and Scope role lists and in role
    // authority results.
    protected String id;
    protected String name;
    protected String description;
    // Only the ids assigned directly to this role. RoleExtensions keep their added ids in their
    // own lists, and nothing in this class merges them in.
    protected List<String> permissions;
    // The ids needed to assign the role. These are distinct from the permissions the role grants.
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
     * Gets the live list of the ids of the permissions assigned to the role.
     */
    public List<String> getPermissions() {
        // Created on first call, so the getter never returns null. Adding to the returned list
        // changes the role.
        if (permissions == null) {
            permissions = new ArrayList<String>();
        }
        return this.permissions;
    }

    /**
     * Gets the live list of the admin permission ids.
     */
    public List<String> getAdminPermissions() {
        // Same lazy creation. Because there is no setter, unmarshalling or additions through this
        // list are the only way to fill it.
        if (adminPermissions == null) {
            adminPermissions = new ArrayList<String>();
        }
        return this.adminPermissions;
    }

}
