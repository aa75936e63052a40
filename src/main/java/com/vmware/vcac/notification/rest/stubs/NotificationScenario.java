package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for notificationScenario complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationScenario", propOrder = { "id", "actions",
		"name", "description", "serviceTypeId", "serviceName" })
@XmlRootElement(name = "notificationScenario")
public class NotificationScenario implements Serializable, Serviceable {

	// JAXB binds these fields directly, not the accessors, so every field name must appear in the
	// propOrder list above. Renaming a field without updating that list makes JAXB context
	// creation fail.
	private static final long serialVersionUID = 1L;
	protected String id;
	// With nillable set, a null entry in the list is written as an empty element marked xsi:nil
	// rather than being dropped.
	@XmlElement(nillable = true)
	protected List<NotificationAction> actions;
	protected String name;
	protected String description;
	protected String serviceTypeId;
	protected String serviceName;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the actions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the actions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getActions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link NotificationAction }
	 * 
	 * 
	 */
	public List<NotificationAction> getActions() {
		// An absent actions element leaves the field null after unmarshalling. Creating the list
		// here means callers always get a list, and an empty list marshals the same as null: no
		// elements at all.
		if (actions == null) {
			actions = new ArrayList<NotificationAction>();
		}
		return this.actions;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the serviceTypeId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceTypeId() {
		return serviceTypeId;
	}

	/**
	 * Sets the value of the serviceTypeId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceTypeId(String value) {
		this.serviceTypeId = value;
	}

	/**
	 * Gets the value of the serviceName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * Sets the value of the serviceName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceName(String value) {
		this.serviceName = value;
	}

}
