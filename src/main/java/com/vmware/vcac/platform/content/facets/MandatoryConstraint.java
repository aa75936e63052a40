/*
 * Constraint whose evaluator tells whether the field needs a value; it adds nothing to Constraint
 * beyond its kind.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * The field needs a value when this constraint's value is true.
 */
@XmlType(name = "mandatoryConstraint")
public class MandatoryConstraint extends Constraint {
    private static final long serialVersionUID = 1L;

    /**
     * For JAXB, which needs a no-argument constructor; leaves the value null.
     */
    protected MandatoryConstraint() {
    }

    public MandatoryConstraint(Evaluator value) {
        super(value);
    }
}
