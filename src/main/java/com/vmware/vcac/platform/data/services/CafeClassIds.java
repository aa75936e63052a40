/*
 * Class id strings that CafeClassIdentity uses as its lookup keys; as interface fields they are
 * implicitly public, static and final.
 */
package com.vmware.vcac.platform.data.services;

public interface CafeClassIds {

   String CATALOG_ENTITLEMENT = "entitlement";

   String CATALOG_ICON = "icon";

   String CATALOG_ITEM = "catalogItem";

   String CATALOG_ITEM_REQUEST = "catalogItemRequest";

   String CATALOG_ITEM_TYPE = "catalogItemType";

   String CATALOG_PROVIDER = "provider";

   String CATALOG_PROVIDER_TYPE = "providerType";

   /**
    * Short generic values such as "request" and "service" must stay unique across this interface
    * because they key one shared map.
    */
   String CATALOG_REQUEST = "request";

   String CATALOG_RESOURCE = "resource";

   String CATALOG_RESOURCE_ACTION = "resourceAction";

   String CATALOG_RESOURCE_ACTION_REQUEST = "resourceActionRequest";

   String CATALOG_RESOURCE_TYPE = "resourceType";

   String CATALOG_SERVICE = "service";

   String TUG_USER = "user";

   String TUG_TENANT = "tenant";

   String TUG_SUBTENANT = "subtenant";

   String TUG_GROUP = "group";

   String TUG_PRINCIPAL = "principal";

   String APPROVAL_POLICY = "policy";
}
