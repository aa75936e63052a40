/*
 * Names the three role kinds. value and fromValue map to and from the constant names unchanged.
 */
package com.vmware.vcac.authorization.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The kinds of {@link Role}: {@link SystemRole}, {@link TenantRole} and {@link ScopeRole}.
 */
@XmlType(name = "roleType")
@XmlEnum
public enum RoleType {

    SYSTEM,
    TENANT,
    SCOPE;

    public String value() {
        return name();
    }

    public static RoleType fromValue(String v) {
        // valueOf is exact and case-sensitive: "SCOPE" works, but "scope" throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
