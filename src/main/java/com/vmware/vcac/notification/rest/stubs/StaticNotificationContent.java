/*
 * Gives a notification's content as plain subject and body strings, as one kind of
 * NotificationContent. JAXB writes the parent type's elements first, then subject and body in that
 * order.
 */
package com.vmware.vcac.notification.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Notification content given as plain text, where FormsNotificationContent gives layouts and data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "staticNotificationContent", propOrder = {
    "subject",
    "body"
})
public class StaticNotificationContent
    extends NotificationContent
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Either string may be null; nothing here requires them or applies templating.
    protected String subject;
    protected String body;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String value) {
        this.body = value;
    }

}
