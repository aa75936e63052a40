/*
 * Declares id accessors over a generic id type, so generic code can read or set any resource's id
 * without knowing which field holds it; @XmlTransient keeps this class out of the XML binding.
 */
package com.vmware.vcac.platform.rest.data;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

/**
 * A resource with an id. It maps no property of its own: each subclass keeps the id in its own
 * field, which is the one that is bound.
 */
@XmlTransient
public abstract class AbstractIdentifiableResource<ID> implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract ID getId();

    public abstract void setId(ID id);
}
