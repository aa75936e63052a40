package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for csEndpointConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="csEndpointConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="providerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pluginName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rootObjectUri" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rootObjectClass" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rootObjectId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastUpdatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="lastUpdatedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="editable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="deletable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="multiEndpointAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csEndpointConfiguration", propOrder = { "id", "name", "description", "tenantId", "providerId",
      "pluginName", "rootObjectUri", "rootObjectClass", "rootObjectId", "lastUpdatedDate", "lastUpdatedBy",
      "editable", "deletable", "multiEndpointAllowed" })
@XmlRootElement(name = "CsEndpointConfiguration")
public class CsEndpointConfiguration implements Serializable, Serviceable {

   // Changing this value makes instances serialized earlier fail to deserialize. JAXB binds the
   // fields directly, in propOrder order, and every element field must be listed there. The root
   // element is named "CsEndpointConfiguration", with a capital C, unlike the type name, and
   // documents must use exactly that name.
   private static final long serialVersionUID = 1L;
   // The string fields are optional in the schema. A null field is left out of the XML on output,
   // and a missing element leaves the field null on input.
   protected String id;
   protected String name;
   protected String description;
   protected String tenantId;
   protected String providerId;
   protected String pluginName;
   protected String rootObjectUri;
   protected String rootObjectClass;
   protected String rootObjectId;
   // Pins the date to the xs:dateTime form that the schema above declares.
   @XmlSchemaType(name = "dateTime")
   protected Date lastUpdatedDate;
   protected String lastUpdatedBy;
   // These three flags are primitives, so they default to false and are always written, as the
   // schema requires. A document without one of them unmarshals it as false, which cannot be told
   // apart from an explicit false.
   protected boolean editable;
   protected boolean deletable;
   protected boolean multiEndpointAllowed;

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
    * Gets the value of the tenantId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getTenantId() {
      return tenantId;
   }

   /**
    * Sets the value of the tenantId property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setTenantId(String value) {
      this.tenantId = value;
   }

   /**
    * Gets the value of the providerId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getProviderId() {
      return providerId;
   }

   /**
    * Sets the value of the providerId property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setProviderId(String value) {
      this.providerId = value;
   }

   /**
    * Gets the value of the pluginName property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getPluginName() {
      return pluginName;
   }

   /**
    * Sets the value of the pluginName property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setPluginName(String value) {
      this.pluginName = value;
   }

   /**
    * Gets the value of the rootObjectUri property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getRootObjectUri() {
      return rootObjectUri;
   }

   /**
    * Sets the value of the rootObjectUri property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setRootObjectUri(String value) {
      this.rootObjectUri = value;
   }

   /**
    * Gets the value of the rootObjectClass property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getRootObjectClass() {
      return rootObjectClass;
   }

   /**
    * Sets the value of the rootObjectClass property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setRootObjectClass(String value) {
      this.rootObjectClass = value;
   }

   /**
    * Gets the value of the rootObjectId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getRootObjectId() {
      return rootObjectId;
   }

   /**
    * Sets the value of the rootObjectId property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setRootObjectId(String value) {
      this.rootObjectId = value;
   }

   /**
    * Gets the value of the lastUpdatedDate property.
    * 
    * @return possible object is {@link Date }
    * 
    */
   public Date getLastUpdatedDate() {
      // Returns the stored Date itself, so changing the returned object changes this
      // configuration.
      return lastUpdatedDate;
   }

   /**
    * Sets the value of the lastUpdatedDate property.
    * 
    * @param value
    *           allowed object is {@link Date }
    * 
    */
   public void setLastUpdatedDate(Date value) {
      // Keeps the caller's Date by reference, so later changes the caller makes to it show up
      // here.
      this.lastUpdatedDate = value;
   }

   /**
    * Gets the value of the lastUpdatedBy property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getLastUpdatedBy() {
      return lastUpdatedBy;
   }

   /**
    * Sets the value of the lastUpdatedBy property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setLastUpdatedBy(String value) {
      this.lastUpdatedBy = value;
   }

   /**
    * Gets the value of the editable property.
    * 
    */
   public boolean isEditable() {
      return editable;
   }

   /**
    * Sets the value of the editable property.
    * 
    */
   public void setEditable(boolean value) {
      this.editable = value;
   }

   /**
    * Gets the value of the deletable property.
    * 
    */
   public boolean isDeletable() {
      return deletable;
   }

   /**
    * Sets the value of the deletable property.
    * 
    */
   public void setDeletable(boolean value) {
      this.deletable = value;
   }

   /**
    * Gets the value of the multiEndpointAllowed property.
    * 
    */
   public boolean isMultiEndpointAllowed() {
      return multiEndpointAllowed;
   }

   /**
    * Sets the value of the multiEndpointAllowed property.
    * 
    */
   public void setMultiEndpointAllowed(boolean value) {
      this.multiEndpointAllowed = value;
   }

}
