/*
 * Lists EMAIL_OUTBOUND and EMAIL_INBOUND as a JAXB enum; value() and fromValue() convert by the
 * constant name.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for providerCardinalityConstraint.
 * 
 */
@XmlType(name = "providerCardinalityConstraint")
@XmlEnum
public enum ProviderCardinalityConstraint {

	EMAIL_OUTBOUND, EMAIL_INBOUND;

	public String value() {
		return name();
	}

	/**
	 * Matching is exact and case-sensitive, so "email_inbound" throws IllegalArgumentException.
	 */
	public static ProviderCardinalityConstraint fromValue(String v) {
		return valueOf(v);
	}

}
