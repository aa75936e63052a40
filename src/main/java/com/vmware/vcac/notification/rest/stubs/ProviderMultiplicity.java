/*
 * Holds a single constant, ONE, as a JAXB enum, so fromValue accepts only the exact text "ONE".
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for providerMultiplicity.
 * 
 */
@XmlType(name = "providerMultiplicity")
@XmlEnum
public enum ProviderMultiplicity {

	ONE;

	public String value() {
		return name();
	}

	public static ProviderMultiplicity fromValue(String v) {
		return valueOf(v);
	}

}
