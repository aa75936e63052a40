/*
 * Derives an edition key from the license info that subclasses supply, and keeps that derived
 * value out of JAXB binding through the XmlTransient marks on the class and the getter.
 */
package com.vmware.vcac.licensing.rest.stubs;

import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public abstract class LicenseSupport {

    @XmlTransient
    public String getEditionKey() {
        // Stays null unless there is license info with exactly one product restriction; with zero
        // or two restrictions no single edition can be picked, so null is returned.
        String result = null;
        LicenseInfo licenseInfo = getLicenseInfo();
        if (licenseInfo != null) {
            List<LicenseProductRestriction> restrictions = licenseInfo.getRestrictions();
            if ((restrictions != null) && (restrictions.size() == 1)) {
                LicenseProductRestriction licenseProductRestriction = restrictions.get(0);
                result = licenseProductRestriction.getProduct().getEditionKey();
            }
        }
        return result;
    }

    public abstract LicenseInfo getLicenseInfo();
}
