package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.schema.DataType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the fields declared here. The inherited fqn, name and description are
 * written first, then these three. Serviceable comes in through the superclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptModule", propOrder = {
    "inputParameters",
    "resultType",
    "resultContentType"
})
@XmlRootElement(name = "scriptModule")
public class ScriptModule extends ScriptModuleSummary implements Serializable {

    // This class has its own serialization version, separate from the one in ScriptModuleSummary.
    private static final long serialVersionUID = 1L;

    protected List<ScriptModuleParameter> inputParameters;
    protected String resultType;
    // Set independently of resultType; nothing here keeps the string and the DataType consistent.
    protected DataType resultContentType;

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
     * {@link ScriptModuleParameter }
     * 
     * 
     * @return
     *     The value of the inputParameters property.
     */
    public List<ScriptModuleParameter> getInputParameters() {
        // Never returns null; an unset field becomes an empty list on the first call, and the
        // parameters are written in list order.
        if (inputParameters == null) {
            inputParameters = new ArrayList<ScriptModuleParameter>();
        }
        return this.inputParameters;
    }

    /**
     * 获取resultType特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResultType() {
        return resultType;
    }

    /**
     * 设置resultType特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResultType(String value) {
        this.resultType = value;
    }

    /**
     * 获取resultContentType特性的值。
     * 
     * @return
     *     possible object is
     *     {@link DataType }
     *     
     */
    public DataType getResultContentType() {
        return resultContentType;
    }

    /**
     * 设置resultContentType特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link DataType }
     *     
     */
    public void setResultContentType(DataType value) {
        this.resultContentType = value;
    }

}
