/*
 * Carries the page number and size held by PageRequest together with an optional OdataQuery.
 * AbstractService.pageParameters can then send page, limit and $filter from one Pageable argument.
 */
package com.vmware.vcac.platform.rest.client.query;

import org.springframework.data.domain.PageRequest;

/**
 * A page request that also carries an OData query. Pages are numbered from 1, as the server
 * counts them.
 */
public class PageOdataRequest extends PageRequest {

    private static final long serialVersionUID = 1L;

    /**
     * May be null; AbstractService then sends only page and limit.
     */
    private final OdataQuery query;

    public PageOdataRequest(int page, int size, OdataQuery query) {
        super(page, size);
        this.query = query;
    }

    public static PageOdataRequest page(int page, int size, OdataQuery query) {
        return new PageOdataRequest(page, size, query);
    }

    public OdataQuery getQuery() {
        return query;
    }
}
