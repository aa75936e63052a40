/*
 * Wraps one permission id for a principal search. toString returns the id exactly as given, so a
 * filter built from null prints null.
 */
package com.vmware.vcac.authentication.rest.client.service.support;

/**
 * Limits a principal search to the principals that hold a permission in the tenant searched,
 * through their own roles or those of their groups. Its string form, the permission id, is sent as
 * the value of the search's <code>permissionFiltered</code> parameter.
 */
public class PermissionFilter {

    private final String permissionId;

    public PermissionFilter(String permissionId) {
        this.permissionId = permissionId;
    }

    @Override
    public String toString() {
        return permissionId;
    }
}
