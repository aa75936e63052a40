package com.vmware.vcac.approvals.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalStateChangeEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * 
 * <pre>
 * &lt;complexType name="approvalStateChangeEvent">
 *   &lt;complexContent>
 *     &lt;extension base="evaluationEvent">
 *       &lt;sequence>
 *         &lt;element name="newState" type="evaluationState" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalStateChangeEvent", propOrder = {
    "newState"
})
@XmlRootElement(name = "approvalStateChangeEvent")
public class ApprovalStateChangeEvent
    extends EvaluationEvent
    implements Serializable
{

    // Fixed at 1L, so instances serialized earlier still deserialize; changing it makes them fail
    // with InvalidClassException.
    private final static long serialVersionUID = 1L;
    // Optional in the schema, so null means no newState element. JAXB writes it after the elements
    // inherited from EvaluationEvent, because base class properties come first.
    protected EvaluationState newState;

    /**
     * Gets the value of the newState property.
     * 
     * @return
     *     possible object is
     *     {@link EvaluationState }
     *     
     */
    public EvaluationState getNewState() {
        return newState;
    }

    /**
     * Sets the value of the newState property.
     * 
     * @param value
     *     allowed object is
     *     {@link EvaluationState }
     *     
     */
    public void setNewState(EvaluationState value) {
        this.newState = value;
    }

}
