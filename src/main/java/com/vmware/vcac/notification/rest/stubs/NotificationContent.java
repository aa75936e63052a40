/*
 * Abstract base for the content a Notification carries; the XmlSeeAlso list registers the static
 * and forms subclasses with JAXB, so a field typed as this class can bind to either.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationContent")
@XmlSeeAlso({
    StaticNotificationContent.class,
    FormsNotificationContent.class
})
public abstract class NotificationContent
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;

}
