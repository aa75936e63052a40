/*
 * JAXB bean that bundles an authorization authorities context, a tenant membership context and a
 * SAML token string under a userSecurityContext root element. DefaultGroupsProviderImpl receives
 * it from CustomGroupsService. It copies the authorities into the context AuthoritiesContext and
 * passes the membership and token on in a PrincipalSecurityContext.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userSecurityContext", propOrder = { "authoritiesContext", "membershipContext", "samlToken" })
@XmlRootElement(name = "userSecurityContext")
public class UserSecurityContext implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	// Holds the REST stub type, not the authentication context AuthoritiesContext, so callers
	// convert it, as extractAuthoritiesContext does.
	protected AuthoritiesContext authoritiesContext;
	protected MembershipContext membershipContext;
	protected String samlToken;

	public AuthoritiesContext getAuthoritiesContext() {
		return authoritiesContext;
	}

	public void setAuthoritiesContext(AuthoritiesContext value) {
		this.authoritiesContext = value;
	}

	public MembershipContext getMembershipContext() {
		return membershipContext;
	}

	public void setMembershipContext(MembershipContext value) {
		this.membershipContext = value;
	}

	public String getSamlToken() {
		return samlToken;
	}

	public void setSamlToken(String value) {
		this.samlToken = value;
	}

}
