/*
 * A type with no fields, so it marshals as an empty linkResolveRequest element. Only its class
 * carries meaning to whoever receives it.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A request to resolve links in a tenant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linkResolveRequest")
@XmlRootElement(name = "linkResolveRequest")
public class LinkResolveRequest implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
}
