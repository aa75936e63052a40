/*
 * Builds OData filter terms as text: string() quotes a literal, equal() combines a field name with
 * another term into a comparison, and toString() returns the text that OdataQuery joins with
 * "and".
 */
package com.vmware.vcac.platform.rest.client.query;

/**
 * A term of an OData <code>$filter</code>: a literal, or a comparison built from literals.
 */
public final class FilterParam {

    /**
     * Fixed when the term is built, so one term can be added to several queries.
     */
    private final String expression;

    private FilterParam(String expression) {
        this.expression = expression;
    }

    /**
     * @return the term <code>field eq value</code>
     */
    public static FilterParam equal(String field, FilterParam value) {
        // For example, equal("name", string("it's")) gives name eq 'it''s'.
        return new FilterParam(field + " eq " + value.expression);
    }

    /**
     * @return a string literal, quoted, with each quote inside it doubled
     */
    public static FilterParam string(String value) {
        return new FilterParam("'" + value.replace("'", "''") + "'");
    }

    @Override
    public String toString() {
        return expression;
    }
}
