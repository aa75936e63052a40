/*
 * Exposes a fixed set of RegistryCatalog constants through instance getters, so code that holds a
 * configuration object can ask it for the catalog entry of each registry-backed service instead of
 * referring to the static constants directly. Every getter takes no arguments and returns one
 * statically imported constant.
 */
package com.vmware.vcac.core.componentregistry.rest.client.registry;

import com.vmware.vcac.platform.data.services.RegistryCatalog;

import static com.vmware.vcac.platform.data.services.RegistryCatalog.*;

/**
 * Holds no state, so any instance returns the same constants on every call and instances are
 * interchangeable.
 */
public class RegistryCatalogConfiguration {

    public RegistryCatalog getAuthentication() {
        return AUTHENTICATION_SERVICE;
    }

    public RegistryCatalog getAuthorization() {
        return AUTHORIZATION_SERVICE;
    }

    public RegistryCatalog getBranding() {
        return BRANDING_SERVICE;
    }

    public RegistryCatalog getPortal() {
        return PORTAL_SERVICE;
    }

    public RegistryCatalog getCatalog() {
        return CATALOG_SERVICE;
    }

    public RegistryCatalog getEventLog() {
        return EVENTLOG_SERVICE;
    }

    public RegistryCatalog getNotification() {
        return NOTIFICATION_SERVICE;
    }
    
    public RegistryCatalog getPluginService(){
        return PLUGIN_SERVICE;
    }

    public RegistryCatalog getWorkItem() {
        return WORK_ITEM_SERVICE;
    }

    public RegistryCatalog getApprovalService() {
        return APPROVAL_SERVICE;
    }

    public RegistryCatalog getAdvancedDesignerService() {
        return ADVANCED_DESIGNER_SERVICE;
    }

    public RegistryCatalog getContentManagementService() {
        return CONTENT_MANAGEMENT_SERVICE;
    }
    
    public RegistryCatalog getIaasProxyProvider() {
        return IAAS_PROXY_PROVIDER;
    }
    
    public RegistryCatalog getManagementService() {
        return MANAGEMENT_SERVICE;
    }
    
    public RegistryCatalog getIdentityService() {
        return IDENTITY_SERVICE;
    }
    
    /**
     * The method name stays as written because callers bind to it.
     */
    public RegistryCatalog getComponentRegitryService() {
        return COMPONENT_REGISTRY_SERVICE;
    }
    
    public RegistryCatalog getReleaseManagementService() {
        return RELEASE_MANAGEMENT_SERVICE;
    }    
    
    public RegistryCatalog getReservationService() {
        return RESERVATION_SERVICE;
    }

}
