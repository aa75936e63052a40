/*
 * Holds two lists of authority strings, those held tenant-wide and those held per scope, the
 * latter as ScopeAuthoritiesEntry elements. Field access means the protected fields, in propOrder
 * order, define the marshalled shape. There are no setters: callers fill the lists through the
 * getters, which create them on first use so they never return null.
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
 * The authorities of some principals in a tenant: role ids or permission ids, those held in the
 * whole tenant and, per scope, those held in that scope.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authoritiesContext", propOrder = { "authorities", "scopeAuthorities" })
@XmlRootElement(name = "authoritiesContext")
public class AuthoritiesContext implements Serializable, Serviceable {

    // A fixed serialization version. Changing it makes previously serialized instances unreadable.
    private static final long serialVersionUID = 1L;

    // Stays null until a getter or unmarshalling fills it, so subclasses should read it through
    // the getter.
    protected List<String> authorities;
    protected List<ScopeAuthoritiesEntry> scopeAuthorities;

    /**
     * Gets the live list of the authorities held in the whole tenant.
     */
    public List<String> getAuthorities() {
        // An instance unmarshalled without this element still yields an empty, modifiable list
        // here, and every later call returns that same list object.
        if (authorities == null) {
            authorities = new ArrayList<String>();
        }
        return this.authorities;
    }

    /**
     * Gets the live list of the authorities per scope.
     */
    public List<ScopeAuthoritiesEntry> getScopeAuthorities() {
        // The per-scope list is likewise created once and then shared, so additions through the
        // returned list land in this context.
        if (scopeAuthorities == null) {
            scopeAuthorities = new ArrayList<ScopeAuthoritiesEntry>();
        }
        return this.scopeAuthorities;
    }

}
