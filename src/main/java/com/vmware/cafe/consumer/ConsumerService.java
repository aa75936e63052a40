package com.vmware.cafe.consumer;

import com.vmware.cafe.CafeService;
import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.authentication.http.SamlAuthenticationException;
import com.vmware.vcac.authentication.http.idp.IdpMetadataSettingRetriever;
import com.vmware.vcac.authentication.rest.stubs.UserCredentials;
import com.vmware.vcac.authentication.rest.stubs.UserTokenResource;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authentication.sts.STSAdapter;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.core.componentregistry.rest.client.IdpMetadataSettingRetrieverImpl;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.BearerTokenAuthentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.query.FilterParam;
import com.vmware.vcac.platform.rest.client.query.OdataQuery;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.CertificateUtil;
import com.vmware.vcac.platform.security.ICertificateStore;
import com.vmware.vcac.platform.security.InMemoryCertificateStore;
import com.vmware.vcac.platform.security.SslCertificateTrust;
import com.vmware.vcac.platform.service.config.ComponentRegistryConnectionInfoConsumerImpl;
import com.vmware.vcac.platform.util.ArrayUtil;
import com.vmware.vcac.platform.util.StringUtil;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SamlTokenFactory;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import org.springframework.http.MediaType;
import org.springframework.util.Assert;

/**
 * ConsumerService provides all the common services for a cafe service consumer.
 */
public class ConsumerService extends CafeService {

	private static final String DEFAULT_ENDPOINT_TYPE_SUFFIX = "api";

	/**
	 * Seconds of clock skew allowed when a HOK token's validity times are checked in parseToken.
	 */
	private static final int CLOCK_TOLERANCE_SEC = 60;

	/**
	 * Counted in days by createHokTokenSpec: 90 days is 7,776,000 seconds.
	 */
	private static final long DEFAULT_TOKEN_LIFETIME = 90;

	private final int clockToleranceSec = CLOCK_TOLERANCE_SEC;

	private final ICertificateStore certificateStore;

	private Authentication authentication;

	private CertificateHandle userCertificate;

	private final long tokenLifetime = DEFAULT_TOKEN_LIFETIME;

	/**
	 * Constructs the ConsumerService class.
	 * 
	 * @param baseVcacUrl
	 *            Cafe Endpoint for the consumer.
	 * @param sslCertificateTrust
	 *            How the SSL certificate should be trusted.
	 */
	public ConsumerService(String baseVcacUrl,
			SslCertificateTrust sslCertificateTrust) {
		this(new RestClientEndPointFactory(
				new ComponentRegistryConnectionInfoConsumerImpl(baseVcacUrl,
						sslCertificateTrust)));
	}

	/**
	 * Constructs the ConsumerService class with the given
	 * RestClientEndPointFactory instance.
	 * 
	 * @param restClientEndPointFactory
	 *            RestClientEndPointFactory
	 */
	public ConsumerService(RestClientEndPointFactory restClientEndPointFactory) {
		super(restClientEndPointFactory);
		// Generated and imported certificates and keys live only as long as this instance.
		this.certificateStore = new InMemoryCertificateStore();
	}

	/**
	 * Authenticates the user for the default tenant and allows accessing the
	 * user protected data.
	 * 
	 * @param username
	 * @param password
	 * @return Authentication object
	 */
	public Authentication authenticate(String username, String password) {
		return authenticate(getDefaultSystemTenant(), username, password);
	}

	/**
	 * Authenticates the user for the the given tenant allowing accessing the
	 * user protected data.
	 * 
	 * @param tenant
	 *            The tenant of the user
	 * @param username
	 *            User name of the user
	 * @param password
	 *            Password of the user
	 * @return Authentication object.
	 */
	public Authentication authenticate(String tenant, String username,
			String password) {
		// The password login defaults to a HOK token with the 90-day renewable, delegable spec.
		return authenticate(tenant, username, password, createHokTokenSpec());
	}

	/**
	 * Authenticates the user for the default tenant allowing access to the user
	 * protected data.
	 * 
	 * Note: there is only a bearer token based authentication supported.
	 * 
	 * @param username
	 *            User name of the user
	 * @param password
	 *            Password of the user
	 * @return Authentication object
	 */
	public Authentication authenticateBearer(String username, String password) {
		return authenticateBearer(getDefaultSystemTenant(), username, password);
	}

	/**
	 * Authenticates the user for the given tenant and allows accessing the
	 * user protected data.
	 * 
	 * Note: there is only a bearer token based authentication supported.
	 * 
	 * @param tenant
	 *            The tenant of the user
	 * @param username
	 *            User name of the user
	 * @param password
	 *            Password of the user
	 * @return Authentication object
	 */
	public Authentication authenticateBearer(String tenant, String username,
			String password) {
		// Assert.hasText rejects null, empty and whitespace-only values with an
		// IllegalArgumentException.
		Assert.hasText(tenant, "'tenant' must not be empty.");
		Assert.hasText(username, "'username' must not be empty.");
		Assert.hasText(password, "'password' must not be empty.");

		UserCredentials credentials = new UserCredentials();
		credentials.setTenant(tenant);
		credentials.setUsername(username);
		credentials.setPassword(password);

		// The token service issues the token, so it is called without authentication.
		RestClient tokenService = getRestClientEndPointFactory()
				.createRestClient(NoAuthenticationRequired.INSTANCE,
						getIdentityTokenServiceEndPoint());
		tokenService.setMediaType(MediaType.APPLICATION_JSON);
		// Posts the credentials as JSON to the endpoint's own path.
		UserTokenResource tokenResource = tokenService.post("", credentials,
				UserTokenResource.class);
		// Replaces any earlier session. userCertificate is left as set by an earlier HOK login, so
		// getUserCertificate may still return it.
		authentication = new BearerTokenAuthentication(tokenResource.getId(),
				tokenResource.getExpires(), tokenResource.getTenant());
		return authentication;
	}

	/**
	 * Authenticates the user based on an existing HOK token.
	 * 
	 * @param tenant
	 *            Tenant who created the HOK token
	 * @param username
	 *            HOK token refering to user name
	 * @param tokenXml
	 *            HOK token
	 * @param userCertificate
	 *            Certificate used to create the HOK token
	 * @param privKey
	 *            Private key matching the users certificate
	 */
	public Authentication authenticateWithHokToken(String tenant,
			String username, String tokenXml,
			X509Certificate userCertificate, PrivateKey privKey) {

		// userCertificate and privKey are not checked here. The userCertificate parameter hides
		// the field, which this method never updates.
		Assert.hasText(tenant, "'tenant' must not be empty.");
		Assert.hasText(username, "'username' must not be empty.");
		Assert.hasText(tokenXml, "'tokenXml' must not be empty.");

		// store the certificate and private key
		certificateStore.importCertificate(username, userCertificate, privKey);

		// parse the token and set authentication
		IdpMetadataSettingRetriever metadataSettingRetriever = 
				new IdpMetadataSettingRetrieverImpl(
				getRestClientEndPointFactory());
		// The tenant IdP's signing certificate is what parseToken verifies the token signature
		// against.
		IDPConfiguration idpConfiguration = metadataSettingRetriever
				.getIdPConfiguration(tenant);
		X509Certificate[] ssoCerts = ArrayUtil.asArray(idpConfiguration
				.getSigningCertificate());
		SamlTokenFactory tokenFactory = new DefaultTokenFactory();
		SamlToken samlToken = null;
		// If parsing fails, authentication keeps its previous value, but the certificate and key
		// imported above stay in the store.
		try {
			samlToken = tokenFactory.parseToken(tokenXml, ssoCerts,
					clockToleranceSec);
			authentication = new SsoAuthentication(samlToken, privKey);
		} catch (InvalidTokenException invalidTokenContent) {
			throw new SamlAuthenticationException(
					"Invalid saml token. May have expired. Please login again",
					invalidTokenContent);
		}

		return authentication;
	}

	/**
	 * Authenticates the user based on an existing HOK token.
	 * 
	 * @param username
	 *            HOK token refering to user name
	 * @param tokenXml
	 *            HOK token
	 * @param userCertificate
	 *            Certificate used to create the HOK token
	 * @param privKey
	 *            Private key matching the users certificate
	 */
	public Authentication authenticateWithHokToken(String username,
			String tokenXml, X509Certificate userCertificate, PrivateKey privKey) {
		return authenticateWithHokToken(getDefaultSystemTenant(), username,
				tokenXml, userCertificate, privKey);
	}

	/**
	 * Creates a 90 day token specification.
	 * 
	 * @return TokenSpec
	 */
	private TokenSpec createHokTokenSpec() {
		// 90 days becomes 7,776,000 seconds of requested lifetime. Renewable and delegable are
		// both set to true.
		return new TokenSpec.Builder(TimeUnit.DAYS.toSeconds(tokenLifetime))
				.renewable(true)
				.delegationSpec(new TokenSpec.DelegationSpec(true, null))
				.createTokenSpec();
	}

	/**
	 * Authenticates the user using the default tenant and provides a custom
	 * TokenSpec to be used for the token.
	 * 
	 * @param username
	 *            User name of the user
	 * @param password
	 *            Password of the user
	 * @param tokenSpec
	 *            TokenSpec to be used for the token.
	 * @return Authentication object.
	 */
	public Authentication authenticate(String username, String password,
			TokenSpec tokenSpec) {
		return authenticate(getDefaultSystemTenant(), username, password,
				tokenSpec);
	}

	/**
	 * Authenticates for the given tenant, user name and password to access user
	 * protected data with custom token specification.
	 * 
	 * @param tenant
	 *            Tenant to be authenticated
	 * @param username
	 *            User name of the user
	 * @param password
	 *            Password of the user
	 * @param tokenSpec
	 *            TokenSpec to be used for the token.
	 */
	public Authentication authenticate(String tenant, String username,
			String password, TokenSpec tokenSpec) {
		Assert.hasText(tenant, "'tenant' must not be empty.");
		Assert.hasText(username, "'username' must not be empty.");
		Assert.hasText(password, "'password' must not be empty.");
		Assert.notNull(tokenSpec, "'tokenSpec' must not be null.");

		// Every call generates a fresh certificate and key under this username and replaces the
		// field. It is generated before the STS call, so a failed login still changes it.
		userCertificate = CertificateUtil.generateCertificate(username,
				certificateStore);

		STSAdapter stsAdapter = getStsAdapter(tenant);
		SamlToken hokToken = stsAdapter.acquireHokToken(username, password,
				userCertificate, tokenSpec);
		// The token is bound to the key just generated, so requests must be signed with that same
		// private key.
		authentication = new SsoAuthentication(hokToken,
				userCertificate.getPrivateKey());
		return authentication;
	}

	/**
	 * Provides the Authentication instance for the current user session.
	 * 
	 * @return Authentication instance.
	 */
	public Authentication getUserAuthentication() {
		// A missing session and an expired session fail with different messages. isAuthenticated
		// is the non-throwing check.
		if (authentication == null) {
			throw new IllegalStateException(
					"Authentication not provided. Refer to ConsumerService.authenticate(tenant, username, password) to authenticate.");
		}

		if (!authentication.isValid()) {
			throw new IllegalStateException("Authentication session expired.");
		}

		return authentication;
	}

	/**
	 * Provides the certificate and private key used in HOK token exchange.
	 * 
	 * Note that this method only works for HOK token based authentication
	 * (authenticate) and not for Bearer token based authentication
	 * (authenticateBearer).
	 * 
	 * @return CertificateHandle for getting certificate binary data.
	 */
	public CertificateHandle getUserCertificate() {
		return userCertificate;
	}

	/**
	 * Provides the authentication state of the current user session.
	 * 
	 * @return true if authenticated.
	 */
	public boolean isAuthenticated() {
		return authentication != null && authentication.isValid();
	}

	/**
	 * Provides the REST client by end point type.
	 * 
	 * @param registryCatalog
	 *            RegistryCatalog
	 * @return RestClient
	 */
	public RestClient getRestClientByEndPointType(RegistryCatalog registryCatalog) {
		return getRestClientByEndPointType(registryCatalog
				.getDefaultEndPointTypeId());
	}

	/**
	 * Provides the REST client by end point type.
	 * 
	 * @param endPointType
	 * @return RestClient
	 */
	public RestClient getRestClientByEndPointType(String endPointType) {
		// Throws IllegalStateException through getUserAuthentication when no valid session exists.
		return getRestClientEndPointFactory()
				.getDefaultRestClientByEndPointType(endPointType,
						getUserAuthentication());
	}

	/**
	 * Provides the REST client for a given service.
	 * 
	 * @param serviceName
	 *            Name of the service
	 * @return RestClient
	 */
	public RestClient getDefaultRestClientForService(String serviceName) {
		// The component registry itself is queried with the user's authentication.
		RestClient crClient = getRestClientEndPointFactory()
				.getComponentRegistryRestClient(getUserAuthentication());
		ServiceLookup lookup = new ServiceLookup(crClient);

		// Fails unless the name matches exactly one service type.
		ServiceType type = getServiceType(lookup, serviceName);
		ServiceInfo serviceInfo = lookup
				.getDefaultServiceForServiceType(type.getServiceTypeId());

		// The endpoint type is the service type id plus ".api"; for example, a type id "foo" gives
		// "foo.api".
		return getRestClientEndPointFactory()
				.getDefaultRestClientByEndPointType(
						getDefaultEndpointTypeForService(serviceInfo),
						getUserAuthentication());
	}

	/**
	 * Provides the default endpoint type for a given service instance.
	 * 
	 * @param service
	 *            ServiceInfo instance of the service.
	 * @return end point type id.
	 * */
	private String getDefaultEndpointTypeForService(ServiceInfo service) {
		ServiceType serviceType = service.getServiceType();
		return StringUtil.substitute("{0}.{1}",
				serviceType.getServiceTypeId(), DEFAULT_ENDPOINT_TYPE_SUFFIX);
	}

	/**
	 * Gets the ServiceType instance for the given service name.
	 * 
	 * @param lookup
	 *            Lookup service
	 * @param serviceName
	 *            Service name
	 * @return ServiceType instance.
	 */
	private ServiceType getServiceType(ServiceLookup lookup, String serviceName) {
		// A page size of 2 is the smallest that can reveal a duplicate name; with a size of 1, an
		// ambiguous name would silently pick one match.
		Collection<ServiceType> serviceTypes = lookup.getAllServiceTypes(
				PageOdataRequest.page(
						1,
						2,
						OdataQuery.query().addFilter(
								FilterParam.equal("name",
										FilterParam.string(serviceName)))));

		// Zero and several matches are both errors, so next() below always finds exactly one
		// element.
		if (serviceTypes.isEmpty()) {
			throw new RuntimeException("Unknown service : " + serviceName);
		} else if (serviceTypes.size() > 1) {
			throw new RuntimeException(
					"Found more than one service type for the service name : "
							+ serviceName
							+ ". Please specify the exact service name.");
		}

		return serviceTypes.iterator().next();
	}

	/**
	 * Provides the end point details for the identity token service.
	 * 
	 * @return Endpoint details
	 */
	public EndPoint getIdentityTokenServiceEndPoint() {
		return getRestClientEndPointFactory()
				.getEndPointService(NoAuthenticationRequired.INSTANCE)
				.getIdentityTokenServiceEndPoint();
	}
}
