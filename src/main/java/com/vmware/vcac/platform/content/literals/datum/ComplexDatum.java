/*
 * Holds the plain form of a complex value: four identifying strings, set through the constructor
 * or the setters, and a map from field name to converted field value. The map is created lazily as
 * a TreeMap, so its keys iterate in sorted order unless setData installs a different map.
 */
package com.vmware.vcac.platform.content.literals.datum;

import java.util.Map;
import java.util.TreeMap;

/**
 * A simple Datum representation of complex data types.
 */
public class ComplexDatum {

   protected String componentTypeId;
   protected String componentId;
   protected String classId;
   protected String typeFilter;
   protected Map<String, Object> data;

   public ComplexDatum() {
   }
   
   public ComplexDatum(String componentTypeId, String componentId, String classId,
         String typeFilter)
   {
      super();
      this.componentTypeId = componentTypeId;
      this.componentId = componentId;
      this.classId = classId;
      this.typeFilter = typeFilter;
   }
   
   public String getComponentTypeId()
   {
      return componentTypeId;
   }
   
   public void setComponentTypeId(String componentTypeId)
   {
      this.componentTypeId = componentTypeId;
   }
   
   public String getComponentId()
   {
      return componentId;
   }
   
   public void setComponentId(String componentId)
   {
      this.componentId = componentId;
   }
   
   public String getClassId()
   {
      return classId;
   }
   
   public void setClassId(String classId)
   {
      this.classId = classId;
   }
   
   public String getTypeFilter()
   {
      return typeFilter;
   }
   
   public void setTypeFilter(String typeFilter)
   {
      this.typeFilter = typeFilter;
   }

   public Map<String, Object> getData() {
      // A null map, whether never set or cleared by setData(null), is replaced here with an empty
      // TreeMap, so callers can put into the result directly; a map given to setData is kept as it
      // is, with its own ordering.
      if (data == null) {
         data = new TreeMap<>();
      }
      return data;
   }

   public void setData(Map<String, Object> data) {
      this.data = data;
   }
}
