/*
 * Its root-element binding lets a standalone inboundNotification document unmarshal to this class,
 * which carries only the properties inherited from BaseInboundNotification, in that class's order.
 */
package com.vmware.vcac.notification.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inboundNotification")
@XmlRootElement(name = "inboundNotification")
public class InboundNotification
    extends BaseInboundNotification
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
