/*
 * A text operator that holds when the left text ends with the right; an empty right text matches
 * any left text.
 */
package com.vmware.vcac.platform.content.operators;

import javax.xml.bind.annotation.XmlType;

/**
 * True when the string form of the left operand ends with that of the right one.
 */
@XmlType(name = "endsWith")
public class EndsWithOperator extends TextOperator {
    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "endsWith";
    }

    @Override
    protected boolean holds(String left, String right) {
        // Case-sensitive: "report.txt" ends with ".txt", but "REPORT.TXT" does not.
        return left.endsWith(right);
    }
}
