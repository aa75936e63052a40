/*
 * A tenant known only by its name, which toString returns unchanged; there is no equals, so
 * tenants compare by identity.
 */
package com.vmware.vcac.authentication.context;

import java.io.Serializable;

/**
 * A tenant, by its name.
 */
public class Tenant implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;

    public Tenant(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
