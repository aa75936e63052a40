package com.vmware.vcac.platform.util;

/**
 * Turns one value into another.
 */
public interface Transformation<I, O> {

    O transform(I input);
}
