package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for csEndpointMetadata complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="csEndpointMetadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="multiEndpoint" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="configured" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csEndpointMetadata", propOrder = { "name", "displayName", "multiEndpoint", "configured" })
@XmlRootElement(name = "CsEndpointMetadata")
public class CsEndpointMetadata implements Serializable, Serviceable {

   // Changing this value makes instances serialized earlier fail to deserialize. JAXB binds the
   // fields directly in propOrder order, and any new element field must be listed there. The root
   // element is named "CsEndpointMetadata".
   private static final long serialVersionUID = 1L;
   // Both strings are optional in the schema. Null leaves the element out of the XML.
   protected String name;
   protected String displayName;
   // Both flags are primitives and required by the schema. They default to false and are always
   // written. A document that lacks one unmarshals it as false.
   protected boolean multiEndpoint;
   protected boolean configured;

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
    * Gets the value of the displayName property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getDisplayName() {
      return displayName;
   }

   /**
    * Sets the value of the displayName property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setDisplayName(String value) {
      this.displayName = value;
   }

   /**
    * Gets the value of the multiEndpoint property.
    * 
    */
   public boolean isMultiEndpoint() {
      return multiEndpoint;
   }

   /**
    * Sets the value of the multiEndpoint property.
    * 
    */
   public void setMultiEndpoint(boolean value) {
      this.multiEndpoint = value;
   }

   /**
    * Gets the value of the configured property.
    * 
    */
   public boolean isConfigured() {
      return configured;
   }

   /**
    * Sets the value of the configured property.
    * 
    */
   public void setConfigured(boolean value) {
      this.configured = value;
   }

}
