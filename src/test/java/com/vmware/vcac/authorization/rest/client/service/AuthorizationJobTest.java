/*
 * Runs the authorization REST client services end to end against a PlatformStandIn server that is
 * started once for the class. One RestClient, opened in start and closed in stop, serves every
 * service object, and the server's state is shared by all test methods. The main test builds
 * permissions, a scope type, roles and a role extension. It assigns roles to a principal
 * tenant-wide and in a scope, checks what the principal, scope, role and authorities services
 * report, then removes the assignments. The other tests expect a 404 for an unknown role, and an
 * IllegalArgumentException with an exact message for a missing tenant or id.
 */
package com.vmware.vcac.authorization.rest.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext;
import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.Role;
import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.authorization.rest.stubs.RoleType;
import com.vmware.vcac.authorization.rest.stubs.Scope;
import com.vmware.vcac.authorization.rest.stubs.ScopeAuthoritiesEntry;
import com.vmware.vcac.authorization.rest.stubs.ScopeRole;
import com.vmware.vcac.authorization.rest.stubs.ScopeType;
import com.vmware.vcac.authorization.rest.stubs.TenantRole;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandIn;

/**
 * Permissions, roles, scopes and the roles of principals, administered through the authorization
 * services against the platform stand-in, and the authorities that follow from them.
 */
public class AuthorizationJobTest {

    /**
     * Every tenant-scoped call gets TENANT. Principal calls take the whole ALICE id, while the
     * authorities calls name the same principal split into name and domain through ref.
     */
    private static final String TENANT = "vsphere.local";
    private static final String ALICE = "alice@vsphere.local";
    /**
     * One Pageable goes to every paged call; PageRequest is immutable, so a single static instance
     * can be reused.
     */
    private static final Pageable PAGE = new PageRequest(1, 20);

    private static PlatformStandIn standIn;
    private static RestClient client;

    @BeforeClass
    public static void start() throws Exception {
        standIn = PlatformStandIn.start(0);
        // The base URI ends in a slash, which matters because URI.resolve keeps the last segment
        // only when it ends in a slash, so relative service paths land under api/. The client
        // trusts the server's certificate and logs in as the administrator, which is the caller
        // whose assignable roles are checked later.
        client = new SslAwareRestClientFactory(standIn.getBaseUri().resolve("authorization/api/"),
                standIn.getCertificate()).newRestClient(
                new UsernamePasswordAuthentication("administrator@vsphere.local", "Standin-Pass1"));
    }

    @AfterClass
    public static void stop() {
        // The client is closed before the server it talks to is stopped.
        client.close();
        standIn.stop();
    }

    /**
     * The name is the lower-cased id, so "VIEW" gets the name "view"; only the id is ever
     * compared.
     */
    private static Permission permission(String id) {
        Permission permission = new Permission();
        permission.setId(id);
        permission.setName(id.toLowerCase());
        return permission;
    }

    /**
     * The generic return type gives back a TenantRole or ScopeRole without a cast, so manager can
     * call setScopeType. Permission ids are appended to whatever list the role already holds.
     */
    private static <R extends Role> R role(R role, String id, String... permissions) {
        role.setId(id);
        role.getPermissions().addAll(Arrays.asList(permissions));
        return role;
    }

    private static PrincipalRef ref(String name, String domain) {
        PrincipalRef ref = new PrincipalRef();
        ref.setName(name);
        ref.setDomain(domain);
        return ref;
    }

    /**
     * Turns mixed results into a set of ids so comparisons ignore order and duplicates.
     * Permission, Role and ScopeType give their id; anything else is cast to PrincipalRef and
     * gives its name without domain, so any other type would throw ClassCastException.
     */
    private static Set<String> ids(Iterable<?> items) {
        Set<String> ids = new HashSet<String>();
        for (Object item : items) {
            ids.add(item instanceof Permission ? ((Permission) item).getId() : item instanceof Role ? ((Role) item)
                    .getId() : item instanceof ScopeType ? ((ScopeType) item).getId() : ((PrincipalRef) item).getName());
        }
        return ids;
    }

    private static Set<String> set(String... ids) {
        return new HashSet<String>(Arrays.asList(ids));
    }

    /**
     * Returns the authorities of the first entry whose scope equals the given id. When no entry
     * matches it returns an empty set, so an absent scope compares equal to set().
     */
    private static Set<String> inScope(AuthoritiesContext context, String scope) {
        for (ScopeAuthoritiesEntry entry : context.getScopeAuthorities()) {
            if (entry.getScope().equals(scope)) {
                return new HashSet<String>(entry.getAuthorities());
            }
        }
        return Collections.emptySet();
    }

    @Test
    public void administersRolesOfPrincipalsAndResolvesTheirAuthorities() {
        PermissionService permissions = new PermissionService(client);
        // The four permissions must exist before they are used as admin permissions or as role
        // permissions below.
        for (String id : new String[] { "VIEW", "EDIT", "EXPORT", "GRANT" }) {
            permissions.createOrUpdatePermission(permission(id));
        }
        // GRANT becomes an admin permission of EDIT, and the assertion expects exactly that one to
        // come back.
        permissions.addAdminPermission("EDIT", "GRANT");
        assertEquals(set("GRANT"), ids(permissions.getAdminPermissions("EDIT")));

        ScopeTypeService scopeTypes = new ScopeTypeService(client);
        ScopeType group = new ScopeType();
        group.setId("group");
        scopeTypes.createOrUpdateScopeType(group);
        // Making GRANT administer the group scope type is what later makes "group" assignable.
        scopeTypes.addAdminPermission("group", "GRANT");

        RoleService roles = new RoleService(client);
        TenantRole viewer = role(new TenantRole(), "viewer", "VIEW");
        // This admin permission is what makes viewer assignable once the caller holds GRANT.
        // Manager and granter get none, so they never become assignable.
        viewer.getAdminPermissions().add("GRANT");
        roles.createOrUpdateRole(viewer);
        ScopeRole manager = role(new ScopeRole(), "manager");
        manager.setScopeType("group");
        roles.createOrUpdateRole(manager);
        // Manager is created with no permissions; EDIT is added by a separate call and shows up in
        // getPermissions.
        roles.addPermission("manager", "EDIT");
        roles.createOrUpdateRole(role(new TenantRole(), "granter", "GRANT"));
        // The extension adds EXPORT to viewer without changing the role. That is why
        // getAssignedPermissions shows only VIEW while getPermissions shows VIEW and EXPORT.
        RoleExtension export = new RoleExtension();
        export.setId("viewer-export");
        export.setRoleId("viewer");
        export.getPermissions().add("EXPORT");
        new RoleExtensionService(client).createOrUpdateRoleExtension(export);

        // getRole is expected to return the concrete subtype, not a plain Role.
        assertTrue(roles.getRole("manager") instanceof ScopeRole);
        assertEquals(set("VIEW"), ids(roles.getAssignedPermissions("viewer")));
        assertEquals(set("VIEW", "EXPORT"), ids(roles.getPermissions("viewer")));
        assertEquals(set("EDIT"), ids(roles.getPermissions("manager")));

        Scope finance = new Scope();
        finance.setId("finance");
        finance.setScopeType("group");
        // Finance is given the same scope type as manager and is created before manager is
        // assigned in it.
        new ScopeService(client).createOrUpdateScope(TENANT, finance);

        PrincipalService principals = new PrincipalService(client);
        principals.addRole(TENANT, ALICE, "viewer");
        principals.addScopeRoles(TENANT, ALICE, "finance", Collections.singleton("manager"));
        // Filtering by RoleType.TENANT yields only the tenant-wide viewer. Filtering by scope
        // "finance" with no role type yields only manager.
        assertEquals(set("viewer"), ids(principals.getRoles(TENANT, ALICE, RoleType.TENANT, null, null, PAGE)));
        assertEquals(set("manager"), ids(principals.getRoles(TENANT, ALICE, null, null, "finance", PAGE)));
        // The tenant permissions include EXPORT, so they are worked out from the extended role,
        // not from the assigned list alone.
        assertEquals(set("VIEW", "EXPORT"), ids(principals.getPermissions(TENANT, ALICE, RoleType.TENANT, null, null, PAGE)));
        assertEquals(Arrays.asList("manager"), principals.getScope(TENANT, ALICE, "finance").getRoles());
        // Principals of finance holding EDIT are listed; ids() reduces them to their names, so the
        // domain is not compared.
        assertEquals(set("alice"), ids(new ScopeService(client).getPrincipals(TENANT, "finance", null, "EDIT", PAGE)));

        AuthoritiesService authorities = new AuthoritiesService(client);
        // Tenant-wide authorities hold the permissions of tenant roles (VIEW, EXPORT). The finance
        // entry holds EDIT, which comes from manager.
        AuthoritiesContext granted = authorities.getPrincipalsPermissionAuthorities(TENANT,
                Arrays.asList(ref("alice", "vsphere.local")));
        assertEquals(set("VIEW", "EXPORT"), new HashSet<String>(granted.getAuthorities()));
        assertEquals(set("EDIT"), inScope(granted, "finance"));
        // Role authorities follow the same split: viewer tenant-wide, manager under finance.
        AuthoritiesContext held = authorities.getPrincipalsRoleAuthorities(TENANT, Arrays.asList(ref("alice", "vsphere.local")));
        assertEquals(set("viewer"), new HashSet<String>(held.getAuthorities()));
        assertEquals(set("manager"), inScope(held, "finance"));

        // the caller may assign what one of its groups' permissions administers
        assertEquals(set(), ids(roles.getRolesAssignable(PAGE)));
        // Before this line nothing is assignable. After granter (holding GRANT) goes to the
        // administrators group, viewer and the group scope type, both administered by GRANT, are
        // expected to become assignable.
        principals.addRole(TENANT, "administrators@vsphere.local", "granter");
        assertEquals(set("viewer"), ids(roles.getRolesAssignable(PAGE)));
        assertEquals(set("group"), ids(scopeTypes.getScopeTypesAssignable(PAGE)));

        // Both steps are needed for the empty result: the scope role is removed by name, and
        // setRoles with an empty set replaces the tenant roles.
        principals.removeScopeRole(TENANT, ALICE, "finance", "manager");
        principals.setRoles(TENANT, ALICE, Collections.<String> emptySet());
        assertEquals(set(), new HashSet<String>(authorities.getPrincipalsRoleAuthorities(TENANT,
                Arrays.asList(ref("alice", "vsphere.local"))).getAuthorities()));
    }

    @Test
    public void assigningWhatDoesNotExistIsRefused() {
        try {
            // "no-such-role" is never created, so the assignment is expected to come back as an
            // HTTP 404 rather than be stored.
            new PrincipalService(client).addRole(TENANT, ALICE, "no-such-role");
            fail("unknown role assigned");
        } catch (HttpClientErrorException e) {
            assertEquals(HttpStatus.NOT_FOUND, e.getStatusCode());
        }
    }

    @Test
    public void checksTenantAndIdsBeforeCalling() {
        PrincipalService principals = new PrincipalService(client);
        try {
            // A null tenant must give exactly "Invalid tenant!" as an IllegalArgumentException,
            // not an HTTP error.
            principals.getRoles(null, ALICE, null, null, null, PAGE);
            fail("missing tenant accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid tenant!", e.getMessage());
        }
        try {
            // A TenantRole with no id must be refused with "Invalid role.id!".
            new RoleService(client).createOrUpdateRole(new TenantRole());
            fail("role without id accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid role.id!", e.getMessage());
        }
        try {
            // The tenant is checked even when the principal list is empty.
            new AuthoritiesService(client).getPrincipalsRoleAuthorities(null, Collections.<PrincipalRef> emptyList());
            fail("missing tenant accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid tenant!", e.getMessage());
        }
    }
}
