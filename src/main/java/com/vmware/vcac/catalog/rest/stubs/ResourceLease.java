package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Lease window. propOrder writes end before start.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceLease", propOrder = {
    "end",
    "start"
})
public class ResourceLease
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    // Both dates go out as xs:dateTime. Neither setter checks that start precedes end.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected Date end;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected Date start;

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setEnd(Date value) {
        // Stores the caller's Date itself, so mutating that Date afterwards changes this lease.
        this.end = value;
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setStart(Date value) {
        this.start = value;
    }
}
