/*
 * Names the catalog's built-in icon kinds, mapped to XML by constant name.
 */
package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "catalogDefaultIcons")
@XmlEnum
public enum CatalogDefaultIcons {

    CATALOG_ITEM,
    SERVICE,
    RESOURCE_OPERATION;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
     * null.
     */
    public static CatalogDefaultIcons fromValue(String v) {
        return valueOf(v);
    }

}
