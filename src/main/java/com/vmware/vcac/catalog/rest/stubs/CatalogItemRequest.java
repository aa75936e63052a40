/*
 * A Request subtype that adds a reference to the catalog item being requested, serialized as the
 * catalogItemRequest root element.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemRequest", propOrder = { "catalogItemRef" })
@XmlRootElement(name = "catalogItemRequest")
public class CatalogItemRequest extends Request implements Serializable {

    private static final long serialVersionUID = 1L;

    // This is the only field in propOrder, because JAXB orders the inherited Request fields before
    // a subclass's own fields.
    protected LabelledReference catalogItemRef;

    public LabelledReference getCatalogItemRef() {
        return catalogItemRef;
    }

    public void setCatalogItemRef(LabelledReference value) {
        this.catalogItemRef = value;
    }

}
