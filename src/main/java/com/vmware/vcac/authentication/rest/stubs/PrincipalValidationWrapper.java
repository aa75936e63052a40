package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element is principalValidateData, not the class name, and payloads must use that name.
 * inputPrincipalId is written before principalData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "principalValidationWrapper", propOrder = {"inputPrincipalId", "principalData"})
@XmlRootElement(name = "principalValidateData")
public class PrincipalValidationWrapper implements Serializable, Serviceable {

    // A fixed ID keeps serialized forms compatible when fields are added.
    private static final long serialVersionUID = 1L;

    protected PrincipalId inputPrincipalId;
    protected PrincipalData principalData;

    /**
     * Gets the value of the inputPrincipalId property.
     */
    public PrincipalId getInputPrincipalId() {
        return inputPrincipalId;
    }

    /**
     * Sets the value of the inputPrincipalId property.
     */
    public void setInputPrincipalId(PrincipalId value) {
        this.inputPrincipalId = value;
    }

    /**
     * Gets the value of the principalData property.
     */
    public PrincipalData getPrincipalData() {
        return principalData;
    }

    /**
     * Sets the value of the principalData property.
     */
    public void setPrincipalData(PrincipalData value) {
        this.principalData = value;
    }

}
