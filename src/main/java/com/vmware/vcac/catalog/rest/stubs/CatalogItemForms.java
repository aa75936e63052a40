/*
 * Groups the form references a catalog item uses at each stage: item details, request details,
 * submission, and before and after approval. It also holds two display settings. The five
 * references are XML elements listed in propOrder, while the hidden flag and the form scale are
 * attributes and so sit outside propOrder.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemForms", propOrder = { "itemDetails",
        "requestDetails", "requestPostApproval", "requestPreApproval",
        "requestSubmission" })
public class CatalogItemForms implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // Any of these five references may be null; nothing in this class requires one to be set.
    protected FormReference itemDetails;

    protected FormReference requestDetails;

    protected FormReference requestPostApproval;

    protected FormReference requestPreApproval;

    protected FormReference requestSubmission;

    // Boxed, so it has three states: true, false, or null when the attribute is absent.
    @XmlAttribute(name = "catalogRequestInfoHidden")
    protected Boolean catalogRequestInfoHidden;

    // Written as the requestFormScale attribute; a null value leaves the attribute out of the XML.
    @XmlAttribute(name = "requestFormScale")
    protected FormScale requestFormScale;

    public FormReference getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(FormReference value) {
        this.itemDetails = value;
    }

    public FormReference getRequestDetails() {
        return requestDetails;
    }

    public void setRequestDetails(FormReference value) {
        this.requestDetails = value;
    }

    public FormReference getRequestPostApproval() {
        return requestPostApproval;
    }

    public void setRequestPostApproval(FormReference value) {
        this.requestPostApproval = value;
    }

    public FormReference getRequestPreApproval() {
        return requestPreApproval;
    }

    public void setRequestPreApproval(FormReference value) {
        this.requestPreApproval = value;
    }

    public FormReference getRequestSubmission() {
        return requestSubmission;
    }

    public void setRequestSubmission(FormReference value) {
        this.requestSubmission = value;
    }

    // JavaBeans introspection treats the is prefix as a getter only for primitive boolean, so bean
    // tools see no getter for this Boolean; XML binding still works because it reads the field.
    public Boolean isCatalogRequestInfoHidden() {
        return catalogRequestInfoHidden;
    }

    public void setCatalogRequestInfoHidden(Boolean value) {
        this.catalogRequestInfoHidden = value;
    }

    public FormScale getRequestFormScale() {
        return requestFormScale;
    }

    public void setRequestFormScale(FormScale value) {
        this.requestFormScale = value;
    }

}
