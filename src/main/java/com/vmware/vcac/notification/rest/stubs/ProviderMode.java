package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for providerMode complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerMode", propOrder = { "role",
		"overriddenGlobalProviderId" })
public class ProviderMode implements Serializable, Serviceable {

	// There is no root element annotation, so this type appears only nested or wrapped in a
	// JAXBElement. Fields bind directly, in propOrder order.
	private static final long serialVersionUID = 1L;
	// role is null when its element is absent.
	protected ProviderRole role;
	protected String overriddenGlobalProviderId;

	/**
	 * Gets the value of the role property.
	 * 
	 * @return possible object is {@link ProviderRole }
	 * 
	 */
	public ProviderRole getRole() {
		return role;
	}

	/**
	 * Sets the value of the role property.
	 * 
	 * @param value
	 *            allowed object is {@link ProviderRole }
	 * 
	 */
	public void setRole(ProviderRole value) {
		this.role = value;
	}

	/**
	 * Gets the value of the overriddenGlobalProviderId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOverriddenGlobalProviderId() {
		return overriddenGlobalProviderId;
	}

	/**
	 * Sets the value of the overriddenGlobalProviderId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOverriddenGlobalProviderId(String value) {
		this.overriddenGlobalProviderId = value;
	}

}
