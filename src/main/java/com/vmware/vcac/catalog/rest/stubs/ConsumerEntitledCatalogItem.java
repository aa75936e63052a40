package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for consumerEntitledCatalogItem complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consumerEntitledCatalogItem", propOrder = { "catalogItem",
        "entitledOrganizations" })
@XmlRootElement(name = "consumerEntitledCatalogItem")
public class ConsumerEntitledCatalogItem implements Serializable, Serviceable {

	// Element order is catalogItem, then entitledOrganizations, per propOrder. The serialization
	// id is fixed at 1.
	private static final long serialVersionUID = 1L;

	protected CatalogItem catalogItem;
    // nillable = true means null entries are written as xsi:nil elements and read back as null, so
    // the list may hold nulls.
    @XmlElement(nillable = true)
    protected List<CatalogOrganizationReference> entitledOrganizations;

    /**
     * Gets the value of the catalogItem property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogItem }
     *     
     */
    public CatalogItem getCatalogItem() {
        return catalogItem;
    }

    /**
     * Sets the value of the catalogItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogItem }
     *     
     */
    public void setCatalogItem(CatalogItem value) {
        this.catalogItem = value;
    }

    /**
     * Gets the value of the entitledOrganizations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledOrganizations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledOrganizations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CatalogOrganizationReference }
     * 
     * 
     */
    public List<CatalogOrganizationReference> getEntitledOrganizations() {
        // Created on first access so the getter never returns null. There is no setter; replace
        // the contents by clearing and adding.
        if (entitledOrganizations == null) {
            entitledOrganizations = new ArrayList<CatalogOrganizationReference>();
        }
        return this.entitledOrganizations;
    }

}
