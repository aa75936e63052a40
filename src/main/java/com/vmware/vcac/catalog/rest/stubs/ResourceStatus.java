/*
 * Four resource states as a JAXB enum; value and fromValue map each constant to and from its exact
 * name.
 */
package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "resourceStatus")
@XmlEnum
public enum ResourceStatus {

    ACTIVE,
    PENDING_APPROVAL,
    REJECTED,
    DELETED;

    public String value() {
        return name();
    }

    public static ResourceStatus fromValue(String v) {
        return valueOf(v);
    }

}
