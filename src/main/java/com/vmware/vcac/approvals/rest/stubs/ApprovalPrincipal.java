/*
 * Names one principal as a displayName element plus value and type attributes. It has no
 * @XmlRootElement, so it is marshalled nested inside other types, such as the approver lists of
 * ApprovalRequest and ApprovalRequestInfo.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPrincipal", propOrder = {
        "displayName"
})
public class ApprovalPrincipal
        implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String displayName;
    // Attributes stay out of propOrder; a null value or type drops that attribute from the XML.
    @XmlAttribute(name = "value")
    protected String value;
    @XmlAttribute(name = "type")
    protected ApprovalPrincipalType type;

    public String getDisplayName() {
        return displayName;
    }


    public void setDisplayName(String value) {
        this.displayName = value;
    }


    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    public ApprovalPrincipalType getType() {
        return type;
    }


    public void setType(ApprovalPrincipalType value) {
        this.type = value;
    }

}
