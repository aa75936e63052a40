package com.vmware.vim.idp.provision.client.vmomi.impl;

import com.vmware.vim.binding.idp.ServiceContent;
import com.vmware.vim.binding.idp.ServiceInstance;
import com.vmware.vim.binding.idp.SessionManager;
import com.vmware.vim.binding.idp.fault.ServiceFault;
import com.vmware.vim.binding.idp.provision.ProvisioningService;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.idp.IdpManagement;
import com.vmware.vim.idp.provision.client.IdpProvisionClient;
import com.vmware.vim.idp.provision.client.vmomi.ClientConfiguration;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents a client for the provisioning service. It provides methods for
 * invocation of the different functionalities of the provisioning service.
 *
 * @see IdpManagement
 * @see com.vmware.vim.idp.provision.client.vmomi.IdpProvisionClientFactory
 */
public final class IdpProvisionClientImpl implements IdpProvisionClient {

    /**
     * Logger
     */
    private final Log _log = LogFactory.getLog(IdpProvisionClientImpl.class);

    /**
     * The fixed managed object id of the service instance singleton on the server.
     */
    private static final String SERVICE_NAME = "idpServiceInstance";

    /**
     * The VMOMI client used to create the service stubs.
     */
    private final Client _client;

    /**
     * @see com.vmware.vim.idp.provision.client.IdpProvisionClient#getProvisioningService()
     */
    private final IdpManagement _idpManagement;

    /**
     * Provides login and logout functionality.
     */
    private final SessionManager _sessionManager;

    /**
     * Initializes a new IDP provisioning service client, which communicates
     * with the Identity Provider over VMOMI. The client can be used to
     * invoke the provisioning service of the IdP.
     *
     * @param client the client to be used. Must not be <b>null</b>.
     * @param authData the authentication data to be used. Must not be null.
     */
    public IdpProvisionClientImpl(Client client, ClientConfiguration.AuthenticationData authData) {
        assert(client != null);
        assert(authData != null);

        _client = client;

        // Service content is fetched before login, so this call is made without a session.
        ServiceContent serviceContent = createServiceContent();
        _sessionManager = _client.createStub(SessionManager.class, serviceContent.getSessionManager());
        ProvisioningService vmomiIdpMgmt = _client.createStub(ProvisioningService.class, serviceContent.getProvisioningService());

        // Stubs are created before login. A failed login therefore propagates out of the
        // constructor and no client is returned.
        _idpManagement = new IdpManagementImpl(vmomiIdpMgmt);
        login(authData);

        // Reached only after a successful login.
        _log.info(CREATE_SUCCESS_MSG);
    }

    /**
     * @see com.vmware.vim.idp.provision.client.IdpProvisionClient#getProvisioningService()
     */
    @Override
    public IdpManagement getProvisioningService() {
        return _idpManagement;
    }

    /**
     * @see com.vmware.vim.idp.provision.client.IdpProvisionClient#dispose()
     */
    @Override
    public void dispose() {
        // Logout reuses the session manager stub, whose signed context was cleared after login.
        logout();
    }

    /**
     * This method performs the SessionManager login() operation.
     *
     * @param authData the authentication data. Must not be <b>null</b>.
     */
    private void login(ClientConfiguration.AuthenticationData authData) {
        assert(authData != null);

        /**
         * Create a signed request context as needed to perform the login() operation.
         */
        SignInfo signInfo = new SignInfoImpl(authData.getHokKey(), authData.getAuthToken());
        // The signed context is used only for the login request.
        RequestContextImpl signedContext = new RequestContextImpl();
        signedContext.setSignInfo(signInfo);

        /**
         * set the request context on the VLSI stub explicitly
         * must clear it when continuing stateless requests (e.g. other calls
         * executed on the service).
         */
        ((Stub)_sessionManager)._setRequestContext(signedContext);

        // Login runs without domain-error mapping, so any ServiceException is wrapped in a
        // RuntimeException.
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws ServiceFault, SystemException {
                // The finally block clears the context even if login fails, so later calls on this
                // stub, including logout, are not signed with this token.
                try {
                    _sessionManager.login();
                } finally {
                    ((Stub)_sessionManager)._setRequestContext(null);
                }
                return null;
            }
        }.executeEnsuringNoDomainError();
    }

    /**
     * This method performs the SessionManager logout() operation.
     */
    private void logout() throws SystemException {
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws ServiceFault {
                _sessionManager.logout();
                return null;
            }
        }.executeEnsuringNoDomainError();
    }

    /**
     * This method obtains the singleton ServiceInstanceContent instance
     * from the IdP.
     *
     * @return the ServiceInstanceContent singleton instance.
     */
    private ServiceContent createServiceContent() {
        /**
         * create a service instance stub reference for the singleton
         * ServiceInstanceContent object
         */
        VmodlType type = VmodlTypeMap.Factory.getTypeMap().getEvdatixType(ServiceInstance.class);
        // When reached through IdpProvisionClientFactory, the VlsiClientFactory static block has
        // already registered the binding package this lookup depends on.
        assert(type != null);

        // The reference is built locally from the WSDL type name and SERVICE_NAME, with no server
        // lookup.
        ManagedObjectReference moRef = new ManagedObjectReference();
        moRef.setType(type.getWsdlName());
        moRef.setValue(SERVICE_NAME);

        final ServiceInstance serviceInstance = _client.createStub(ServiceInstance.class, moRef);
        // Any ServiceException here is wrapped unchecked and aborts construction.
        return new VmomiClientCommand<ServiceContent>() {
            @Override
            public ServiceContent actionCommand() throws ServiceFault {
                return serviceInstance.retrieveServiceContent();
            }
        }.executeEnsuringNoDomainError();
    }

    /**
     * The log message upon successfully creating the provisioning service client.
     */
    private static final String CREATE_SUCCESS_MSG = "IDP provisioning service client was created successfully";
}
