/*
 * Data holder for a catalog child resource as exchanged with the API. It holds an id, icon id,
 * name, description and status, with plain getters and setters and field-based XML binding in the
 * order set by propOrder.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields directly, so the accessors play no part in XML mapping,
 * and every name in propOrder must match a mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogChildResource", propOrder = { "id", "iconId", "name", "description", "status" })
@XmlRootElement(name = "catalogChildResource")
public class CatalogChildResource implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String id;

    protected String iconId;

    protected String name;

    protected String description;

    // Enum-typed status, left null when the payload omits it.
    protected ResourceStatus status;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String value) {
        this.iconId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public ResourceStatus getStatus() {
        return status;
    }

    public void setStatus(ResourceStatus value) {
        this.status = value;
    }
}
