/*
 * Service fault naming the issuer for which no external STS configuration exists. Its single
 * issuerName property can come from the constructor or the setter and is echoed by toString. Both
 * the class and the property carry the version2 tag, and it extends ServiceFault.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("SsoAdminFaultNoSuchExternalSTSConfigFault")
@propertyOrder("issuerName")
@versionClass(version2.class)
public class NoSuchExternalSTSConfigFault extends ServiceFault {
    /**
     * Fixed serialization version; altering it stops older serialized instances from loading.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version2.class)
    private String             issuerName;

    /**
     * issuerName stays null until the setter assigns it.
     */
    public NoSuchExternalSTSConfigFault() {
    }

    public NoSuchExternalSTSConfigFault(
        String issuerName)
    {
        this.issuerName = issuerName;
    }

    @versionClass(version2.class)
    public String getIssuerName() {
        return issuerName;
    }

    @versionClass(version2.class)
    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    /***
     * Return string representation of the object
     */
    public String toString() {
        // For issuerName "idp1", the text is the class name, ":\n", "issuerName = idp1", then
        // "\ninherited from " followed by the ServiceFault output.
        StringBuilder objString = new StringBuilder(40);

        objString
            .append("com.vmware.vim.binding.sso.admin.fault.NoSuchExternalSTSConfigFault");
        objString.append(":\n");
        objString.append("issuerName = ");
        objString.append(this.issuerName);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
