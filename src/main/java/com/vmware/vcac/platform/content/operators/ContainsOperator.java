/*
 * A text operator that holds when the left text contains the right; an empty right text matches
 * any left text.
 */
package com.vmware.vcac.platform.content.operators;

import javax.xml.bind.annotation.XmlType;

/**
 * True when the string form of the left operand contains that of the right one.
 */
@XmlType(name = "contains")
public class ContainsOperator extends TextOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "contains";
    }

    @Override
    protected boolean holds(String left, String right) {
        // Case-sensitive: "abc" contains "b" but not "B".
        return left.contains(right);
    }
}
