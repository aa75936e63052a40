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
 * Class for userNotificationPreference complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userNotificationPreference", propOrder = { "locale",
		"notificationDeliveryMechanisms", "version" })
@XmlRootElement(name = "userNotificationPreference")
public class UserNotificationPreference implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;
	// locale is a plain String, and no format is checked here.
	protected String locale;
	// required only affects a generated schema. JAXB does not enforce it on unmarshal without
	// schema validation, so this field can still be null.
	@XmlElement(required = true)
	protected List<NotificationDeliveryMechanism> notificationDeliveryMechanisms;
	// This is a boxed Long, so a missing version stays null rather than becoming 0.
	protected Long version;

	/**
	 * Gets the value of the locale property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * Sets the value of the locale property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLocale(String value) {
		this.locale = value;
	}

	/**
	 * Gets the value of the notificationDeliveryMechanisms property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the notificationDeliveryMechanisms property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNotificationDeliveryMechanisms().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link NotificationDeliveryMechanism }
	 * 
	 * 
	 */
	public List<NotificationDeliveryMechanism> getNotificationDeliveryMechanisms() {
		// Creating the list on first access means callers never see null, even when the required
		// element was absent.
		if (notificationDeliveryMechanisms == null) {
			notificationDeliveryMechanisms = new ArrayList<NotificationDeliveryMechanism>();
		}
		return this.notificationDeliveryMechanisms;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setVersion(Long value) {
		this.version = value;
	}

}
