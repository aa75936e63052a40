package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for catalogOrganizationReference complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogOrganizationReference")
@XmlRootElement(name = "catalogOrganizationReference")
public class CatalogOrganizationReference implements Serializable, Serviceable {

    /**
     * Every property is an XML attribute, so this element carries no child content, and attribute
     * order is not significant. The type therefore needs no propOrder. None of the attributes is
     * required, so any of them may be null after unmarshalling.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Attribute names are given explicitly. Renaming a Java field leaves the XML name as it is,
     * but editing a name string changes the wire format.
     */
    @XmlAttribute(name = "tenantRef")
    protected String tenantRef;
    @XmlAttribute(name = "tenantLabel")
    protected String tenantLabel;
    @XmlAttribute(name = "subtenantRef")
    protected String subtenantRef;
    @XmlAttribute(name = "subtenantLabel")
    protected String subtenantLabel;

    /**
     * Gets the value of the tenantRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantRef() {
        return tenantRef;
    }

    /**
     * Sets the value of the tenantRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantRef(String value) {
        // Setting null removes the attribute from marshalled output instead of writing an empty
        // value.
        this.tenantRef = value;
    }

    /**
     * Gets the value of the tenantLabel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantLabel() {
        return tenantLabel;
    }

    /**
     * Sets the value of the tenantLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantLabel(String value) {
        this.tenantLabel = value;
    }

    /**
     * Gets the value of the subtenantRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubtenantRef() {
        return subtenantRef;
    }

    /**
     * Sets the value of the subtenantRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubtenantRef(String value) {
        this.subtenantRef = value;
    }

    /**
     * Gets the value of the subtenantLabel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubtenantLabel() {
        return subtenantLabel;
    }

    /**
     * Sets the value of the subtenantLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubtenantLabel(String value) {
        this.subtenantLabel = value;
    }

}
