package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both lists hold WorkflowParameter, so only the element name tells inputs from outputs. Renaming
 * either field changes what readers see. Inputs are always written before outputs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflow", propOrder = {
    "id",
    "name",
    "description",
    "inputParameters",
    "outputParameters"
})
@XmlRootElement(name = "workflow")
public class Workflow implements Serializable, Serviceable{
	// Fixed, so Java serialization does not flag field changes; missing fields come back null.
	private static final long serialVersionUID = 1L;

	protected String id;
    protected String name;
    protected String description;
    // Unlike the lists with nillable set in other stubs here, this one carries no nillable flag.
    protected List<WorkflowParameter> inputParameters;
    protected List<WorkflowParameter> outputParameters;

    /**
     * 获取id特性的值。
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
     * 设置id特性的值。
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
     * 获取name特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * 设置name特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取description特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置description特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the inputParameters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputParameters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputParameters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkflowParameter }
     * 
     * 
     * @return
     *     The value of the inputParameters property.
     */
    public List<WorkflowParameter> getInputParameters() {
        // Never returns null; an unset field becomes an empty list on the first call, and the
        // parameters keep their list order in the XML.
        if (inputParameters == null) {
            inputParameters = new ArrayList<WorkflowParameter>();
        }
        return this.inputParameters;
    }

    /**
     * Gets the value of the outputParameters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the outputParameters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutputParameters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkflowParameter }
     * 
     * 
     * @return
     *     The value of the outputParameters property.
     */
    public List<WorkflowParameter> getOutputParameters() {
        // A separate list from the inputs, created the same lazy way; changes to one never affect
        // the other.
        if (outputParameters == null) {
            outputParameters = new ArrayList<WorkflowParameter>();
        }
        return this.outputParameters;
    }

}
