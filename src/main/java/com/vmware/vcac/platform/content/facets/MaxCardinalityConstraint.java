/*
 * Constraint whose evaluator gives the most values a multi-valued field may hold; only its class
 * sets it apart.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * The greatest number of values a multi-valued field may hold.
 */
@XmlType(name = "maxCardinalityConstraint")
public class MaxCardinalityConstraint extends Constraint {
    private static final long serialVersionUID = 1L;

    /**
     * For JAXB, which needs a no-argument constructor; leaves the value null.
     */
    protected MaxCardinalityConstraint() {
    }

    public MaxCardinalityConstraint(Evaluator value) {
        super(value);
    }
}
