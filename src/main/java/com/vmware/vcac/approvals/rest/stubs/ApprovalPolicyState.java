/*
 * Lists the three states a policy can hold; value and fromValue map them to and from their exact,
 * case-sensitive constant names.
 */
package com.vmware.vcac.approvals.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "approvalPolicyState")
@XmlEnum
public enum ApprovalPolicyState {

    DRAFT,
    PUBLISHED,
    RETIRED;

    public String value() {
        return name();
    }

    public static ApprovalPolicyState fromValue(String v) {
        return valueOf(v);
    }

}
