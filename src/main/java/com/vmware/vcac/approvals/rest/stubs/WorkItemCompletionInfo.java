package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workItemCompletionInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workItemCompletionInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="action" type="userAction" minOccurs="0"/>
 *         &lt;element name="approvalRequestId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="completedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="completionDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="formData" type="literalMap" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemCompletionInfo", propOrder = {
    "action",
    "approvalRequestId",
    "completedBy",
    "completionDate",
    "formData"
})
@XmlRootElement(name = "workItemCompletionInfo")
public class WorkItemCompletionInfo
    implements Serializable, Serviceable
{

    // Fixed at 1L, so earlier serialized instances still deserialize; changing it breaks them.
    private final static long serialVersionUID = 1L;
    // All five elements are optional and written in propOrder sequence. A null action means no
    // action element, which differs from UserAction.NONE.
    protected UserAction action;
    protected String approvalRequestId;
    protected String completedBy;
    // Written as xs:dateTime; null omits the element.
    @XmlSchemaType(name = "dateTime")
    protected Date completionDate;
    // setFormData stores the caller's map itself, not a copy, so later changes to that map show up
    // here.
    protected LiteralMap formData;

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
     * Gets the value of the approvalRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApprovalRequestId() {
        return approvalRequestId;
    }

    /**
     * Sets the value of the approvalRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApprovalRequestId(String value) {
        this.approvalRequestId = value;
    }

    /**
     * Gets the value of the completedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompletedBy() {
        return completedBy;
    }

    /**
     * Sets the value of the completedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompletedBy(String value) {
        this.completedBy = value;
    }

    /**
     * Gets the value of the completionDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getCompletionDate() {
        return completionDate;
    }

    /**
     * Sets the value of the completionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setCompletionDate(Date value) {
        this.completionDate = value;
    }

    /**
     * Gets the value of the formData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getFormData() {
        return formData;
    }

    /**
     * Sets the value of the formData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setFormData(LiteralMap value) {
        this.formData = value;
    }

}
