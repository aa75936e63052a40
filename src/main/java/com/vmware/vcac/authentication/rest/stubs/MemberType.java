/*
 * JAXB enum of group member kinds, mapped to XML by the constant name itself.
 */
package com.vmware.vcac.authentication.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "memberType")
@XmlEnum
public enum MemberType {

    CUSTOM_GROUP,
    SSO_GROUP,
    USER;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException on an unlisted name and NullPointerException on
     * null.
     */
    public static MemberType fromValue(String v) {
        return valueOf(v);
    }

}
