/*
 * Binds the workItemAccess XML enumeration to two constants, READ and WRITE.
 */
package com.vmware.vcac.workitem.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "workItemAccess")
@XmlEnum
public enum WorkItemAccess {
	
	READ,
	WRITE;

    public String value() {
        return name();
    }

    /**
     * This is case-sensitive, and any unknown text throws IllegalArgumentException.
     */
    public static WorkItemAccess fromValue(String v) {
        return valueOf(v);
    }

}
