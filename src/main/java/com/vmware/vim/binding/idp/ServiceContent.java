/*
 * Holds the references to the identity provider service's session manager and provisioning service
 * as a data object. Its wire name and property order come from the annotations. Callers receive it
 * from the service root's RetrieveServiceContent and use the two references to reach those managed
 * objects. The public fields, the two-argument constructor and the getters all work on the same
 * two values.
 */
package com.vmware.vim.binding.idp;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The references of the managed objects of the identity provider service.
 */
@data @wsdlName("IdpServiceContent") @propertyOrder({ "sessionManager", "provisioningService" }) @versionClass(version1.class)
public class ServiceContent extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Public, so it can be assigned without a setter; it stays null after the no-argument
   // constructor until something assigns it.
   public ManagedObjectReference sessionManager;

   public ManagedObjectReference provisioningService;

   public ServiceContent() {
   }

   // Stores both references as given, without null checks.
   public ServiceContent(ManagedObjectReference sessionManager, ManagedObjectReference provisioningService) {
      this.sessionManager = sessionManager;
      this.provisioningService = provisioningService;
   }

   /**
    * The reference of the {@link SessionManager}.
    */
   @versionClass(version1.class)
   public ManagedObjectReference getSessionManager() {
      return this.sessionManager;
   }

   /**
    * The reference of the {@link com.vmware.vim.binding.idp.provision.ProvisioningService}.
    */
   @versionClass(version1.class)
   public ManagedObjectReference getProvisioningService() {
      return this.provisioningService;
   }

}
