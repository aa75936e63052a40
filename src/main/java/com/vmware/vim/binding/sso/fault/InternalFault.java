/*
 * Runtime fault for an internal error. It extends RuntimeServiceFault and adds no properties.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Internal fault
 */
@wsdlName("SsoFaultInternalFault")
@versionClass(version1.class)
public class InternalFault extends RuntimeServiceFault {
    private static final long serialVersionUID = 1L;

    /***
     * Return string representation of the object
     */
    public String toString() {
        // Prints the class name, then "inherited from" followed by the RuntimeServiceFault text,
        // which itself ends with its own superclass text.
        StringBuilder objString = new StringBuilder(0);

        objString.append("com.vmware.vim.binding.sso.fault.InternalFault");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
