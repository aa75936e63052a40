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
 * <p>Java class for consumerCalendarEvent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consumerCalendarEvent", propOrder = { "id", "calendarId",
        "name", "description", "start", "end", "url", "catalogItemId" })
@XmlRootElement(name = "consumerCalendarEvent")
public class ConsumerCalendarEvent implements Serializable, Serviceable {

	// This type does not extend the identifiable base, so id here is a plain property with no
	// overridden accessors. Element order follows propOrder.
	private static final long serialVersionUID = 1L;

	protected String id;
    // calendarId is a primitive int. A missing element reads as 0, which cannot be told apart from
    // an explicit 0.
    protected int calendarId;
    protected String name;
    protected String description;
    // start and end are declared as xs:dateTime. Nothing here checks that either is set or that
    // end falls after start.
    @XmlSchemaType(name = "dateTime")
    protected Date start;
    @XmlSchemaType(name = "dateTime")
    protected Date end;
    // url is held as a plain string; nothing here parses or checks it on set or unmarshal.
    protected String url;
    protected String catalogItemId;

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
     * Gets the value of the calendarId property.
     * 
     */
    public int getCalendarId() {
        // Returns 0 when the element was absent.
        return calendarId;
    }

    /**
     * Sets the value of the calendarId property.
     * 
     */
    public void setCalendarId(int value) {
        this.calendarId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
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

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getEnd() {
        // Returns null when no end was given, for example in an open-ended event.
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
        this.end = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the catalogItemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCatalogItemId() {
        return catalogItemId;
    }

    /**
     * Sets the value of the catalogItemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCatalogItemId(String value) {
        this.catalogItemId = value;
    }

}
