/*
 * Links one entry of LicenseInfo's restriction list to the LicenseProduct it covers; JAXB binds
 * the product field directly.
 */
package com.vmware.vcac.licensing.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The part of a license that concerns one product.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "licenseProductRestriction", propOrder = {
    "product"
})
public class LicenseProductRestriction {

    // Stays null when the product element is absent from the XML.
    protected LicenseProduct product;

    public LicenseProduct getProduct() {
        return product;
    }

    public void setProduct(LicenseProduct value) {
        this.product = value;
    }

}
