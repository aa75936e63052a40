/*
 * Pairs a scope id with the authority strings held in that scope, as one element of
 * AuthoritiesContext's per-scope list. It has no @XmlRootElement, so it is marshalled only nested
 * inside that context.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The authorities held in one scope, named by its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scopeAuthoritiesEntry", propOrder = { "scope", "authorities" })
public class ScopeAuthoritiesEntry implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // The scope's id as a string, not a Scope object.
    protected String scope;
    protected List<String> authorities;

    /**
     * Gets the value of the scope property.
     */
    public String getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     */
    public void setScope(String value) {
        this.scope = value;
    }

    /**
     * Gets the live list of the authorities.
     */
    public List<String> getAuthorities() {
        // Created on first call, so the getter never returns null. The returned list is live.
        if (authorities == null) {
            authorities = new ArrayList<String>();
        }
        return this.authorities;
    }

}
