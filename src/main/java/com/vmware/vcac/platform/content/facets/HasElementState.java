/*
 * Adds a replaceable ElementState to an element with an id.
 */
package com.vmware.vcac.platform.content.facets;

/**
 * An element with an id and a state.
 */
public interface HasElementState extends HasID {

    ElementState getState();

    void setState(ElementState state);
}
