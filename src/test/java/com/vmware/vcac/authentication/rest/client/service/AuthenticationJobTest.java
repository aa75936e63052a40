/*
 * Drives the authentication REST client services against a PlatformStandIn server started once for
 * the whole class, covering tenants, relying parties, principal search, subtenants, identity
 * stores and custom groups. start() builds two administrator clients on that one server, one
 * rooted at authentication/api/ and one at authorization/api/. It then seeds two users and BOB's
 * membership in the devs group, and every test reads that shared state. The grant helper uses the
 * authorization client to store a permission, a tenant role holding it and the role assignment,
 * which the permission filter and security contexts read later. Each test creates its entities
 * under its own ids, such as "qe", "Sales", "Ops" and "corp.local".
 */
package com.vmware.vcac.authentication.rest.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.vcac.authentication.rest.client.service.impl.IdentityStoreClientServiceImpl;
import com.vmware.vcac.authentication.rest.client.service.support.PermissionFilter;
import com.vmware.vcac.authentication.rest.client.service.support.PrincipalSearchCriteria;
import com.vmware.vcac.authentication.rest.stubs.CustomGroup;
import com.vmware.vcac.authentication.rest.stubs.CustomGroupChild;
import com.vmware.vcac.authentication.rest.stubs.Group;
import com.vmware.vcac.authentication.rest.stubs.IdentityStore;
import com.vmware.vcac.authentication.rest.stubs.MemberType;
import com.vmware.vcac.authentication.rest.stubs.PrincipalData;
import com.vmware.vcac.authentication.rest.stubs.PrincipalValidationWrapper;
import com.vmware.vcac.authentication.rest.stubs.RelyingParty;
import com.vmware.vcac.authentication.rest.stubs.Subtenant;
import com.vmware.vcac.authentication.rest.stubs.SubtenantRole;
import com.vmware.vcac.authentication.rest.stubs.Tenant;
import com.vmware.vcac.authentication.rest.stubs.User;
import com.vmware.vcac.authentication.rest.stubs.UserSecurityContext;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authorization.rest.client.service.PermissionService;
import com.vmware.vcac.authorization.rest.client.service.RoleService;
import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.TenantRole;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.PrincipalType;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;
import com.vmware.vcac.platform.security.SslCertificateTrust;

import java.net.URI;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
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
 * Tenants, principals, subtenants, identity stores and custom groups through the authentication
 * services against the platform stand-in.
 */
public class AuthenticationJobTest {

    private static final String TENANT = "vsphere.local";
    private static final String USER = "administrator@vsphere.local";
    /**
     * One page request is passed to every paged call; each listing asserted below holds only a few
     * entries.
     */
    private static final Pageable PAGE = new PageRequest(1, 20);
    /**
     * BOB is in the tenant's own domain and CAROL in another, so the domain filter and the
     * subtenant lookups can tell them apart.
     */
    private static final PrincipalId BOB = new PrincipalId("bob", "vsphere.local");
    private static final PrincipalId CAROL = new PrincipalId("carol", "example.org");

    private static PlatformStandIn standIn;
    private static RestClient client;
    private static RestClient authorization;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 leaves the choice of port to the server; every address below comes from
        // getBaseUri(), so the port never has to be known.
        standIn = PlatformStandIn.start(0);
        UsernamePasswordAuthentication administrator = new UsernamePasswordAuthentication(USER, "Standin-Pass1");
        // The trailing slash keeps api/ as a directory under standard URI resolution, so relative
        // paths such as tenants/{t} land beneath it.
        client = new SslAwareRestClientFactory(standIn.getBaseUri().resolve("authentication/api/"),
                standIn.getCertificate()).newRestClient(administrator);
        authorization = new SslAwareRestClientFactory(standIn.getBaseUri().resolve("authorization/api/"),
                standIn.getCertificate()).newRestClient(administrator);
        for (PrincipalId id : new PrincipalId[] { BOB, CAROL }) {
            User user = new User();
            user.setName(id.asString());
            // The first name is the upper-cased short name, so BOB's is "BOB", which the principal
            // read later asserts.
            user.setFirstName(id.getName().toUpperCase());
            user.setPrincipalId(id);
            client.put("tenants/{t}/principals/{id}", user, TENANT, id.asString());
        }
        client.put("tenants/{t}/principals/{id}/groups/{g}", group("devs"), TENANT, BOB.asString(), "devs@vsphere.local");
    }

    @AfterClass
    public static void stop() {
        client.close();
        authorization.close();
        standIn.stop();
    }

    /**
     * Builds a vsphere.local group whose principal id is the given name in that domain; it serves
     * both as a request body and as a search criterion.
     */
    private static Group group(String name) {
        Group group = new Group();
        group.setName(name);
        group.setDomain("vsphere.local");
        group.setPrincipalId(new PrincipalId(name, "vsphere.local"));
        return group;
    }

    /** Gives the principal a tenant role that holds the permission. */
    private static void grant(String principal, String role, String permission) {
        Permission granted = new Permission();
        granted.setId(permission);
        // Steps follow the references: the permission first, then the role that lists it, then the
        // assignment of that role to the principal in TENANT.
        new PermissionService(authorization).createOrUpdatePermission(granted);
        TenantRole tenantRole = new TenantRole();
        tenantRole.setId(role);
        tenantRole.getPermissions().add(permission);
        new RoleService(authorization).createOrUpdateRole(tenantRole);
        // Fully qualified because this package has its own PrincipalService, which the tests use
        // for principal search.
        new com.vmware.vcac.authorization.rest.client.service.PrincipalService(authorization).addRole(TENANT,
                principal, role);
    }

    /**
     * Stores a custom group and one member that points back through parentId; two calls nest
     * team@custom inside all@custom.
     */
    private static void customGroup(String id, String member, MemberType type) {
        CustomGroup group = new CustomGroup();
        group.setId(id);
        group.setName(id);
        client.put("tenants/{t}/customgroups/{id}", group, TENANT, id);
        CustomGroupChild child = new CustomGroupChild();
        child.setId(member);
        child.setMemberType(type);
        child.setParentId(id);
        client.put("tenants/{t}/customgroups/{id}/members/{m}", child, TENANT, id, member);
    }

    private static SubtenantRole role(String scopeRoleRef, PrincipalId... principals) {
        SubtenantRole role = new SubtenantRole();
        role.setScopeRoleRef(scopeRoleRef);
        // The role name is the lower-cased reference, so "CONSUMER" becomes "consumer"; lookups
        // and names() use the reference.
        role.setName(scopeRoleRef.toLowerCase());
        role.getPrincipalId().addAll(Arrays.asList(principals));
        return role;
    }

    /**
     * Reduces mixed result types to one string key each so results compare as sets, ignoring order
     * and merging duplicates; any type not tested here is cast to Group.
     */
    private static Set<String> names(Collection<?> items) {
        Set<String> names = new HashSet<String>();
        for (Object item : items) {
            names.add(item instanceof User ? ((User) item).getName() : item instanceof Subtenant ? ((Subtenant) item)
                    .getName() : item instanceof PrincipalData ? ((PrincipalData) item).getName()
                    : item instanceof PrincipalId ? ((PrincipalId) item).asString()
                    : item instanceof SubtenantRole ? ((SubtenantRole) item).getScopeRoleRef() : ((Group) item).getName());
        }
        return names;
    }

    private static Set<String> set(String... names) {
        return new HashSet<String>(Arrays.asList(names));
    }

    @Test
    public void administersTenantsAndRegistersARelyingParty() {
        TenantService tenants = new TenantService(client);
        Tenant qe = new Tenant();
        qe.setId("qe");
        qe.setUrlName("qe");
        qe.setName("QE");
        tenants.updateOrCreateTenant(qe);
        assertEquals("QE", tenants.getTenant("qe").getName());
        Set<String> all = new HashSet<String>();
        for (Tenant tenant : tenants.getTenants(PAGE)) {
            all.add(tenant.getName());
        }
        // Exactly the server's default tenant, whose name equals TENANT, plus the one just
        // created.
        assertEquals(set(TENANT, "QE"), all);
        tenants.deleteTenant("qe");
        try {
            tenants.getTenant("qe");
            fail("deleted tenant read");
        } catch (HttpClientErrorException e) {
            assertEquals(HttpStatus.NOT_FOUND, e.getStatusCode());
        }

        RelyingParty party = new RelyingParty();
        party.setName("catalog");
        new RelyingPartyService(client).register(TENANT, party);
        // Registration is checked in the server's own store under the path where it kept the
        // party's JSON, since the service call returns nothing to read.
        assertEquals("catalog", standIn.getStore().get("authentication/api/tenants/vsphere.local/relyingparty")
                .path("name").asText());
    }

    @Test
    public void searchesPrincipalsReadsTheirGroupsAndValidatesIds() {
        // The grant goes to the group, so the permission filter below finds BOB only through his
        // membership in devs.
        grant("devs@vsphere.local", "developer", "DEPLOY");
        PrincipalService principals = new PrincipalService(client);
        // The upper-case fragment "BO" still finds BOB, so the search text is matched without
        // regard to case.
        assertEquals(set("bob@vsphere.local"), names(principals.getPrincipals(TENANT, "BO")));
        assertEquals(set("carol@example.org"), names(principals.getPrincipals(TENANT, null, "example.org")));
        assertEquals(set("bob@vsphere.local"), names(principals.getPrincipals(
                new PrincipalSearchCriteria.Builder(TENANT).withParentGroup(group("devs")).build())));
        // A plain search for the group's name returns no users; expanding groups in the next call
        // returns its members instead.
        assertEquals(set(), names(principals.getPrincipals(TENANT, "devs")));
        assertEquals(set("bob@vsphere.local"), names(principals.getPrincipals(
                new PrincipalSearchCriteria.Builder(TENANT).withCriteria("devs").expandGroups().build())));
        assertEquals(set("bob@vsphere.local"), names(principals.getPrincipals(
                new PrincipalSearchCriteria.Builder(TENANT).withPermissionFilter(new PermissionFilter("DEPLOY")).build())));

        assertEquals("BOB", principals.getPrincipal(TENANT, BOB).getFirstName());
        assertEquals(HttpStatus.NOT_FOUND, assertThrows(HttpClientErrorException.class,
                () -> principals.getPrincipal(TENANT, new PrincipalId("nobody", TENANT))).getStatusCode());
        assertEquals(set("devs"), names(principals.getUserParentGroups(TENANT, BOB, PAGE)));

        // One wrapper per id, in request order: the known group resolves with type GROUP, and the
        // unknown id gets null data rather than an error.
        List<PrincipalValidationWrapper> validated = principals.loadPrincipals(TENANT,
                Arrays.asList(new PrincipalId("devs", "vsphere.local"), new PrincipalId("nobody", "vsphere.local")));
        assertEquals(PrincipalType.GROUP, validated.get(0).getPrincipalData().getPrincipalType());
        assertNull(validated.get(1).getPrincipalData());
    }

    @Test
    public void managesSubtenantsTheirRolesAndTheirPrincipals() {
        SubtenantService subtenants = new SubtenantService(client);
        Subtenant sales = new Subtenant();
        sales.setName("Sales");
        // The server assigns the id, so it is read from the returned subtenant.
        String id = subtenants.createSubtenant(TENANT, sales).getId();
        subtenants.addRoles(TENANT, id, Arrays.asList(role("CONSUMER", BOB), role("MANAGER", BOB)));
        // CAROL is added to CONSUMER only, which is why the MANAGER lookup for her is empty.
        subtenants.addPrincipals(TENANT, id, "CONSUMER", Arrays.asList(CAROL));

        assertEquals(set("CONSUMER", "MANAGER"), names(subtenants.getSubtenantRoles(TENANT, id, PAGE)));
        assertEquals(set("bob@vsphere.local", "carol@example.org"),
                names(subtenants.getSubtenantRolePrincipals(TENANT, id, "CONSUMER", PAGE)));
        assertEquals(set("Sales"), names(subtenants.findSubtenantsByPrincipal(TENANT, CAROL, PAGE)));
        assertEquals(set(), names(subtenants.getSubtenantsByUserAndRole(TENANT, CAROL, "MANAGER", PAGE)));
        // The text "car" narrows the CONSUMER principals, BOB and CAROL, to CAROL alone.
        assertEquals(set("carol@example.org"),
                names(subtenants.getPrincipalsBySubtenantAndRole(TENANT, id, "car", "CONSUMER", PAGE)));
        assertEquals(set("CONSUMER", "MANAGER"), names(subtenants.getSubtenantRolesByPrincipal(TENANT, id, BOB, PAGE)));

        subtenants.deleteSubtenantRolePrincipal(TENANT, id, "CONSUMER", CAROL.asString());
        subtenants.deleteSubtenantRole(TENANT, id, "MANAGER");
        // With CAROL removed from CONSUMER and the MANAGER role deleted, BOB keeps only CONSUMER
        // and CAROL belongs to no subtenant.
        assertEquals(set("CONSUMER"), names(subtenants.getSubtenantRolesByPrincipal(TENANT, id, BOB, PAGE)));
        assertEquals(set(), names(subtenants.findSubtenantsByPrincipal(TENANT, CAROL, PAGE)));

        Subtenant stored = subtenants.getSubtenant(TENANT, id);
        stored.setDescription("West");
        subtenants.updateSubtenant(TENANT, stored);
        assertEquals("West", subtenants.getSubtenant(TENANT, id).getDescription());
        subtenants.deleteSubtenant(TENANT, id);
        // Only the absence of "Sales" is checked, because subtenants made by other tests on the
        // shared server may still be listed.
        assertFalse(names(subtenants.getSubtenants(TENANT, PAGE)).contains("Sales"));
    }

    @Test
    public void administersIdentityStores() {
        IdentityStoreClientService stores = new IdentityStoreClientServiceImpl(client);
        IdentityStore corp = new IdentityStore();
        corp.setDomain("corp.local");
        corp.setName("Corp");
        // Creation returns the store's URI, and the next read goes by that URI rather than by
        // tenant and domain.
        URI uri = stores.createIdentityStore(TENANT, corp);
        assertEquals("Corp", stores.getIdentityStore(uri).getName());
        corp.setName("Corp AD");
        // Same domain, so this replaces the store rather than adding one, and the count stays 1;
        // the domain is also the key for the read and delete that follow.
        stores.updateOrCreateIdentityStore(TENANT, corp);
        assertEquals(1, stores.getIdentityStores(TENANT, PAGE).size());
        assertEquals("Corp AD", stores.getIdentityStore(TENANT, "corp.local").getName());
        stores.deleteIdentityStore(TENANT, "corp.local");
        assertEquals(0, stores.getIdentityStores(TENANT, PAGE).size());
    }

    @Test
    public void resolvesCustomGroupsMembershipAndSecurityContexts() {
        customGroup("team@custom", BOB.asString(), MemberType.USER);
        // all@custom contains team@custom, which contains BOB, so BOB reaches all@custom only
        // transitively.
        customGroup("all@custom", "team@custom", MemberType.CUSTOM_GROUP);
        Subtenant ops = new Subtenant();
        ops.setName("Ops");
        String id = new SubtenantService(client).createSubtenant(TENANT, ops).getId();
        // The subtenant role goes to the custom group all@custom, so BOB gets Ops only through
        // both levels of nesting.
        new SubtenantService(client).addRoles(TENANT, id, Arrays.asList(role("CONSUMER", new PrincipalId("all", "custom"))));
        grant("all@custom", "operator", "OPERATE");
        grant("administrators@vsphere.local", "admin", "ADMINISTER");

        CustomGroupsService groups = new CustomGroupsService(client);
        List<PrincipalId> bob = Arrays.asList(BOB);
        // Both the direct parent and the outer group are returned, so parent lookup follows
        // nesting.
        assertEquals(set("team@custom", "all@custom"), names(groups.getParentCustomGroupsByPrincipalIds(TENANT, bob)));
        // Fully qualified because the stubs Subtenant is imported; this is the platform data type
        // returned here.
        com.vmware.vcac.platform.rest.data.tenant.Subtenant member = groups.getSubtenantsByPrincipalIds(TENANT,
                Arrays.asList(new PrincipalId("all", "custom"))).iterator().next();
        assertEquals("Ops", member.getName());
        assertEquals("CONSUMER", member.getSubtenantRoles().get(0).getId());

        MembershipContext membership = groups.getMembershipByPrincipalIds(TENANT, bob, BOB);
        // The membership holds BOB himself plus every custom group he reaches, and one subtenant,
        // Ops, through all@custom.
        assertEquals(set("bob@vsphere.local", "team@custom", "all@custom"), names(membership.getPrincipals()));
        assertEquals(BOB, membership.getCurrentUserPrincipal());
        assertEquals(1, membership.getSubtenants().size());
        // The two flags choose what authorities contain: (false, true) yields permission ids such
        // as OPERATE, and (true, false) yields role ids such as operator.
        assertEquals(Arrays.asList("OPERATE"),
                groups.getUserSecurityContext(TENANT, bob, BOB, false, true).getAuthoritiesContext().getAuthorities());
        assertEquals(Arrays.asList("operator"),
                groups.getUserSecurityContext(TENANT, bob, BOB, true, false).getAuthoritiesContext().getAuthorities());

        String token = standIn.issueToken(USER, 60000);
        UserSecurityContext byToken = groups.getUserSecurityContext(token);
        // A context built from a token carries that token back.
        assertEquals(token, byToken.getSamlToken());
        assertEquals(new PrincipalId("administrator", TENANT), byToken.getMembershipContext().getCurrentUserPrincipal());
        assertEquals(Arrays.asList("ADMINISTER"), byToken.getAuthoritiesContext().getAuthorities());
        // A second path: the holder-of-key token from a consumer-service login, sent as XML,
        // resolves to the same user.
        String saml = ((SsoAuthentication) new ConsumerService(standIn.getBaseUri().toString(),
                SslCertificateTrust.trustCertificate(standIn.getCertificate())).authenticate(USER, "Standin-Pass1"))
                .getHoKToken().toXml();
        assertEquals(new PrincipalId("administrator", TENANT),
                groups.getUserSecurityContext(saml).getMembershipContext().getCurrentUserPrincipal());
    }

    @Test
    public void checksArgumentsBeforeCalling() {
        // Each check fails in the client with an exact message; the tests assert those messages
        // word for word.
        try {
            new SubtenantService(client).addRoles(TENANT, "sales", Collections.<SubtenantRole> emptyList());
            fail("no roles accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Subtenant roles cannot be empty.", e.getMessage());
        }
        try {
            new PrincipalService(client).getPrincipal(TENANT, (PrincipalId) null);
            fail("no principal id accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Principal Id cannot be null.", e.getMessage());
        }
        CustomGroupsService groups = new CustomGroupsService(client);
        try {
            // A blank token of one space is refused the same way as an empty one.
            groups.getUserSecurityContext(" ");
            fail("empty token accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Token cannot be empty.", e.getMessage());
        }
        try {
            groups.getMembershipByPrincipalIds(null, Arrays.asList(BOB), BOB);
            fail("missing tenant accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Tenant cannot be null.", e.getMessage());
        }
    }
}
