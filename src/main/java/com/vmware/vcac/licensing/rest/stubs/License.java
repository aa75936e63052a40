package com.vmware.vcac.licensing.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for license complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="license">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="licenseInfo" type="licenseInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "license", propOrder = {
    "licenseInfo"
})
@XmlRootElement(name = "license")
public class License extends LicenseSupport {

    // An optional element (minOccurs 0), so it may be null after unmarshalling. In that case
    // LicenseSupport.getEditionKey returns null.
    protected LicenseInfo licenseInfo;
    // Mapped as an XML attribute rather than an element, which is why it is absent from propOrder.
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Gets the value of the licenseInfo property.
     *
     * @return
     *     possible object is
     *     {@link LicenseInfo }
     *
     */
    @Override
    public LicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    /**
     * Sets the value of the licenseInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link LicenseInfo }
     *
     */
    public void setLicenseInfo(LicenseInfo value) {
        this.licenseInfo = value;
    }

    /**
     * Gets the value of the id property.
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
     * Sets the value of the id property.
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
