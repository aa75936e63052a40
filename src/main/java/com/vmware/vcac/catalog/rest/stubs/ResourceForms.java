package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * details is an element and catalogResourceInfoHidden an attribute. Only elements appear in
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceForms", propOrder = {
    "details"
})
public class ResourceForms implements
        Serializable,
        Serviceable
{

    private static final long serialVersionUID = 1L;
    protected FormReference details;
    // A Boolean, not boolean, so it has three states: true, false, or null when the attribute is
    // absent. Null is not written.
    @XmlAttribute(name = "catalogResourceInfoHidden")
    protected Boolean catalogResourceInfoHidden;

    /**
     * Gets the value of the details property.
     * 
     * @return
     *     possible object is
     *     {@link FormReference }
     *     
     */
    public FormReference getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormReference }
     *     
     */
    public void setDetails(FormReference value) {
        this.details = value;
    }

    /**
     * Gets the value of the catalogResourceInfoHidden property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCatalogResourceInfoHidden() {
        // Returns null when unset, so unboxing the result directly throws NullPointerException.
        return catalogResourceInfoHidden;
    }

    /**
     * Sets the value of the catalogResourceInfoHidden property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCatalogResourceInfoHidden(Boolean value) {
        this.catalogResourceInfoHidden = value;
    }

}
