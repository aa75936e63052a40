package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for notificationScenarioActionIdMapping complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationScenarioActionIdMapping", propOrder = { "actionId",
		"id", "scenarioId", "uuid" })
public class NotificationScenarioActionIdMapping implements Serializable, Serviceable {

	// There is no root element annotation, so this type is marshalled only nested inside another
	// element or wrapped in a JAXBElement. Fields bind directly, so propOrder must keep naming all
	// four fields exactly.
	private static final long serialVersionUID = 1L;
	protected String actionId;
	protected String id;
	protected String scenarioId;
	// uuid and id are separate fields and elements, and neither is derived from the other here.
	protected String uuid;

	/**
	 * Gets the value of the actionId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActionId() {
		return actionId;
	}

	/**
	 * Sets the value of the actionId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActionId(String value) {
		this.actionId = value;
	}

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
	 * Gets the value of the scenarioId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getScenarioId() {
		return scenarioId;
	}

	/**
	 * Sets the value of the scenarioId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setScenarioId(String value) {
		this.scenarioId = value;
	}

	/**
	 * Gets the value of the uuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUuid() {
		return uuid;
	}

	/**
	 * Sets the value of the uuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUuid(String value) {
		this.uuid = value;
	}

}
