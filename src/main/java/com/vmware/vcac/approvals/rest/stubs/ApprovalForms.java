package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalForms complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalForms", propOrder = {})
public class ApprovalForms implements Serializable, Serviceable {

    // An empty propOrder maps to an unordered group, so the two form elements may appear in either
    // order.
    private static final long serialVersionUID = 1L;
    // Neither reference has a default, and either may be null.
    protected FormReference approvalForm;
    protected FormReference detailsForm;

    /**
     * Gets the value of the approvalForm property.
     *
     * @return possible object is
     * {@link FormReference }
     */
    public FormReference getApprovalForm() {
        return approvalForm;
    }

    /**
     * Sets the value of the approvalForm property.
     *
     * @param value allowed object is
     *              {@link FormReference }
     */
    public void setApprovalForm(FormReference value) {
        this.approvalForm = value;
    }

    /**
     * Gets the value of the detailsForm property.
     *
     * @return possible object is
     * {@link FormReference }
     */
    public FormReference getDetailsForm() {
        return detailsForm;
    }

    /**
     * Sets the value of the detailsForm property.
     *
     * @param value allowed object is
     *              {@link FormReference }
     */
    public void setDetailsForm(FormReference value) {
        this.detailsForm = value;
    }

}
