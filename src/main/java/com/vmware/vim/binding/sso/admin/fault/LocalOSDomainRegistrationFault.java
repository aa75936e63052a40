/*
 * Runtime fault for a failed OS domain registration. It declares no properties beyond those of
 * RuntimeServiceFault, so the type alone identifies the failure.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Fault indicating that OS domain registration is an error
 */
@wsdlName("SsoAdminFaultLocalOSDomainRegistrationFault")
@versionClass(version1.class)
public class LocalOSDomainRegistrationFault extends RuntimeServiceFault {
    private static final long serialVersionUID = 1L;

    /***
     * Return string representation of the object
     */
    public String toString() {
        // With no fields, the text is the class name and a colon, an empty line, then "inherited
        // from" followed by the superclass text. A capacity of 0 only means the builder grows as
        // text is appended.
        StringBuilder objString = new StringBuilder(0);

        objString.append("com.vmware.vim.binding.sso.admin.fault.LocalOSDomainRegistrationFault");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
