/*
 * Lists the principal kinds; value() and fromValue() convert by the exact constant name, so "USER"
 * gives USER while an unknown or lower-case string throws IllegalArgumentException.
 */
package com.vmware.vcac.platform.rest.data;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of a principal.
 */
@XmlType(name = "principalType")
@XmlEnum
public enum PrincipalType {

    USER,
    GROUP;

    public String value() {
        return name();
    }

    public static PrincipalType fromValue(String v) {
        return valueOf(v);
    }
}
