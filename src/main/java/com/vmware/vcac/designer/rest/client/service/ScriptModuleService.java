package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.ScriptModule;
import com.vmware.vcac.designer.rest.stubs.ScriptModuleCategory;
import com.vmware.vcac.designer.rest.stubs.ScriptModuleSummary;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides access to the script module API in Advanced Designer.
 */
public class ScriptModuleService extends AdvancedDesignerAbstractService {
   
   private static final String SCRIPT_MODULES = "scriptModules/";
   private static final String SCRIPT_MODULE = "scriptModules/{fqn}";
   private static final String SCRIPT_MODULE_CATEGORIES = "scriptModules/categories/";
   private static final String SCRIPT_MODULE_CATEGORIES_CONTENT = "scriptModules/categories/{id}/" +
         "scriptModules";
   
   public ScriptModuleService(RestClient restClient) {
      super(restClient);
   }
   
   /**
    * @return a list of script module categories
    */
   public List<ScriptModuleCategory> getScriptModuleCategories() {
      // Returns null, not an empty list, when no resources come back, so callers must check for
      // null.
      Resources<ScriptModuleCategory> resources = get(SCRIPT_MODULE_CATEGORIES, MAX_PAGE,
            AdvancedDesignerAbstractService.SCRIPT_MODULE_CATEGORIES);
      return (resources != null)
            ? CollectionBuilder.create(resources).toList()
            : null;
   }
   
   /**
    * Gets the script module summaries that belong to the provided category id. 
    * @param id Id of the script module category to be searched against.
    */
   public List<ScriptModuleSummary> getScriptModulesForCategory(String id) {
      // The id fills the {id} placeholder in the category content path. As with the category list,
      // an absent result gives null.
      Resources<ScriptModuleSummary> resources = get(SCRIPT_MODULE_CATEGORIES_CONTENT, MAX_PAGE,
            SCRIPT_MODULES_SUMMARY, id);
      return (resources != null)
            ? CollectionBuilder.create(resources).toList()
            : null;
   }
   
   /**
    * Finds all script module summaries that meet the given criteria.
    * @param name Find script modules with this name. Ignore if null or empty.
    * @param description Find script modules with this description. Ignore if null or empty.
    * @param category Find script modules belonging to this category. Ignore if null or empty.
    */
   public List<ScriptModuleSummary> findScriptModules(
         String name,
         String description,
         String category) {
      
      // Only criteria that are neither null nor empty become query parameters. If all three are
      // blank, the map is empty and the request carries no filter.
      Map<String, String> queryMap = new HashMap<String, String>();
      if(!StringUtil.isNullOrEmpty(name)) {
         queryMap.put("name", name);
      }
      if(!StringUtil.isNullOrEmpty(description)) {
         queryMap.put("description", description);
      }
      if(!StringUtil.isNullOrEmpty(category)) {
         // The category argument is sent under the query key categoryName, not category.
         queryMap.put("categoryName", category);
      }
      Resources<ScriptModuleSummary> resources = get(SCRIPT_MODULES, MAX_PAGE, SCRIPT_MODULES_SUMMARY,
            queryMap);
      return (resources != null)
            ? CollectionBuilder.create(resources).toList()
            : null;
   }
   
   /**
    * Gets a single script module by fqn.
    * @param fqn The script module fqn to get.
    */
   public ScriptModule getScriptModuleByFqn(String fqn) {
      // The fqn fills {fqn} in the path. This is a single-object get, so no paging applies.
      return get(SCRIPT_MODULE, ScriptModule.class, fqn);
   }
   
}
