package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 *  a request event object summarizes the events that took place during the execution of a request
 * 
 * <p>Java class for requestEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="requestEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="details" type="requestEventDetail" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="request" type="request" minOccurs="0"/&gt;
 *         &lt;element name="severity" type="requestEventSeverity" minOccurs="0"/&gt;
 *         &lt;element name="state" type="requestState" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestEvent", propOrder = {
      "date",
      "description",
      "details",
      "id",
      "request",
      "severity",
      "state"
})

@XmlRootElement(name = "requestEvent")
public class RequestEvent
   implements Serializable, Serviceable
{


   // This is a root element in its own right. JAXB reads and writes the fields directly, in
   // propOrder order, so any new element field must be added to propOrder too. Changing
   // serialVersionUID breaks deserialization of previously serialized events.
   private static final long serialVersionUID = 1L;
   @XmlSchemaType(name = "dateTime")
   protected Date date;
   protected String description;
   // Because the list is nillable, a null entry is written as an empty element marked xsi:nil
   // rather than dropped. The field stays null until getDetails is first called or JAXB fills it.
   @XmlElement(nillable = true)
   protected List<RequestEventDetail> details;
   protected String id;
   // The field is declared as the abstract Request, so it can only be read back when the data
   // names a concrete subtype: "@type" in JSON or xsi:type in XML.
   protected Request request;
   protected RequestEventSeverity severity;
   protected RequestState state;

   /**
    * obtain the date of the request event
    * 
    * @return
    *     possible object is
    *     {@link Date }
    *     
    */
   public Date getDate() {
      // Returns the stored Date instance, not a copy.
      return date;
   }

   /**
    * set the date of the request event
    * 
    * @param value
    *     allowed object is
    *     {@link Date }
    *     
    */
   public void setDate(Date value) {
      this.date = value;
   }

   /**
    * obtain the summary of the request event
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getDescription() {
      return description;
   }

   /**
    * set the summary of the request event
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setDescription(String value) {
      this.description = value;
   }

   /**
    * Gets the value of the details property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the details property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getDetails().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link RequestEventDetail }
    * 
    * 
    */
   public List<RequestEventDetail> getDetails() {
      // This never returns null, because the first call replaces a null field with an empty list.
      // Both states produce no details elements in the output, but after any call the field is no
      // longer null.
      if (details == null) {
         details = new ArrayList<RequestEventDetail>();
      }
      return this.details;
   }

   /**
    * Gets the value of the id property.
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getId() {
      return id;
   }

   /**
    * Sets the value of the id property.
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setId(String value) {
      this.id = value;
   }

   /**
    * Gets the value of the request property.
    * 
    * @return
    *     possible object is
    *     {@link Request }
    *     
    */
   public Request getRequest() {
      return request;
   }

   /**
    * Sets the value of the request property.
    * 
    * @param value
    *     allowed object is
    *     {@link Request }
    *     
    */
   public void setRequest(Request value) {
      this.request = value;
   }

   /**
    * Gets the value of the severity property.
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
    * Sets the value of the severity property.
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
    * Gets the value of the state property.
    * 
    * @return
    *     possible object is
    *     {@link RequestState }
    *     
    */
   public RequestState getState() {
      return state;
   }

   /**
    * Sets the value of the state property.
    * 
    * @param value
    *     allowed object is
    *     {@link RequestState }
    *     
    */
   public void setState(RequestState value) {
      this.state = value;
   }

}
