/*
 * An ordering operator whose test holds only for a positive order; zero and negative orders give
 * false.
 */
package com.vmware.vcac.platform.content.operators;

import javax.xml.bind.annotation.XmlType;

/**
 * True when the left operand is greater than the right one.
 */
@XmlType(name = "greaterThan")
public class GreaterThanOperator extends OrderingOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "greaterThan";
    }

    @Override
    protected boolean holds(int order) {
        // Example: an order of 0 gives false here but true in GreaterThanOrEqualsOperator.
        return order > 0;
    }
}
