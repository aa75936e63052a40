package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields, not getters, are bound, so element names come from the field names. Each name in
 * propOrder must match a field exactly, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "interactionWorkItem", propOrder = {
    "workflowExecutionId",
    "workflowId",
    "requestedBy",
    "subtenantRef",
    "assignees"
})
@XmlRootElement(name = "interactionWorkItem")
public class InteractionWorkItem implements Serializable, Serviceable{
    // Fixed, so Java serialization does not treat added or removed fields as incompatible; fields
    // missing from the stream are left null.
    private static final long serialVersionUID = 1L;

    protected String workflowExecutionId;
    protected String workflowId;
    protected String requestedBy;
    protected String subtenantRef;
    // A null entry in the list is written as an empty element marked xsi:nil, not dropped, so
    // readers can receive null assignees.
    @XmlElement(nillable = true)
    protected List<String> assignees;

    /**
     * 获取workflowExecutionId特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkflowExecutionId() {
        return workflowExecutionId;
    }

    /**
     * 设置workflowExecutionId特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkflowExecutionId(String value) {
        this.workflowExecutionId = value;
    }

    /**
     * 获取workflowId特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkflowId() {
        return workflowId;
    }

    /**
     * 设置workflowId特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkflowId(String value) {
        this.workflowId = value;
    }

    /**
     * 获取requestedBy特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestedBy() {
        return requestedBy;
    }

    /**
     * 设置requestedBy特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestedBy(String value) {
        this.requestedBy = value;
    }

    /**
     * 获取subtenantRef特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubtenantRef() {
        return subtenantRef;
    }

    /**
     * 设置subtenantRef特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubtenantRef(String value) {
        this.subtenantRef = value;
    }

    /**
     * Gets the value of the assignees property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the assignees property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssignees().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     The value of the assignees property.
     */
    public List<String> getAssignees() {
        // Never returns null. The first call on an unset field stores an empty list, so a freshly
        // read object with no assignees still yields a list to add to.
        if (assignees == null) {
            assignees = new ArrayList<String>();
        }
        return this.assignees;
    }

}
