/*
 * Names a form by its id alone; it carries no layout or values.
 */
package com.vmware.vcac.platform.content.forms;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to a form by its id.
 */
@XmlType(name = "formReference")
@XmlAccessorType(XmlAccessType.FIELD)
public class FormReference implements Serializable {
    private static final long serialVersionUID = 1L;

    private String formId;

    /**
     * Leaves formId null for JAXB, which fills the field directly, since there is no setter.
     */
    public FormReference() {
    }

    public FormReference(String formId) {
        this.formId = formId;
    }

    public String getFormId() {
        return formId;
    }
}
