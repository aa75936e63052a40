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
 * Java class for blueprintForm complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blueprintForm", propOrder = { "name", "designerLayout" })
@XmlRootElement(name = "blueprintForm")
public class BlueprintForm implements Serializable, Serviceable {

   // Changing this value makes instances serialized before the change fail to deserialize.
   private static final long serialVersionUID = 1L;
   // JAXB binds these fields directly, so a field's name is its element name. Any new element
   // field must also be added to propOrder, or building the JAXB context fails.
   protected String name;
   protected DesignerLayout designerLayout;

   /**
    * Gets the value of the name property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getName() {
      return name;
   }

   /**
    * Sets the value of the name property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setName(String value) {
      this.name = value;
   }

   /**
    * Gets the value of the designerLayout property.
    * 
    * @return possible object is {@link DesignerLayout }
    * 
    */
   public DesignerLayout getDesignerLayout() {
      return designerLayout;
   }

   /**
    * Sets the value of the designerLayout property.
    * 
    * @param value
    *           allowed object is {@link DesignerLayout }
    * 
    */
   public void setDesignerLayout(DesignerLayout value) {
      this.designerLayout = value;
   }

}
