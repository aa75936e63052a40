/*
 * Carries a work item action's icon: its id, file name, content type and raw image bytes. JAXB
 * marshals these as child elements in the order propOrder lists. The accessors only copy
 * references and check nothing.
 */
package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The icon of a work item action: an image and its content type. The image itself is also served
 * on its own, as bytes of that content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemActionIcon", propOrder = {
    "id",
    "fileName",
    "contentType",
    "image"
})
@XmlRootElement(name = "workItemActionIcon")
public class WorkItemActionIcon implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;

    protected String id;
    protected String fileName;
    // Describes the bytes in image; nothing here checks that the two agree.
    protected String contentType;
    // JAXB writes a byte array as base64 text in XML. The getter and setter hand over this same
    // array, so a caller that changes it afterwards changes this instance.
    protected byte[] image;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String value) {
        this.contentType = value;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] value) {
        this.image = value;
    }

}
