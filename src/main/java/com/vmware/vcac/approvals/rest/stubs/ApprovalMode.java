package com.vmware.vcac.approvals.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalMode.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="approvalMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ANY"/>
 *     &lt;enumeration value="ALL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "approvalMode")
@XmlEnum
public enum ApprovalMode {

    ANY, ALL;

    /**
     * Wire values are exactly the constant names. fromValue throws IllegalArgumentException for an
     * unknown name and NullPointerException for null.
     */
    public String value() {
        return name();
    }

    public static ApprovalMode fromValue(String v) {
        return valueOf(v);
    }

}
