/*
 * Single-method source of a Schema; SchemaProviderFactory creates instances of it.
 */
package com.vmware.vcac.platform.content.schema.provider;

import com.vmware.vcac.platform.content.schema.Schema;

/**
 * Provides a schema.
 */
public interface SchemaProvider {

    Schema getSchema();
}
