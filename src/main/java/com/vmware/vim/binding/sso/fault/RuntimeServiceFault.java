/*
 * Common runtime fault parent for InvalidProviderFault, both registration faults, InternalFault
 * and NoDomainSearchPermission. It extends RuntimeFault without adding properties and contributes
 * one block to each subclass's toString chain.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Base class for runtime exceptions thrown by sso
 */
@wsdlName("SsoFaultRuntimeServiceFault")
@versionClass(version1.class)
public class RuntimeServiceFault extends RuntimeFault {
    private static final long serialVersionUID = 1L;

    /***
     * Return string representation of the object
     */
    public String toString() {
        // Adds this class's name and then the RuntimeFault text, so a subclass's output ends with
        // two nested "inherited from" sections.
        StringBuilder objString = new StringBuilder(0);

        objString.append("com.vmware.vim.binding.sso.fault.RuntimeServiceFault");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
