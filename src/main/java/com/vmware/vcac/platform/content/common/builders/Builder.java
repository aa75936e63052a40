package com.vmware.vcac.platform.content.common.builders;

/**
 * Builds a value of type T. A builder handed out by another builder knows that builder as its
 * parent, so a chain of calls can go back to it.
 *
 * @param <T> the type that is built
 * @param <Parent> the type of the builder that handed this one out
 */
public interface Builder<T, Parent> {

    /**
     * Builds a new value from the builder's current state.
     */
    T build();

    /**
     * @return the builder that handed out this one, or null when there is none
     */
    Parent getParent();
}
