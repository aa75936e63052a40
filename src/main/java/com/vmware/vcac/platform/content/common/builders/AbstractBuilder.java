/*
 * Holds the parent builder for subclasses, which supply build(). A builder made with the
 * no-argument constructor has a null parent, which ends a chain of getParent calls.
 */
package com.vmware.vcac.platform.content.common.builders;

/**
 * Base of the builders: keeps the parent builder, if any.
 */
public abstract class AbstractBuilder<T, Parent> implements Builder<T, Parent> {

    private final Parent parent;

    protected AbstractBuilder() {
        this(null);
    }

    protected AbstractBuilder(Parent parent) {
        this.parent = parent;
    }

    @Override
    public Parent getParent() {
        return parent;
    }
}
