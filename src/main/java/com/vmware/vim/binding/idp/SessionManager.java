package com.vmware.vim.binding.idp;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Manages the sessions of the identity provider service.
 */
@managed @wsdlName("IdpSessionManager") @versionClass(version1.class)
public interface SessionManager extends ManagedObject {
   /**
    * Login to create a session, with the token that signs the request
    */
   @wsdlName("Login") @privilege("System.Anonymous") @faults({ "SsoFaultInvalidCredentials" }) @versionClass(version1.class)
   public void login() throws InvalidCredentials;

   /**
    * Logout to destroy session
    */
   @wsdlName("Logout") @privilege("System.Anonymous") @faults({ "InvalidRequest" }) @versionClass(version1.class)
   public void logout() throws InvalidRequest;

}
