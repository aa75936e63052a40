/*
 * The seven days of the week as XML enum values. Each string form is the constant name, so value
 * returns it unchanged.
 */
package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for day: the day of the week of a {@link ChangeWindow}.
 *
 * <pre>
 * &lt;simpleType name="day">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MONDAY"/>
 *     ...
 *     &lt;enumeration value="SUNDAY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "day")
@XmlEnum
public enum Day {

    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    public String value() {
        return name();
    }

    public static Day fromValue(String v) {
        // valueOf is exact and case-sensitive: "MONDAY" gives MONDAY, while "Monday" throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
