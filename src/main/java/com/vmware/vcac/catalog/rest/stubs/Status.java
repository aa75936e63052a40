/*
 * Three states as XML enum values. value returns the constant name unchanged, so ACTIVE is written
 * as "ACTIVE".
 */
package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for status.
 *
 * <p>The state of a catalog service or resource type.
 * <pre>
 * &lt;simpleType name="status">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACTIVE"/>
 *     &lt;enumeration value="INACTIVE"/>
 *     &lt;enumeration value="DELETED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "status")
@XmlEnum
public enum Status {

    ACTIVE,
    INACTIVE,
    DELETED;

    public String value() {
        return name();
    }

    public static Status fromValue(String v) {
        // Any string other than the three exact names, including lower-case forms, makes valueOf
        // throw IllegalArgumentException.
        return valueOf(v);
    }

}
