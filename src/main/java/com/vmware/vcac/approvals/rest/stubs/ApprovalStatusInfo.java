package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalStatusInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * 
 * <pre>
 * &lt;complexType name="approvalStatusInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="policy" type="approvalDescriptiveReference"/>
 *         &lt;element name="policyType" type="approvalDescriptiveReference"/>
 *         &lt;element name="phase" type="approvalDescriptiveReference"/>
 *         &lt;element name="spec" type="approvalPolicyEvaluationSpec"/>
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="completionTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="state" use="required" type="evaluationState" />
 *       &lt;attribute name="hasSourceDetailsForm" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalStatusInfo", propOrder = {
    "policy",
    "policyType",
    "phase",
    "spec",
    "startTime",
    "completionTime"
})
@XmlSeeAlso({
    // Adds ApprovalInfo to any JAXB context built from this class, so that type can be read and
    // written where this one is expected. Dropping it removes that type from such contexts.
    ApprovalInfo.class
})
public class ApprovalStatusInfo
    implements Serializable, Serviceable
{

    // Fixed at 1L, so instances serialized earlier still deserialize; changing it breaks them.
    private final static long serialVersionUID = 1L;
    // The four required elements are marked required only for the schema. Unmarshalling without
    // validation does not reject a missing one, so callers may still see null here.
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference policy;
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference policyType;
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference phase;
    @XmlElement(required = true)
    protected ApprovalPolicyEvaluationSpec spec;
    // startTime and completionTime are optional: null omits the element. Both are written as
    // xs:dateTime.
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    // id, state and hasSourceDetailsForm are XML attributes, not elements, so they stay out of
    // propOrder. Their required flag affects the schema only.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "state", required = true)
    protected EvaluationState state;
    // A primitive boolean defaults to false and cannot be absent. A document missing this
    // attribute therefore reads as false, the same as an explicit false.
    @XmlAttribute(name = "hasSourceDetailsForm", required = true)
    protected boolean hasSourceDetailsForm;

    /**
     * Gets the value of the policy property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    public ApprovalDescriptiveReference getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    public void setPolicy(ApprovalDescriptiveReference value) {
        this.policy = value;
    }

    /**
     * Gets the value of the policyType property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    public ApprovalDescriptiveReference getPolicyType() {
        return policyType;
    }

    /**
     * Sets the value of the policyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    public void setPolicyType(ApprovalDescriptiveReference value) {
        this.policyType = value;
    }

    /**
     * Gets the value of the phase property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    public ApprovalDescriptiveReference getPhase() {
        return phase;
    }

    /**
     * Sets the value of the phase property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    public void setPhase(ApprovalDescriptiveReference value) {
        this.phase = value;
    }

    /**
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalPolicyEvaluationSpec }
     *     
     */
    public ApprovalPolicyEvaluationSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalPolicyEvaluationSpec }
     *     
     */
    public void setSpec(ApprovalPolicyEvaluationSpec value) {
        this.spec = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setStartTime(Date value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the completionTime property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getCompletionTime() {
        return completionTime;
    }

    /**
     * Sets the value of the completionTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link EvaluationState }
     *     
     */
    public EvaluationState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link EvaluationState }
     *     
     */
    public void setState(EvaluationState value) {
        this.state = value;
    }

    /**
     * Gets the value of the hasSourceDetailsForm property.
     * 
     */
    public boolean isHasSourceDetailsForm() {
        return hasSourceDetailsForm;
    }

    /**
     * Sets the value of the hasSourceDetailsForm property.
     * 
     */
    public void setHasSourceDetailsForm(boolean value) {
        this.hasSourceDetailsForm = value;
    }

}
