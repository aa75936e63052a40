/*
 * Carries one file sent with a notification: its name, its content type and its bytes. It is
 * Serializable and XML-bound, writing name, contentType and content in that order.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A file sent with a notification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationAttachment", propOrder = {
    "name",
    "contentType",
    "content"
})
public class NotificationAttachment implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String name;
    protected String contentType;
    // JAXB writes a byte array as base64 text; the getter and setter hand over the array itself,
    // so later changes by the caller show through.
    protected byte[] content;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String value) {
        this.contentType = value;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] value) {
        this.content = value;
    }

}
