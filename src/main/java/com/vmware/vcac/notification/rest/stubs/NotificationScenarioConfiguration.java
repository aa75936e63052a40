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
 * Class for notificationScenarioConfiguration complex type.
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationScenarioConfiguration", propOrder = { "settings",
		"tenantId", "version" })
@XmlRootElement(name = "notificationScenarioConfiguration")
public class NotificationScenarioConfiguration implements Serializable, Serviceable {

	// Fields bind directly, so propOrder must list settings, tenantId and version exactly as the
	// field names read.
	private static final long serialVersionUID = 1L;
	// A null entry in settings is marshalled as an xsi:nil element instead of being omitted.
	@XmlElement(nillable = true)
	protected List<NotificationScenarioSetting> settings;
	protected String tenantId;
	// This is a boxed Long, so an absent version element stays null rather than becoming 0.
	protected Long version;

	/**
	 * Gets the value of the settings property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the settings property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSettings().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link NotificationScenarioSetting }
	 * 
	 * 
	 */
	public List<NotificationScenarioSetting> getSettings() {
		// The list is created on first access, so callers never get null. A missing settings
		// element leaves the field null until this runs.
		if (settings == null) {
			settings = new ArrayList<NotificationScenarioSetting>();
		}
		return this.settings;
	}

	/**
	 * Gets the value of the tenantId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTenantId() {
		return tenantId;
	}

	/**
	 * Sets the value of the tenantId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTenantId(String value) {
		this.tenantId = value;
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
