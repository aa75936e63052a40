package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows this propOrder list, not declaration or alphabetical order. Editing the
 * list changes output, and every field must appear in it. The root element lets a Group stand
 * alone as a document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "group", propOrder = {"groupType", "netbios", "name", "fqdn", "domain", "description", "principalId"})
@XmlRootElement(name = "group")
public class Group implements Serializable, Serviceable {

    // Fixed so that adding fields stays compatible with previously serialized instances.
    private static final long serialVersionUID = 1L;

    // Bound through the Type XML enum, so it is written as the constant name.
    protected Type groupType;
    protected String netbios;
    protected String name;
    protected String fqdn;
    protected String domain;
    protected String description;
    // Uses the platform PrincipalId type, so its own binding governs how this element is written.
    protected PrincipalId principalId;

    /**
     * Gets the value of the groupType property.
     *
     * @return
     *     possible object is
     *     {@link Type }
     *
     */
    public Type getGroupType() {
        return groupType;
    }

    /**
     * Sets the value of the groupType property.
     *
     * @param value
     *     allowed object is
     *     {@link Type }
     *
     */
    public void setGroupType(Type value) {
        this.groupType = value;
    }

    /**
     * Gets the value of the netbios property.
     */
    public String getNetbios() {
        return netbios;
    }

    /**
     * Sets the value of the netbios property.
     */
    public void setNetbios(String value) {
        this.netbios = value;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the fqdn property.
     */
    public String getFqdn() {
        return fqdn;
    }

    /**
     * Sets the value of the fqdn property.
     */
    public void setFqdn(String value) {
        this.fqdn = value;
    }

    /**
     * Gets the value of the domain property.
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     */
    public void setDomain(String value) {
        this.domain = value;
    }

    /**
     * Gets the value of the description property.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the principalId property.
     */
    public PrincipalId getPrincipalId() {
        return principalId;
    }

    /**
     * Sets the value of the principalId property.
     */
    public void setPrincipalId(PrincipalId value) {
        this.principalId = value;
    }

}
