/*
 * Reads every inventory type known to Advanced Designer with one inherited get call, passing the
 * inherited MAX_PAGE and ALL_INVENTORY_TYPES constants.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.InventoryType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.Resources;

/**
 * Uses the scheme for resource types apis defined in Advanced Designer.
 */
public class InventoryTypeService extends AdvancedDesignerAbstractService {
   
   private static final String INVENTORY_TYPES = "inventory/types";

   public InventoryTypeService(RestClient restClient) {
      super(restClient);
   }
   
   public Resources<InventoryType> getInventoryTypes() {
      // No null check is made here, so whatever get returns, null included, goes straight to the
      // caller.
      return get(INVENTORY_TYPES, MAX_PAGE, ALL_INVENTORY_TYPES);
   }
   
}
