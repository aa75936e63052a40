package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body naming one resource and one of its actions. Fields bind directly, so renaming a
 * field renames its XML element. propOrder lists only the two fields declared here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceActionRequest", propOrder = {
    "resourceRef",
    "resourceActionRef"
})
@XmlRootElement(name = "resourceActionRequest")
public class ResourceActionRequest
    extends Request
    implements Serializable
{

    // Changing this value makes instances serialized under the old value unreadable.
    private static final long serialVersionUID = 1L;
    // Nothing here checks that both references are set. An unset one stays null and is left out of
    // the XML.
    protected LabelledReference resourceRef;
    protected LabelledReference resourceActionRef;

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setResourceRef(LabelledReference value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the resourceActionRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getResourceActionRef() {
        return resourceActionRef;
    }

    /**
     * Sets the value of the resourceActionRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setResourceActionRef(LabelledReference value) {
        this.resourceActionRef = value;
    }

}
