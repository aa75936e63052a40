/*
 * Represents a runtime fault in which one field of an authentication provider failed validation.
 * It extends RuntimeServiceFault and adds two string properties: the field's name and, optionally,
 * its value. These are set either through the two-argument constructor or through the setters,
 * which accept null or empty strings without any check. The propertyOrder annotation lists
 * fieldName before fieldValue, the same order used by the constructor arguments and by the
 * toString output.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Fault indicating that a field of an authentication provider is invalid
 */
@wsdlName("SsoAdminFaultInvalidProviderFault")
@versionClass(version1.class)
@propertyOrder({ "fieldName", "fieldValue" })
public class InvalidProviderFault extends RuntimeServiceFault {
    // Fixed serialization version: if it changes, instances serialized under the old value will no
    // longer deserialize.
    private static final long serialVersionUID = 1L;

    @versionClass(version1.class)
    private String             fieldName;
    @versionClass(version1.class)
    @optional
    private String             fieldValue;

    // Leaves both fields null, so the setters must fill them in afterwards.
    public InvalidProviderFault() {
    }

    public InvalidProviderFault(
        String fieldName,
        String fieldValue)
    {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    /***
     * This is name of the field which fails validation
     */
    @versionClass(version1.class)
    public String getFieldName() {
        return fieldName;
    }

    @versionClass(version1.class)
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /***
     * This is value of the field which fails validation
     */
    @versionClass(version1.class)
    @optional
    public String getFieldValue() {
        return fieldValue;
    }

    @versionClass(version1.class)
    @optional
    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    /***
     * Return string representation of the object
     */
    public String toString() {
        // For fieldName "port" and an unset fieldValue, the text starts with the class name and
        // ":\n", then "fieldName = port,\nfieldValue = null", then "\ninherited from " and
        // whatever RuntimeServiceFault.toString returns. The 80 is only a starting capacity.
        StringBuilder objString = new StringBuilder(80);

        objString.append("com.vmware.vim.binding.sso.admin.fault.InvalidProviderFault");
        objString.append(":\n");
        objString.append("fieldName = ");
        objString.append(this.fieldName);
        objString.append(",\n");
        objString.append("fieldValue = ");
        objString.append(this.fieldValue);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
