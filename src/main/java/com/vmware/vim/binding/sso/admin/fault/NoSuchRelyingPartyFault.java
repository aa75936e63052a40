/*
 * Service fault naming a relying party that could not be found. It stores that name in a single
 * relyingPartyName property, which is set by the constructor or the setter and shown by toString.
 * The class extends ServiceFault and, with its property, carries the version2 tag.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("SsoAdminFaultNoSuchRelyingPartyFault")
@propertyOrder("relyingPartyName")
@versionClass(version2.class)
public class NoSuchRelyingPartyFault extends ServiceFault {
    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version2.class)
    private String             relyingPartyName;

    /**
     * relyingPartyName remains null until setRelyingPartyName supplies it.
     */
    public NoSuchRelyingPartyFault() {
    }

    public NoSuchRelyingPartyFault(
        String relyingPartyName)
    {
        this.relyingPartyName = relyingPartyName;
    }

    @versionClass(version2.class)
    public String getRelyingPartyName() {
        return relyingPartyName;
    }

    @versionClass(version2.class)
    public void setRelyingPartyName(String relyingPartyName) {
        this.relyingPartyName = relyingPartyName;
    }

    /***
     * Return string representation of the object
     */
    public String toString() {
        // Prints "relyingPartyName = " and then its value, where a null value becomes the text
        // "null", followed by "inherited from" and the ServiceFault text.
        StringBuilder objString = new StringBuilder(40);

        objString.append("com.vmware.vim.binding.sso.admin.fault.NoSuchRelyingPartyFault");
        objString.append(":\n");
        objString.append("relyingPartyName = ");
        objString.append(this.relyingPartyName);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
