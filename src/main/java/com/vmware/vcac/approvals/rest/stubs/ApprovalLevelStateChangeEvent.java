package com.vmware.vcac.approvals.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalLevelStateChangeEvent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevelStateChangeEvent", propOrder = {"level", "fromState", "toState"})
@XmlRootElement(name = "approvalLevelStateChangeEvent")
public class ApprovalLevelStateChangeEvent extends EvaluationEvent implements Serializable {

    // Elements inherited from EvaluationEvent are written before these, and propOrder lists only
    // the fields declared here.
    private static final long serialVersionUID = 1L;
    protected ApprovalLevel level;
    // Nothing here requires fromState and toState to differ or to be non-null.
    protected EvaluationState fromState;
    protected EvaluationState toState;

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
     * Gets the value of the fromState property.
     *
     * @return possible object is
     * {@link EvaluationState }
     */
    public EvaluationState getFromState() {
        return fromState;
    }

    /**
     * Sets the value of the fromState property.
     *
     * @param value allowed object is
     *              {@link EvaluationState }
     */
    public void setFromState(EvaluationState value) {
        this.fromState = value;
    }

    /**
     * Gets the value of the toState property.
     *
     * @return possible object is
     * {@link EvaluationState }
     */
    public EvaluationState getToState() {
        return toState;
    }

    /**
     * Sets the value of the toState property.
     *
     * @param value allowed object is
     *              {@link EvaluationState }
     */
    public void setToState(EvaluationState value) {
        this.toState = value;
    }

}
