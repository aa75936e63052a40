/*
 * Wraps a ready value as a builder; build() hands back the same reference each time, and the
 * parent is always null since the no-argument super constructor is used.
 */
package com.vmware.vcac.platform.content.common.builders;

/**
 * A builder for a value that already exists: build() returns that same value, which may be null.
 */
public class PrebuiltBuilder<T, Parent> extends AbstractBuilder<T, Parent> {

    private final T value;

    public PrebuiltBuilder(T value) {
        this.value = value;
    }

    @Override
    public T build() {
        return value;
    }
}
