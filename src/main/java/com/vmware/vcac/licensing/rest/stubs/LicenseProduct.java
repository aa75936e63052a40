/*
 * Names a licensed product by its edition key, as the product part of a LicenseProductRestriction;
 * JAXB binds the single field directly.
 */
package com.vmware.vcac.licensing.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A licensed product, by the key of its edition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "licenseProduct", propOrder = {
    "editionKey"
})
public class LicenseProduct {

    // Null until set or unmarshalled; no check is made on its form here.
    protected String editionKey;

    public String getEditionKey() {
        return editionKey;
    }

    public void setEditionKey(String value) {
        this.editionKey = value;
    }

}
