/*
 * Gives INBOUND and OUTBOUND as a JAXB enum whose text is the constant name.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for providerDirection.
 * 
 */
@XmlType(name = "providerDirection")
@XmlEnum
public enum ProviderDirection {

	INBOUND, OUTBOUND;

	public String value() {
		return name();
	}

	/**
	 * A null argument throws NullPointerException rather than returning null.
	 */
	public static ProviderDirection fromValue(String v) {
		return valueOf(v);
	}

}
