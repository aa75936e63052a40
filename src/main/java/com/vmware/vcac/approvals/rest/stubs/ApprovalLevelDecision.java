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
 * <p>Java class for approvalLevelDecision complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevelDecision", propOrder = {"id", "phaseNumber", "state", "startTime",
        "completionTime", "level", "approvalRequests", "approvalMode"})
@XmlRootElement(name = "approvalLevelDecision")
public class ApprovalLevelDecision implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected String id;
    // This is a primitive, so it reads 0 when absent from the input.
    protected int phaseNumber;
    protected EvaluationState state;
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    // The whole level is embedded here, not just referenced by id.
    protected ApprovalLevel level;
    // Null requests are written as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<ApprovalRequest> approvalRequests;
    // This mode is held separately from the one on the level. Nothing in this class keeps the two
    // equal.
    protected ApprovalMode approvalMode;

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
     * Gets the value of the level property.
     *
     * @return possible object is
     * {@link ApprovalLevel }
     */
    public ApprovalLevel getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     *
     * @param value allowed object is
     *              {@link ApprovalLevel }
     */
    public void setLevel(ApprovalLevel value) {
        this.level = value;
    }

    /**
     * Gets the value of the approvalRequests property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the approvalRequests property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApprovalRequests().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalRequest }
     */
    public List<ApprovalRequest> getApprovalRequests() {
        // Never returns null. The list is created and stored on first access.
        if (approvalRequests == null) {
            approvalRequests = new ArrayList<ApprovalRequest>();
        }
        return this.approvalRequests;
    }

    /**
     * Gets the value of the approvalMode property.
     *
     * @return possible object is
     * {@link ApprovalMode }
     */
    public ApprovalMode getApprovalMode() {
        return approvalMode;
    }

    /**
     * Sets the value of the approvalMode property.
     *
     * @param value allowed object is
     *              {@link ApprovalMode }
     */
    public void setApprovalMode(ApprovalMode value) {
        this.approvalMode = value;
    }

}
