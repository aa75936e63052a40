/*
 * Distinguishes GLOBAL from CUSTOM as a JAXB enum; value() returns the name, which fromValue()
 * turns back into the constant.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for providerRole.
 * 
 */
@XmlType(name = "providerRole")
@XmlEnum
public enum ProviderRole {

	GLOBAL, CUSTOM;

	public String value() {
		return name();
	}

	public static ProviderRole fromValue(String v) {
		return valueOf(v);
	}

}
