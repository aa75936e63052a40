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

/**
 * <p>Java class for approval complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approval", propOrder = {"id", "policy", "decisions", "state", "startTime",
        "completionTime", "tenantId", "phaseNumber", "evaluationSpec", "version", "createdDate",
        "lastModified"})
@XmlRootElement(name = "approval")
public class Approval implements Serializable, Serviceable {

    // Changing this value breaks deserialization of previously serialized instances. Every mapped
    // field must appear in propOrder or JAXB rejects the class, and elements are written in that
    // order.
    private static final long serialVersionUID = 1L;

    protected String id;
    protected ApprovalPolicy policy;
    // Null items in this list are written as xsi:nil elements instead of being dropped.
    @XmlElement(nillable = true)
    protected List<PhaseDecision> decisions;
    protected EvaluationState state;
    // Date fields are marshalled as xsd:dateTime. They may be null, in which case the element is
    // omitted.
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    protected String tenantId;
    // This is a primitive, so it reads 0 when absent from the input and can never be null.
    protected int phaseNumber;
    protected ApprovalPolicyEvaluationSpec evaluationSpec;
    // This is a boxed Long, so unlike phaseNumber it stays null when absent.
    protected Long version;
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    @XmlSchemaType(name = "dateTime")
    protected Date lastModified;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the policy property.
     *
     * @return possible object is
     * {@link ApprovalPolicy }
     */
    public ApprovalPolicy getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     *
     * @param value allowed object is
     *              {@link ApprovalPolicy }
     */
    public void setPolicy(ApprovalPolicy value) {
        this.policy = value;
    }

    /**
     * Gets the value of the decisions property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the decisions property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDecisions().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PhaseDecision }
     */
    public List<PhaseDecision> getDecisions() {
        // Never returns null. An object without decisions gets a new empty list stored on first
        // call, so absent and empty look the same to callers.
        if (decisions == null) {
            decisions = new ArrayList<PhaseDecision>();
        }
        return this.decisions;
    }

    /**
     * Gets the value of the state property.
     *
     * @return possible object is
     * {@link EvaluationState }
     */
    public EvaluationState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value allowed object is
     *              {@link EvaluationState }
     */
    public void setState(EvaluationState value) {
        this.state = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setStartTime(Date value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the completionTime property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getCompletionTime() {
        return completionTime;
    }

    /**
     * Sets the value of the completionTime property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }

    /**
     * Gets the value of the tenantId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the phaseNumber property.
     */
    public int getPhaseNumber() {
        return phaseNumber;
    }

    /**
     * Sets the value of the phaseNumber property.
     */
    public void setPhaseNumber(int value) {
        this.phaseNumber = value;
    }

    /**
     * Gets the value of the evaluationSpec property.
     *
     * @return possible object is
     * {@link ApprovalPolicyEvaluationSpec }
     */
    public ApprovalPolicyEvaluationSpec getEvaluationSpec() {
        return evaluationSpec;
    }

    /**
     * Sets the value of the evaluationSpec property.
     *
     * @param value allowed object is
     *              {@link ApprovalPolicyEvaluationSpec }
     */
    public void setEvaluationSpec(ApprovalPolicyEvaluationSpec value) {
        this.evaluationSpec = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setVersion(Long value) {
        this.version = value;
    }

    /**
     * Gets the value of the createdDate property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the lastModified property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setLastModified(Date value) {
        this.lastModified = value;
    }

}
