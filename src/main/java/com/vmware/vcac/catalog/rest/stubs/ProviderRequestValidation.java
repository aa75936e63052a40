package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An validation result for a providerRequest. Provides feedback on the validation result for further actions.
 *
 *
 * <p>Java class for providerRequestValidation complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="providerRequestValidation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="quote" type="requestQuote" minOccurs="0"/>
 *         &lt;element name="updatedData" type="literalMap" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerRequestValidation", propOrder = {
        "quote",
        "updatedData"
})
public class ProviderRequestValidation
        implements Serializable, Serviceable {

    /**
     * @doclet.suid
     */
    private static final long serialVersionUID = 1L;
    /**
     * Provider quote
     *
     */
    protected RequestQuote quote;
    /**
     * Updated data to input to the request
     *
     */
    protected LiteralMap updatedData;

    /**
     * Gets the value of the quote property.
     *
     * @return
     *     possible object is
     *     {@link RequestQuote }
     *
     */
    public RequestQuote getQuote() {
        // Not a root element type; quote is null when the provider returned none.
        return quote;
    }

    /**
     * Sets the value of the quote property.
     *
     * @param value
     *     allowed object is
     *     {@link RequestQuote }
     *
     */
    public void setQuote(RequestQuote value) {
        // Stored by reference, not copied.
        this.quote = value;
    }

    /**
     * Gets the value of the updatedData property.
     *
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *
     */
    public LiteralMap getUpdatedData() {
        // Returned by reference; edits to the map affect this validation result.
        return updatedData;
    }

    /**
     * Sets the value of the updatedData property.
     *
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *
     */
    public void setUpdatedData(LiteralMap value) {
        // Null means no updated data; the element is then omitted.
        this.updatedData = value;
    }

}
