/*
 * Binds the workItemState XML enumeration to ACTIVE, COMPLETED and CANCELLED.
 */
package com.vmware.vcac.workitem.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "workItemState")
@XmlEnum
public enum WorkItemState {

    ACTIVE,
    COMPLETED,
    CANCELLED;

    /**
     * Returns the constant name unchanged, so fromValue(value()) gives back the same constant.
     */
    public String value() {
        return name();
    }

    public static WorkItemState fromValue(String v) {
        return valueOf(v);
    }

}
