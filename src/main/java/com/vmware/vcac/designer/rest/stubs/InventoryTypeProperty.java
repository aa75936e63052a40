/*
 * Describes one property of an inventory type by id, name, type name and description, bound to XML
 * by field in that order. Having no XmlRootElement, it marshals only as a nested element of an
 * enclosing type, not as a document of its own.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for inventoryTypeProperty complex type: a property of an {@link InventoryType}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inventoryTypeProperty", propOrder = { "id", "name", "type", "description" })
public class InventoryTypeProperty implements Serializable, Serviceable {
   private static final long serialVersionUID = 1L;

   protected String id;
   protected String name;
   // A plain type-name string, not checked against any known type.
   protected String type;
   protected String description;

   public String getId() {
      return id;
   }

   public void setId(String value) {
      this.id = value;
   }

   public String getName() {
      return name;
   }

   public void setName(String value) {
      this.name = value;
   }

   public String getType() {
      return type;
   }

   public void setType(String value) {
      this.type = value;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String value) {
      this.description = value;
   }
}
