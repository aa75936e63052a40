/*
 * Holds the parameters of a principal search: a required tenant name plus optional free-text
 * criteria, domain, parent group, permission filter and a group-expansion flag. The nested Builder
 * wraps one instance, and each with-method sets one field on it and returns the builder for
 * chaining.
 */
package com.vmware.vcac.authentication.rest.client.service.support;

import com.vmware.vcac.authentication.rest.stubs.Group;

public class PrincipalSearchCriteria {
    private String criteria = null;

    /**
     * Final and set only by the constructor, while every other field can change after
     * construction.
     */
    private final String tenantName;

    private String domain = null;

    private Group parentGroup = null;

    private PermissionFilter permissionFilter;

    /**
     * Defaults to false, and the builder can only turn it on, so clearing it needs
     * setExpandGroups(false).
     */
    private boolean expandGroups = false;

    public PrincipalSearchCriteria(String tenantName) {
        this.tenantName = tenantName;
    }

    public static class Builder {
        /**
         * Created once per builder, so every call of build returns this same object.
         */
        private final PrincipalSearchCriteria principalSearch;

        public Builder(String tenant) {
            principalSearch = new PrincipalSearchCriteria(tenant);
        }

        public Builder withCriteria(String searchString) {
            principalSearch.setCriteria(searchString);
            return this;
        }

        public Builder withParentGroup(Group parent) {
            principalSearch.setParentGroup(parent);
            return this;
        }

        public Builder withDomain(String domain) {
            principalSearch.setDomain(domain);
            return this;
        }

        public Builder withPermissionFilter(PermissionFilter permissionFilter) {
            principalSearch.setPermissionFilter(permissionFilter);
            return this;
        }

        public Builder expandGroups() {
            principalSearch.setExpandGroups(true);
            return this;
        }

        /**
         * No copy is made, so setters or with-calls after build still change the criteria already
         * returned.
         */
        public PrincipalSearchCriteria build() {
            return principalSearch;
        }
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Group getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(Group parentGroup) {
        this.parentGroup = parentGroup;
    }

    public PermissionFilter getPermissionFilter() {
        return permissionFilter;
    }

    public void setPermissionFilter(PermissionFilter permissionFilter) {
        this.permissionFilter = permissionFilter;
    }

    public String getTenantName() {
        return tenantName;
    }

    public boolean isExpandGroups() {
        return expandGroups;
    }

    public void setExpandGroups(boolean expandGroups) {
        this.expandGroups = expandGroups;
    }
}
