package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * These three elements always come before the extra fields of ScriptModule when a subclass is
 * written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptModuleSummary", propOrder = {
    "fqn",
    "name",
    "description"
})
 @XmlSeeAlso({
    // Registers the subclass, so a context built from this class alone can also read and write
    // ScriptModule, tagged with xsi:type where a summary is declared.
    ScriptModule.class
})
@XmlRootElement(name = "scriptModuleSummary")
public class ScriptModuleSummary implements Serializable, Serviceable {
	private static final long serialVersionUID = 1L;

	protected String fqn;
    protected String name;
    protected String description;

    /**
     * 获取fqn特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFqn() {
        return fqn;
    }

    /**
     * 设置fqn特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFqn(String value) {
        this.fqn = value;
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

}
