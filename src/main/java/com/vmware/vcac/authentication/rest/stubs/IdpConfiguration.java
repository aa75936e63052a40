package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element is idpConfig, not the class name. Field access means the element is named
 * externalIdpURI, with URI in capitals as in the field. propOrder is alphabetical and must list
 * every field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "idpConfiguration", propOrder = {"externalIdpContent", "externalIdpURI", "id", "name"})
@XmlRootElement(name = "idpConfig")
public class IdpConfiguration implements Serializable, Serviceable {

    // A fixed ID keeps existing serialized instances readable after fields are added.
    private static final long serialVersionUID = 1L;

    protected String externalIdpContent;
    protected String externalIdpURI;
    protected String id;
    protected String name;

    /**
     * Gets the value of the externalIdpContent property.
     */
    public String getExternalIdpContent() {
        return externalIdpContent;
    }

    /**
     * Sets the value of the externalIdpContent property.
     */
    public void setExternalIdpContent(String value) {
        this.externalIdpContent = value;
    }

    /**
     * Gets the value of the externalIdpURI property.
     */
    public String getExternalIdpURI() {
        return externalIdpURI;
    }

    /**
     * Sets the value of the externalIdpURI property.
     */
    public void setExternalIdpURI(String value) {
        this.externalIdpURI = value;
    }

    /**
     * Gets the value of the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        this.id = value;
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

}
