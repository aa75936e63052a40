/*
 * JAXB enum whose XML value is each constant's own name, read and written by value and fromValue.
 */
package com.vmware.vcac.authentication.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "authenticationClassId")
@XmlEnum
public enum AuthenticationClassId {

    USER,
    GROUP,
    PRINCIPAL,
    SUBTENANT;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException on an unlisted name and NullPointerException on
     * null.
     */
    public static AuthenticationClassId fromValue(String v) {
        return valueOf(v);
    }

}
