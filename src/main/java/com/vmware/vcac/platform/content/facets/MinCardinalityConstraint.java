/*
 * Constraint whose evaluator gives the fewest values a multi-valued field may hold; only its class
 * sets it apart.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * The least number of values a multi-valued field may hold.
 */
@XmlType(name = "minCardinalityConstraint")
public class MinCardinalityConstraint extends Constraint {
    private static final long serialVersionUID = 1L;

    /**
     * For JAXB, which needs a no-argument constructor; leaves the value null.
     */
    protected MinCardinalityConstraint() {
    }

    public MinCardinalityConstraint(Evaluator value) {
        super(value);
    }
}
