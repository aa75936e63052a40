/*
 * Three factory methods, which narrow by class id alone, by class id plus type filter, or by class
 * id plus instance id.
 */
package com.vmware.vcac.platform.content.schema.provider;

/**
 * Creates the providers of the schemas of a class: its default schema, the schema of one type of
 * it, and the schema of one instance.
 */
public interface SchemaProviderFactory {

    SchemaProvider createSchemaProvider(String classId);

    SchemaProvider createSchemaProvider(String classId, String typeFilter);

    SchemaProvider createSchemaProviderForInstance(String classId, String id);
}
