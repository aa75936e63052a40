/*
 * Holds shared type tokens for the registry's paged answers. Each anonymous
 * ParameterizedTypeReference subclass keeps its full generic type, such as
 * PagedResources<EndPoint>, at run time despite erasure, so a Spring REST call can decode a page's
 * elements into the right class. The tokens hold no state and are reused by the services in this
 * package.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointType;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointTypeExtension;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointTypeSpec;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceStatus;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;

/**
 * The page types the registry answers.
 */
final class ReferenceTypes {

    /**
     * The trailing braces create the subclass that carries the type argument;
     * ParameterizedTypeReference is abstract, so it cannot be built without them.
     */
    static final ParameterizedTypeReference<PagedResources<EndPoint>> ENDPOINT_REFERENCE =
            new ParameterizedTypeReference<PagedResources<EndPoint>>() {};

    static final ParameterizedTypeReference<PagedResources<EndPointType>> ENDPOINT_TYPE_REFERENCE =
            new ParameterizedTypeReference<PagedResources<EndPointType>>() {};

    static final ParameterizedTypeReference<PagedResources<EndPointTypeExtension>> ENDPOINT_TYPE_EXTENSION_REFERENCE =
            new ParameterizedTypeReference<PagedResources<EndPointTypeExtension>>() {};

    static final ParameterizedTypeReference<PagedResources<EndPointTypeSpec>> ENDPOINT_TYPE_SPEC_REFERENCE =
            new ParameterizedTypeReference<PagedResources<EndPointTypeSpec>>() {};

    static final ParameterizedTypeReference<PagedResources<ServiceInfo>> SERVICE_INFO_REFERENCE =
            new ParameterizedTypeReference<PagedResources<ServiceInfo>>() {};

    static final ParameterizedTypeReference<PagedResources<ServiceStatus>> SERVICE_STATUS_REFERENCE =
            new ParameterizedTypeReference<PagedResources<ServiceStatus>>() {};

    static final ParameterizedTypeReference<PagedResources<ServiceType>> SERVICE_TYPE_REFERENCE =
            new ParameterizedTypeReference<PagedResources<ServiceType>>() {};

    /**
     * Private so that the holder is never instantiated.
     */
    private ReferenceTypes() {
    }
}
