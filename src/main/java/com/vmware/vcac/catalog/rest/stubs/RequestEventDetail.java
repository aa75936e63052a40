package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *  a request event detail object describes a specific events that took place during processing of a request
 * 
 * <p>Java class for requestEventDetail complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="requestEventDetail"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="eventCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="severity" type="requestEventSeverity" minOccurs="0"/&gt;
 *         &lt;element name="source" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="systemMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="userMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestEventDetail", propOrder = {
      "eventCode",
      "severity",
      "source",
      "systemMessage",
      "userMessage"
})

public class RequestEventDetail
   implements Serializable, Serviceable
{


   // Without XmlRootElement, this is only marshalled inside an enclosing type, such as the details
   // list of RequestEvent. All five fields default to null, and an unset field is omitted from the
   // XML.
   private static final long serialVersionUID = 1L;
   protected String eventCode;
   // This detail's severity is stored separately from the enclosing event's severity, and nothing
   // here keeps the two in step.
   protected RequestEventSeverity severity;
   protected String source;
   // systemMessage and userMessage are independent, so setting one does not fill the other.
   protected String systemMessage;
   protected String userMessage;

   /**
    * obtain the event code
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getEventCode() {
      return eventCode;
   }

   /**
    * set the event code
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setEventCode(String value) {
      this.eventCode = value;
   }

   /**
    * obtain the severity of the event
    * 
    * @return
    *     possible object is
    *     {@link RequestEventSeverity }
    *     
    */
   public RequestEventSeverity getSeverity() {
      return severity;
   }

   /**
    * set the severity of the event
    * 
    * @param value
    *     allowed object is
    *     {@link RequestEventSeverity }
    *     
    */
   public void setSeverity(RequestEventSeverity value) {
      this.severity = value;
   }

   /**
    * obtain the source subsystem
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getSource() {
      return source;
   }

   /**
    * set the source subsystem
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setSource(String value) {
      this.source = value;
   }

   /**
    * obtain the technical details of the event in English
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getSystemMessage() {
      return systemMessage;
   }

   /**
    * set the technical details of the event in English
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setSystemMessage(String value) {
      this.systemMessage = value;
   }

   /**
    * obtain the details of the event suitable for non-technical end-users
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getUserMessage() {
      return userMessage;
   }

   /**
    * set the details of the event suitable for non-technical end-users
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setUserMessage(String value) {
      this.userMessage = value;
   }

}
