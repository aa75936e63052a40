/*
 * Carries a serial key and its product name for adding to the licensing service. It is the only
 * licensing type here marked as an XML root element, so it can be marshalled as a whole document.
 * Its propOrder writes productName before serialKey.
 */
package com.vmware.vcac.licensing.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A serial key to add to the licensing service, with the name of its product.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serialKeyInfo", propOrder = {
    "productName",
    "serialKey"
})
@XmlRootElement(name = "serialKeyInfo")
public class SerialKeyInfo {

    protected String productName;
    protected String serialKey;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String value) {
        this.productName = value;
    }

    public String getSerialKey() {
        return serialKey;
    }

    public void setSerialKey(String value) {
        this.serialKey = value;
    }

}
