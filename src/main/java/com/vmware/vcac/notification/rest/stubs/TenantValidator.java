/*
 * Declares a JAXB-mapped type with no properties, so an instance marshals to an element without
 * child content.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for tenantValidator complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenantValidator")
public class TenantValidator implements Serializable, Serviceable {

	/**
	 * A fixed ID keeps serialization from depending on a computed class hash.
	 */
	private static final long serialVersionUID = 1L;

}
