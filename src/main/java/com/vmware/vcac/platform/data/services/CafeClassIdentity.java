/*
 * Ties each class id string to the service endpoint that owns it and to a flag saying whether its
 * instances are listable. The static map is filled once, after all constants exist, so
 * getByClassId can turn an id received as text back into its constant in constant time.
 */
package com.vmware.vcac.platform.data.services;

import java.util.HashMap;
import java.util.Map;

public enum CafeClassIdentity {
   CATALOG_ENTITLEMENT(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_ENTITLEMENT),
   CATALOG_ICON(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_ICON, false),
   CATALOG_ITEM(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_ITEM),
   CATALOG_ITEM_REQUEST(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_ITEM_REQUEST),
   CATALOG_ACTION_REQUEST(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_RESOURCE_ACTION_REQUEST),
   CATALOG_ITEM_TYPE(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_ITEM_TYPE),
   CATALOG_PROVIDER(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_PROVIDER),
   CATALOG_PROVIDER_TYPE(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_PROVIDER_TYPE),
   CATALOG_REQUEST(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_REQUEST),
   CATALOG_RESOURCE(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_RESOURCE),
   CATALOG_RESOURCE_ACTION(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_RESOURCE_ACTION),
   CATALOG_RESOURCE_TYPE(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_RESOURCE_TYPE),
   CATALOG_SERVICE(RegistryCatalog.CATALOG_SERVICE, CafeClassIds.CATALOG_SERVICE),
   TUG_GROUP(RegistryCatalog.AUTHENTICATION_SERVICE, CafeClassIds.TUG_GROUP),
   TUG_TENANT(RegistryCatalog.AUTHENTICATION_SERVICE, CafeClassIds.TUG_TENANT),
   TUG_SUBTENANT(RegistryCatalog.AUTHENTICATION_SERVICE, CafeClassIds.TUG_SUBTENANT),
   TUG_USER(RegistryCatalog.AUTHENTICATION_SERVICE, CafeClassIds.TUG_USER),
   TUG_PRINCIPAL(RegistryCatalog.AUTHENTICATION_SERVICE, CafeClassIds.TUG_PRINCIPAL, false),
   APPROVAL_POLICY(RegistryCatalog.APPROVAL_SERVICE, CafeClassIds.APPROVAL_POLICY, false)
   ;

   /**
    * Keyed by class id; a later constant with the same id would replace an earlier one, so ids
    * must stay distinct, as they are now.
    */
   private static final Map<String, CafeClassIdentity> VALUES_BY_CLASS_ID = new HashMap<String, CafeClassIdentity>();

   static {
      // Runs after every enum constant has been constructed, which is why the constructors cannot
      // use this map.
      for (CafeClassIdentity value : values()) {
         VALUES_BY_CLASS_ID.put(value.getClassId(), value);
      }
   }

   /**
    * Returns null for an unknown or null id; matching is exact and case sensitive, e.g.
    * "catalogItem" gives CATALOG_ITEM but "CatalogItem" gives null.
    */
   public static CafeClassIdentity getByClassId(String classId) {
      return VALUES_BY_CLASS_ID.get(classId);
   }

   private ServiceEndpointInfo serviceInfo;
   private String classId;
   /**
    * Defaults to true through this initializer, which runs before the two-argument constructor
    * body; only CATALOG_ICON, TUG_PRINCIPAL and APPROVAL_POLICY pass false.
    */
   private boolean isListable = true;


   CafeClassIdentity(ServiceEndpointInfo serviceInfo, String classId) {
      this.serviceInfo = serviceInfo;
      this.classId = classId;
   }

   CafeClassIdentity(ServiceEndpointInfo serviceInfo, String classId, boolean isListable) {
      this.serviceInfo = serviceInfo;
      this.classId = classId;
      this.isListable = isListable;
   }

   public ServiceEndpointInfo getServiceInfo() {
      return serviceInfo;
   }

   public String getClassId() {
      return classId;
   }

   public boolean isListable() {
      return isListable;
   }
}
