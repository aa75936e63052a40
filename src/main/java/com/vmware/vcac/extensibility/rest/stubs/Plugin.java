package com.vmware.vcac.extensibility.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "plugin", propOrder = {
    "id",
    "metadata",
    "pluginUrl"
})
@XmlRootElement(name = "plugin")
public class Plugin implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // Used as the last path segment in PluginService, for example "plugins/" + id.
    protected String id;
    protected String metadata;
    protected String pluginUrl;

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
     * Gets the value of the metadata property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMetadata(String value) {
        this.metadata = value;
    }

    /**
     * Gets the value of the pluginUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPluginUrl() {
        return pluginUrl;
    }

    /**
     * Sets the value of the pluginUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPluginUrl(String value) {
        this.pluginUrl = value;
    }

}
