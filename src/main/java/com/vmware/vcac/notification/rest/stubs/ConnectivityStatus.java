package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectivityStatus", propOrder = {
    "message",
    "provider",
    "testPassed"
})
@XmlRootElement(name = "connectivityStatus")
public class ConnectivityStatus implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String message;
    // Declared as the base type. A subclass instance is identified by xsi:type in XML and by the
    // "@type" property in JSON, so the subclass fields survive the round trip.
    protected NotificationProvider provider;
    // A primitive, so it defaults to false. A document without testPassed reads as a failed test,
    // never as unknown.
    protected boolean testPassed;

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the provider property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationProvider }
     *     
     */
    public NotificationProvider getProvider() {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationProvider }
     *     
     */
    public void setProvider(NotificationProvider value) {
        this.provider = value;
    }

    /**
     * Gets the value of the testPassed property.
     * 
     */
    public boolean isTestPassed() {
        return testPassed;
    }

    /**
     * Sets the value of the testPassed property.
     * 
     */
    public void setTestPassed(boolean value) {
        this.testPassed = value;
    }

}
