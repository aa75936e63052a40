package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Start and end are both optional here, unlike the required pair in ResourceLease, so either may
 * be null. propOrder writes endTime before startTime.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeRange", propOrder = {
    "endTime",
    "startTime"
})
@XmlRootElement(name = "timeRange")
public class TimeRange
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    // Written as xs:dateTime. Nothing checks that startTime precedes endTime.
    @XmlSchemaType(name = "dateTime")
    protected Date endTime;
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;

    /**
     * Gets the value of the endTime property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setEndTime(Date value) {
        // Stores the caller's Date itself, not a copy, so mutating it later alters this range.
        this.endTime = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setStartTime(Date value) {
        this.startTime = value;
    }

}
