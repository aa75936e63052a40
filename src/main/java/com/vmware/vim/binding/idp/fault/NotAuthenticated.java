/*
 * Declares the identity provider fault for a call made without a logged-in session; it is the
 * security error every provisioning operation declares.
 */
package com.vmware.vim.binding.idp.fault;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Fault indicates that the call needs a session that has logged in
 */
@wsdlName("IdpFaultNotAuthenticated")
@versionClass(version1.class)
public class NotAuthenticated extends SecurityError {
    private static final long serialVersionUID = 1L;
}
