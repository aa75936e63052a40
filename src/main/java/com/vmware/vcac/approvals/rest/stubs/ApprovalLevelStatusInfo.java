package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalLevelStatusInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevelStatusInfo", propOrder = {"level", "startTime", "completionTime",
        "currentApprover", "request"})
public class ApprovalLevelStatusInfo implements Serializable, Serviceable {

    // This type has no root element, so it is marshalled only when nested inside another element,
    // such as the levels of ApprovalInfo.
    private static final long serialVersionUID = 1L;
    // The required flag shapes the schema only. Unmarshalling without schema validation still
    // accepts a missing level.
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference level;
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    // Without nillable, null entries in these lists are not written as nil elements.
    protected List<ApprovalPrincipal> currentApprover;
    protected List<ApprovalRequestStatusInfo> request;
    // The id, mode and state fields are XML attributes, so they are left out of propOrder. Enum
    // attributes carry the constant name.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "mode", required = true)
    protected ApprovalMode mode;
    @XmlAttribute(name = "state", required = true)
    protected EvaluationState state;

    /**
     * Gets the value of the level property.
     *
     * @return possible object is
     * {@link ApprovalDescriptiveReference }
     */
    public ApprovalDescriptiveReference getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     *
     * @param value allowed object is
     *              {@link ApprovalDescriptiveReference }
     */
    public void setLevel(ApprovalDescriptiveReference value) {
        this.level = value;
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
     * Gets the value of the currentApprover property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the currentApprover property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCurrentApprover().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalPrincipal }
     */
    public List<ApprovalPrincipal> getCurrentApprover() {
        // Never returns null. The list is created and stored on first access.
        if (currentApprover == null) {
            currentApprover = new ArrayList<ApprovalPrincipal>();
        }
        return this.currentApprover;
    }

    /**
     * Gets the value of the request property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the request property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequest().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalRequestStatusInfo }
     */
    public List<ApprovalRequestStatusInfo> getRequest() {
        // Never returns null. The list is created and stored on first access.
        if (request == null) {
            request = new ArrayList<ApprovalRequestStatusInfo>();
        }
        return this.request;
    }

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
     * Gets the value of the mode property.
     *
     * @return possible object is
     * {@link ApprovalMode }
     */
    public ApprovalMode getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     *
     * @param value allowed object is
     *              {@link ApprovalMode }
     */
    public void setMode(ApprovalMode value) {
        this.mode = value;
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

}
