package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.data.designer.LayoutScenario;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * usageClass is written before id. Access is by field, so the LayoutScenario accessors play no
 * part in the XML; only these two fields are bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layoutScenarioImpl", propOrder = {
    "usageClass",
    "id"
})
@XmlRootElement(name = "layoutScenario")
public class LayoutScenarioImpl implements Serializable, Serviceable, LayoutScenario {
	private static final long serialVersionUID = 1L;

	protected String usageClass;
    protected String id;

    /**
     * 获取usageClass特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsageClass() {
        return usageClass;
    }

    /**
     * 设置usageClass特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsageClass(String value) {
        this.usageClass = value;
    }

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

}
