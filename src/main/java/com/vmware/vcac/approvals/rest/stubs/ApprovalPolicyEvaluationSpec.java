/*
 * Bundles the data for one approval policy evaluation: policy and phase ids, ids of the requesting
 * service, request class and instance, the requested item, who asked and for whom, the subtenant,
 * free-text description and reasons, optional costs and a DataContext. JAXB binds the fields
 * directly, in propOrder sequence, under the root element approvalPolicyEvaluationSpec. Every
 * accessor only reads or assigns, so the class checks nothing itself.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.data.DataContext;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPolicyEvaluationSpec", propOrder = {
        "policyId",
        "phaseId",
        "requestingServiceId",
        "requestClassId",
        "requestInstanceId",
        "requestRef",
        "requestedItemName",
        "requestedItemDescription",
        "requestedFor",
        "requestedBy",
        "subTenantId",
        "requestDescription",
        "requestReasons",
        "costs",
        "context"
})
@XmlRootElement(name = "approvalPolicyEvaluationSpec")
public class ApprovalPolicyEvaluationSpec
        implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // required = true marks the element as mandatory in the generated schema only. The setters
    // still accept null, and nothing here checks that the seven required fields (policyId,
    // phaseId, requestingServiceId, requestClassId, requestInstanceId, requestedItemName, context)
    // are set.
    @XmlElement(required = true)
    protected String policyId;
    @XmlElement(required = true)
    protected String phaseId;
    @XmlElement(required = true)
    protected String requestingServiceId;
    @XmlElement(required = true)
    protected String requestClassId;
    @XmlElement(required = true)
    protected String requestInstanceId;
    // Optional, unlike the ids around it; when null, the element is left out of the XML.
    protected String requestRef;
    @XmlElement(required = true)
    protected String requestedItemName;
    protected String requestedItemDescription;
    // requestedFor and requestedBy are independent strings; nothing here compares them or fills
    // one from the other.
    protected String requestedFor;
    protected String requestedBy;
    protected String subTenantId;
    protected String requestDescription;
    protected String requestReasons;
    // A nested ApprovalRequestCosts holding lease and price figures; null omits the element.
    protected ApprovalRequestCosts costs;
    // Required like the ids but typed as DataContext, so its XML shape comes from that class.
    @XmlElement(required = true)
    protected DataContext context;

    public String getPolicyId() {
        return policyId;
    }


    public void setPolicyId(String value) {
        this.policyId = value;
    }


    public String getPhaseId() {
        return phaseId;
    }


    public void setPhaseId(String value) {
        this.phaseId = value;
    }


    public String getRequestingServiceId() {
        return requestingServiceId;
    }


    public void setRequestingServiceId(String value) {
        this.requestingServiceId = value;
    }


    public String getRequestClassId() {
        return requestClassId;
    }


    public void setRequestClassId(String value) {
        this.requestClassId = value;
    }


    public String getRequestInstanceId() {
        return requestInstanceId;
    }


    public void setRequestInstanceId(String value) {
        this.requestInstanceId = value;
    }


    public String getRequestRef() {
        return requestRef;
    }


    public void setRequestRef(String value) {
        this.requestRef = value;
    }


    public String getRequestedItemName() {
        return requestedItemName;
    }


    public void setRequestedItemName(String value) {
        this.requestedItemName = value;
    }


    public String getRequestedItemDescription() {
        return requestedItemDescription;
    }


    public void setRequestedItemDescription(String value) {
        this.requestedItemDescription = value;
    }


    public String getRequestedFor() {
        return requestedFor;
    }


    public void setRequestedFor(String value) {
        this.requestedFor = value;
    }


    public String getRequestedBy() {
        return requestedBy;
    }


    public void setRequestedBy(String value) {
        this.requestedBy = value;
    }


    public String getSubTenantId() {
        return subTenantId;
    }


    public void setSubTenantId(String value) {
        this.subTenantId = value;
    }


    public String getRequestDescription() {
        return requestDescription;
    }


    public void setRequestDescription(String value) {
        this.requestDescription = value;
    }


    public String getRequestReasons() {
        return requestReasons;
    }


    public void setRequestReasons(String value) {
        this.requestReasons = value;
    }


    public ApprovalRequestCosts getCosts() {
        return costs;
    }


    public void setCosts(ApprovalRequestCosts value) {
        this.costs = value;
    }


    public DataContext getContext() {
        return context;
    }


    // Stores the reference as given, so later changes to the DataContext object are visible
    // through this spec.
    public void setContext(DataContext value) {
        this.context = value;
    }

}
