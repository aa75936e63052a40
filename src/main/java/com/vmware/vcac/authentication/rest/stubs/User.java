package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The User resource represents a user of a particular tenant.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "user", propOrder = { "firstName", "lastName", "emailAddress", "description", "principalId", "tenantName", "name" })
@XmlRootElement(name = "user")
public class User implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	// propOrder lists only these element fields. locked and disabled are left out because they are
	// bound as attributes.
	protected String firstName;
	protected String lastName;
	protected String emailAddress;
	protected String description;
	// This is the platform REST PrincipalId, not the SSO PrincipalId that
	// DefaultGroupsProviderImpl converts from.
	protected PrincipalId principalId;
	protected String tenantName;
	protected String name;

	// Both flags are written as attributes on the user element. They are primitives, so a missing
	// attribute reads as false.
	@XmlAttribute(name = "locked", required = true)
	protected boolean locked;
	@XmlAttribute(name = "disabled", required = true)
	protected boolean disabled;

	/**
	 * The user's first name.
	 * 
	 * @return String firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String value) {
		this.firstName = value;
	}

	/**
	 * The user's last name.
	 * 
	 * @return String lastName
	 */
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String value) {
		this.lastName = value;
	}

	/**
	 * The user's e-mail address.
	 * 
	 * @return String emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String value) {
		this.emailAddress = value;
	}

	/**
	 * The user's description.
	 * 
	 * @return String description
	 */
	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * The identifier for the user.
	 * 
	 * @return PrincipalId principalId
	 */
	public PrincipalId getPrincipalId() {
		return principalId;
	}

	public void setPrincipalId(PrincipalId value) {
		this.principalId = value;
	}

	/**
	 * The name of the user's tenant.
	 * 
	 * @return String tenantName
	 */
	public String getTenantName() {
		return tenantName;
	}

	public void setTenantName(String value) {
		this.tenantName = value;
	}

	/**
	 * The name of the user.
	 * 
	 * @return String name
	 */
	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean value) {
		this.locked = value;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean value) {
		this.disabled = value;
	}

}
