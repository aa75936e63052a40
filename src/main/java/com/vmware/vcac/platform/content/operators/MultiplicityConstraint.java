package com.vmware.vcac.platform.content.operators;

/**
 * Whether an operator takes single values or lists.
 */
public enum MultiplicityConstraint {
    /**
     * Single values or lists.
     */
    ANY,
    /**
     * Two single values.
     */
    SINGLE,
    /**
     * Two lists (a single value counts as a list of one).
     */
    MULTIPLE,
    /**
     * A single value on the left and a list on the right.
     */
    SINGLE_IN_MULTIPLE
}
