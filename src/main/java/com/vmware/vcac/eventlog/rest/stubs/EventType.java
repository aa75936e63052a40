/*
 * Lists the event kinds as an XML enumeration whose text form is each constant's name, both when
 * writing and when reading.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "eventType")
@XmlEnum
public enum EventType {

    REQUEST,
    ERROR,
    EXCEPTION,
    ALERT,
    CRITICAL,
    INFO,
    TASK,
    STATUS,
    AUDIT,
    ANY;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so text must match a constant name exactly, including case, or an exception is
     * thrown.
     */
    public static EventType fromValue(String v) {
        return valueOf(v);
    }

}
