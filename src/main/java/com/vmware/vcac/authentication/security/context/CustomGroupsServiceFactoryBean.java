/*
 * Spring factory bean producing a CustomGroupsService whose REST client targets the authentication
 * service's default endpoint type. The base class receives the client manager and that endpoint
 * type id and supplies getRestClient to createInstance. getObjectType reports the produced type
 * before any instance exists.
 */
package com.vmware.vcac.authentication.security.context;

import com.vmware.vcac.authentication.rest.client.service.CustomGroupsService;
import com.vmware.vcac.core.componentregistry.rest.client.AbstractServiceFactoryBean;
import com.vmware.vcac.core.componentregistry.rest.client.SolutionRestClientManager;
import com.vmware.vcac.platform.data.services.RegistryCatalog;

/**
 * Spring factory bean for {@link CustomGroupsService}
 */
public final class CustomGroupsServiceFactoryBean extends AbstractServiceFactoryBean<CustomGroupsService> {

    public CustomGroupsServiceFactoryBean(SolutionRestClientManager restClientManager) {
        super(restClientManager, RegistryCatalog.AUTHENTICATION_SERVICE.getDefaultEndPointTypeId());
    }

    @Override
    public Class<?> getObjectType() {
        return CustomGroupsService.class;
    }

    @Override
    protected CustomGroupsService createInstance() throws Exception {
        return new CustomGroupsService(getRestClient());
    }
 
}
