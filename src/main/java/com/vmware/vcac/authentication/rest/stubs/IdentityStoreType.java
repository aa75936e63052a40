/*
 * JAXB enum of identity store kinds, mapped to XML by the constant name itself.
 */
package com.vmware.vcac.authentication.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "identityStoreType")
@XmlEnum
public enum IdentityStoreType {

    LDAP,
    AD,
    NATIVE_AD;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException on an unlisted name and NullPointerException on
     * null.
     */
    public static IdentityStoreType fromValue(String v) {
        return valueOf(v);
    }

}
