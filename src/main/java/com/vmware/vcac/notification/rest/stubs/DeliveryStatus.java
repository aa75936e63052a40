/*
 * Lists the delivery states of a notification, which are bound to XML by constant name.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "deliveryStatus")
@XmlEnum
public enum DeliveryStatus {

    INPROGRESS,
    SENT,
    SENT_WITH_FAILURES,
    FAILED,
    DISABLED;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so an unknown or differently cased name throws IllegalArgumentException.
     */
    public static DeliveryStatus fromValue(String v) {
        return valueOf(v);
    }

}
