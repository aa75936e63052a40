/*
 * Describes one script module input by name, type, content type and description, bound to XML by
 * field in that order. Without XmlRootElement it appears only nested in an enclosing element,
 * never as a document root.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for scriptModuleParameter complex type: an input parameter of a
 * {@link ScriptModule}. Like the module's result, it has a type name and a content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptModuleParameter", propOrder = { "name", "type", "contentType", "description" })
public class ScriptModuleParameter implements Serializable, Serviceable {
   private static final long serialVersionUID = 1L;

   protected String name;
   // type is a free string, while contentType is a DataType from the content schema; the two are
   // set separately, and nothing keeps them consistent.
   protected String type;
   protected DataType contentType;
   protected String description;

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

   public DataType getContentType() {
      return contentType;
   }

   public void setContentType(DataType value) {
      this.contentType = value;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String value) {
      this.description = value;
   }
}
