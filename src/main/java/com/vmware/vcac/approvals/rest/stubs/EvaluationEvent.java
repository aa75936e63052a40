/*
 * The abstract JAXB base of the approval evaluation events. It holds the event type as an element
 * and the approval id as an XML attribute. Concrete events are the subclasses named in
 * @XmlSeeAlso, which a JAXB context built on this base learns along with it.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for evaluationEvent complex type: the base of the events of an approval's
 * evaluation, one subclass for each {@link EvaluationEventType}.
 *
 * <pre>
 * &lt;complexType name="evaluationEvent" abstract="true">
 *   &lt;sequence>
 *     &lt;element name="eventType" type="evaluationEventType" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute name="approvalId" type="{http://www.w3.org/2001/XMLSchema}string" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "evaluationEvent", propOrder = {
        "eventType"
})
@XmlSeeAlso({
        // A JAXB context built on this class knows a subclass only if it is listed here. A new
        // event subclass left out of this list could not be marshalled or unmarshalled through the
        // base type.
        ApprovalStateChangeEvent.class,
        ApprovalLevelStateChangeEvent.class,
        UserActionEvent.class
})
public abstract class EvaluationEvent
        implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected EvaluationEventType eventType;
    // Written as an attribute on the event's own tag rather than inside the eventType sequence.
    @XmlAttribute(name = "approvalId")
    protected String approvalId;

    public EvaluationEventType getEventType() {
        return eventType;
    }

    public void setEventType(EvaluationEventType value) {
        this.eventType = value;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(String value) {
        this.approvalId = value;
    }

}
