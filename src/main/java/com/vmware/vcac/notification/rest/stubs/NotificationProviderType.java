/*
 * Names provider kinds, with email as the sole constant; NotificationProvider and
 * NotificationProviderCreationInfo hold it, and fromValue parses the exact constant name.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "notificationProviderType")
@XmlEnum
public enum NotificationProviderType {

    EMAIL_PROVIDER;

    public String value() {
        return name();
    }

    public static NotificationProviderType fromValue(String v) {
        return valueOf(v);
    }

}
