package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Representation of a providerBinding resource
 *
 *
 * <p>Java class for providerBinding complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="providerBinding">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bindingId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="providerRef" type="labelledReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerBinding", propOrder = {
        "bindingId",
        "providerRef"
})
public class ProviderBinding
        implements Serializable, Serviceable {

    /**
     * @doclet.suid
     */
    private static final long serialVersionUID = 1L;
    /**
     * Container for a provider binding's binding id
     */
    protected String bindingId;
    /**
     * Container for a provider binding's provider reference
     */
    protected LabelledReference providerRef;

    /**
     * Gets the value of the bindingId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBindingId() {
        // ProviderBinding has no XmlRootElement, so JAXB cannot marshal it as a document on its
        // own; it has to be nested or wrapped in a JAXBElement.
        return bindingId;
    }

    /**
     * Sets the value of the bindingId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBindingId(String value) {
        // Accepts any string, including null.
        this.bindingId = value;
    }

    /**
     * Gets the value of the providerRef property.
     *
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *
     */
    public LabelledReference getProviderRef() {
        // Returned by reference; null when there is no providerRef element.
        return providerRef;
    }

    /**
     * Sets the value of the providerRef property.
     *
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *
     */
    public void setProviderRef(LabelledReference value) {
        // Keeps the caller's instance, not a copy.
        this.providerRef = value;
    }

}
