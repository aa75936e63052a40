/*
 * Operators return one of these constants from getCategory to group themselves by test.
 */
package com.vmware.vcac.platform.content.operators;

/**
 * The kinds of test an operator makes.
 */
public enum OperatorCategory {
    EXISTENCE,
    EQUALITY,
    ORDERING,
    TEXT,
    SET
}
