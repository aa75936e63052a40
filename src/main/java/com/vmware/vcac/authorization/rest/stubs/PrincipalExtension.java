/*
 * Records one principal in one tenant: the principal id, the tenant id, a flat list of role ids
 * and a list of Scope objects. Each Scope carries the scope role ids held in it. Tenant-wide roles
 * and scope roles are kept apart: the former are plain strings, the latter are nested inside Scope
 * entries. Both lists are created lazily by their getters and have no setters.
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
 * What the authorization service holds for a principal (a user or a group) of a tenant: its id is
 * the principal id (<code>name@domain</code>), its roles the ids of its system and tenant roles,
 * and its scopes the scopes in which it holds scope roles, each with the ids of those roles.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "principalExtension", propOrder = { "id", "tenant", "roles", "scopes" })
@XmlRootElement(name = "principalExtension")
public class PrincipalExtension implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // Uses the name@domain form, the same form in which a PrincipalRef names a principal.
    protected String id;
    protected String tenant;
    protected List<String> roles;
    // Each Scope's own roles list holds the scope role ids this principal has there. The Scope's
    // other fields describe the scope itself.
    protected List<Scope> scopes;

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
     * Gets the live list of the ids of the system and tenant roles.
     */
    public List<String> getRoles() {
        // Created on first call, so the result is never null. Adding to it changes this extension
        // directly.
        if (roles == null) {
            roles = new ArrayList<String>();
        }
        return this.roles;
    }

    /**
     * Gets the live list of the scopes, each with the ids of the scope roles held in it.
     */
    public List<Scope> getScopes() {
        // The returned list is live: a Scope added here becomes part of this extension at once.
        if (scopes == null) {
            scopes = new ArrayList<Scope>();
        }
        return this.scopes;
    }

}
