package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for catalogPrincipal complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogPrincipal", propOrder = { "value" })
@XmlRootElement(name = "catalogPrincipal")
public class CatalogPrincipal implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // @XmlValue makes this string the element's text content. A class with an @XmlValue property
    // may otherwise hold only attributes, so adding a child-element field here would stop the JAXB
    // context from building.
    @XmlValue
    protected String value;
    // required = true shapes the schema, but plain unmarshalling does not enforce it. tenantName,
    // ref and type may still be null unless schema validation is turned on.
    @XmlAttribute(name = "tenantName", required = true)
    protected String tenantName;
    @XmlAttribute(name = "ref", required = true)
    protected String ref;
    @XmlAttribute(name = "type", required = true)
    protected PrincipalType type;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        // A null value gives an element with its attributes and no text.
        this.value = value;
    }

    /**
     * Gets the value of the tenantName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantName() {
        return tenantName;
    }

    /**
     * Sets the value of the tenantName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantName(String value) {
        this.tenantName = value;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link PrincipalType }
     *     
     */
    public PrincipalType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrincipalType }
     *     
     */
    public void setType(PrincipalType value) {
        this.type = value;
    }

}
