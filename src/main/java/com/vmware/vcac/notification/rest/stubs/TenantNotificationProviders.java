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
 * Class for tenantNotificationProviders complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenantNotificationProviders", propOrder = {
		"emailNotificationProvider", "tenantId" })
@XmlRootElement(name = "tenantNotificationProviders")
public class TenantNotificationProviders implements Serializable, Serviceable {

	// Fields bind directly rather than through the accessors.
	private static final long serialVersionUID = 1L;
	// Each list entry is written as an EmailNotificationProvider element, with a capital E.
	// propOrder refers to the Java field name, not this element name, so renaming the field means
	// updating propOrder but leaves the XML unchanged.
	@XmlElement(name = "EmailNotificationProvider")
	protected List<EmailNotificationProvider> emailNotificationProvider;
	protected String tenantId;

	/**
	 * Gets the value of the emailNotificationProvider property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the emailNotificationProvider property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEmailNotificationProvider().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EmailNotificationProvider }
	 * 
	 * 
	 */
	public List<EmailNotificationProvider> getEmailNotificationProvider() {
		// The list is created lazily, so the getter never returns null. An empty list and a null
		// one both marshal to no elements.
		if (emailNotificationProvider == null) {
			emailNotificationProvider = new ArrayList<EmailNotificationProvider>();
		}
		return this.emailNotificationProvider;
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

}
