/*
 * Serves as the common method-fault parent of the identity provider faults that carry an IdP name,
 * such as the duplicate-name and not-found faults.
 */
package com.vmware.vim.binding.idp.fault;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Base class of the faults of the identity provider service
 */
@wsdlName("IdpFaultServiceFault")
@versionClass(version1.class)
public class ServiceFault extends MethodFault {
    private static final long serialVersionUID = 1L;
}
