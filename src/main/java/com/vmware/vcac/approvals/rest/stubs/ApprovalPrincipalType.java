/*
 * Lists the three principal kinds USER, GROUP and EXPRESSION; fromValue is case-sensitive and
 * throws IllegalArgumentException for any other string.
 */
package com.vmware.vcac.approvals.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "approvalPrincipalType")
@XmlEnum
@XmlRootElement(name = "approvalPrincipalType")
public enum ApprovalPrincipalType {

    USER,
    GROUP,
    EXPRESSION;

    public String value() {
        return name();
    }

    public static ApprovalPrincipalType fromValue(String v) {
        return valueOf(v);
    }

}
