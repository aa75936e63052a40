package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entitlementStatus.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="entitlementStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DRAFT"/>
 *     &lt;enumeration value="ACTIVE"/>
 *     &lt;enumeration value="INACTIVE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "entitlementStatus")
@XmlEnum
public enum EntitlementStatus {

    /**
     * Constant names double as the XML values, so renaming one changes the wire format.
     */
    DRAFT,
    ACTIVE,
    INACTIVE;

    /**
     * Returns the constant name unchanged, e.g. ACTIVE gives "ACTIVE".
     */
    public String value() {
        return name();
    }

    public static EntitlementStatus fromValue(String v) {
        // valueOf is exact and case-sensitive: "active" throws IllegalArgumentException, and null
        // throws NullPointerException.
        return valueOf(v);
    }

}
