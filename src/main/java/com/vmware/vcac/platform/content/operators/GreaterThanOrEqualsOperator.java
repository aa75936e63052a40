/*
 * An ordering operator whose test holds for an order of zero or more, so equal operands pass.
 */
package com.vmware.vcac.platform.content.operators;

import javax.xml.bind.annotation.XmlType;

/**
 * True when the left operand is greater than or equal to the right one.
 */
@XmlType(name = "greaterThanOrEquals")
public class GreaterThanOrEqualsOperator extends OrderingOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "greaterThanOrEquals";
    }

    @Override
    protected boolean holds(int order) {
        // Example: orders 0 and 3 give true, and -1 gives false.
        return order >= 0;
    }
}
