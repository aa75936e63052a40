package com.vmware.vim.binding.idp.provision;

import com.vmware.vim.binding.idp.fault.NotAuthenticated;
import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Creates, lists and deletes identity providers (IdPs). Every operation needs a session that has
 * logged in.
 */
@managed @wsdlName("IdpProvisioningService") @versionClass(version1.class)
public interface ProvisioningService extends ManagedObject {
   /**
    * Creates an IdP with its services.
    *
    * @param idpName
    *           the name of the new IdP
    * @param adminUser
    *           the administrator of the new IdP
    * @param adminPass
    *           the administrator's password
    *
    * @return the services of the new IdP
    */
   @wsdlName("CreateIdp") @privilege("Idp.Provision") @faults({ "IdpProvisionFaultDuplicateIdpNameFault", "IdpFaultNotAuthenticated" }) @versionClass(version1.class)
   public IdpService[] createIdp(@name("idpName") java.lang.String idpName, @name("adminUser") java.lang.String adminUser,
         @name("adminPass") java.lang.String adminPass) throws DuplicateIdpNameFault, NotAuthenticated;

   /**
    * Lists the services of an IdP.
    *
    * @param idpName
    *           the name of the IdP
    */
   @wsdlName("ListServices") @privilege("Idp.Provision") @faults({ "IdpProvisionFaultIdpNotFoundFault", "IdpFaultNotAuthenticated" }) @versionClass(version1.class)
   public IdpService[] listServices(@name("idpName") java.lang.String idpName) throws IdpNotFoundFault, NotAuthenticated;

   /**
    * Deletes an IdP with its services.
    *
    * @param idpName
    *           the name of the IdP
    */
   @wsdlName("DeleteIdp") @privilege("Idp.Provision") @faults({ "IdpProvisionFaultIdpNotFoundFault", "IdpFaultNotAuthenticated" }) @versionClass(version1.class)
   public void deleteIdp(@name("idpName") java.lang.String idpName) throws IdpNotFoundFault, NotAuthenticated;

}
