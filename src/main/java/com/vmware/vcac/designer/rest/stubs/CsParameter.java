package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for csParameter complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csParameter", propOrder = { "id", "name", "resourceType" })
@XmlRootElement(name = "CsParameter")
public class CsParameter implements Serializable, Serviceable {

   // Changing this value makes instances serialized earlier fail to deserialize. JAXB binds the
   // fields directly in propOrder order. The root element is named "CsParameter".
   private static final long serialVersionUID = 1L;
   protected String id;
   protected String name;
   // Nested here, the resource type is written as a "resourceType" element, not under its own root
   // name. Its builtIn attribute goes on that element. Null leaves it out.
   protected CsResourceType resourceType;

   /**
    * Gets the value of the id property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getId() {
      return id;
   }

   /**
    * Sets the value of the id property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setId(String value) {
      this.id = value;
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
    * Gets the value of the resourceType property.
    * 
    * @return possible object is {@link CsResourceType }
    * 
    */
   public CsResourceType getResourceType() {
      return resourceType;
   }

   /**
    * Sets the value of the resourceType property.
    * 
    * @param value
    *           allowed object is {@link CsResourceType }
    * 
    */
   public void setResourceType(CsResourceType value) {
      this.resourceType = value;
   }

}
