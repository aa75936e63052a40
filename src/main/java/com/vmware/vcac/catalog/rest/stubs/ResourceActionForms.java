package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for resourceActionForms complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="resourceActionForms"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="requestDetails" type="formReference" minOccurs="0"/&gt;
 *         &lt;element name="requestPostApproval" type="formReference" minOccurs="0"/&gt;
 *         &lt;element name="requestPreApproval" type="formReference" minOccurs="0"/&gt;
 *         &lt;element name="requestSubmission" type="formReference" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="catalogRequestInfoHidden" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="requestFormScale" type="formScale" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceActionForms", propOrder = {
      "requestDetails",
      "requestPostApproval",
      "requestPreApproval",
      "requestSubmission"
})

public class ResourceActionForms
   implements Serializable, Serviceable
{


   // The four form references are elements written in propOrder order. The two fields after them
   // are attributes and must stay out of propOrder. Any reference may be null, in which case its
   // element is omitted.
   private static final long serialVersionUID = 1L;
   protected FormReference requestDetails;
   protected FormReference requestPostApproval;
   protected FormReference requestPreApproval;
   protected FormReference requestSubmission;
   // Because this is a boxed Boolean, it has three states: true, false, or null when the attribute
   // was absent. Only null leaves the attribute out of the output.
   @XmlAttribute(name = "catalogRequestInfoHidden")
   protected Boolean catalogRequestInfoHidden;
   @XmlAttribute(name = "requestFormScale")
   protected FormScale requestFormScale;

   /**
    * Gets the value of the requestDetails property.
    * 
    * @return
    *     possible object is
    *     {@link FormReference }
    *     
    */
   public FormReference getRequestDetails() {
      return requestDetails;
   }

   /**
    * Sets the value of the requestDetails property.
    * 
    * @param value
    *     allowed object is
    *     {@link FormReference }
    *     
    */
   public void setRequestDetails(FormReference value) {
      this.requestDetails = value;
   }

   /**
    * Gets the value of the requestPostApproval property.
    * 
    * @return
    *     possible object is
    *     {@link FormReference }
    *     
    */
   public FormReference getRequestPostApproval() {
      return requestPostApproval;
   }

   /**
    * Sets the value of the requestPostApproval property.
    * 
    * @param value
    *     allowed object is
    *     {@link FormReference }
    *     
    */
   public void setRequestPostApproval(FormReference value) {
      this.requestPostApproval = value;
   }

   /**
    * Gets the value of the requestPreApproval property.
    * 
    * @return
    *     possible object is
    *     {@link FormReference }
    *     
    */
   public FormReference getRequestPreApproval() {
      return requestPreApproval;
   }

   /**
    * Sets the value of the requestPreApproval property.
    * 
    * @param value
    *     allowed object is
    *     {@link FormReference }
    *     
    */
   public void setRequestPreApproval(FormReference value) {
      this.requestPreApproval = value;
   }

   /**
    * Gets the value of the requestSubmission property.
    * 
    * @return
    *     possible object is
    *     {@link FormReference }
    *     
    */
   public FormReference getRequestSubmission() {
      return requestSubmission;
   }

   /**
    * Sets the value of the requestSubmission property.
    * 
    * @param value
    *     allowed object is
    *     {@link FormReference }
    *     
    */
   public void setRequestSubmission(FormReference value) {
      this.requestSubmission = value;
   }

   /**
    * Gets the value of the catalogRequestInfoHidden property.
    * 
    * @return
    *     possible object is
    *     {@link Boolean }
    *     
    */
   public Boolean isCatalogRequestInfoHidden() {
      // This can return null, and unboxing it directly in a condition throws NullPointerException.
      // Comparing against Boolean.TRUE avoids that.
      return catalogRequestInfoHidden;
   }

   /**
    * Sets the value of the catalogRequestInfoHidden property.
    * 
    * @param value
    *     allowed object is
    *     {@link Boolean }
    *     
    */
   public void setCatalogRequestInfoHidden(Boolean value) {
      this.catalogRequestInfoHidden = value;
   }

   /**
    * Gets the value of the requestFormScale property.
    * 
    * @return
    *     possible object is
    *     {@link FormScale }
    *     
    */
   public FormScale getRequestFormScale() {
      // Returns null when the requestFormScale attribute was absent.
      return requestFormScale;
   }

   /**
    * Sets the value of the requestFormScale property.
    * 
    * @param value
    *     allowed object is
    *     {@link FormScale }
    *     
    */
   public void setRequestFormScale(FormScale value) {
      this.requestFormScale = value;
   }

}
