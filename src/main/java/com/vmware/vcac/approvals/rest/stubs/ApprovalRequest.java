/*
 * Holds one approval request's data: the principals who may approve it, when it was created,
 * assigned and completed, who completed it with which UserAction and justification, its state, and
 * work item, tenant, version and service identifiers. JAXB binds every field as an element in
 * propOrder sequence. The approvers list has no setter and is changed through getApprovers.
 * Nothing in the class ties the fields together, so callers keep state, completion time and action
 * consistent themselves.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequest", propOrder = {
        "id",
        "approvers",
        "creationTime",
        "assignTime",
        "completionTime",
        "completedBy",
        "action",
        "businessJustification",
        "state",
        "workItemId",
        "workItemNumber",
        "tenantId",
        "version",
        "wiqServiceId"
})
@XmlRootElement(name = "approvalRequest")
public class ApprovalRequest
        implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String id;
    // nillable writes a null approver as an xsi:nil element rather than omitting it.
    @XmlElement(nillable = true)
    protected List<ApprovalPrincipal> approvers;
    // The three timestamps are written as xs:dateTime. The Date objects are stored without
    // copying, so mutating one afterwards changes this request.
    @XmlSchemaType(name = "dateTime")
    protected Date creationTime;
    @XmlSchemaType(name = "dateTime")
    protected Date assignTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    protected String completedBy;
    protected UserAction action;
    protected String businessJustification;
    protected ApprovalRequestState state;
    protected String workItemId;
    // workItemNumber and version are boxed Long, so an unset value stays null and is left out of
    // the XML instead of appearing as 0.
    protected Long workItemNumber;
    protected String tenantId;
    protected Long version;
    protected String wiqServiceId;

    public String getId() {
        return id;
    }


    public void setId(String value) {
        this.id = value;
    }


    // Lazily creates the list on the first call. The returned list is the field itself, so adding
    // a principal to it adds an approver to this request.
    public List<ApprovalPrincipal> getApprovers() {
        if (approvers == null) {
            approvers = new ArrayList<ApprovalPrincipal>();
        }
        return approvers;
    }


    public Date getCreationTime() {
        return creationTime;
    }


    public void setCreationTime(Date value) {
        this.creationTime = value;
    }


    public Date getAssignTime() {
        return assignTime;
    }


    public void setAssignTime(Date value) {
        this.assignTime = value;
    }


    public Date getCompletionTime() {
        return completionTime;
    }


    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }


    public String getCompletedBy() {
        return completedBy;
    }


    public void setCompletedBy(String value) {
        this.completedBy = value;
    }


    public UserAction getAction() {
        return action;
    }


    public void setAction(UserAction value) {
        this.action = value;
    }


    public String getBusinessJustification() {
        return businessJustification;
    }


    public void setBusinessJustification(String value) {
        this.businessJustification = value;
    }


    public ApprovalRequestState getState() {
        return state;
    }


    public void setState(ApprovalRequestState value) {
        this.state = value;
    }


    public String getWorkItemId() {
        return workItemId;
    }


    public void setWorkItemId(String value) {
        this.workItemId = value;
    }


    public Long getWorkItemNumber() {
        return workItemNumber;
    }


    public void setWorkItemNumber(Long value) {
        this.workItemNumber = value;
    }


    public String getTenantId() {
        return tenantId;
    }


    public void setTenantId(String value) {
        this.tenantId = value;
    }


    public Long getVersion() {
        return version;
    }


    public void setVersion(Long value) {
        this.version = value;
    }


    public String getWiqServiceId() {
        return wiqServiceId;
    }


    public void setWiqServiceId(String value) {
        this.wiqServiceId = value;
    }

}
