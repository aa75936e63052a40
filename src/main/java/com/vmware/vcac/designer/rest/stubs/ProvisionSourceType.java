/*
 * Enumerates three source kinds whose XML form is the constant name itself.
 */
package com.vmware.vcac.designer.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "provisionSourceType")
@XmlEnum
public enum ProvisionSourceType {
    BLUEPRINT,
    RESOURCE_OPERATION,
    WORKFLOW;

    public String value() {
        return name();
    }

    /**
     * Unknown names throw IllegalArgumentException, and null throws NullPointerException.
     */
    public static ProvisionSourceType fromValue(String v) {
        return valueOf(v);
    }

}
