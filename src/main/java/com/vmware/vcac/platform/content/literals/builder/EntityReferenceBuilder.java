/*
 * Holds the component id, class id, id and label of an entity reference and passes them to the
 * EntityReference constructor on build. Each with-method overwrites its field and returns this
 * builder, so the calls chain in any order.
 */
package com.vmware.vcac.platform.content.literals.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.literals.EntityReference;

/**
 * Fluent API for building an EntityReference.
 *
 * @param <Parent>
 *            The builder that handed out this one; see getParent().
 */
public class EntityReferenceBuilder<Parent> extends AbstractBuilder<EntityReference, Parent>
{
   private String componentId;
   private String classId;
   private String id;
   private String label;

   public EntityReferenceBuilder(Parent parent) {
      super(parent);
   }

   public EntityReferenceBuilder<Parent> withComponentId(String componentId) {
      this.componentId = componentId;
      return this;
   }

   public EntityReferenceBuilder<Parent> withClassId(String classId) {
      this.classId = classId;
      return this;
   }

   public EntityReferenceBuilder<Parent> withId(String id) {
      this.id = id;
      return this;
   }

   public EntityReferenceBuilder<Parent> withLabel(String label) {
      this.label = label;
      return this;
   }

   @Override
   public EntityReference build() {
      // Fields never set go in as null; each call makes a new reference from the values current at
      // that moment.
      return new EntityReference(componentId, classId, id, label);
   }
}
