/*
 * Checks plugin registration and wizard states through PluginService and WizardStateService, using
 * clients from a PlatformStandInRule class rule shared by both tests. PluginRegistration reads
 * plugin metadata, works out the plugin URL and registers the plugin. The first test then reads
 * the plugin back, filters its extensions by plugin and by extension point, updates and deletes
 * it, and takes a wizard state through create, update and delete. The registration() helper
 * overrides buildNode, so that a test can supply its own JSON, or none, in place of the class path
 * file.
 */
package com.vmware.vcac.extensibility.rest.client.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcac.extensibility.rest.client.service.PluginService;
import com.vmware.vcac.extensibility.rest.client.service.WizardStateService;
import com.vmware.vcac.extensibility.rest.stubs.ExtensionInfo;
import com.vmware.vcac.extensibility.rest.stubs.Plugin;
import com.vmware.vcac.extensibility.rest.stubs.WizardState;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandInRule;

/**
 * A plugin registered from the plugin.json of the class path, its extensions, and wizard states,
 * against the platform stand-in.
 */
public class PluginRegistrationTest {

   @ClassRule
   public static final PlatformStandInRule PLATFORM = new PlatformStandInRule();

   private static final PageRequest PAGE = new PageRequest(1, 10);
   /**
    * Built from the class's own prefix, so the endpoint type id and URL that the first test
    * expects follow from it.
    */
   private static final String PLUGIN_ID = PluginRegistration.PLUGIN_ID_PREFIX + "test";

   /** A registration of the given metadata in place of the plugin.json. */
   private static PluginRegistration registration(final String metadata, String pluginUrl) {
      // A null metadata string makes buildNode return null, and the second test shows that no
      // plugin is registered then; any other string is parsed as JSON.
      return new PluginRegistration(PLUGIN_ID, pluginUrl) {
         @Override
         protected JsonNode buildNode(PluginService pluginService, InputStream resource) throws IOException {
            return metadata == null ? null : new ObjectMapper().readTree(metadata);
         }
      };
   }

   /**
    * Collects the extension ids in list order, so list equality in the assertions also checks the
    * order the server returns.
    */
   private static List<String> ids(List<ExtensionInfo> extensions) {
      String[] ids = new String[extensions.size()];
      for (int i = 0; i < ids.length; i++) {
         ids[i] = extensions.get(i).getExtensionId();
      }
      return Arrays.asList(ids);
   }

   @Test
   public void aRegisteredPluginOffersItsExtensions() throws Exception {
      RestClient client = PLATFORM.client("plugin-service");
      PluginService plugins = new PluginService(client);
      // No URL is passed here, and the assertion below expects a URL derived from the endpoint
      // type id read from the metadata.
      PluginRegistration registration = new PluginRegistration(PLUGIN_ID);
      registration.registerPlugin(plugins);

      Plugin plugin = plugins.getPlugin(PLUGIN_ID);
      assertEquals("https://com.vmware.csp.core.test.plugin.vproxy/", plugin.getPluginUrl());
      assertEquals("com.vmware.csp.core.test.plugin", registration.getPluginEndpointTypeId());
      assertEquals(Arrays.asList("test.tab", "test.action"), ids(plugins.getExtensionsForPlugin(PLUGIN_ID, PAGE)));
      assertEquals(Arrays.asList("test.tab", "test.action"), ids(plugins.getExtensions(PAGE)));
      // Of the two points requested, only csp.actions has an extension, so the result is
      // test.action alone; the other point adds nothing.
      assertEquals(Collections.singletonList("test.action"),
            ids(plugins.getExtensionsForPoints(Arrays.asList("csp.actions", "csp.other"), PAGE)));
      ExtensionInfo action = plugins.getExtension("test.action");
      assertEquals(PLUGIN_ID, action.getPlugin().getPluginId());
      // The extension must link back to its plugin and keep the permissions declared in the
      // metadata.
      assertEquals(Collections.singletonList("view"), action.getPermissions());

      plugin.setPluginUrl("https://plugins.example/test/");
      plugins.updatePlugin(PLUGIN_ID, plugin);
      assertEquals("https://plugins.example/test/", plugins.getPlugins(PAGE).get(0).getPluginUrl());
      plugins.deletePlugin(PLUGIN_ID);
      // Deleting the plugin also removes its extensions from the general listing.
      assertTrue(plugins.getExtensions(PAGE).isEmpty());

      WizardStateService wizardStates = new WizardStateService(client);
      WizardState state = new WizardState();
      state.setUserId(PlatformStandInRule.USER);
      state.setGoalId("first-goal");
      // createOrUpdateWizardState returns the stored state with a server-assigned id, which the
      // later calls use.
      state = wizardStates.createOrUpdateWizardState(state);
      assertNotNull(state.getId());
      state.setGoalId("second-goal");
      wizardStates.updateWizardState(state.getId(), state);
      // The current state is looked up for the signed-in user, the rule's USER that the state was
      // created for.
      assertEquals("second-goal", wizardStates.getCurrentWizardState().getGoalId());
      assertEquals("second-goal", wizardStates.getWizardState(state.getId()).getGoalId());
      wizardStates.deleteWizardState(state.getId());
      // Once the state is deleted, the current-state lookup fails with 404 rather than returning
      // null.
      assertEquals(HttpStatus.NOT_FOUND,
            assertThrows(HttpClientErrorException.class, () -> wizardStates.getCurrentWizardState()).getStatusCode());
   }

   @Test
   public void thePluginUrlComesFromTheEndpointTypeElseFromTheRegistration() throws Exception {
      PluginService plugins = new PluginService(PLATFORM.client("plugin-service"));
      registration(null, "https://unused/").registerPlugin(plugins);
      assertTrue(plugins.getPlugins(PAGE).isEmpty());

      // A numeric endpoint type id is refused, and so is metadata with no endpoint type id when no
      // URL is given; neither leaves a plugin behind, as the empty listing shows.
      assertThrows(IllegalArgumentException.class,
            () -> registration("{\"pluginEndpointTypeId\":1}", "https://unused/").registerPlugin(plugins));
      assertThrows(IllegalArgumentException.class, () -> registration("{}", null).registerPlugin(plugins));
      assertTrue(plugins.getPlugins(PAGE).isEmpty());

      // With no endpoint type id in the metadata, the URL passed to the registration becomes the
      // plugin URL.
      registration("{}", "https://plugins.example/test/").registerPlugin(plugins);
      assertEquals("https://plugins.example/test/", plugins.getPlugin(PLUGIN_ID).getPluginUrl());
      plugins.deletePlugin(PLUGIN_ID);
   }
}
