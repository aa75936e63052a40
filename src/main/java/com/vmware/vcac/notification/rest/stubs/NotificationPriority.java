/*
 * Ranks notification priority from HIGHEST to LOWEST; declaration order fixes ordinal and
 * compareTo, so reordering the constants changes any ordering by them.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "notificationPriority")
@XmlEnum
public enum NotificationPriority {

    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST;

    public String value() {
        return name();
    }

    public static NotificationPriority fromValue(String v) {
        return valueOf(v);
    }

}
