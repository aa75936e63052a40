/*
 * Binds the workItemPrincipalType XML values to USER and GROUP.
 */
package com.vmware.vcac.workitem.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "workItemPrincipalType")
@XmlEnum
public enum WorkItemPrincipalType {

    USER,
    GROUP;

    public String value() {
        return name();
    }

    /**
     * Names must match exactly; null throws NullPointerException and other text throws
     * IllegalArgumentException.
     */
    public static WorkItemPrincipalType fromValue(String v) {
        return valueOf(v);
    }

}
