package com.vmware.vcac.catalog.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceExtension", propOrder = {
    "extensionId"
})
@XmlRootElement(name = "resourceExtension")
public class ResourceExtension
    extends ResourceOperation
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Required only in the generated schema; nothing here rejects null.
    @XmlElement(required = true)
    protected String extensionId;

    /**
     * Gets the value of the extensionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtensionId() {
        return extensionId;
    }

    /**
     * Sets the value of the extensionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtensionId(String value) {
        this.extensionId = value;
    }

}
