package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for notificationScenarioSetting complex type.
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationScenarioSetting", propOrder = { "enabled",
		"notificationScenario" })
@XmlRootElement(name = "notificationScenarioSetting")
public class NotificationScenarioSetting implements Serializable, Serviceable {

	// Fields bind directly, so propOrder must match these two field names.
	private static final long serialVersionUID = 1L;
	// This is a primitive boolean, so it is always marshalled, and an absent enabled element
	// unmarshals as false.
	protected boolean enabled;
	// This holds a whole scenario nested as a child element, not a reference to one by id.
	protected NotificationScenario notificationScenario;

	/**
	 * Gets the value of the enabled property.
	 *
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 *
	 */
	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	/**
	 * Gets the value of the notificationScenario property.
	 *
	 * @return possible object is {@link NotificationScenario }
	 *
	 */
	public NotificationScenario getNotificationScenario() {
		return notificationScenario;
	}

	/**
	 * Sets the value of the notificationScenario property.
	 *
	 * @param value
	 *            allowed object is {@link NotificationScenario }
	 *
	 */
	public void setNotificationScenario(NotificationScenario value) {
		this.notificationScenario = value;
	}

}
