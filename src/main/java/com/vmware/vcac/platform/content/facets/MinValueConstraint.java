/*
 * Constraint whose evaluator gives the smallest allowed number; only its class sets it apart.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * The least number the field's value may be.
 */
@XmlType(name = "minValueConstraint")
public class MinValueConstraint extends Constraint {
    private static final long serialVersionUID = 1L;

    /**
     * For JAXB, which needs a no-argument constructor; leaves the value null.
     */
    protected MinValueConstraint() {
    }

    public MinValueConstraint(Evaluator value) {
        super(value);
    }
}
