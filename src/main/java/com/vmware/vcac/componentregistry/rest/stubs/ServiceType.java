/*
 * Carries the four identifiers of a service type as a JAXB bean bound by field and written in the
 * order serviceTypeId, name, productId, typeId. ServiceSpecFactory fills all four from a
 * ServiceEndpointInfo, and ServiceInfo.getServiceTypeId reads serviceTypeId through it.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of a registered service: its full id (product id and type id, e.g.
 * <code>com.vmware.csp.core.cafe.catalog</code>), its name (e.g. <code>catalog-service</code>),
 * product id and short type id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceType", propOrder = { "serviceTypeId", "name", "productId", "typeId" })
@XmlRootElement(name = "serviceType")
public class ServiceType implements Serializable, Serviceable {

    // Fixed so serialized instances stay readable after compatible field changes.
    private static final long serialVersionUID = 1L;

    // Nothing here checks that it matches productId combined with typeId; each setter takes its
    // value as given.
    protected String serviceTypeId;
    protected String name;
    protected String productId;
    protected String typeId;

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String value) {
        this.productId = value;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String value) {
        this.typeId = value;
    }
}
