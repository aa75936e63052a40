/*
 * Constraint whose evaluator gives the largest allowed number; only its class sets it apart.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * The greatest number the field's value may be.
 */
@XmlType(name = "maxValueConstraint")
public class MaxValueConstraint extends Constraint {
    private static final long serialVersionUID = 1L;

    /**
     * For JAXB, which needs a no-argument constructor; leaves the value null.
     */
    protected MaxValueConstraint() {
    }

    public MaxValueConstraint(Evaluator value) {
        super(value);
    }
}
