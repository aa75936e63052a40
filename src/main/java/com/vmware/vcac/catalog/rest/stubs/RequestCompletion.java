package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for requestCompletion complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="requestCompletion"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="completionDetails" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="requestCompletionState" type="requestCompletionState" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestCompletion", propOrder = {
      "completionDetails",
      "requestCompletionState"
})

@XmlRootElement(name = "requestCompletion")
public class RequestCompletion
   implements Serializable, Serviceable
{


   // This can be a document root or nested inside a request. Both fields are optional and start as
   // null, and an unset field is left out of the XML. Changing serialVersionUID breaks
   // deserialization of previously serialized instances.
   private static final long serialVersionUID = 1L;
   protected String completionDetails;
   protected RequestCompletionState requestCompletionState;

   /**
    * Gets the value of the completionDetails property.
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getCompletionDetails() {
      return completionDetails;
   }

   /**
    * Sets the value of the completionDetails property.
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setCompletionDetails(String value) {
      this.completionDetails = value;
   }

   /**
    * Gets the value of the requestCompletionState property.
    * 
    * @return
    *     possible object is
    *     {@link RequestCompletionState }
    *     
    */
   public RequestCompletionState getRequestCompletionState() {
      // Returns null when no completion state was sent, so callers must not assume SUCCESSFUL or
      // FAILED is always present.
      return requestCompletionState;
   }

   /**
    * Sets the value of the requestCompletionState property.
    * 
    * @param value
    *     allowed object is
    *     {@link RequestCompletionState }
    *     
    */
   public void setRequestCompletionState(RequestCompletionState value) {
      this.requestCompletionState = value;
   }

}
