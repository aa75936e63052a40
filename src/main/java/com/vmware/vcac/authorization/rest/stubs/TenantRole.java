/*
 * A concrete Role with no added fields. Its class alone marks the role as tenant-wide, and JAXB
 * writes it under the tenantRole type name.
 */
package com.vmware.vcac.authorization.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A role over the whole tenant of the principal that holds it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenantRole")
@XmlRootElement(name = "tenantRole")
public class TenantRole extends Role implements Serializable {

    private static final long serialVersionUID = 1L;

}
