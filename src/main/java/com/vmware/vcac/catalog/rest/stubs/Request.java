package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * 
 * 
 * <p>Java class for request complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="request"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="iconId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="reasons" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="requestedFor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="requestedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="organization" type="catalogOrganizationReference" minOccurs="0"/&gt;
 *         &lt;element name="requestorEntitlementId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="preApprovalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="postApprovalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dateCreated" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="lastUpdated" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="dateSubmitted" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="dateApproved" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="dateCompleted" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="quote" type="requestQuote" minOccurs="0"/&gt;
 *         &lt;element name="requestCompletion" type="requestCompletion" minOccurs="0"/&gt;
 *         &lt;element name="requestData" type="literalMap" minOccurs="0"/&gt;
 *         &lt;element name="retriesRemaining" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="requestedItemName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="requestedItemDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *       &lt;attribute name="state" type="requestState" /&gt;
 *       &lt;attribute name="stateName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="phase" type="requestPhase" /&gt;
 *       &lt;attribute name="executionStatus" type="requestExecutionStatus" /&gt;
 *       &lt;attribute name="waitingStatus" type="requestWaitingStatus" /&gt;
 *       &lt;attribute name="approvalStatus" type="requestApprovalStatus" /&gt;
 *       &lt;attribute name="requestNumber" use="required" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "request", propOrder = {
      "id",
      "iconId",
      "description",
      "reasons",
      "requestedFor",
      "requestedBy",
      "organization",
      "requestorEntitlementId",
      "preApprovalId",
      "postApprovalId",
      "dateCreated",
      "lastUpdated",
      "dateSubmitted",
      "dateApproved",
      "dateCompleted",
      "quote",
      "requestCompletion",
      "requestData",
      "retriesRemaining",
      "requestedItemName",
      "requestedItemDescription"
})

@XmlSeeAlso({
      // These are the concrete subclasses, listed so that a JAXB context built for Request can
      // also marshal and unmarshal them. A new subclass must be added here as well.
      ResourceActionRequest.class,
      CatalogItemRequest.class
})
@XmlRootElement(name = "request")
@JsonSubTypes({
   // Each subtype name here is the value written to and read from the "@type" JSON property. It
   // must match on both sides, because JSON without that property cannot be read as the abstract
   // Request.
   @JsonSubTypes.Type(value = ResourceActionRequest.class, name = "ResourceActionRequest"),
   @JsonSubTypes.Type(value = CatalogItemRequest.class, name = "CatalogItemRequest") })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
public abstract class Request
   implements Serializable, Serviceable
{


   // With field access, JAXB reads and writes these fields directly rather than through the
   // getters and setters. That is why fields with no setter are still filled when a request is
   // read. Every non-attribute field must appear in propOrder or building the JAXB context fails,
   // and attribute fields must stay out of it. Changing serialVersionUID makes previously
   // serialized requests fail to deserialize.
   private static final long serialVersionUID = 1L;
   // All five Date fields map to xsd:dateTime, so the time of day is kept along with the date.
   @XmlSchemaType(name = "dateTime")
   protected Date dateApproved;
   @XmlSchemaType(name = "dateTime")
   protected Date dateCompleted;
   @XmlSchemaType(name = "dateTime")
   protected Date dateCreated;
   @XmlSchemaType(name = "dateTime")
   protected Date dateSubmitted;
   protected String description;
   protected String id;
   protected String iconId;
   // This is written as an XML attribute, so it has no place in propOrder, and null leaves the
   // attribute out. There is a getter but no setter, so only unmarshalling or a subclass gives it
   // a value.
   @XmlAttribute
   protected Long version;
   @XmlSchemaType(name = "dateTime")
   protected Date lastUpdated;
   protected CatalogOrganizationReference organization;
   protected RequestQuote quote;
   protected RequestCompletion requestCompletion;
   protected String requestedFor;
   protected String requestedBy;
   protected String requestorEntitlementId;
   // state, stateName, phase, executionStatus, waitingStatus and approvalStatus are all attributes
   // set independently. Nothing in this class derives one from another, so a caller changing one
   // must update the related ones itself.
   @XmlAttribute
   protected RequestState state;
   @XmlAttribute
   protected String stateName;
   @XmlAttribute
   protected RequestPhase phase;
   @XmlAttribute
   protected RequestExecutionStatus executionStatus;
   @XmlAttribute
   protected RequestWaitingStatus waitingStatus;
   @XmlAttribute
   protected RequestApprovalStatus approvalStatus;
   protected String reasons;
   // Because this is a primitive long, it is 0 until filled and is always written, which matches
   // the schema's use="required". There is no setter, so only unmarshalling or a subclass assigns
   // it.
   @XmlAttribute
   protected long requestNumber;
   // The LiteralMap reference passed to the setter is stored as is and handed back by the getter;
   // no copy is made.
   protected LiteralMap requestData;
   protected String preApprovalId;
   protected String postApprovalId;
   // This is boxed so that an absent value stays null instead of reading as zero retries.
   protected Long retriesRemaining;
   
   // Since a request can be to purchase a CatalogItem or to perform an action on a ResourceOperation, these two fields will
   // provide information regarding what was requested.
   // The requestedItemName is the "friendly display name" that can be used in multiple views
   // The requestedItemDescription is the "details description" that would be used in a descriptive view
   protected String requestedItemName;
   protected String requestedItemDescription;

   /**
    * Gets the value of the dateApproved property.
    * 
    * @return
    *     possible object is
    *     {@link Date }
    *     
    */
   public Date getDateApproved() {
      // This returns the stored Date instance, not a copy, so a caller changing it changes this
      // request. The same holds for every Date getter and setter in this class.
      return dateApproved;
   }

   /**
    * Sets the value of the dateApproved property.
    * 
    * @param value
    *     allowed object is
    *     {@link Date }
    *     
    */
   public void setDateApproved(Date value) {
      // The caller's Date instance is kept, so later changes the caller makes to it show up here.
      this.dateApproved = value;
   }

   /**
    * Gets the value of the dateCompleted property.
    * 
    * @return
    *     possible object is
    *     {@link Date }
    *     
    */
   public Date getDateCompleted() {
      return dateCompleted;
   }

   /**
    * Sets the value of the dateCompleted property.
    * 
    * @param value
    *     allowed object is
    *     {@link Date }
    *     
    */
   public void setDateCompleted(Date value) {
      this.dateCompleted = value;
   }

   /**
    * Gets the value of the dateCreated property.
    * 
    * @return
    *     possible object is
    *     {@link Date }
    *     
    */
   public Date getDateCreated() {
      return dateCreated;
   }

   /**
    * Sets the value of the dateCreated property.
    * 
    * @param value
    *     allowed object is
    *     {@link Date }
    *     
    */
   public void setDateCreated(Date value) {
      this.dateCreated = value;
   }

   /**
    * Gets the value of the dateSubmitted property.
    * 
    * @return
    *     possible object is
    *     {@link Date }
    *     
    */
   public Date getDateSubmitted() {
      return dateSubmitted;
   }

   /**
    * Sets the value of the dateSubmitted property.
    * 
    * @param value
    *     allowed object is
    *     {@link Date }
    *     
    */
   public void setDateSubmitted(Date value) {
      this.dateSubmitted = value;
   }

   /**
    * Gets the value of the description property.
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
    * Sets the value of the description property.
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
    * Gets the value of the iconId property.
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getIconId() {
      return iconId;
   }

   /**
    * Sets the value of the iconId property.
    * 
    * @param iconId
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setIconId(String iconId) {
      this.iconId = iconId;
   }

   /**
    * Gets the value of the version property.
    * 
    * @return
    *     possible object is
    *     {@link Long }
    *     
    */
   public Long getVersion() {
      // Returns null when the data carried no version attribute.
      return version;
   }

   /**
    * Gets the value of the lastUpdated property.
    * 
    * @return
    *     possible object is
    *     {@link Date }
    *     
    */
   public Date getLastUpdated() {
      return lastUpdated;
   }

   /**
    * Sets the value of the lastUpdated property.
    * 
    * @param value
    *     allowed object is
    *     {@link Date }
    *     
    */
   public void setLastUpdated(Date value) {
      this.lastUpdated = value;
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
    * Gets the value of the quote property.
    * 
    * @return
    *     possible object is
    *     {@link RequestQuote }
    *     
    */
   public RequestQuote getQuote() {
      return quote;
   }

   /**
    * Sets the value of the quote property.
    * 
    * @param quote
    *     allowed object is
    *     {@link RequestQuote }
    *     
    */
   public void setQuote(RequestQuote quote) {
      this.quote = quote;
   }

   /**
    * Gets the value of the requestCompletion property.
    * 
    * @return
    *     possible object is
    *     {@link RequestCompletion }
    *     
    */
   public RequestCompletion getRequestCompletion() {
      return requestCompletion;
   }

   /**
    * Sets the value of the requestCompletion property.
    * 
    * @param value
    *     allowed object is
    *     {@link RequestCompletion }
    *     
    */
   public void setRequestCompletion(RequestCompletion value) {
      this.requestCompletion = value;
   }

   /**
    * Gets the value of the requestedFor property.
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getRequestedFor() {
      return requestedFor;
   }

   /**
    * Sets the value of the requestedFor property.
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setRequestedFor(String value) {
      this.requestedFor = value;
   }

   /**
    * Gets the value of the requestedBy property.
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getRequestedBy() {
      return requestedBy;
   }

   /**
    * Sets the value of the requestedBy property.
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setRequestedBy(String value) {
      this.requestedBy = value;
   }

   /**
    * Gets the value of the requestorEntitlementId property.
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getRequestorEntitlementId() {
      return requestorEntitlementId;
   }

   /**
    * Sets the value of the requestorEntitlementId property.
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setRequestorEntitlementId(String value) {
      this.requestorEntitlementId = value;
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

   /**
    * Gets the value of the stateName property.
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getStateName() {
      return stateName;
   }

   /**
    * Sets the value of the stateName property.
    * 
    * @param value
    *     allowed object is
    *     {@link String }
    *     
    */
   public void setStateName(String value) {
      this.stateName = value;
   }

   /**
    * Gets the value of the phase property.
    * 
    * @return
    *     possible object is
    *     {@link RequestPhase }
    *     
    */
   public RequestPhase getPhase() {
      return phase;
   }

   /**
    * Sets the value of the phase property.
    * 
    * @param phase
    *     allowed object is
    *     {@link RequestPhase }
    *     
    */
   public void setPhase(RequestPhase phase) {
      this.phase = phase;
   }

   /**
    * Gets the value of the executionStatus property.
    * 
    * @return
    *     possible object is
    *     {@link RequestExecutionStatus }
    *     
    */
   public RequestExecutionStatus getExecutionStatus() {
      return executionStatus;
   }

   /**
    * Sets the value of the executionStatus property.
    * 
    * @param executionStatus
    *     allowed object is
    *     {@link RequestExecutionStatus }
    *     
    */
   public void setExecutionStatus(RequestExecutionStatus executionStatus) {
      this.executionStatus = executionStatus;
   }

   /**
    * Gets the value of the waitingStatus property.
    * 
    * @return
    *     possible object is
    *     {@link RequestWaitingStatus }
    *     
    */
   public RequestWaitingStatus getWaitingStatus() {
      return waitingStatus;
   }

   /**
    * Sets the value of the waitingStatus property.
    * 
    * @param waitingStatus
    *     allowed object is
    *     {@link RequestWaitingStatus }
    *     
    */
   public void setWaitingStatus(RequestWaitingStatus waitingStatus) {
      this.waitingStatus = waitingStatus;
   }

   /**
    * Gets the value of the approvalStatus property.
    * 
    * @return
    *     possible object is
    *     {@link RequestApprovalStatus }
    *     
    */
   public RequestApprovalStatus getApprovalStatus() {
      return approvalStatus;
   }

   /**
    * Sets the value of the approvalStatus property.
    * 
    * @param approvalStatus
    *     allowed object is
    *     {@link RequestApprovalStatus }
    *     
    */
   public void setApprovalStatus(RequestApprovalStatus approvalStatus) {
      this.approvalStatus = approvalStatus;
   }

   /**
    * Gets the reasons given for request being rejected
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getReasons() {
      return reasons;
   }

   /**
    * Sets the given reasons for request being rejected
    * @param value
    */
   public void setReasons(String value) {
      this.reasons = value;
   }

   /**
    * Gets the value of the requestNumber property.
    * 
    */
   public long getRequestNumber() {
      // 0 means either never set or sent as 0; the two cannot be told apart here.
      return requestNumber;
   }

   /**
    * Sets the value of the requestData property.
    * 
    * @param value
    *     allowed object is
    *     {@link LiteralMap }
    *     
    */
   public void setRequestData(LiteralMap value) {
      // Passing null drops requestData from the XML output.
      this.requestData = value;
   }

   /**
    * Gets the value of the requestData property.
    * 
    * @return
    *     possible object is
    *     {@link LiteralMap }
    *     
    */
   public LiteralMap getRequestData() {
      return requestData;
   }

   /**
    * Gets the value of the preApprovalId property.
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getPreApprovalId() {
      return preApprovalId;
   }

   /**
    * Sets the value of the preApprovalId property.
    * 
    * @param preApprovalId
    *          pre-approval request id.
    */
   public void setPreApprovalId(String preApprovalId) {
      this.preApprovalId = preApprovalId;
   }

   /**
    * Gets the value of the postApprovalId property.
    * 
    * @return
    *     possible object is
    *     {@link String }
    *     
    */
   public String getPostApprovalId() {
      return postApprovalId;
   }

   /**
    * Sets the value of the postApprovalId property.
    * 
    * @param postApprovalId
    *          post-approval request id.
    */
   public void setPostApprovalId(String postApprovalId) {
      this.postApprovalId = postApprovalId;
   }

   /**
    * Gets the number of retries remaining for this request
    *  
    * @return number of retries remaining
    */
   public Long getRetriesRemaining() {
      // Returns null when no value was given, which is different from 0 retries remaining.
      return retriesRemaining;
   }

   /**
    * Gets the value of the requestedItemName property.
    *
    */
	public String getRequestedItemName() {
		return requestedItemName;
	}

   /**
    * Sets the value of the requestedItemName property.
    * 
    * @param requestedItemName
    */
	public void setRequestedItemName(String requestedItemName) {
		this.requestedItemName = requestedItemName;
	}

   /**
    * Gets the value of the requestedItemDescription property.
    *
    */
	public String getRequestedItemDescription() {
		return requestedItemDescription;
	}

   /**
    * Sets the value of the requestedItemDescription property.
    * 
    * @param requestedItemDescription
    */
	public void setRequestedItemDescription(String requestedItemDescription) {
		this.requestedItemDescription = requestedItemDescription;
	}

}
