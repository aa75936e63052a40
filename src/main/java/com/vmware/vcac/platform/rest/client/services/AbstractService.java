/*
 * Gives service clients REST helpers that delegate to the RestClient passed at construction. Paged
 * GETs and DELETEs first turn a Pageable into an ordered map of page, limit and an optional
 * $filter. The GET variant also adds the caller's parameters. appendQueryParameters then encodes
 * the map onto the URL template before RestClient fills in the template's variables.
 * extractEntityId reads an id back from the URI that post returns.
 */
package com.vmware.vcac.platform.rest.client.services;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;
import com.vmware.vcac.platform.util.Assert;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriUtils;

/**
 * Base of the REST service clients. URL templates are relative to the root of the rest client,
 * with or without a leading slash; their variables, named or positional, are filled in order of
 * appearance.
 * <p>
 * A page is sent as the query parameters <code>page</code> (its number, unchanged: the server
 * counts pages from 1) and <code>limit</code> (its size), with the <code>$filter</code> of a
 * {@link PageOdataRequest}.
 */
public abstract class AbstractService implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String PAGE_PARAMETER = "page";
    public static final String LIMIT_PARAMETER = "limit";
    public static final String FILTER_PARAMETER = "$filter";

    private final RestClient restClient;

    protected AbstractService(RestClient restClient) {
        Assert.notNull(restClient, "restClient must not be null");
        this.restClient = restClient;
    }

    public RestClient getRestClient() {
        return restClient;
    }

    protected RestTemplate getRestTemplate() {
        return restClient.getRestTemplate();
    }

    protected <T> T get(String urlTemplate, Class<T> responseType, Object... urlVariables) {
        return restClient.get(urlTemplate, responseType, urlVariables);
    }

    /**
     * @param pageable
     *            the page to get; null to send no paging parameters
     */
    protected <T> T get(String urlTemplate, Pageable pageable, ParameterizedTypeReference<T> responseType,
            Object... urlVariables) {
        // Passes null as the extra parameter map, so only the paging parameters are appended.
        return get(urlTemplate, pageable, responseType, null, urlVariables);
    }

    /**
     * @param queryParameters
     *            further query parameters, sent after the paging ones; may be null
     */
    protected <T> T get(String urlTemplate, Pageable pageable, ParameterizedTypeReference<T> responseType,
            Map<String, ?> queryParameters, Object... urlVariables) {
        // The paging parameters are put first into the LinkedHashMap and caller entries follow. A
        // caller key equal to page, limit or $filter replaces that value but keeps its earlier
        // position.
        Map<String, Object> parameters = pageParameters(pageable);
        if (queryParameters != null) {
            parameters.putAll(queryParameters);
        }
        // The query is added to the template before RestClient expands the variables; since names
        // and values are encoded, braces inside them become %7B and %7D and are not read as
        // variables.
        return restClient.getByParameterizedType(appendQueryParameters(urlTemplate, parameters), responseType,
                urlVariables);
    }

    /**
     * @return the absolute URI of the created resource
     */
    protected URI post(String urlTemplate, Object body, Object... urlVariables) {
        return restClient.post(urlTemplate, body, urlVariables);
    }

    protected <T> T postForObject(String urlTemplate, Object body, Class<T> responseType, Object... urlVariables) {
        return restClient.post(urlTemplate, body, responseType, urlVariables);
    }

    protected void put(String urlTemplate, Object body, Object... urlVariables) {
        restClient.put(urlTemplate, body, urlVariables);
    }

    protected void delete(String urlTemplate, Object... urlVariables) {
        restClient.delete(urlTemplate, urlVariables);
    }

    protected void delete(String urlTemplate, Pageable pageable, Object... urlVariables) {
        // Sends page, limit and $filter exactly as the paged GET does, with no extra parameters.
        restClient.delete(appendQueryParameters(urlTemplate, pageParameters(pageable)), urlVariables);
    }

    /**
     * Returns a new mutable map on each call, empty when pageable is null. For example, page(2,
     * 20, query with term name eq 'x') yields page=2, limit=20, $filter=name eq 'x', in that
     * order.
     */
    private Map<String, Object> pageParameters(Pageable pageable) {
        Map<String, Object> parameters = new LinkedHashMap<String, Object>();
        if (pageable != null) {
            parameters.put(PAGE_PARAMETER, pageable.getPageNumber());
            parameters.put(LIMIT_PARAMETER, pageable.getPageSize());
            // A plain Pageable, or a PageOdataRequest with no query, sends no $filter. A query
            // with no filters makes getFilter return null, which putParameterIfProvided skips.
            if (pageable instanceof PageOdataRequest && ((PageOdataRequest) pageable).getQuery() != null) {
                putParameterIfProvided(parameters, FILTER_PARAMETER,
                        ((PageOdataRequest) pageable).getQuery().getFilter());
            }
        }
        return parameters;
    }

    /**
     * Takes the id of an entity out of its URI: the path segment that follows the prefix.
     *
     * @param uri
     *            the URI of the entity, as a POST answers it
     * @param prefix
     *            the path of the collection, as the POST was given it
     */
    protected String extractEntityId(String uri, String prefix) {
        // Example: uri "base/api/items/42?x=1" and prefix "/api/items" give collection
        // "api/items/", rest "42?x=1", id "42".
        String collection = prefix;
        // Leading slashes are stripped, so a prefix matches the same way with or without them.
        while (collection.startsWith("/")) {
            collection = collection.substring(1);
        }
        // The trailing slash makes the id start right after a separator, not in the middle of a
        // longer segment name.
        if (!collection.endsWith("/")) {
            collection += "/";
        }
        // The last occurrence is used, so if the collection path appears twice, the id is taken
        // after the final one.
        int start = uri.lastIndexOf(collection);
        if (start < 0) {
            throw new IllegalArgumentException("'" + uri + "' is not in '" + prefix + "'");
        }
        String id = uri.substring(start + collection.length());
        // The id ends at the first slash or, when there is none, at the first question mark. Both
        // "42/" and "42?x=1" give "42", and a URI that ends right after the collection gives an
        // empty id.
        int end = id.indexOf('/') >= 0 ? id.indexOf('/') : id.indexOf('?');
        return end >= 0 ? id.substring(0, end) : id;
    }

    /**
     * Appends query parameters to a URL template, after the query it may already have. Names and
     * values are encoded, so the template's variables are left as they are; parameters whose
     * value is null are left out.
     */
    protected String appendQueryParameters(String urlTemplate, Map<String, ?> queryParameters) {
        StringBuilder url = new StringBuilder(urlTemplate);
        for (Map.Entry<String, ?> parameter : queryParameters.entrySet()) {
            if (parameter.getValue() == null) {
                continue;
            }
            // The first parameter opens the query with '?' when the URL has none. Otherwise '&' is
            // added unless the URL already ends in '?' or '&', so "a?" becomes "a?page=1" and
            // "a?x=1" becomes "a?x=1&page=1".
            if (url.indexOf("?") < 0) {
                url.append('?');
            } else if (url.charAt(url.length() - 1) != '?' && url.charAt(url.length() - 1) != '&') {
                url.append('&');
            }
            // String.valueOf turns the page number 2 into "2". The filter name eq 'x' goes out as
            // $filter=name%20eq%20'x', because the dollar sign and the quote are legal query
            // characters and are kept.
            url.append(encode(parameter.getKey())).append('=')
                    .append(encode(String.valueOf(parameter.getValue())));
        }
        return url.toString();
    }

    /**
     * Puts a query parameter into the map only when it has a value.
     */
    protected void putParameterIfProvided(Map<String, Object> parameters, String name, Object value) {
        // Both this method and appendQueryParameters skip null values, so an absent value never
        // produces a bare "name=".
        if (value != null) {
            parameters.put(name, value);
        }
    }

    /**
     * A plus sign is encoded too, as servers read a plain one as a space.
     */
    private static String encode(String value) {
        try {
            // UriUtils keeps '+' as a legal query character, hence the explicit replace. It runs
            // after encoding, so the '%' it adds is not encoded again.
            return UriUtils.encodeQueryParam(value, "UTF-8").replace("+", "%2B");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected; rethrowing it
            // unchecked keeps the checked exception out of every caller's signature.
            throw new IllegalStateException(e);
        }
    }
}
