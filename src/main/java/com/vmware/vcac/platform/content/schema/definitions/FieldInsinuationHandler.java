/*
 * Visitor over the two kinds of entry; each handle implementation calls the overload that matches
 * its own class.
 */
package com.vmware.vcac.platform.content.schema.definitions;

/**
 * Handles each kind of {@link FieldInsinuation}.
 *
 * @param <R> result type
 */
public interface FieldInsinuationHandler<R> {

    R handled(FieldReferenceInsinuation insinuation);

    R handled(EmbeddedFieldInsinuation insinuation);
}
