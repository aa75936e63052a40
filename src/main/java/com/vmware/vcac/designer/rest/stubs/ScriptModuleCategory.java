/*
 * Holds one category name as a JAXB-bound value, and field access binds the name element straight
 * from the field, so the getter and setter play no part in marshalling.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptModuleCategory", propOrder = {
    "name"
})
@XmlRootElement(name = "scriptModuleCategory")
public class ScriptModuleCategory implements Serializable, Serviceable{
	// Kept fixed so serialized forms stay compatible.
	private static final long serialVersionUID = 1L;

	// Null until set, and JAXB then leaves the name element out when marshalling.
	protected String name;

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

}
