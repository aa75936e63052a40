/*
 * Constraint whose evaluator gives the shortest allowed string form; only its class sets it apart.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * The least length of the field value's string form.
 */
@XmlType(name = "minLengthConstraint")
public class MinLengthConstraint extends Constraint {
    private static final long serialVersionUID = 1L;

    /**
     * For JAXB, which needs a no-argument constructor; leaves the value null.
     */
    protected MinLengthConstraint() {
    }

    public MinLengthConstraint(Evaluator value) {
        super(value);
    }
}
