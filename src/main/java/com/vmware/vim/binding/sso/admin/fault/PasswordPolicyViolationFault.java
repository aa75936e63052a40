/*
 * Service fault for a password that breaks the password policy. It has no properties, so only its
 * type distinguishes it from other ServiceFault subclasses.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("SsoAdminFaultPasswordPolicyViolationFault")
@versionClass(version1.class)
public class PasswordPolicyViolationFault extends ServiceFault {
    private static final long serialVersionUID = 1L;

    /***
     * Return string representation of the object
     */
    public String toString() {
        // Emits the class name, a blank line, and then the ServiceFault output after "inherited
        // from"; the zero capacity only lets the builder grow.
        StringBuilder objString = new StringBuilder(0);

        objString
            .append("com.vmware.vim.binding.sso.admin.fault.PasswordPolicyViolationFault");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
