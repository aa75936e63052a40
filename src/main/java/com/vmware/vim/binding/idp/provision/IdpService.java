/*
 * Pairs an identity provider service's type string with its endpoints as a data object, in the
 * wire order type, then endpoints. CreateIdp and ListServices return arrays of these. The
 * constructor stores the given array itself and the getter returns that same array, so a change
 * made through either is seen by both.
 */
package com.vmware.vim.binding.idp.provision;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A service of an identity provider: its type and the endpoints it answers at.
 */
@data @wsdlName("IdpProvisionIdpService") @propertyOrder({ "type", "endpoints" }) @versionClass(version1.class)
public class IdpService extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public java.lang.String type;

   public ServiceEndpoint[] endpoints;

   public IdpService() {
   }

   public IdpService(java.lang.String type, ServiceEndpoint[] endpoints) {
      this.type = type;
      this.endpoints = endpoints;
   }

   @versionClass(version1.class)
   public java.lang.String getType() {
      return this.type;
   }

   @versionClass(version1.class)
   public ServiceEndpoint[] getEndpoints() {
      return this.endpoints;
   }

}
