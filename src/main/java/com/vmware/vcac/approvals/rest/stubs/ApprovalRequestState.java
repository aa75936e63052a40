/*
 * Lists four request states; value returns the constant name, and fromValue accepts only that
 * exact name, e.g. "PENDING" but not "pending".
 */
package com.vmware.vcac.approvals.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "approvalRequestState")
@XmlEnum
public enum ApprovalRequestState {

    NOT_REQUESTED_YET,
    PENDING,
    COMPLETED,
    NOT_NECESSARY;

    public String value() {
        return name();
    }

    public static ApprovalRequestState fromValue(String v) {
        return valueOf(v);
    }

}
