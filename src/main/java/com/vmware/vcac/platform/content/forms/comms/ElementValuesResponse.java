/*
 * Lists the permissible values of one element in the order given; the ArrayList starts empty
 * rather than null.
 */
package com.vmware.vcac.platform.content.forms.comms;

import com.vmware.vcac.platform.content.fields.PermissibleValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The values a form element may take.
 */
@XmlType(name = "elementValuesResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ElementValuesResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PermissibleValue> values = new ArrayList<PermissibleValue>();

    public ElementValuesResponse() {
    }

    public ElementValuesResponse(List<PermissibleValue> values) {
        // Copies the elements, so the caller's list can change afterwards without affecting this
        // one; a null list throws NullPointerException.
        this.values.addAll(values);
    }

    public List<PermissibleValue> getValues() {
        return values;
    }
}
