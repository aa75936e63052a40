/*
 * Wraps a REST client for plugin records under plugins/ and for read-only extension queries.
 * Single-item calls hand relative paths to the inherited get, put and delete helpers. Each paged
 * query asks for one page and returns its items in a new ArrayList, dropping the paging details.
 * Extension lists can be fetched for all plugins, for one plugin, or for a set of extension point
 * ids joined into a single query value.
 */
package com.vmware.vcac.extensibility.rest.client.service;

import com.vmware.vcac.extensibility.rest.stubs.ExtensionInfo;
import com.vmware.vcac.extensibility.rest.stubs.Plugin;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class PluginService extends AbstractService
{
   private static final String PLUGIN_SERVICE_URL = "plugins/";
   private static final String EXTENSION_SERVICE_PATH = "extensions/";
   /**
    * Resolves to plugins/extensions/.
    */
   private static final String EXTENSION_SERVICE_URL = PLUGIN_SERVICE_URL + EXTENSION_SERVICE_PATH;
   /**
    * The {0} placeholder is sent as a URL variable, with the comma-joined point ids as its value.
    */
   private static final String EXTENSIONS_BY_POINT_SERVICE_URL = PLUGIN_SERVICE_URL + EXTENSION_SERVICE_PATH
      + "?pointId={0}";

   public PluginService(RestClient restClient)
   {
      super(restClient);
   }

   public Plugin registerPlugin(Plugin plugin)
   {
      // Posts through the RestTemplate to the root-joined address and returns the Plugin in the
      // response body.
      return getRestTemplate().postForObject(
         getRestClient().appendToRoot(PLUGIN_SERVICE_URL), plugin, Plugin.class);
   }

   public void updatePlugin(String pluginId, Plugin plugin)
   {
      put(PLUGIN_SERVICE_URL + pluginId, plugin);
   }

   public Plugin getPlugin(String pluginId)
   {
      return get(PLUGIN_SERVICE_URL + pluginId, Plugin.class);
   }

   /**
    * Gets all plugins. Supports paging interface, use <code>{@link org.springframework.data.domain.PageRequest}</code>
    * as default implementation.
    *
    * @param pageable paging info
    * @return Paged list of plugins
    * @see org.springframework.data.domain.PageRequest
    */
   public List<Plugin> getPlugins(Pageable pageable)
   {
      // The anonymous subclass keeps the generic type at runtime, so the body can be bound to
      // PagedResources of Plugin.
      ParameterizedTypeReference<PagedResources<Plugin>> responseType =
         new ParameterizedTypeReference<PagedResources<Plugin>>()
         {
         };

      PagedResources<Plugin> resources = get(PLUGIN_SERVICE_URL, pageable, responseType);

      // Only the requested page's items are returned, copied into a list the caller may modify.
      return new ArrayList<>(resources.getContent());
   }

   public void deletePlugin(String pluginId)
   {
      delete(PLUGIN_SERVICE_URL + pluginId);
   }

   public List<ExtensionInfo> getExtensionsForPlugin(String pluginId, Pageable pagingInfo)
   {
      // For plugin id p1 the path is plugins/p1/extensions/.
      return getPagedExtensionsAtUrl(PLUGIN_SERVICE_URL + pluginId + "/" + EXTENSION_SERVICE_PATH,
         pagingInfo);
   }

   public List<ExtensionInfo> getExtensions(Pageable pagingInfo)
   {
      return getPagedExtensionsAtUrl(EXTENSION_SERVICE_URL, pagingInfo);
   }

   public ExtensionInfo getExtension(String extensionId)
   {
      return get(EXTENSION_SERVICE_URL + extensionId, ExtensionInfo.class);
   }

   public List<ExtensionInfo> getExtensionsForPoints(Collection<String> pointIds, Pageable pagingInfo)
   {
      // Point ids a and b become pointId=a,b; an empty collection sends an empty value.
      return getPagedExtensionsAtUrl(EXTENSIONS_BY_POINT_SERVICE_URL, pagingInfo, concatIds(pointIds));
   }

   private List<ExtensionInfo> getPagedExtensionsAtUrl(String url, Pageable pageable,
      Object... urlVariables)
   {
      ParameterizedTypeReference<PagedResources<ExtensionInfo>> responseType =
         new ParameterizedTypeReference<PagedResources<ExtensionInfo>>()
         {
         };

      PagedResources<ExtensionInfo> resources = get(url, pageable, responseType, urlVariables);

      return new ArrayList<>(resources.getContent());
   }

   private String concatIds(Collection<String> ids)
   {
      // A comma goes before every id except the first, so no separator leads or trails.
      StringBuilder buf = new StringBuilder();
      for (String id : ids) {
         if (buf.length() > 0) {
            buf.append(',');
         }
         buf.append(id);
      }
      return buf.toString();
   }
}
