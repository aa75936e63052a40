/*
 * Service fault for a principal that is not valid or does not exist. It carries the offending
 * principal as one string property, which is set by the constructor or the setter and printed by
 * toString. Both the class and the property are tagged with version1, and it extends ServiceFault.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Fault indicating that a supplied principal is not valid or doesn't exist.
 */
@wsdlName("SsoFaultInvalidPrincipalFault")
@propertyOrder("principal")
@versionClass(version1.class)
public class InvalidPrincipalFault extends ServiceFault {
    /**
     * Fixed serialization version; a different value would prevent reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version1.class)
    private String             principal;

    /**
     * principal stays null until setPrincipal is called.
     */
    public InvalidPrincipalFault() {
    }

    public InvalidPrincipalFault(
        String principal)
    {
        this.principal = principal;
    }

    @versionClass(version1.class)
    public String getPrincipal() {
        return principal;
    }

    @versionClass(version1.class)
    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    /***
     * Return string representation of the object
     */
    public String toString() {
        // For principal "alice@local", the text is the class name, ":\n", "principal =
        // alice@local", then "\ninherited from " and the ServiceFault output.
        StringBuilder objString = new StringBuilder(40);

        objString.append("com.vmware.vim.binding.sso.fault.InvalidPrincipalFault");
        objString.append(":\n");
        objString.append("principal = ");
        objString.append(this.principal);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
