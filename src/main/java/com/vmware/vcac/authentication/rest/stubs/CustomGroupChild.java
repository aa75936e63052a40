package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly. propOrder lists every field and sets the element order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customGroupChild", propOrder = {"dn", "id", "memberType", "parentDn", "parentId"})
public class CustomGroupChild implements Serializable, Serviceable {

    // A fixed serialization ID lets added fields stay compatible with previously serialized
    // instances.
    private static final long serialVersionUID = 1L;

    protected String dn;
    protected String id;
    // Bound through the MemberType XML enum, so the value travels as the constant name.
    protected MemberType memberType;
    protected String parentDn;
    protected String parentId;

    /**
     * Gets the value of the dn property.
     */
    public String getDn() {
        return dn;
    }

    /**
     * Sets the value of the dn property.
     */
    public void setDn(String value) {
        this.dn = value;
    }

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
     * Gets the value of the memberType property.
     *
     * @return
     *     possible object is
     *     {@link MemberType }
     *
     */
    public MemberType getMemberType() {
        return memberType;
    }

    /**
     * Sets the value of the memberType property.
     *
     * @param value
     *     allowed object is
     *     {@link MemberType }
     *
     */
    public void setMemberType(MemberType value) {
        this.memberType = value;
    }

    /**
     * Gets the value of the parentDn property.
     */
    public String getParentDn() {
        return parentDn;
    }

    /**
     * Sets the value of the parentDn property.
     */
    public void setParentDn(String value) {
        this.parentDn = value;
    }

    /**
     * Gets the value of the parentId property.
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * Sets the value of the parentId property.
     */
    public void setParentId(String value) {
        this.parentId = value;
    }

}
