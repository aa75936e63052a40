/*
 * Two operation kinds as a JAXB enum whose XML text is each constant's exact name.
 */
package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "resourceOperationType")
@XmlEnum
public enum ResourceOperationType {

    ACTION,
    EXTENSION;

    public String value() {
        return name();
    }

    /**
     * Unknown or wrongly cased text throws IllegalArgumentException, as Enum.valueOf does.
     */
    public static ResourceOperationType fromValue(String v) {
        return valueOf(v);
    }

}
