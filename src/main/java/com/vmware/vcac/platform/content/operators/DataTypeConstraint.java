package com.vmware.vcac.platform.content.operators;

/**
 * The data types an operator takes.
 */
public enum DataTypeConstraint {
    /**
     * Operands of any type.
     */
    ANY,
    /**
     * Operands read as text.
     */
    STRING,
    /**
     * Operands with an order: numbers, dates and amounts of money.
     */
    ORDERED
}
