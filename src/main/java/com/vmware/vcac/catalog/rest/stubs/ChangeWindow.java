package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for changeWindow complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeWindow", propOrder = { "dayOfWeek", "hours" })
@XmlRootElement(name = "changeWindow")
public class ChangeWindow implements Serializable, Serviceable {

	// propOrder puts dayOfWeek before hours. Neither is marked required, so a window may lack a
	// day or a time range after unmarshalling.
	private static final long serialVersionUID = 1L;

    protected Day dayOfWeek;
    protected TimeRange hours;

    /**
     * Gets the value of the dayOfWeek property.
     * 
     * @return
     *     possible object is
     *     {@link Day }
     *     
     */
    public Day getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Sets the value of the dayOfWeek property.
     * 
     * @param value
     *     allowed object is
     *     {@link Day }
     *     
     */
    public void setDayOfWeek(Day value) {
        this.dayOfWeek = value;
    }

    /**
     * Gets the value of the hours property.
     * 
     * @return
     *     possible object is
     *     {@link TimeRange }
     *     
     */
    public TimeRange getHours() {
        // Returns null when no hours element was given.
        return hours;
    }

    /**
     * Sets the value of the hours property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeRange }
     *     
     */
    public void setHours(TimeRange value) {
        this.hours = value;
    }

}
