/*
 * Deprecated service fault for an Smtp configuration that is not set. It adds no properties, and
 * any use of it draws a deprecation warning from javac.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("SsoAdminFaultSmtpConfigNotSetFault")
@versionClass(version1.class)
@Deprecated
public class SmtpConfigNotSetFault extends ServiceFault {
    private static final long serialVersionUID = 1L;

    /***
     * Return string representation of the object
     */
    public String toString() {
        // Output is the class name, an empty line, and then the ServiceFault text after "inherited
        // from".
        StringBuilder objString = new StringBuilder(0);

        objString.append("com.vmware.vim.binding.sso.admin.fault.SmtpConfigNotSetFault");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
