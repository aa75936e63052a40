package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Fault indicates that the user has no permission on the given object
 */
@wsdlName("SsoFaultNoPermission")
@versionClass(version1.class)
public class NoPermission extends SecurityError {
    /**
     * The parent is SecurityError rather than one of this package's base faults.
     */
    private static final long serialVersionUID = 1L;

    /***
     * Return string representation of the object
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(0);

        objString.append("com.vmware.vim.binding.sso.fault.NoPermission");
        objString.append(":\n");
        // The inherited text comes from SecurityError, so its format is set outside this package.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
