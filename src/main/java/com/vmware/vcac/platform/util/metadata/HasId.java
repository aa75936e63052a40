/*
 * Declares one accessor that gives an object's string identifier.
 */
package com.vmware.vcac.platform.util.metadata;

/**
 * Something with an id.
 */
public interface HasId {

    String getId();
}
