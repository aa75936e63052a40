/*
 * Describes a scope through its id, name, description, the id of its ScopeType and a lazily
 * created list of role ids. The same type serves two uses. It can describe a scope, or, inside a
 * PrincipalExtension, carry the scope role ids that one principal holds there. What the roles list
 * means therefore depends on where the object came from.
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
 * A part of a tenant in which principals hold {@link ScopeRole}s, of the {@link ScopeType} it names
 * by id. Read for one principal, or held in its {@link PrincipalExtension}, the roles are the ids
 * of the scope roles the principal holds in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scope", propOrder = { "id", "name", "description", "scopeType", "roles" })
@XmlRootElement(name = "scope")
public class Scope implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String id;
    protected String name;
    protected String description;
    // Holds the ScopeType's id as a plain string, not a ScopeType object. A ScopeRole usable here
    // names the same id in its own scopeType.
    protected String scopeType;
    // These role ids are meaningful only relative to one principal. A Scope that merely describes
    // the scope may leave the list empty.
    protected List<String> roles;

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
     * Gets the value of the scopeType property.
     */
    public String getScopeType() {
        return scopeType;
    }

    /**
     * Sets the value of the scopeType property.
     */
    public void setScopeType(String value) {
        this.scopeType = value;
    }

    /**
     * Gets the live list of the scope role ids.
     */
    public List<String> getRoles() {
        // Created on first call, so the getter never returns null. The returned list is live.
        if (roles == null) {
            roles = new ArrayList<String>();
        }
        return this.roles;
    }

}
