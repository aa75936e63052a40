/*
 * Describes one workflow parameter by name, type and description, bound to XML by field in that
 * order; lacking XmlRootElement, it marshals only when nested inside an enclosing element.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for workflowParameter complex type: an input or output parameter of a
 * {@link Workflow}, by name and type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowParameter", propOrder = { "name", "type", "description" })
public class WorkflowParameter implements Serializable, Serviceable {
   private static final long serialVersionUID = 1L;

   protected String name;
   // A plain type-name string. Nothing here checks it, and no field records whether the parameter
   // is an input or an output.
   protected String type;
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

   public String getDescription() {
      return description;
   }

   public void setDescription(String value) {
      this.description = value;
   }
}
