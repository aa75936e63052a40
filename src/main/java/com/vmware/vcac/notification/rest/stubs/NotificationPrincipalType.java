/*
 * Tells user recipients from group recipients; NotificationPrincipal writes it as its type XML
 * attribute using the constant name, and fromValue rejects any other string through valueOf.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "notificationPrincipalType")
@XmlEnum
@XmlRootElement(name = "notificationPrincipalType")
public enum NotificationPrincipalType {

    USER,
    GROUP;

    public String value() {
        return name();
    }

    public static NotificationPrincipalType fromValue(String v) {
        return valueOf(v);
    }

}
