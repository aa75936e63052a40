package com.vmware.vim.binding.idp;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The root object of the identity provider service. It gives the references of the service's
 * other managed objects.
 */
@managed @wsdlName("IdpServiceInstance") @versionClass(version1.class)
public interface ServiceInstance extends ManagedObject {
   /**
    * Retrieves the references of the service's managed objects. It needs no session.
    */
   @wsdlName("RetrieveServiceContent") @privilege("System.Anonymous") @versionClass(version1.class)
   public ServiceContent retrieveServiceContent();

}
