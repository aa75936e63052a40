package com.vmware.vcac.approvals.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for userActionEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * 
 * <pre>
 * &lt;complexType name="userActionEvent">
 *   &lt;complexContent>
 *     &lt;extension base="evaluationEvent">
 *       &lt;sequence>
 *         &lt;element name="level" type="approvalLevel" minOccurs="0"/>
 *         &lt;element name="action" type="userAction" minOccurs="0"/>
 *         &lt;element name="justification" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userActionEvent", propOrder = {
    "level",
    "action",
    "justification"
})
@XmlRootElement(name = "userActionEvent")
public class UserActionEvent
    extends EvaluationEvent
    implements Serializable
{

    // Fixed at 1L, so earlier serialized instances still deserialize; changing it breaks them.
    private final static long serialVersionUID = 1L;
    // level, action and justification are optional and are written after the elements inherited
    // from EvaluationEvent, in propOrder sequence.
    protected ApprovalLevel level;
    // null means no action element, which differs from an explicit UserAction.NONE.
    protected UserAction action;
    // Free text with no length or content check here; null omits the element.
    protected String justification;

    /**
     * Gets the value of the level property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalLevel }
     *     
     */
    public ApprovalLevel getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalLevel }
     *     
     */
    public void setLevel(ApprovalLevel value) {
        this.level = value;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link UserAction }
     *     
     */
    public UserAction getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserAction }
     *     
     */
    public void setAction(UserAction value) {
        this.action = value;
    }

    /**
     * Gets the value of the justification property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJustification() {
        return justification;
    }

    /**
     * Sets the value of the justification property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJustification(String value) {
        this.justification = value;
    }

}
