/*
 * Prefix test plugged into TextOperator, which turns the operands into strings and rejects nulls
 * before calling holds.
 */
package com.vmware.vcac.platform.content.operators;

import javax.xml.bind.annotation.XmlType;

/**
 * True when the string form of the left operand starts with that of the right one.
 */
@XmlType(name = "startsWith")
public class StartsWithOperator extends TextOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "startsWith";
    }

    @Override
    protected boolean holds(String left, String right) {
        // The test is case-sensitive, and an empty right string matches every left one.
        return left.startsWith(right);
    }
}
