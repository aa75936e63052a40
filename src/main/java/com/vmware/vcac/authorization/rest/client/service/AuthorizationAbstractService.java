/*
 * Holds the shared paging and response-type constants for the authorization REST services, which
 * subclasses such as PermissionService and PrincipalService pass to the inherited get calls. This
 * lets each response body be read into a typed PagedResources or Resources of stub objects. The
 * constructor only hands the RestClient to AbstractService.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.Role;
import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.authorization.rest.stubs.Scope;
import com.vmware.vcac.authorization.rest.stubs.ScopeType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

/**
 * Each type token is an anonymous subclass, so its generic argument survives erasure and Spring
 * can read it at runtime to bind the response body.
 */
public abstract class AuthorizationAbstractService extends AbstractService {

    /**
     * Page size Integer.MAX_VALUE lets a single request return the whole collection, as
     * getAdminPermissions does.
     */
    protected static final Pageable MAX_PAGE = new PageRequest(1, Integer.MAX_VALUE);

    // Define types
    protected static final ParameterizedTypeReference<PagedResources<Permission>> PAGED_PERMISSIONS = new ParameterizedTypeReference<PagedResources<Permission>>() {
    };
    /**
     * Plain Resources, not PagedResources; getAdminPermissions pairs it with MAX_PAGE and calls
     * getContent to return a plain collection.
     */
    protected static final ParameterizedTypeReference<Resources<Permission>> ALL_PERMISSIONS = new ParameterizedTypeReference<Resources<Permission>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<Role>> PAGED_ROLES = new ParameterizedTypeReference<PagedResources<Role>>() {
    };
    protected static final ParameterizedTypeReference<Resources<Role>> ALL_ROLES = new ParameterizedTypeReference<Resources<Role>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<RoleExtension>> PAGED_ROLE_EXTENSIONS = new ParameterizedTypeReference<PagedResources<RoleExtension>>() {
    };
    protected static final ParameterizedTypeReference<Resources<RoleExtension>> ALL_ROLE_EXTENSIONS = new ParameterizedTypeReference<Resources<RoleExtension>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<ScopeType>> PAGED_SCOPE_TYPES = new ParameterizedTypeReference<PagedResources<ScopeType>>() {
    };
    protected static final ParameterizedTypeReference<PagedResources<Scope>> PAGED_SCOPES = new ParameterizedTypeReference<PagedResources<Scope>>() {
    };
    /**
     * Shared by all three principal-extension queries in PrincipalService; only the query
     * parameters differ between them.
     */
    protected static final ParameterizedTypeReference<PagedResources<PrincipalExtension>> PAGED_PRINCIPAL_EXTENSIONS = new ParameterizedTypeReference<PagedResources<PrincipalExtension>>() {
    };
    protected static final ParameterizedTypeReference<PagedResources<PrincipalRef>> PAGED_PRINCIPAL_REFS = new ParameterizedTypeReference<PagedResources<PrincipalRef>>() {
    };

    /**
     * Base constructor which performs basic initialization of this service with
     * the given {@link RestClient REST client}.
     * 
     * @param restClient
     *            The REST client.
     */
    public AuthorizationAbstractService(RestClient restClient) {
        // AuthorizationConfigurer sets the client's media type to XML before building the
        // services, so every service built there sends XML.
        super(restClient);
    }

}
