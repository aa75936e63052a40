package com.vmware.vcac.platform.data;

/**
 * Marks a data class that travels between a service and its clients.
 */
public interface Serviceable {
}
