/*
 * Declares the identity provider fault for a missing permission, a security error under its own
 * wire name with no fields of its own.
 */
package com.vmware.vim.binding.idp.fault;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Fault indicates that the user has no permission on the given object
 */
@wsdlName("IdpFaultNoPermission")
@versionClass(version1.class)
public class NoPermission extends SecurityError {
    private static final long serialVersionUID = 1L;
}
