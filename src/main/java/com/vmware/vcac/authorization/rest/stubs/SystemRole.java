/*
 * A concrete Role with no added fields. Its class alone marks the role as system-wide, and JAXB
 * writes it under the systemRole type name.
 */
package com.vmware.vcac.authorization.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A role over the system as a whole, such as the administration of tenants.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "systemRole")
@XmlRootElement(name = "systemRole")
public class SystemRole extends Role implements Serializable {

    private static final long serialVersionUID = 1L;

}
