/*
 * Reports the status of one approval request: assign and completion dates, who completed it and
 * the justification as elements, and id, work item id and number, state and completion action as
 * attributes. It has no @XmlRootElement, so it is marshalled nested in another type or wrapped in
 * a JAXBElement. Accessors only read or assign, and no rule here links state to the completion
 * fields.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequestStatusInfo", propOrder = {
        "assignDate",
        "completionDate",
        "completedBy",
        "businessJustification"
})
public class ApprovalRequestStatusInfo
        implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // Both dates are written as xs:dateTime and stored as the same Date objects passed in.
    @XmlSchemaType(name = "dateTime")
    protected Date assignDate;
    @XmlSchemaType(name = "dateTime")
    protected Date completionDate;
    protected String completedBy;
    protected String businessJustification;
    // Attribute fields stay out of propOrder. id and state are marked required in the schema;
    // workItemId, workItemNumber and completionAction are optional and dropped when null.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "workItemId")
    protected String workItemId;
    // Boxed Long, so a missing work item number stays null rather than 0.
    @XmlAttribute(name = "workItemNumber")
    protected Long workItemNumber;
    @XmlAttribute(name = "state", required = true)
    protected ApprovalRequestState state;
    @XmlAttribute(name = "completionAction")
    protected UserAction completionAction;

    public Date getAssignDate() {
        return assignDate;
    }


    public void setAssignDate(Date value) {
        this.assignDate = value;
    }


    public Date getCompletionDate() {
        return completionDate;
    }


    public void setCompletionDate(Date value) {
        this.completionDate = value;
    }


    public String getCompletedBy() {
        return completedBy;
    }


    public void setCompletedBy(String value) {
        this.completedBy = value;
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
