package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element is named directory rather than identityStore, matching the directories path
 * used by IdentityStoreClientServiceImpl. propOrder is alphabetical and must list every field.
 * JAXB reads these fields directly, bypassing the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStore", propOrder = {"alias", "description", "domain", "groupBaseSearchDn", "name", "password", "type", "url", "userBaseSearchDn", "userNameDn"})
@XmlRootElement(name = "directory")
public class IdentityStore implements Serializable, Serviceable {

    // A fixed ID keeps Java serialization stable when fields are added.
    private static final long serialVersionUID = 1L;

    protected String alias;
    protected String description;
    // updateOrCreateIdentityStore uses this value as the {id} path segment. It therefore
    // identifies the store for PUT, and it must be set before that call.
    protected String domain;
    protected String groupBaseSearchDn;
    protected String name;
    protected String password;
    // Bound through the IdentityStoreType XML enum, so only LDAP, AD or NATIVE_AD are written.
    protected IdentityStoreType type;
    protected String url;
    protected String userBaseSearchDn;
    protected String userNameDn;

    /**
     * Gets the value of the alias property.
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets the value of the alias property.
     */
    public void setAlias(String value) {
        this.alias = value;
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
     * Gets the value of the groupBaseSearchDn property.
     */
    public String getGroupBaseSearchDn() {
        return groupBaseSearchDn;
    }

    /**
     * Sets the value of the groupBaseSearchDn property.
     */
    public void setGroupBaseSearchDn(String value) {
        this.groupBaseSearchDn = value;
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
     * Gets the value of the password property.
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link IdentityStoreType }
     *
     */
    public IdentityStoreType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link IdentityStoreType }
     *
     */
    public void setType(IdentityStoreType value) {
        this.type = value;
    }

    /**
     * Gets the value of the url property.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the userBaseSearchDn property.
     */
    public String getUserBaseSearchDn() {
        return userBaseSearchDn;
    }

    /**
     * Sets the value of the userBaseSearchDn property.
     */
    public void setUserBaseSearchDn(String value) {
        this.userBaseSearchDn = value;
    }

    /**
     * Gets the value of the userNameDn property.
     */
    public String getUserNameDn() {
        return userNameDn;
    }

    /**
     * Sets the value of the userNameDn property.
     */
    public void setUserNameDn(String value) {
        this.userNameDn = value;
    }

}
