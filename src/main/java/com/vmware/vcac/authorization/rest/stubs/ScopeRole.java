/*
 * A Role subclass that adds one field, the id of the ScopeType whose scopes the role can be held
 * in. Everything else is inherited from Role.
 */
package com.vmware.vcac.authorization.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A role that a principal holds in one scope, for scopes of the scope type that it names by id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scopeRole", propOrder = { "scopeType" })
@XmlRootElement(name = "scopeRole")
public class ScopeRole extends Role implements Serializable {

    private static final long serialVersionUID = 1L;

    // Stored as the ScopeType's id string, the same value that a Scope of that type holds in its
    // scopeType.
    protected String scopeType;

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

}
