/*
 * Maps one field path string to another; implementations define the mapping.
 */
package com.vmware.vcac.platform.content.fields.paths;

/**
 * Maps field paths to new ones, for instance when a layout is moved under another field.
 */
public interface FieldPathTransformer {

    String transformPath(String path);
}
