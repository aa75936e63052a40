package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for csEndpointData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csEndpointData", propOrder = { "namespace", "name", "description", "values" })
@XmlRootElement(name = "CsEndpointData")
public class CsEndpointData implements Serializable, Serviceable {

   // Changing this value makes instances serialized earlier fail to deserialize. JAXB binds the
   // fields directly in propOrder order, and any new element field must be listed there. The root
   // element is named "CsEndpointData".
   private static final long serialVersionUID = 1L;
   protected String namespace;
   protected String name;
   protected String description;
   // A null map is left out of the XML on output.
   protected LiteralMap values;

   /**
    * Gets the value of the namespace property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getNamespace() {
      return namespace;
   }

   /**
    * Sets the value of the namespace property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setNamespace(String value) {
      this.namespace = value;
   }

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
    * Gets the value of the description property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getDescription() {
      return description;
   }

   /**
    * Sets the value of the description property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setDescription(String value) {
      this.description = value;
   }

   /**
    * Gets the value of the values property.
    * 
    * @return possible object is {@link LiteralMap }
    * 
    */
   public LiteralMap getValues() {
      // Returns the stored map itself, so changes made through it change this object.
      return values;
   }

   /**
    * Sets the value of the values property.
    * 
    * @param value
    *           allowed object is {@link LiteralMap }
    * 
    */
   public void setValues(LiteralMap value) {
      // Keeps the caller's map by reference; later changes the caller makes to it show up here.
      this.values = value;
   }

}
