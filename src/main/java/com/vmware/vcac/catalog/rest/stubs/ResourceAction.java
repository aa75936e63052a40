package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>Java class for resourceAction complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="resourceAction"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="resourceOperation"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="bindingId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="callbacks" type="resourceActionCallbackSupport" minOccurs="0"/&gt;
 *         &lt;element name="forms" type="resourceActionForms" minOccurs="0"/&gt;
 *         &lt;element name="organization" type="catalogOrganizationReference" minOccurs="0"/&gt;
 *         &lt;element name="providerTypeRef" type="labelledReference" minOccurs="0"/&gt;
 *         &lt;element name="requestSchema" type="schemaInfo" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceAction", propOrder = {
      "bindingId",
      "callbacks",
      "forms",
      "organization",
      "providerTypeRef",
      "requestSchema"
})

@XmlRootElement(name = "resourceAction")
public class ResourceAction
   extends ResourceOperation
   implements Serializable
{


   // Because this extends ResourceOperation, JAXB writes the inherited elements first and then the
   // six listed in propOrder. propOrder names only the fields declared in this class. Changing
   // serialVersionUID breaks reading previously serialized actions.
   private static final long serialVersionUID = 1L;
   // required = true marks the element as mandatory in the schema. Without schema validation, JAXB
   // still marshals a null value, and the setter accepts null.
   @XmlElement(required = true)
   protected String bindingId;
   protected ResourceActionCallbackSupport callbacks;
   protected ResourceActionForms forms;
   // This organization is stored apart from any request's organization, and nothing here copies
   // one to the other.
   protected CatalogOrganizationReference organization;
   protected LabelledReference providerTypeRef;
   // Null means no request schema is attached, and the element is then omitted.
   protected SchemaInfo requestSchema;

   /**
    * Gets the value of the bindingId property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getBindingId() {
      return bindingId;
   }

   /**
    * Sets the value of the bindingId property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setBindingId(String value) {
      this.bindingId = value;
   }

   /**
    * Gets the value of the callbacks property.
    *
    * @return
    *     possible object is
    *     {@link ResourceActionCallbackSupport }
    *
    */
   public ResourceActionCallbackSupport getCallbacks() {
      return callbacks;
   }

   /**
    * Sets the value of the callbacks property.
    *
    * @param value
    *     allowed object is
    *     {@link ResourceActionCallbackSupport }
    *
    */
   public void setCallbacks(ResourceActionCallbackSupport value) {
      this.callbacks = value;
   }

   /**
    * Gets the value of the forms property.
    *
    * @return
    *     possible object is
    *     {@link ResourceActionForms }
    *
    */
   public ResourceActionForms getForms() {
      return forms;
   }

   /**
    * Sets the value of the forms property.
    *
    * @param value
    *     allowed object is
    *     {@link ResourceActionForms }
    *
    */
   public void setForms(ResourceActionForms value) {
      this.forms = value;
   }

   /**
    * Gets the value of the organization property.
    *
    * @return
    *     possible object is
    *     {@link CatalogOrganizationReference }
    *
    */
   public CatalogOrganizationReference getOrganization() {
      return organization;
   }

   /**
    * Sets the value of the organization property.
    *
    * @param value
    *     allowed object is
    *     {@link CatalogOrganizationReference }
    *
    */
   public void setOrganization(CatalogOrganizationReference value) {
      this.organization = value;
   }

   /**
    * The providerTypeRef attribute gets the reference to the provider type
    * (representing the provider platform).
    *
    * @return
    *     possible object is
    *     {@link LabelledReference }
    *
    */
   public LabelledReference getProviderTypeRef() {
	   return providerTypeRef;
   }

   /**
    * The providerTypeRef attribute sets the reference to the provider type
    * (representing the provider platform).
    *
    * @param value
    *     allowed object is
    *     {@link LabelledReference }
    *
    */
   public void setProviderTypeRef(LabelledReference value) {
	   this.providerTypeRef = value;
   }

   /**
    * Gets the value of the requestSchema property.
    *
    * @return
    *     possible object is
    *     {@link SchemaInfo }
    *
    */
   public SchemaInfo getRequestSchema() {
      return requestSchema;
   }

   /**
    * Sets the value of the requestSchema property.
    *
    * @param value
    *     allowed object is
    *     {@link SchemaInfo }
    *
    */
   public void setRequestSchema(SchemaInfo value) {
      this.requestSchema = value;
   }

}
