package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for recipientDeliveryStatus complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recipientDeliveryStatus", propOrder = { "id", "message",
		"recipientId", "status" })
public class RecipientDeliveryStatus implements Serializable, Serviceable {

	// This is not a root element, so it is marshalled only inside another element or a
	// JAXBElement. Fields bind directly, and propOrder must name all four.
	private static final long serialVersionUID = 1L;
	protected String id;
	protected String message;
	protected String recipientId;
	// status stays null when its element is absent.
	protected DeliveryStatus status;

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
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMessage(String value) {
		this.message = value;
	}

	/**
	 * Gets the value of the recipientId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRecipientId() {
		return recipientId;
	}

	/**
	 * Sets the value of the recipientId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRecipientId(String value) {
		this.recipientId = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link DeliveryStatus }
	 * 
	 */
	public DeliveryStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link DeliveryStatus }
	 * 
	 */
	public void setStatus(DeliveryStatus value) {
		this.status = value;
	}

}
