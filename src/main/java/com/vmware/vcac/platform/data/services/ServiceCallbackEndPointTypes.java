package com.vmware.vcac.platform.data.services;

/**
 * Defines all allowed callback <b>end point type</b>. Every callback should identify its tye in order to
 * be located and called by other services.
 */
public  interface ServiceCallbackEndPointTypes {

   /**
    * This type is used when a service would like to route an status request to all
    * end points that identify work associated with the current
    * request.
    */
   String SERVICE_STATUS_ENDPOINT_TYPE_ID = "com.vmware.csp.core.cafe.service.registry.status";

   /**
    * <b>End point type</b> of a service callback listener.
    */
   String SERVICE_NOTIFICATION_LISTENER_TYPE_ID = "com.vmware.csp.core.cafe.service.callback.listener";

   /**
    * Every UI application plug in the CSP framework should register a end point
    * with the following type prefix so other services know that this end point must
    * be called during browser redirections back to the UI application.
    */
   String SERVICE_RELYING_PARTY_UI_TYPE = "com.vmware.csp.core.cafe.ui.relying-party";

   /**
    * This type is used when a service would like to route request to load its own resource bundles.
    */
   String SERVICE_RESOURCE_BUNDLE_TYPE_ID = "com.vmware.csp.core.cafe.service.resource.bundle";

   /**
    * <b>End point type</b> used when calling the 'complete' action on a workitem.
    */
   String WORK_ITEM_CALLBACK_ACTION_ENDPOINT_TYPE_ID =
         RegistryCatalog.WORK_ITEM_SERVICE.getServiceTypeId() + "callback.workitem.complete";

   /**
    * <b>End point type</b> used when an inbound notification for a service has been received.
    */
   String NOTIFICATION_CALLBACK_ENDPOINT_TYPE_ID =
         RegistryCatalog.NOTIFICATION_SERVICE.getServiceTypeId() + "inboundnotification.status";

   /**
    * <b>End point type</b> used to identify a business service catalog provider.
    */
   String SERVICE_CATALOG_PROVIDER_CALLBACK_ENDPOINT_TYPE_ID =
         RegistryCatalog.CATALOG_SERVICE.getServiceTypeId() + "-callback.provider";

   /**
    * End point type id of a component exposing a data service.
    */
   String CAFE_DATA_SERVICE_ENDPOINT_TYPE_ID = "com.vmware.csp.core.cafe.data";

   /**
    * End point type id of a component exposing a form service.
    */
   String CAFE_FORMS_SERVICE_ENDPOINT_TYPE_ID = "com.vmware.csp.core.cafe.forms";

   /**
    * This endpoint type should be used when calling back the approval service.
    */
   String APPROVAL_CALLBACK_ENDPOINT_TYPE_ID =
         RegistryCatalog.APPROVAL_SERVICE.getServiceTypeId() + "-callback";

   /**
    * The end point type identifier that services can register if they are interested in being notified
    * when licenses are updated.
    */
   String LICENSE_CALLBACK_ENDPOINT_TYPE_ID = "com.vmware.csp.cafe.licenses.callback.notification";

   /**
    * Literal ids like this one are compile-time constants, copied into the classes that use them.
    * Changing a value needs those classes recompiled.
    */
   String SERVICE_DOCS_ENDPOINT_TYPE_ID = "com.vmware.csp.core.cafe.service.registry.docs";

   /**
    * Derived ids are computed when this interface initializes and carry no separator of their own.
    * The suffix supplies one, giving "com.vmware.vcac.core.cafe.reservation-callback.provider".
    * The work item id above gets no dot:
    * "com.vmware.csp.core.cafe.workitemcallback.workitem.complete".
    */
   String RESERVATIOIN_PROVIDER_CALLBACK_ENDPOINT_TYPE_ID =
         RegistryCatalog.RESERVATION_SERVICE.getServiceTypeId() + "-callback.provider";

   /**
    * Written as a literal, not derived from IDENTITY_SERVICE, whose service type id is
    * "com.vmware.csp.core.cafe.identity".
    */
   String BUSINESS_GROUP_NOTIFICATION_PROVIDER_CALLBACK_ENDPOINT_TYPE_ID = "com.vmware.csp.cafe.identity.callback.business-group.notification";

}
