package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.PrincipalType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element is principalData. Elements appear as name, principalId, principalType. Fields
 * are bound directly, not through the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "principalData", propOrder = {"name", "principalId", "principalType"})
@XmlRootElement(name = "principalData")
public class PrincipalData implements Serializable, Serviceable {

    // Fixed so that added fields stay compatible with existing serialized data.
    private static final long serialVersionUID = 1L;

    protected String name;
    // Platform PrincipalId type. Its own binding decides the element content.
    protected PrincipalId principalId;
    protected PrincipalType principalType;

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
     * Gets the value of the principalId property.
     */
    public PrincipalId getPrincipalId() {
        return principalId;
    }

    /**
     * Sets the value of the principalId property.
     */
    public void setPrincipalId(PrincipalId value) {
        this.principalId = value;
    }

    /**
     * Gets the value of the principalType property.
     */
    public PrincipalType getPrincipalType() {
        return principalType;
    }

    /**
     * Sets the value of the principalType property.
     */
    public void setPrincipalType(PrincipalType value) {
        this.principalType = value;
    }

}
