/*
 * Holds what a license grants as a list of product restrictions, each naming a product by edition
 * key through LicenseProductRestriction and LicenseProduct. JAXB reads and writes the list field
 * directly, and callers reach it through getRestrictions, which never returns null.
 */
package com.vmware.vcac.licensing.rest.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * What a license grants: one restriction per licensed product.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "licenseInfo", propOrder = {
    "restrictions"
})
public class LicenseInfo {

    // Stays null until getRestrictions or unmarshalling fills it; there is no setter, so the list
    // is changed in place.
    protected List<LicenseProductRestriction> restrictions;

    /**
     * Gets the value of the restrictions property: the live list, created on first use.
     */
    public List<LicenseProductRestriction> getRestrictions() {
        // Creating the list here means an absent restrictions element still reads as an empty
        // list.
        if (restrictions == null) {
            restrictions = new ArrayList<LicenseProductRestriction>();
        }
        return this.restrictions;
    }

}
