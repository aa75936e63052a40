/*
 * Runtime fault raised when an AD domain search fails for lack of permission, optionally naming
 * the domain. The class is tagged with version1_5, but its domainName property is tagged with
 * version2 and marked optional. A fault built with the no-argument constructor, or with null, is
 * therefore still complete and simply reports no domain. The name is set through the constructor
 * or the setter and is printed by toString.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Fault indicating that AD domain search failed due to permissions.
 */
@wsdlName("SsoFaultNoDomainSearchPermission")
@propertyOrder("domainName")
@versionClass(version1_5.class)
public class NoDomainSearchPermission extends RuntimeServiceFault {
    /**
     * Fixed serialization version; changing it makes older serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version2.class)
    private String             domainName;

    /**
     * Leaves domainName null, which the optional marking allows.
     */
    public NoDomainSearchPermission() {
    }

    public NoDomainSearchPermission(
        String domainName)
    {
        this.domainName = domainName;
    }

    /***
     * Domain name where the search permission has not been
     * granted. Its allowed to be optional.
     */
    @optional
    @versionClass(version2.class)
    public String getDomainName() {
        return domainName;
    }

    @optional
    @versionClass(version2.class)
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /***
     * Return string representation of the object
     */
    public String toString() {
        // Prints "domainName = " and the name, or "null" when it is absent, before the
        // RuntimeServiceFault text. The 40 is only an initial capacity.
        StringBuilder objString = new StringBuilder(40);

        objString.append("com.vmware.vim.binding.sso.fault.NoDomainSearchPermission");
        objString.append(":\n");
        objString.append("domainName = ");
        objString.append(this.domainName);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
