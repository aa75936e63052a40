/*
 * An ordering operator whose test holds for an order of zero or less, so equal operands pass.
 */
package com.vmware.vcac.platform.content.operators;

import javax.xml.bind.annotation.XmlType;

/**
 * True when the left operand is less than or equal to the right one.
 */
@XmlType(name = "lessThanOrEquals")
public class LessThanOrEqualsOperator extends OrderingOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "lessThanOrEquals";
    }

    @Override
    protected boolean holds(int order) {
        // Example: orders 0 and -4 give true, and 1 gives false.
        return order <= 0;
    }
}
