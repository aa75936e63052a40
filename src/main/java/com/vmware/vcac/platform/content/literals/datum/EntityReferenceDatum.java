/*
 * A plain mutable bean holding a component id, a class id and an id, all null until set. The
 * fields are protected, so subclasses can reach them without the setters.
 */
package com.vmware.vcac.platform.content.literals.datum;

/**
 * A simple Datum representation of a reference to an entity.
 */
public class EntityReferenceDatum {

   protected String componentId;
   protected String classId;
   protected String id;

   public EntityReferenceDatum() {
   }

   /**
    * The three ids are stored as given, with no check for null or blank values.
    */
   public EntityReferenceDatum(String componentId, String classId, String id) {
      this.componentId = componentId;
      this.classId = classId;
      this.id = id;
   }

   public String getComponentId() {
      return componentId;
   }

   public void setComponentId(String componentId) {
      this.componentId = componentId;
   }

   public String getClassId() {
      return classId;
   }

   public void setClassId(String classId) {
      this.classId = classId;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }
}
