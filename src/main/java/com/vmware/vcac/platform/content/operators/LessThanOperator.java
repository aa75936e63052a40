/*
 * An ordering operator whose test holds only for a negative order; zero gives false.
 */
package com.vmware.vcac.platform.content.operators;

import javax.xml.bind.annotation.XmlType;

/**
 * True when the left operand is less than the right one.
 */
@XmlType(name = "lessThan")
public class LessThanOperator extends OrderingOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "lessThan";
    }

    @Override
    protected boolean holds(int order) {
        // Example: -2 gives true, while 0 and 1 give false.
        return order < 0;
    }
}
