/*
 * Collects FilterParam terms through addFilter calls chained from query(). getFilter() then
 * renders them, in the order they were added, as a single $filter value joined by "and".
 * AbstractService reaches the query through PageOdataRequest and leaves the parameter out when
 * getFilter returns null.
 */
package com.vmware.vcac.platform.rest.client.query;

import java.util.ArrayList;
import java.util.List;

/**
 * The OData query options of a request. Filters added to a query must all hold.
 */
public final class OdataQuery {

    /**
     * Duplicates are kept and rendered once for each time they were added.
     */
    private final List<FilterParam> filters = new ArrayList<FilterParam>();

    private OdataQuery() {
    }

    public static OdataQuery query() {
        return new OdataQuery();
    }

    public OdataQuery addFilter(FilterParam filter) {
        filters.add(filter);
        return this;
    }

    /**
     * @return the value of the <code>$filter</code> option, the filters joined by "and"; null
     *         when there is none
     */
    public String getFilter() {
        if (filters.isEmpty()) {
            return null;
        }
        StringBuilder filter = new StringBuilder();
        for (FilterParam each : filters) {
            // The separator goes before every term except the first, so one term renders alone and
            // terms a and b give "a and b"; no FilterParam renders empty text, so the length test
            // only fails before the first term.
            if (filter.length() > 0) {
                filter.append(" and ");
            }
            filter.append(each);
        }
        return filter.toString();
    }
}
