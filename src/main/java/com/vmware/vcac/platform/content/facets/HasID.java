/*
 * Gives an element a string id that can be read and replaced.
 */
package com.vmware.vcac.platform.content.facets;

/**
 * An element with an id that can be set.
 */
public interface HasID {

    String getId();

    void setId(String id);
}
