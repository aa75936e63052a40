/*
 * Carries two flags, rollback and validate, as required XML attributes.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemCallbackSupport")
public class CatalogItemCallbackSupport implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    /**
     * required=true is recorded in the schema, but as a primitive the field simply stays false if
     * the attribute is absent.
     */
    @XmlAttribute(name = "rollback", required = true)
    protected boolean rollback;

    /**
     * Same attribute rule as rollback: primitive, and false by default.
     */
    @XmlAttribute(name = "validate", required = true)
    protected boolean validate;

    public boolean isRollback() {
        return rollback;
    }

    public void setRollback(boolean value) {
        this.rollback = value;
    }

    public boolean isValidate() {
        return validate;
    }

    public void setValidate(boolean value) {
        this.validate = value;
    }

}
