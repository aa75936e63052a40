/*
 * Wraps one version string as a JAXB type with no root element, so it only appears nested inside
 * other documents, such as the version field of a service blueprint.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "version", propOrder = {
    "version"
})
public class Version implements Serializable, Serviceable {
	private static final long serialVersionUID = 1L;

	// The required flag shapes the generated schema, but marshalling does not check it unless a
	// schema is set on the marshaller.
	@XmlElement(required = true)
    protected String version;

    /**
     * 获取version特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * 设置version特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
