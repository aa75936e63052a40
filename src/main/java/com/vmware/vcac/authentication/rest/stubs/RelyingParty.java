package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element is relyingParty. Fields are bound directly, in the listed order name,
 * serviceId, signingCertificate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relyingParty", propOrder = {"name", "serviceId", "signingCertificate"})
@XmlRootElement(name = "relyingParty")
public class RelyingParty implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String name;
    protected String serviceId;
    // Held as a plain String. No certificate format is checked in this class.
    protected String signingCertificate;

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
     * Gets the value of the serviceId property.
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     */
    public void setServiceId(String value) {
        this.serviceId = value;
    }

    /**
     * Gets the value of the signingCertificate property.
     */
    public String getSigningCertificate() {
        return signingCertificate;
    }

    /**
     * Sets the value of the signingCertificate property.
     */
    public void setSigningCertificate(String value) {
        this.signingCertificate = value;
    }

}
