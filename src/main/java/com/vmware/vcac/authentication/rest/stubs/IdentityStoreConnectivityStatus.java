package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name is capitalised, unlike the XmlType name. Documents must use exactly
 * IdentityStoreConnectivityStatus. Status is written before message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStoreConnectivityStatus", propOrder = {"status", "message"})
@XmlRootElement(name = "IdentityStoreConnectivityStatus")
public class IdentityStoreConnectivityStatus implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // Bound by constant name through ConnectivityStatusEnum.
    protected ConnectivityStatusEnum status;
    protected String message;

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link ConnectivityStatusEnum }
     *
     */
    public ConnectivityStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link ConnectivityStatusEnum }
     *
     */
    public void setStatus(ConnectivityStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the message property.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
