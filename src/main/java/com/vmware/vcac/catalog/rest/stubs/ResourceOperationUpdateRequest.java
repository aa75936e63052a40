package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update body holding only iconId and publishStatus. Other operation fields are not part of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceOperationUpdateRequest", propOrder = {
    "iconId",
    "publishStatus"
})
@XmlRootElement(name = "resourceOperationUpdateRequest")
public class ResourceOperationUpdateRequest
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    // Optional. A null iconId is omitted from the XML.
    protected String iconId;
    // Required in the schema, unlike iconId, but nothing here rejects a null status.
    @XmlElement(required = true)
    protected PublishStatus publishStatus;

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
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the publishStatus property.
     * 
     * @return
     *     possible object is
     *     {@link PublishStatus }
     *     
     */
    public PublishStatus getPublishStatus() {
        return publishStatus;
    }

    /**
     * Sets the value of the publishStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublishStatus }
     *     
     */
    public void setPublishStatus(PublishStatus value) {
        this.publishStatus = value;
    }

}
