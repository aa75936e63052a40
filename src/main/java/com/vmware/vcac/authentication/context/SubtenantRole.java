/*
 * A role's id and name with value equality, so a Subtenant's role set holds no two roles with the
 * same id and name.
 */
package com.vmware.vcac.authentication.context;

import java.io.Serializable;

import org.springframework.util.ObjectUtils;

/**
 * A role that a principal holds in a subtenant.
 */
public class SubtenantRole implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;

    public SubtenantRole(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null.
        if (!(other instanceof SubtenantRole)) {
            return false;
        }
        SubtenantRole that = (SubtenantRole) other;
        return ObjectUtils.nullSafeEquals(id, that.id) && ObjectUtils.nullSafeEquals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Combines the two null-safe hashes so that equal roles hash alike; a role with a null id
        // and a null name hashes to 0.
        return 31 * ObjectUtils.nullSafeHashCode(id) + ObjectUtils.nullSafeHashCode(name);
    }
}
