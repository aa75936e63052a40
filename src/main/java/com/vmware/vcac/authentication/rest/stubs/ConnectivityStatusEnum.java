/*
 * JAXB enum of connectivity outcomes whose XML value is each constant's own name.
 */
package com.vmware.vcac.authentication.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "connectivityStatusEnum")
@XmlEnum
public enum ConnectivityStatusEnum {

    SUCCESS,
    FAILURE,
    UNDEFINED;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException on an unlisted name and NullPointerException on
     * null.
     */
    public static ConnectivityStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
