/*
 * Defines an XML- and Java-serializable payload type with no fields, so under field access it
 * marshals to an empty resolvedLinks element and carries no data beyond its type.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The links a LinkResolveRequest resolved to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resolvedLinks")
@XmlRootElement(name = "resolvedLinks")
public class ResolvedLinks implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
}
