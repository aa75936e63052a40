package com.vmware.vcac.authorization.config;

import com.vmware.vcac.authorization.rest.client.service.PermissionService;
import com.vmware.vcac.authorization.rest.client.service.PrincipalService;
import com.vmware.vcac.authorization.rest.client.service.RoleExtensionService;
import com.vmware.vcac.authorization.rest.client.service.RoleService;
import com.vmware.vcac.authorization.rest.client.service.ScopeTypeService;
import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.authorization.rest.stubs.ScopeRole;
import com.vmware.vcac.authorization.rest.stubs.ScopeType;
import com.vmware.vcac.authorization.rest.stubs.SystemRole;
import com.vmware.vcac.authorization.rest.stubs.TenantRole;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;

/**
 * Reads authorization entities from XML configuration files with JAXB. It pushes each entity to
 * the authorization REST API as a separate create-or-update request. One instance can run several
 * imports. The services are replaced on each import and the unmarshaller is reused.
 */
public class AuthorizationConfigurer {

    /**
     * The logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(AuthorizationConfigurer.class);

    // Services ...
    private PermissionService permissionService;
    /**
     * These services stay null until importAuthorizationConfig runs. processContent depends on
     * importAuthorizationConfig creating them first.
     */
    private RoleService roleService;
    private RoleExtensionService roleExtensionService;
    private ScopeTypeService scopeTypeService;
    private PrincipalService principalService;

    // Configuration ...

    /**
     * List of configuration {@link File}s to process.
     */
    protected List<File> authorizationConfigs = Collections.emptyList();

    /**
     * Unmarshaller for the configuration files.
     */
    private final Unmarshaller unmarshaller;

    /**
     * Default constructor.
     */
    public AuthorizationConfigurer() {
        logger.info("Initializing AuthorizationImporter...");

        // The context is built once per configurer and fixes which root and entity classes the
        // files may hold. JAXB unmarshallers are not thread-safe, so one instance should not
        // import from several threads at once.
        try {
            // Note: when a class is added to the authorization entities -> it has to be added here as well!
            unmarshaller = JAXBContext.newInstance(AuthorizationContent.class, Permission.class, SystemRole.class,
                    TenantRole.class, ScopeRole.class, ScopeType.class, RoleExtension.class, PrincipalExtension.class)
                    .createUnmarshaller();
        } catch (JAXBException e) {
            // Without the unmarshaller the configuration files cannot be processed
            throw new RuntimeException(e.getMessage());
        }

        logger.info("AuthorizationImporter initialized!");
    }

    /**
     * Sets the {@link File} with the properties to import.
     *
     * @param authorizationConfig {@link File} with the content to import.
     */
    public void setAuthorizationConfig(File authorizationConfig) {
        // Replaces any earlier list with a fixed-size list of exactly one element. A null file
        // still yields a one-element list, so it passes the emptiness check and fails later in
        // processConfig.
        authorizationConfigs = Arrays.asList(authorizationConfig);
    }

    /**
     * Sets files with the authorization configurations.
     *
     * @param authorizationConfigs Files with the content to import.
     */
    public void setAuthorizationConfigs(List<File> authorizationConfigs) {
        // Stored as given, without a copy. A null or empty list is accepted here and rejected only
        // when the import starts.
        this.authorizationConfigs = authorizationConfigs;
    }

    /**
     * Returns files with the authorization configurations.
     *
     * @return {@link List} with the {@link File}s with the configurations.
     */
    public List<File> getAuthorizationConfigs() {
        // Returns the stored list itself. By default it is the immutable empty list.
        return authorizationConfigs;
    }

    /**
     * Processes the configuration and imports all the content!
     */
    public void importAuthorizationConfig(RestClient restClient) {
        // Both checks run before any service is replaced. A rejected call therefore leaves the
        // services from a previous import in place.
        Validate.notNull(restClient, "The RestClient must not be null!");
        Validate.notEmpty(authorizationConfigs, "No authorization configuration to import!");

        logger.info("Importing authorization configuration into '{}'...", restClient.appendToRootAsString(""));

        // Make sure to use the XML mime-type!
        restClient.setMediaType(MediaType.APPLICATION_XML);

        // Extract all the Services
        permissionService = new PermissionService(restClient);
        // All services are rebuilt on each call so they talk to this client. They must all exist
        // before processConfig, because any file may hold any entity kind.
        roleService = new RoleService(restClient);
        roleExtensionService = new RoleExtensionService(restClient);
        scopeTypeService = new ScopeTypeService(restClient);
        principalService = new PrincipalService(restClient);

        processConfig();
    }

    /**
     * Processes the {@link AuthorizationConfigurer#authorizationConfigs}!
     */
    private void processConfig() {
        // Files are processed in list order. A missing or unparsable file throws and ends the
        // import. Entities from earlier files have already been sent and are not undone.
        for (File config : authorizationConfigs) {
            // Checked up front so a missing file is reported by path, not as a JAXB error.
            Validate.isTrue(config.exists(), "Configuration file '" + config.getAbsolutePath() + "' does NOT exist!");

            logger.info("Processing configuration file '{}'...", config.getAbsolutePath());

            // Fetch the content of the configuration file
            AuthorizationContent content = null;
            try {
                // The cast assumes the root element maps to AuthorizationContent. Another root
                // class from the context gives a ClassCastException instead of the
                // IllegalArgumentException below.
                content = (AuthorizationContent) unmarshaller.unmarshal(config);
            } catch (JAXBException e) {
                throw new IllegalArgumentException("Configuration file '" + config.getAbsolutePath()
                        + "' has wrong content!", e);
            }

            // Process the content!
            processContent(content);
        }
    }

    /**
     * Imports the entities of a single configuration file.
     *
     * @param content The unmarshalled configuration content.
     */
    private void processContent(AuthorizationContent content) {
        // The sending order is fixed: permissions, scope types, system roles, tenant roles, scope
        // roles, role extensions, principals. Reordering changes what already exists on the server
        // when each later entity arrives. An absent section (null list) is skipped.
        List<Permission> permissions = content.getPermissions();
        if (permissions != null) {
            for (Permission permission : permissions) {
                permissionService.createOrUpdatePermission(permission);
            }
        }

        List<ScopeType> scopeTypes = content.getScopeTypes();
        if (scopeTypes != null) {
            for (ScopeType type : scopeTypes) {
                scopeTypeService.createOrUpdateScopeType(type);
            }
        }

        List<SystemRole> systemRoles = content.getSystemRoles();
        if (systemRoles != null) {
            for (SystemRole role : systemRoles) {
                // System, tenant and scope roles all go through the same createOrUpdateRole call.
                roleService.createOrUpdateRole(role);
            }
        }

        List<TenantRole> tenantRoles = content.getTenantRoles();
        if (tenantRoles != null) {
            for (TenantRole role : tenantRoles) {
                roleService.createOrUpdateRole(role);
            }
        }

        List<ScopeRole> scopeRoles = content.getScopeRoles();
        if (scopeRoles != null) {
            for (ScopeRole role : scopeRoles) {
                roleService.createOrUpdateRole(role);
            }
        }

        List<RoleExtension> roleExtensions = content.getRoleExtensions();
        if (roleExtensions != null) {
            for (RoleExtension extension : roleExtensions) {
                roleExtensionService.createOrUpdateRoleExtension(extension);
            }
        }

        List<PrincipalExtension> principals = content.getPrincipals();
        if (principals != null) {
            for (PrincipalExtension principal : principals) {
                // The tenant comes from each principal entry. An entry without a tenant fails
                // validation and stops the import at that point.
                principalService.createOrUpdatePrincipalExtension(principal.getTenant(), principal);
            }
        }
    }

}
