/*
 * Imports an XML authorization file into the authorization API with AuthorizationConfigurer, then
 * reads each entity back through the authorization client services. CONTENT holds one of each
 * kind: permissions, a scope type, system, tenant and scope roles, a role extension, and a
 * principal with a tenant role and a scoped role. file() writes content into a TemporaryFolder
 * made fresh for each test, and every call takes a new client from the shared factory. The second
 * test covers refusals, each raised as IllegalArgumentException: no file set, a missing file and a
 * truncated document.
 */
package com.vmware.vcac.authorization.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcac.authorization.rest.client.service.AuthoritiesService;
import com.vmware.vcac.authorization.rest.client.service.PermissionService;
import com.vmware.vcac.authorization.rest.client.service.RoleService;
import com.vmware.vcac.authorization.rest.client.service.ScopeTypeService;
import com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext;
import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.ScopeRole;
import com.vmware.vcac.authorization.rest.stubs.SystemRole;
import com.vmware.vcac.authorization.rest.stubs.TenantRole;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.platform.PlatformStandIn;

/**
 * Importing an authorization file into the authorization service of the platform stand-in.
 */
public class AuthorizationConfigurerTest {

    /**
     * The role extension adds CATALOG_ADMIN to CONSUMER, and MANAGER repeats permissions to list
     * two; the principal holds CONSUMER in the tenant and MANAGER in scope sales.
     */
    private static final String CONTENT = "<authorizationContent>"
            + "<permissions><permission><id>CATALOG_VIEW</id><name>View</name></permission>"
            + "<permission><id>CATALOG_ADMIN</id><adminPermissions>CATALOG_ADMIN</adminPermissions></permission>"
            + "</permissions>"
            + "<scopeTypes><scopeType><id>business-group</id></scopeType></scopeTypes>"
            + "<systemRoles><systemRole><id>SYSTEM_ADMIN</id><permissions>CATALOG_ADMIN</permissions></systemRole>"
            + "</systemRoles>"
            + "<tenantRoles><tenantRole><id>CONSUMER</id><permissions>CATALOG_VIEW</permissions></tenantRole>"
            + "</tenantRoles>"
            + "<scopeRoles><scopeRole><id>MANAGER</id><permissions>CATALOG_VIEW</permissions>"
            + "<permissions>CATALOG_ADMIN</permissions><scopeType>business-group</scopeType></scopeRole></scopeRoles>"
            + "<roleExtensions><roleExtension><id>consumer-admin</id><roleId>CONSUMER</roleId>"
            + "<permissions>CATALOG_ADMIN</permissions></roleExtension></roleExtensions>"
            + "<principals><principal><id>bob@vsphere.local</id><tenant>vsphere.local</tenant>"
            + "<roles>CONSUMER</roles><scopes><id>sales</id><roles>MANAGER</roles></scopes></principal></principals>"
            + "</authorizationContent>";

    /**
     * JUnit gives each test a new folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static PlatformStandIn standIn;
    private static SslAwareRestClientFactory factory;

    @BeforeClass
    public static void start() throws Exception {
        standIn = PlatformStandIn.start(0);
        factory = new SslAwareRestClientFactory(standIn.getBaseUri().resolve("authorization/api/"),
                standIn.getCertificate());
    }

    @AfterClass
    public static void stop() {
        standIn.stop();
    }

    private static RestClient newClient() {
        return factory.newRestClient(new UsernamePasswordAuthentication("administrator@vsphere.local", "Standin-Pass1"));
    }

    private File file(String content) throws Exception {
        File file = folder.newFile();
        // Written as UTF-8 explicitly rather than in the platform's default charset.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void importsEveryKindOfEntityOfTheFile() throws Exception {
        AuthorizationConfigurer configurer = new AuthorizationConfigurer();
        configurer.setAuthorizationConfig(file(CONTENT));
        configurer.importAuthorizationConfig(newClient());

        RestClient client = newClient();
        Permission admin = new PermissionService(client).getPermission("CATALOG_ADMIN");
        assertEquals(Arrays.asList("CATALOG_ADMIN"), admin.getAdminPermissions());
        assertEquals("business-group", new ScopeTypeService(client).getScopeType("business-group").getId());
        RoleService roles = new RoleService(client);
        assertTrue(roles.getRole("SYSTEM_ADMIN") instanceof SystemRole);
        assertTrue(roles.getRole("CONSUMER") instanceof TenantRole);
        assertEquals("business-group", ((ScopeRole) roles.getRole("MANAGER")).getScopeType());
        // CATALOG_VIEW from the role itself plus CATALOG_ADMIN from the role extension make 2.
        assertEquals(2, roles.getPermissions("CONSUMER").size());

        PrincipalRef bob = new PrincipalRef();
        bob.setName("bob");
        bob.setDomain("vsphere.local");
        // The principal is looked up by name and domain; his tenant role and his single scope
        // entry, sales with MANAGER, come back separately.
        AuthoritiesContext held = new AuthoritiesService(client).getPrincipalsRoleAuthorities("vsphere.local",
                Arrays.asList(bob));
        assertEquals(Arrays.asList("CONSUMER"), held.getAuthorities());
        assertEquals("sales", held.getScopeAuthorities().get(0).getScope());
        // Compared as sets, so the order of scope authorities does not matter.
        assertEquals(new HashSet<String>(Arrays.asList("MANAGER")),
                new HashSet<String>(held.getScopeAuthorities().get(0).getAuthorities()));
    }

    @Test
    public void refusesMissingOrUnreadableFilesAndAnEmptyList() throws Exception {
        AuthorizationConfigurer configurer = new AuthorizationConfigurer();
        // No file set yet, so the import stops before any request.
        try {
            configurer.importAuthorizationConfig(newClient());
            fail("nothing to import accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("No authorization configuration to import!", e.getMessage());
        }
        // A path that does not exist and a file holding only the opening root tag; the same
        // configurer is reused, each set replacing the previous file.
        for (File file : new File[] { new File(folder.getRoot(), "missing.xml"), file("<authorizationContent>") }) {
            configurer.setAuthorizationConfig(file);
            try {
                configurer.importAuthorizationConfig(newClient());
                fail(file + " imported");
            } catch (IllegalArgumentException e) {
                // The message must name the file's absolute path, and it is passed as the
                // assertion text so a failure shows it.
                assertTrue(e.getMessage(), e.getMessage().contains(file.getAbsolutePath()));
            }
        }
    }
}
