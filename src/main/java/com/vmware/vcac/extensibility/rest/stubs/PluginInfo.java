package com.vmware.vcac.extensibility.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no propOrder because both fields are attributes, so a pluginInfo element has no
 * children. ExtensionInfo carries it as its required plugin element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginInfo")
@XmlRootElement(name = "pluginInfo")
public class PluginInfo implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    /**
     * An absent attribute is read as null.
     */
    @XmlAttribute(name = "pluginId")
    protected String pluginId;
    @XmlAttribute(name = "publisher")
    protected String publisher;

    /**
     * Gets the value of the pluginId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPluginId() {
        return pluginId;
    }

    /**
     * Sets the value of the pluginId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPluginId(String value) {
        this.pluginId = value;
    }

    /**
     * Gets the value of the publisher property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPublisher() {
        return publisher;
    }

    /**
     * Sets the value of the publisher property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPublisher(String value) {
        this.publisher = value;
    }

}
