package com.vmware.vcac.platform.util;

/**
 * Turns one value into any number of values.
 */
public interface Multiplier<I, O> extends Transformation<I, Iterable<O>> {
}
