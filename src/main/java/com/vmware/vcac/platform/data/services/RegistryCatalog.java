/*
 * Lists the platform's services with the names used to find them on the service registry, and
 * implements ServiceEndpointInfo so a constant can be passed wherever endpoint details are needed.
 * Each constant's derived identifiers are computed once in the constructor from its product id and
 * type id. getExternalServiceMsgKey builds message keys scoped by the service type id.
 */
package com.vmware.vcac.platform.data.services;

import com.vmware.vcac.platform.data.services.i18n.ServiceLocalizationUtil;
import com.vmware.vcac.platform.util.StringUtil;

/**
 * Used for service discovery on the service registry, each name
 * identify one WEB service.
 */
public enum RegistryCatalog  implements ServiceEndpointInfo {
   /**
    * Only SHELL_UI_APP, COMPONENT_REGISTRY_SERVICE and IAAS_SERVICE give an explicit default
    * endpoint type; every other constant gets the derived form ending in "api".
    */
   SHELL_UI_APP("shell-ui-app", "com.vmware.csp.core", "cafe.shell",
         "com.vmware.csp.core.cafe.ui.relying-party"),

   COMPONENT_REGISTRY_SERVICE("component-registry", "com.vmware.csp.core", "cafe.componentregistry",
         "com.vmware.csp.core.componentregistry.api"),

   AUTHENTICATION_SERVICE("authentication", "com.vmware.csp", "cafe.authentication"),

   AUTHORIZATION_SERVICE("authorization", "com.vmware.csp", "cafe.authorization"),

   BRANDING_SERVICE("branding-service", "com.vmware.csp.core", "branding.service"),

   PORTAL_SERVICE("portal-service", "com.vmware.csp.core", "portal.service"),

   CATALOG_SERVICE("catalog-service", "com.vmware.csp.core", "cafe.catalog"),

   EVENTLOG_SERVICE("eventlog-service", "com.vmware.csp", "cafe.eventlog"),

   NOTIFICATION_SERVICE("notification-service", "com.vmware.csp", "cafe.notification"),

   PLUGIN_SERVICE("plugin-service", "com.vmware.csp.core", "plugin.service"),

   WORK_ITEM_SERVICE("workitem-service", "com.vmware.csp.core", "cafe.workitem"),

   APPROVAL_SERVICE("approval-service", "com.vmware.csp.core", "cafe.approvals"),

   ADVANCED_DESIGNER_SERVICE("advanced-designer-service", "com.vmware.csp.core", "designer.service"),

   IAAS_PROXY_PROVIDER("iaas-proxy-provider", "com.vmware.csp.component", "iaas.proxy.provider"),

   IAAS_SERVICE("iaas-service", "com.vmware.csp.iaas", "blueprint.service", "com.vmware.csp.iaas.api"),

   MANAGEMENT_SERVICE("management-service", "com.vmware.csp.component", "management.service"),

   LICENSING_SERVICE("licensing-service", "com.vmware.csp.core", "cafe.licensing"),

   FILES_SERVICE("files-service", "com.vmware.csp.core", "cafe.files"),

   IDENTITY_SERVICE("identity", "com.vmware.csp.core", "cafe.identity"),

   CONTENT_MANAGEMENT_SERVICE("content-management", "com.vmware.csp.core", "content.service"),

   RELEASE_MANAGEMENT_SERVICE("release-management", "com.vmware.csp.component",
         "devops.release.management"),

   ENDPOINT_CONFIG_SERVICE("endpoint-config-service", "com.vmware.csp.core", "cafe.endpoint.config"),

   VCO_SERVICE("vco-service", "com.vmware.vco", "o11n"),

   RESERVATION_SERVICE("reservation-service", "com.vmware.vcac.core", "cafe.reservation"),

   FABRIC_SERVICE("fabric-service", "com.vmware.csp.fabric", "cafe.fabric");

   /**
    * We use <b>api</b> as the suffix of default end point type by convention.
    */
   private static final String DEFAULT_ENDPOINT_TYPE_SUFFIX = "api";

   /**
    * Registry lookup name; unlike the ids below, it is not derived from productId or typeId.
    */
   private final String serviceName;
   private final String productId;
   private final String typeId;
   private final String serviceTypeId;
   private final String defaultEndPointTypeId;

   private RegistryCatalog(String serviceName, String productId, String typeId, String defaultEndPointTypeId) {
      this.serviceName = serviceName;
      this.productId = productId;
      this.typeId = typeId;
      // Joins product id and type id with a dot, e.g. CATALOG_SERVICE yields
      // "com.vmware.csp.core.cafe.catalog".
      serviceTypeId = StringUtil.substitute("{0}.{1}", productId, typeId);
      this.defaultEndPointTypeId = defaultEndPointTypeId;
   }

   private RegistryCatalog(String serviceName, String productId, String typeId) {
      // Delegates with a third segment appended, e.g. AUTHENTICATION_SERVICE gets
      // "com.vmware.csp.cafe.authentication.api"; DEFAULT_ENDPOINT_TYPE_SUFFIX can be read here
      // only because it is a compile-time constant, since enum constructors may not read other
      // static fields.
      this(serviceName, productId, typeId, StringUtil.substitute("{0}.{1}.{2}",
            productId, typeId, DEFAULT_ENDPOINT_TYPE_SUFFIX));
   }

   @Override
   public String getServiceName() {
      return serviceName;
   }

   @Override
   public String getProductId() {
      return productId;
   }

   @Override
   public String getTypeId() {
      return typeId;
   }

   @Override
   public String getServiceTypeId() {
      return serviceTypeId;
   }

   @Override
   public String getDefaultEndPointTypeId() {
      return defaultEndPointTypeId;
   }

   /**
    * Passes serviceTypeId as the scope, so the same msgKey yields different keys for different
    * services; args are forwarded unchanged.
    */
   public String getExternalServiceMsgKey(String msgKey, String... args) {
      return ServiceLocalizationUtil.toMessageKeyFormat(this.serviceTypeId, msgKey, args);
   }
}
