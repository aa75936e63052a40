/*
 * Service fault naming the issuer for which no configuration was found. It carries one issuerName
 * property, filled by the one-argument constructor or the setter, and its toString prints that
 * property. It extends ServiceFault, not RuntimeServiceFault, and both the class and its property
 * are tagged with version3.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("SsoAdminFaultNoSuchConfigFault")
@propertyOrder("issuerName")
@versionClass(version3.class)
public class NoSuchConfigFault extends ServiceFault {
    /**
     * Fixed serialization version; changing it breaks reading instances stored under the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version3.class)
    private String             issuerName;

    /**
     * Leaves issuerName null until setIssuerName is called.
     */
    public NoSuchConfigFault() {
    }

    public NoSuchConfigFault(
        String issuerName)
    {
        this.issuerName = issuerName;
    }

    @versionClass(version3.class)
    public String getIssuerName() {
        return issuerName;
    }

    @versionClass(version3.class)
    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    /***
     * Return string representation of the object
     */
    public String toString() {
        // Prints "issuerName = " and then the value, or "null" when it was never set, between the
        // class name and the ServiceFault text.
        StringBuilder objString = new StringBuilder(40);

        objString.append("com.vmware.vim.binding.sso.admin.fault.NoSuchConfigFault");
        objString.append(":\n");
        objString.append("issuerName = ");
        objString.append(this.issuerName);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
