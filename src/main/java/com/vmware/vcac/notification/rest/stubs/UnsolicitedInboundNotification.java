/*
 * Declares a JAXB subtype of BaseInboundNotification that adds no fields, so all its XML content
 * comes from the base class.
 */
package com.vmware.vcac.notification.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for unsolicitedInboundNotification complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unsolicitedInboundNotification")
public class UnsolicitedInboundNotification extends BaseInboundNotification
		implements Serializable {

	/**
	 * A fixed ID keeps serialized instances readable after the class is rebuilt.
	 */
	private static final long serialVersionUID = 1L;

}
