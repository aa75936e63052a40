/*
 * Registers one plugin by reading plugin.json from the classpath, parsing it into a JSON tree and
 * posting a Plugin through PluginService. The Plugin carries the given id, the whole tree as
 * metadata text, and a URL. The URL comes from the file's pluginEndpointTypeId, else from a value
 * given to the setter, else from the constructor's pluginUrl. An endpoint type id becomes a proxy
 * address. Subclasses can override buildNode to change the tree or return null to skip
 * registration.
 */
package com.vmware.vcac.extensibility.rest.client.registry;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcac.extensibility.rest.client.service.PluginService;
import com.vmware.vcac.extensibility.rest.stubs.Plugin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.text.MessageFormat;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class loading/registering plugins using plugin repository REST API.
 */
public class PluginRegistration
{

   private static final Logger logger = LoggerFactory.getLogger(PluginRegistration.class);

   public static final String PLUGIN_ID_PREFIX = "com.vmware.csp.components.";
   public static final String PLUGINS_DATA_FILE_NAME = "plugin.json";
   /**
    * The property name in plugin.json file to specify plugin endoint id
    */
   private static final String PLUGIN_ENDPOINT_PROP = "pluginEndpointTypeId";
   private static final String REGISTRY_PROXY_URL = "https://%s.vproxy/";

   private static final ObjectMapper mapper = new ObjectMapper();

   private final String pluginUrl;
   private final String pluginId;

   /**
    * When set, this wins over pluginUrl. Registration overwrites it if the file names an endpoint
    * type id.
    */
   private String pluginEndpointTypeId;

   public PluginRegistration(String pluginId)
   {
      // With no URL, registration succeeds only if the file or the setter supplies an endpoint
      // type id.
      this(pluginId, null);
   }

   public PluginRegistration(String pluginId, String pluginUrl)
   {
      this.pluginId = pluginId;
      this.pluginUrl = pluginUrl;
   }

   public void registerPlugin(PluginService pluginService) throws URISyntaxException, IOException
   {
      // The file is found through the loader of the runtime class, so a subclass in another loader
      // finds its own file. The stream is closed even when a later step throws.
      try (InputStream resource =
         getClass().getClassLoader().getResourceAsStream(PLUGINS_DATA_FILE_NAME)) {
         if (resource == null) {
            throw new IllegalStateException("Pluging data file not found with name: " + PLUGINS_DATA_FILE_NAME);
         }

         // A null tree from an overriding buildNode logs a warning and posts nothing.
         JsonNode node = buildNode(pluginService, resource);
         if (node == null) {
            logger.warn("Plugin [" + pluginId + "] not created");
            return;
         }

         Plugin plugin = new Plugin();
         plugin.setId(pluginId);
         plugin.setMetadata(node.toString());
         // Runs after parsing, and may store the endpoint type id it finds in the tree.
         plugin.setPluginUrl(getPluginUrl(pluginId,  node));

         pluginService.registerPlugin(plugin);

         logger.info("Created plugin [" + plugin.getId() + "]");
      }
   }

   protected JsonNode buildNode(PluginService pluginService,
      InputStream resource) throws IOException
   {
      // Reads the whole stream with the platform default charset.
      String fileContent = IOUtils.toString(resource);

      logger.debug("Read JSON:\n {}", fileContent);

      // Malformed JSON surfaces as an IOException, because Jackson's parse errors extend it.
      return mapper.readTree(fileContent);
   }

   protected final String getPluginId()
   {
      return pluginId;
   }

   protected final String getPluginUrl()
   {
      return pluginUrl;
   }

   public String getPluginEndpointTypeId()
   {
      return pluginEndpointTypeId;
   }

   public void setPluginEndpointTypeId(String pluginEndpointTypeId)
   {
      this.pluginEndpointTypeId = pluginEndpointTypeId;
   }

   private String getPluginUrl(String pluginId,  JsonNode pluginMetadata)
   {
      // Absent property gives null here, which falls back to the stored id or the URL.
      final JsonNode propNode = pluginMetadata.get(PLUGIN_ENDPOINT_PROP);

      if (propNode != null) {
         if (!propNode.isTextual()) {
            throw new IllegalArgumentException(
               MessageFormat.format("Plugin endpoint property [{0}] is not textual value.", pluginId));
         }
         // Overwrites any setter value, so the file takes priority.
         pluginEndpointTypeId = propNode.textValue();
      }

      if (pluginEndpointTypeId == null) {
         if (pluginUrl == null) {
            throw new IllegalArgumentException("No endpoindId or pluginUrl specfied for pluging loader.");
         }

         return pluginUrl;
      }
      else {
         return String.format(REGISTRY_PROXY_URL, pluginEndpointTypeId);
      }
   }
}
