package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for alert complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alert")
@XmlRootElement(name = "alert")
public class Alert implements Serializable, Serviceable {

    /**
     * Fixed at 1, so Java-serialized instances stay readable only while field types stay
     * compatible. Revisit it when fields change type or are removed.
     */
    private final static long serialVersionUID = 1L;
    /**
     * This is a primitive int, so it is always written and reads as 0 when never set. "required"
     * is not enforced on the Java side.
     */
    @XmlAttribute(name = "alertPercentLevel", required = true)
    protected int alertPercentLevel;
    /**
     * When this is null, the id attribute is left out on marshalling.
     */
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "referenceResourceId")
    protected String referenceResourceId;

    /**
     * Gets the value of the alertPercentLevel property.
     * 
     */
    public int getAlertPercentLevel() {
        // The value is returned as stored. No range, such as 0 to 100, is checked here.
        return alertPercentLevel;
    }

    /**
     * Sets the value of the alertPercentLevel property.
     * 
     */
    public void setAlertPercentLevel(int value) {
        this.alertPercentLevel = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the referenceResourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceResourceId() {
        return referenceResourceId;
    }

    /**
     * Sets the value of the referenceResourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenceResourceId(String value) {
        this.referenceResourceId = value;
    }

}
