/*
 * Describes an end point type as two strings, a type id and a protocol, with plain getters and
 * setters and no checks.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of an {@link EndPoint}. The type id is the full id, e.g.
 * <code>com.vmware.csp.cafe.eventlog.api</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endPointType", propOrder = { "typeId", "protocol" })
@XmlRootElement(name = "endPointType")
public class EndPointType implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // Holds the full dotted type id as given. Nothing here checks its form.
    protected String typeId;
    // A free-form string. No set of allowed protocol values is enforced here.
    protected String protocol;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String value) {
        this.typeId = value;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String value) {
        this.protocol = value;
    }
}
