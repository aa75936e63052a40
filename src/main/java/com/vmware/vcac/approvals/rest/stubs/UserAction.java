package com.vmware.vcac.approvals.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for userAction.
 * 
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="userAction">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="APPROVE"/>
 *     &lt;enumeration value="REJECT"/>
 *     &lt;enumeration value="NONE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "userAction")
@XmlEnum
public enum UserAction {

    APPROVE,
    REJECT,
    NONE;

    /**
     * Returns the constant name, so renaming a constant changes its wire text.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact, case-sensitive name. Unknown text throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    public static UserAction fromValue(String v) {
        return valueOf(v);
    }

}
