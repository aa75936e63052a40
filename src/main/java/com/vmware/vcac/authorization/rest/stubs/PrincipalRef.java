/*
 * Names a user or group by a domain and a name. Lists of these form the request body of the
 * authorities lookups. It has only plain getters and setters.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Names a user or group by its name and domain, as in <code>name@domain</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "principalRef", propOrder = { "domain", "name" })
@XmlRootElement(name = "principalRef")
public class PrincipalRef implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // Domain and name are stored separately. Nothing here joins them or checks for an '@'.
    protected String domain;
    protected String name;

    /**
     * Gets the value of the domain property.
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     */
    public void setDomain(String value) {
        this.domain = value;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

}
