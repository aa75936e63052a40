/*
 * Sort keys for user listings, each bound to a camel-case wire string that JAXB, value and
 * fromValue all use.
 */
package com.vmware.vcac.authentication.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "userSortKeys")
@XmlEnum
public enum UserSortKeys {

    @XmlEnumValue("firstName")
    FIRST_NAME("firstName"),
    @XmlEnumValue("lastName")
    LAST_NAME("lastName"),
    @XmlEnumValue("emailAddress")
    EMAIL_ADDRESS("emailAddress"),
    @XmlEnumValue("userId")
    USER_ID("userId");
    
    private final String value;

    UserSortKeys(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive match on the wire string: "firstName" gives FIRST_NAME, while
     * "FIRST_NAME" or null throws IllegalArgumentException.
     */
    public static UserSortKeys fromValue(String v) {
        for (UserSortKeys c: UserSortKeys.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
