package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data used by providers to perform any types of operation on requested objects.     This is giving by IaaS when executes a provider request.     The catalogItemTypeId can be null when the provider service
 * is registered for resource operations and handle the operation requests through the requested object identity data in provider resources.
 *
 *
 * <p>Java class for providerRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="providerRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="requestedObjectId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="catalogItemTypeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="targetResourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="targetResourceTypeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="targetResourceProviderId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="targetResourceInternalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reasons" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organization" type="catalogOrganizationReference" minOccurs="0"/>
 *         &lt;element name="requestedFor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestData" type="literalMap" minOccurs="0"/>
 *       &lt;/all>
 *       &lt;attribute name="catalogRequestId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="requestNumber" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerRequest", propOrder = {})
@XmlRootElement(name = "providerRequest")
public class ProviderRequest
        implements Serializable, Serviceable {

    /**
     * @doclet.suid
     */
    private static final long serialVersionUID = 1L;
    /**
     * Id of the requested object. The service brokering an operation   before the approval should set it. The providers should not set this field.
     *
     */
    protected String requestedObjectId;
    /**
     * Id of the catalog item type. This is target catalog item type when the provider is performing a catalog item operation.
     *
     */
    protected String catalogItemTypeId;
    /**
     * The id of the resource target for this request. Only some
     * types of requests has it (as service requests, and some types of resource operations). The same resource can be managed by different providers so,
     * the providerId should be specified to determinate what is the resource of interest when this target resource is used by other service requests.
     * This is the external resource internal raw reference when handling a resource operation.
     *
     */
    protected String targetResourceId;
    /**
     * The resource type of the target resources. Only some types of
     * requests has it (as service requests, and some types of resource operations). Only this field identified the request as a catalogService or a
     * resourceOperation.
     *
     */
    protected String targetResourceTypeId;
    /**
     * Internal request reference to receive calls to the corresponding Iaas request.
     *
     */
    protected String targetResourceProviderId;
    /**
     * Raw reference to the target resource controlled by this (and other) providers
     *
     */
    protected String targetResourceInternalId;
    /**
     * Container for a providerRequest's description
     */
    protected String description;
    /**
     * Container for a providerRequest's reasons
     */
    protected String reasons;
    /**
     * Container for a providerRequest's organization
     */
    protected CatalogOrganizationReference organization;
    /**
     * Container for a providerRequest's requested for
     */
    protected String requestedFor;
    /**
     * Container for a providerRequest's requested by
     */
    protected String requestedBy;
    /**
     * Request inputs. Depending the provider and the operation type this contains the specific request data for the provider that is sending this request.
     *
     */
    protected LiteralMap requestData;
    /**
     * Catalog Id of the (service) request that generated this notification. Only
     * when the notification is related with a catalog request.
     *
     */
    @XmlAttribute(name = "catalogRequestId")
    protected String catalogRequestId;
    /**
     * Request number of the (service) request that generated this notification. Only
     * when the notification is related with a catalog request.
     *
     */
    @XmlAttribute(name = "requestNumber")
    protected Long requestNumber;

    /**
     * Gets the value of the requestedObjectId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRequestedObjectId() {
        // propOrder is empty because the schema uses xs:all: these elements may arrive in any
        // order, each at most once.
        return requestedObjectId;
    }

    /**
     * Sets the value of the requestedObjectId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRequestedObjectId(String value) {
        // No guard stops a provider from setting this, even though the field comment says
        // providers should not.
        this.requestedObjectId = value;
    }

    /**
     * Gets the value of the catalogItemTypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalogItemTypeId() {
        // Null is a valid state; the class comment describes when that happens.
        return catalogItemTypeId;
    }

    /**
     * Sets the value of the catalogItemTypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalogItemTypeId(String value) {
        this.catalogItemTypeId = value;
    }

    /**
     * Gets the value of the targetResourceId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTargetResourceId() {
        // May be null for request kinds that have no target resource.
        return targetResourceId;
    }

    /**
     * Sets the value of the targetResourceId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTargetResourceId(String value) {
        this.targetResourceId = value;
    }

    /**
     * Gets the value of the targetResourceTypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTargetResourceTypeId() {
        // Nothing in this class enforces the catalogService versus resourceOperation distinction;
        // it depends only on whether callers set this field.
        return targetResourceTypeId;
    }

    /**
     * Sets the value of the targetResourceTypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTargetResourceTypeId(String value) {
        this.targetResourceTypeId = value;
    }

    /**
     * Gets the value of the targetResourceProviderId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTargetResourceProviderId() {
        // Plain string, stored and returned as is.
        return targetResourceProviderId;
    }

    /**
     * Sets the value of the targetResourceProviderId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTargetResourceProviderId(String value) {
        this.targetResourceProviderId = value;
    }

    /**
     * Gets the value of the targetResourceInternalId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTargetResourceInternalId() {
        // Raw reference text, passed through unchanged.
        return targetResourceInternalId;
    }

    /**
     * Sets the value of the targetResourceInternalId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTargetResourceInternalId(String value) {
        this.targetResourceInternalId = value;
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
        // Null when no description element was received.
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
     * Gets the value of the reasons property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasons() {
        // One string, not a list, even though the name is plural.
        return reasons;
    }

    /**
     * Sets the value of the reasons property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasons(String value) {
        this.reasons = value;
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
        // Returned by reference; null when absent.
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
     * Gets the value of the requestedFor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRequestedFor() {
        // Stored and returned as text, with no format check.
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
        // Independent of requestedFor; nothing here compares the two.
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
     * Gets the value of the requestData property.
     *
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *
     */
    public LiteralMap getRequestData() {
        // Returned by reference, so changes to the map change the request that is marshalled.
        return requestData;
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
        // Keeps the caller's map; null removes the requestData element.
        this.requestData = value;
    }

    /**
     * Gets the value of the catalogRequestId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalogRequestId() {
        // Bound as an XML attribute, not an element; null means the attribute is absent.
        return catalogRequestId;
    }

    /**
     * Sets the value of the catalogRequestId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalogRequestId(String value) {
        // Setting null removes the attribute on output.
        this.catalogRequestId = value;
    }

    /**
     * Gets the value of the requestNumber property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getRequestNumber() {
        // Boxed Long so that an absent attribute reads as null; unboxing without a null check
        // throws NullPointerException.
        return requestNumber;
    }

    /**
     * Sets the value of the requestNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setRequestNumber(Long value) {
        // Any long is accepted; there is no sign or range check here.
        this.requestNumber = value;
    }

}
