package com.vmware.vcac.platform.data.designer;

import com.vmware.vcac.platform.util.Assert;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility to get available scenarios for a given layout type class
 */
public class LayoutScenarioUtil {
   /**
    * Created eagerly, but the scenario map stays null until init is called, so callers must call
    * init first.
    */
   private static final LayoutScenarioUtil INSTANCE = new LayoutScenarioUtil();

   /**
    * Mapping from layout type class to a list of available scenarios
    */
   private Map<String, List<LayoutScenario>> scenariosForType;

   /**
    * Private constructor for singleton instance
    * @see LayoutScenarioUtil#getInstance()
    */
   private LayoutScenarioUtil() {

   }

   /**
    * @return instance
    */
   public static final LayoutScenarioUtil getInstance() {
      return INSTANCE;
   }

   /**
    * Init data object and can be called once only
    * @param scenariosForType A mapping from type class to list of available scenarios
    */
   public void init(Map<String, List<LayoutScenario>> scenariosForType) {
      // This null check is what makes init one-shot. The map is kept as passed, not copied.
      Assert.isNull(this.scenariosForType, "Already initialized, supposed to be called only once");
      this.scenariosForType = scenariosForType;
   }

   /**
    * @param typeClass type class of layout
    * @return the list of LayoutScnario available for the layout
    */
   public List<LayoutScenario> getScenariosForTypeClass(String typeClass) {
      // Before init this throws NullPointerException. An unknown type class returns null, not an
      // empty list.
      return scenariosForType.get(typeClass);
   }

   /**
    * Gets all of different usage classes defined in current LayoutScenarios.
    * @return All of different usage classes defined in current LayoutScenarios.
    */
   public Set<String> getUsageClasses() {
      // A set, so a usage class shared by several scenarios or type classes appears once. A null
      // list in the map would throw here.
      Set<String> result = new HashSet<String>();
      for (List<LayoutScenario> scenarios : scenariosForType.values()) {
         for (LayoutScenario layoutScenario : scenarios) {
            result.add(layoutScenario.getUsageClass());
         }
      }
      return result;
   }
}
