/*
 * Enumerates ADD, UPDATE and DELETE as a JAXB enum whose XML text is each constant's own name.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for providerAction.
 * 
 */
@XmlType(name = "providerAction")
@XmlEnum
public enum ProviderAction {

	ADD, UPDATE, DELETE;

	public String value() {
		return name();
	}

	/**
	 * An unknown name throws IllegalArgumentException.
	 */
	public static ProviderAction fromValue(String v) {
		return valueOf(v);
	}

}
