/*
 * Summarises one approval request: its ApprovalStatusInfo, level reference, approver principals,
 * optional work item info and justification as elements, and id, tenantId, state and
 * completionAction as XML attributes on the root element approvalRequestInfo. JAXB binds the
 * fields directly. Elements follow propOrder; attributes are not listed there.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequestInfo", propOrder = {
        "approval",
        "level",
        "approver",
        "workItem",
        "businessJustification"
})
@XmlRootElement(name = "approvalRequestInfo")
public class ApprovalRequestInfo
        implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // approval and level are required in the schema, but the setters still accept null.
    @XmlElement(required = true)
    protected ApprovalStatusInfo approval;
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference level;
    // Not marked nillable, unlike ApprovalRequest.approvers; each entry is written as its own
    // approver element.
    protected List<ApprovalPrincipal> approver;
    protected ApprovalWorkItemInfo workItem;
    protected String businessJustification;
    // These four fields become attributes, not elements, which is why they are absent from
    // propOrder. id, tenantId and state are marked required; completionAction is dropped when
    // null.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "tenantId", required = true)
    protected String tenantId;
    @XmlAttribute(name = "state", required = true)
    protected ApprovalRequestState state;
    @XmlAttribute(name = "completionAction")
    protected UserAction completionAction;

    public ApprovalStatusInfo getApproval() {
        return approval;
    }

    public void setApproval(ApprovalStatusInfo value) {
        this.approval = value;
    }

    public ApprovalDescriptiveReference getLevel() {
        return level;
    }


    public void setLevel(ApprovalDescriptiveReference value) {
        this.level = value;
    }


    // No setter exists, so this returns the live list, creating it empty when null. Changes made
    // to the result are changes to this object.
    public List<ApprovalPrincipal> getApprover() {
        if (approver == null) {
            approver = new ArrayList<ApprovalPrincipal>();
        }
        return approver;
    }


    public ApprovalWorkItemInfo getWorkItem() {
        return workItem;
    }


    public void setWorkItem(ApprovalWorkItemInfo value) {
        this.workItem = value;
    }


    public String getBusinessJustification() {
        return businessJustification;
    }


    public void setBusinessJustification(String value) {
        this.businessJustification = value;
    }


    public String getId() {
        return id;
    }


    public void setId(String value) {
        this.id = value;
    }


    public String getTenantId() {
        return tenantId;
    }


    public void setTenantId(String value) {
        this.tenantId = value;
    }


    public ApprovalRequestState getState() {
        return state;
    }


    public void setState(ApprovalRequestState value) {
        this.state = value;
    }


    public UserAction getCompletionAction() {
        return completionAction;
    }


    public void setCompletionAction(UserAction value) {
        this.completionAction = value;
    }

}
