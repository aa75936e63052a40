/*
 * A plain JAXB holder for the approvalDescriptiveReference schema type. Because access is by
 * field, JAXB binds the three optional strings as elements in the order id, name, description. The
 * getters and setters read and write those fields directly, with no checks, so any of the three
 * may be null. The same shape serves for whichever policy, policy type, phase or level the
 * approval status names.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalDescriptiveReference complex type: the id, name and description of
 * a policy, policy type, phase or level, as the approval status reports name them.
 *
 * <pre>
 * &lt;complexType name="approvalDescriptiveReference">
 *   &lt;sequence>
 *     &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalDescriptiveReference", propOrder = {
        "id",
        "name",
        "description"
})
public class ApprovalDescriptiveReference
        implements Serializable, Serviceable
{

    // Fixed at 1 so the serialized form stays readable across builds while the field layout stays
    // the same.
    private final static long serialVersionUID = 1L;
    // Protected rather than private, so subclasses can reach it. JAXB binds the field itself, not
    // its getter, because the access type is FIELD.
    protected String id;
    protected String name;
    protected String description;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
