/*
 * Parent of the faults here that extend MethodFault directly: the "no such" faults, password
 * policy, Smtp and InvalidPrincipalFault. It adds no properties, only its own segment in toString.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Represents local (checked) exceptions thrown by sso
 */
@wsdlName("SsoFaultServiceFault")
@versionClass(version1.class)
public class ServiceFault extends MethodFault {
    private static final long serialVersionUID = 1L;

    /***
     * Return string representation of the object
     */
    public String toString() {
        // Appends the class name and then the MethodFault text after "inherited from", forming the
        // last segment of each subclass's chained output.
        StringBuilder objString = new StringBuilder(0);

        objString.append("com.vmware.vim.binding.sso.fault.ServiceFault");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
