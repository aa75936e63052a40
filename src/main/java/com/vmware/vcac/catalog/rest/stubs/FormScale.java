package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration for form scales
 *
 *
 * <p>Java class for formScale.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="formScale">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SMALL"/>
 *     &lt;enumeration value="BIG"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "formScale")
@XmlEnum
public enum FormScale {

    /**
     * The constant names are the XML enumeration values, so renaming one changes the accepted
     * strings.
     */
    SMALL,
    BIG;

    /**
     * Returns the constant name, e.g. BIG gives "BIG".
     */
    public String value() {
        return name();
    }

    public static FormScale fromValue(String v) {
        // Matches exactly, case included; unknown text throws IllegalArgumentException and null
        // throws NullPointerException.
        return valueOf(v);
    }

}
