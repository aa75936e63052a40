/*
 * Binds a standalone designer form to XML by field, in the order id, name, description, typeClass,
 * usageClass, designerLayout, and carries it through Java serialization. It only holds references:
 * the layout and the two class values are set and returned as given, with no checks between them.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayout;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for genericForm complex type: a form kept in the designer on its own, with the
 * class of item and the usage it is meant for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "genericForm", propOrder = { "id", "name", "description", "typeClass", "usageClass", "designerLayout" })
@XmlRootElement(name = "genericForm")
public class GenericForm implements Serializable, Serviceable {
   private static final long serialVersionUID = 1L;

   // Nothing here requires any field to be set, so each stays null until its setter runs.
   protected String id;
   protected String name;
   protected String description;
   // A field's name is its XML element name, so a rename must be matched in propOrder, which has
   // to list each bound field.
   protected CsFormTypeClass typeClass;
   protected CsFormTypeUsageClass usageClass;
   // Held by reference, so changes made to a layout after setDesignerLayout show in this form.
   protected DesignerLayout designerLayout;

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

   public String getDescription() {
      return description;
   }

   public void setDescription(String value) {
      this.description = value;
   }

   public CsFormTypeClass getTypeClass() {
      return typeClass;
   }

   public void setTypeClass(CsFormTypeClass value) {
      this.typeClass = value;
   }

   public CsFormTypeUsageClass getUsageClass() {
      return usageClass;
   }

   public void setUsageClass(CsFormTypeUsageClass value) {
      this.usageClass = value;
   }

   public DesignerLayout getDesignerLayout() {
      return designerLayout;
   }

   public void setDesignerLayout(DesignerLayout value) {
      this.designerLayout = value;
   }
}
