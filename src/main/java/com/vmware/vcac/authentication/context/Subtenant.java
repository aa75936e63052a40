/*
 * A subtenant's id, name and roles, fixed at construction. The role set is stored and returned
 * exactly as the caller passed it.
 */
package com.vmware.vcac.authentication.context;

import java.io.Serializable;
import java.util.Set;

/**
 * A subtenant in which the current user holds roles, with those roles.
 */
public class Subtenant implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;
    private final Set<SubtenantRole> roles;

    public Subtenant(String id, String name, Set<SubtenantRole> roles) {
        this.id = id;
        this.name = name;
        this.roles = roles;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Set<SubtenantRole> getRoles() {
        return roles;
    }
}
