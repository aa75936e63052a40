package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.layout.LayoutFlow;
import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder is subject, body, data, not alphabetical, and changing it reorders the output
 * elements. As a concrete NotificationContent, this class is selected by xsi:type inside a
 * Notification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formsNotificationContent", propOrder = {
    "subject",
    "body",
    "data"
})
public class FormsNotificationContent
    extends NotificationContent
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Here subject and body are layout objects rather than strings. Layout, LayoutFlow and
    // LiteralMap must themselves be JAXB-bindable for this class to marshal.
    protected LayoutFlow subject;
    protected Layout body;
    protected LiteralMap data;

    /**
     * Gets the value of the subject property.
     * 
     * @return
     *     possible object is
     *     {@link LayoutFlow }
     *     
     */
    public LayoutFlow getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     * 
     * @param value
     *     allowed object is
     *     {@link LayoutFlow }
     *     
     */
    public void setSubject(LayoutFlow value) {
        this.subject = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link Layout }
     *     
     */
    public Layout getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link Layout }
     *     
     */
    public void setBody(Layout value) {
        this.body = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setData(LiteralMap value) {
        this.data = value;
    }

}
