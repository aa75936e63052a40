package com.vmware.cafe;

import com.vmware.vcac.authentication.saml.support.SsoUtils;
import com.vmware.vcac.authentication.sts.STSAdapter;
import com.vmware.vcac.authentication.sts.STSAdapterImpl;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;
import com.vmware.vim.sso.client.SamlToken;

import java.net.URL;

import org.springframework.util.Assert;

/**
 * CafeService is a common service for both producers and consumers providing
 * all the essential methods to allow both producers and consumers to have a
 * common user experience.
 */
public abstract class CafeService {

	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 ms. The product is computed in int arithmetic and still
	 * fits, well under Integer.MAX_VALUE.
	 */
	protected static final long ONE_DAY_IN_MILISECONDS = 24 * 60 * 60 * 1000;

	private final RestClientEndPointFactory restClientEndPointFactory;

	private STSAdapter stsAdapter;

	protected CafeService(RestClientEndPointFactory restClientEndPointFactory) {
		Assert.notNull(restClientEndPointFactory,
				"'restClientEndPointFactory' must not be null.");
		this.restClientEndPointFactory = restClientEndPointFactory;
	}

	/**
	 * Provides the STS adapter which talks to the default SSO associated with
	 * the vCAC/vRA endpoint.
	 * 
	 * Note that the STS adapter for the default tenant is cached.
	 * 
	 * @return STSAdapter
	 */
	public STSAdapter getDefaultStsAdapter() {
		// Built once, on first use. Later changes to the DEFAULT_TENANT attribute do not reach the
		// adapter this instance has already cached.
		if (stsAdapter == null) {
			stsAdapter = getStsAdapter(getDefaultSystemTenant());
		}
		return stsAdapter;
	}

	/**
	 * Provides the STS adapter for the given tenant.
	 * 
	 * @param tenant
	 * @return STSAdapter
	 */
	public STSAdapter getStsAdapter(String tenant) {
		// Not cached: each call builds a new adapter and looks up the SSO endpoint twice, once for
		// the URL and once for its certificate.
		return new STSAdapterImpl(WebssoUrlConstants.buildStsURL(
				getSsoUrl().toString(), tenant), tenant,
				getSsoEndpoint().getDefaultSslCertificate());
	}

	/**
	 * Helper method to check if a given token is expired or not.
	 * 
	 * @param samlToken SamlToken
	 * @return true if the token is expired else false
	 */
	public boolean isTokenExpired(SamlToken samlToken) {
		// Negates SsoUtils.isValid called with the one-day window, so any token that check rejects
		// reports as expired.
		return !SsoUtils.isValid(samlToken, ONE_DAY_IN_MILISECONDS);
	}

	/**
	 * Helper method used by the producer/consumer to implement.
	 * 
	 * @return SSO url.
	 */
	protected URL getSsoUrl() {
		return getSsoEndpoint().getUrl();
	}

	/**
	 * Provides the SSO end point associated with the Admin API.
	 * 
	 * @return EndPoint
	 */
	public EndPoint getSsoEndpoint() {
		// The endpoint lookup needs no credentials, so it works before any user has authenticated.
		return restClientEndPointFactory.getEndPointService(
				NoAuthenticationRequired.INSTANCE).getSsoEndPoint();
	}

	/**
	 * Provides the default system tenant registered by the default SSO
	 * registered with the Admin API.
	 * 
	 * @return String Default tenant name.
	 */
	public String getDefaultSystemTenant() {
		// Falls back to vsphere.local when the SSO endpoint carries no DEFAULT_TENANT attribute.
		return getSsoEndpoint().getAttributeValue(
				"DEFAULT_TENANT",
				"vsphere.local");
	}

	/**
	 * Provides access to the RestClientEndPointFactory which is used internally
	 * by the service instances.
	 * 
	 * @return RestClientEndPointFactory
	 */
	public RestClientEndPointFactory getRestClientEndPointFactory() {
		return restClientEndPointFactory;
	}
}
