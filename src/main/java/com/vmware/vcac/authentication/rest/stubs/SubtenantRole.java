package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is id, name, scopeRoleRef, then the repeated principalId entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subtenantRole", propOrder = {"id", "name", "scopeRoleRef", "principalId"})
@XmlRootElement(name = "subtenantRole")
public class SubtenantRole implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String id;
    protected String name;
    protected String scopeRoleRef;
    // nillable means null entries in the list are written as xsi:nil elements rather than dropped,
    // so list positions survive a round trip.
    @XmlElement(nillable = true)
    protected List<PrincipalId> principalId;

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
     * Gets the value of the scopeRoleRef property.
     */
    public String getScopeRoleRef() {
        return scopeRoleRef;
    }

    /**
     * Sets the value of the scopeRoleRef property.
     */
    public void setScopeRoleRef(String value) {
        this.scopeRoleRef = value;
    }

    /**
     * Gets the value of the principalId property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * This is why there is not a <CODE>set</CODE> method for the principalId property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getPrincipalId().add(newItem);
     * </pre>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PrincipalId }
     */
    public List<PrincipalId> getPrincipalId() {
        // The getter never returns null. An empty list is created on first access and kept, so
        // later additions are retained.
        if (principalId == null) {
            principalId = new ArrayList<PrincipalId>();
        }
        return this.principalId;
    }

}
