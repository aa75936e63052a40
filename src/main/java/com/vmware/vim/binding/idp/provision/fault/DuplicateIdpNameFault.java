/*
 * Reports that CreateIdp was given a name already in use, carrying that name as its single wire
 * property. The no-argument constructor leaves the name null.
 */
package com.vmware.vim.binding.idp.provision.fault;

import com.vmware.vim.binding.idp.fault.ServiceFault;
import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/***
 * Fault indicates that an identity provider of the given name exists already
 */
@wsdlName("IdpProvisionFaultDuplicateIdpNameFault")
@propertyOrder({ "idpName" })
@versionClass(version1.class)
public class DuplicateIdpNameFault extends ServiceFault {
    private static final long serialVersionUID = 1L;

    // Private, and this class has no setter for it; only the one-argument constructor assigns it
    // here.
    @versionClass(version1.class)
    private String idpName;

    public DuplicateIdpNameFault() {
    }

    public DuplicateIdpNameFault(String idpName) {
        this.idpName = idpName;
    }

    @versionClass(version1.class)
    public String getIdpName() {
        return idpName;
    }
}
