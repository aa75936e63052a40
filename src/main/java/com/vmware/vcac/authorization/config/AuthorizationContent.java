/*
 * Maps the root element of an authorization file through JAXB field access. Seven sections are
 * read or written in a fixed order: permissions, scope types, system roles, tenant roles, scope
 * roles, role extensions and principals. Each getter returns its list itself rather than a copy,
 * so changes made through a getter change this content.
 */
package com.vmware.vcac.authorization.config;

import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.authorization.rest.stubs.ScopeRole;
import com.vmware.vcac.authorization.rest.stubs.ScopeType;
import com.vmware.vcac.authorization.rest.stubs.SystemRole;
import com.vmware.vcac.authorization.rest.stubs.TenantRole;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of an authorization file that {@link AuthorizationConfigurer} imports. Each section is a
 * wrapper element holding one element per entity, for example
 * <code>&lt;permissions&gt;&lt;permission&gt;...&lt;/permission&gt;&lt;/permissions&gt;</code>. A
 * section that the file leaves out reads as <code>null</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authorizationContent", propOrder = { "permissions", "scopeTypes", "systemRoles", "tenantRoles",
        "scopeRoles", "roleExtensions", "principals" })
@XmlRootElement(name = "authorizationContent")
public class AuthorizationContent implements Serializable {

    private static final long serialVersionUID = 1L;

    // With field access, JAXB binds these fields directly, and the getters play no part in the
    // binding. The wrapper element names the section, and the inner element names each entry.
    @XmlElementWrapper(name = "permissions")
    @XmlElement(name = "permission")
    protected List<Permission> permissions;
    @XmlElementWrapper(name = "scopeTypes")
    @XmlElement(name = "scopeType")
    protected List<ScopeType> scopeTypes;
    @XmlElementWrapper(name = "systemRoles")
    @XmlElement(name = "systemRole")
    protected List<SystemRole> systemRoles;
    @XmlElementWrapper(name = "tenantRoles")
    @XmlElement(name = "tenantRole")
    protected List<TenantRole> tenantRoles;
    @XmlElementWrapper(name = "scopeRoles")
    @XmlElement(name = "scopeRole")
    protected List<ScopeRole> scopeRoles;
    @XmlElementWrapper(name = "roleExtensions")
    @XmlElement(name = "roleExtension")
    protected List<RoleExtension> roleExtensions;
    // The entries in this section are PrincipalExtension objects, although the section is named
    // principals.
    @XmlElementWrapper(name = "principals")
    @XmlElement(name = "principal")
    protected List<PrincipalExtension> principals;

    // The list is null when the file omits the section; an empty wrapper element gives an empty
    // list.
    public List<Permission> getPermissions() {
        return permissions;
    }

    public List<ScopeType> getScopeTypes() {
        return scopeTypes;
    }

    public List<SystemRole> getSystemRoles() {
        return systemRoles;
    }

    public List<TenantRole> getTenantRoles() {
        return tenantRoles;
    }

    public List<ScopeRole> getScopeRoles() {
        return scopeRoles;
    }

    public List<RoleExtension> getRoleExtensions() {
        return roleExtensions;
    }

    public List<PrincipalExtension> getPrincipals() {
        return principals;
    }

}
