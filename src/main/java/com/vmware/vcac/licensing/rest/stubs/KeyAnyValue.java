package com.vmware.vcac.licensing.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Product/license property metadata when property value is not limited to a
 * predefined list
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keyAnyValue", propOrder = {
    "key"
})
@XmlRootElement(name = "keyAnyValue")
public class KeyAnyValue {

    // The only mapped property and the single entry in propOrder. This type carries no value
    // field.
    protected String key;

    /**
     * Gets the value of the key property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKey(String value) {
        this.key = value;
    }

}
