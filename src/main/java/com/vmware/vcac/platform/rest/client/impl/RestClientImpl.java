/*
 * Builds one pooled HttpClient and one RestTemplate per client at construction, and routes every
 * verb method through expand, which turns a template into an absolute URI, then entity, which adds
 * the content type, and then the template's exchange. The template's converters decode bodies,
 * HeadersInterceptor adds headers and credentials, and the metrics interceptor runs after it.
 * mediaType and locale are volatile and read once per request, so a change applies to requests
 * that start after it. A sub-client builds its own HttpClient and pool rather than sharing this
 * one.
 */
package com.vmware.vcac.platform.rest.client.impl;

import com.vmware.vcac.platform.metrics.httpclient.InstrumentedHttpClientConnectionManager;
import com.vmware.vcac.platform.metrics.httpclient.MetricsHttpRequestInterceptor;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.support.ResourceSupportHttpMessageConverter;
import com.vmware.vcac.platform.rest.data.constants.ApiVersionConstants;
import com.vmware.vcac.platform.util.Assert;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.apache.http.HttpHost;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.ssl.SSLContexts;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.map.AnnotationIntrospector;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.introspect.Annotated;
import org.codehaus.jackson.map.introspect.AnnotatedClass;
import org.codehaus.jackson.map.introspect.JacksonAnnotationIntrospector;
import org.codehaus.jackson.map.jsontype.NamedType;
import org.codehaus.jackson.xc.JaxbAnnotationIntrospector;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpRequest;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.http.converter.xml.Jaxb2RootElementHttpMessageConverter;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriUtils;

/**
 * The {@link RestClient} made by the rest client factories.
 * <p>
 * Requests go through a pooled HttpClient set up from the {@link ConnectionConfiguration} and the
 * SSL context and host name verifier the factory hands in (the JVM defaults when these are null).
 * Every request, including those made directly through {@link #getRestTemplate()}, gets the
 * client's media type (with the API version) in front of its accepted types, the locale header
 * when one is set, and the credentials of the {@link Authentication}.
 * <p>
 * URL templates are relative to the root; their <code>{...}</code> variables are filled in order
 * of appearance and encoded, while the rest of the template is kept as written. The client is
 * thread-safe.
 */
public class RestClientImpl implements RestClient {
    /**
     * The charset name for UriUtils and the string converter. UriUtils declares
     * UnsupportedEncodingException, which is rewrapped below because every JVM supports UTF-8.
     */
    private static final String UTF_8 = "UTF-8";

    /**
     * The base of every relative template; expand joins paths to its string form.
     */
    private final URI root;
    private final Authentication authentication;
    private final SSLContext sslContext;
    private final HostnameVerifier hostnameVerifier;
    private final ConnectionConfiguration connectionConfiguration;
    private final CloseableHttpClient httpClient;
    private final RestTemplate restTemplate;

    /**
     * Volatile so that a change made on one thread is seen by requests on other threads without
     * locking; it stays JSON until setMediaType is called.
     */
    private volatile MediaType mediaType = MediaType.APPLICATION_JSON;
    private volatile String locale;
    /**
     * Only records that close was called, for isClosed; nothing else checks it.
     */
    private volatile boolean closed;

    public RestClientImpl(URI root, Authentication authentication, SSLContext sslContext,
            HostnameVerifier hostnameVerifier, ConnectionConfiguration connectionConfiguration) {
        Assert.notNull(root, "root must not be null");
        Assert.notNull(authentication, "authentication must not be null");
        Assert.notNull(connectionConfiguration, "connectionConfiguration must not be null");
        this.root = root;
        this.authentication = authentication;
        this.sslContext = sslContext;
        this.hostnameVerifier = hostnameVerifier;
        this.connectionConfiguration = connectionConfiguration;
        // The order matters: newRestTemplate wraps httpClient, so the client must exist first.
        this.httpClient = newHttpClient();
        this.restTemplate = newRestTemplate();
    }

    private CloseableHttpClient newHttpClient() {
        // A null SSL context or host name verifier falls back to the JVM's default context and
        // HttpClient's default verifier.
        SSLConnectionSocketFactory sslSocketFactory = new SSLConnectionSocketFactory(
                sslContext != null ? sslContext : SSLContexts.createSystemDefault(),
                hostnameVerifier != null ? hostnameVerifier : SSLConnectionSocketFactory.getDefaultHostnameVerifier());
        Registry<ConnectionSocketFactory> socketFactories = RegistryBuilder.<ConnectionSocketFactory> create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory())
                .register("https", sslSocketFactory)
                .build();
        // the reconnect timeout bounds how long a pooled connection is reused; -1 means no bound
        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(
                socketFactories, null, null, null, connectionConfiguration.getReconnectTimeout(),
                TimeUnit.MILLISECONDS);
        // The per-route and total limits are both the configured value, so with the default of 10
        // at most ten connections are open at once, whether to one host or spread over several.
        connectionManager.setDefaultMaxPerRoute(connectionConfiguration.getMaxConnectionsPerRoute());
        connectionManager.setMaxTotal(connectionConfiguration.getMaxConnectionsPerRoute());
        InstrumentedHttpClientConnectionManager.instrument(connectionManager);

        // The same settings are set here as the default and again on every request's context by
        // the template's factory below.
        return HttpClientBuilder.create()
                .setConnectionManager(connectionManager)
                .setDefaultRequestConfig(newRequestConfig())
                .build();
    }

    private RequestConfig newRequestConfig() {
        RequestConfig.Builder config = RequestConfig.custom()
                .setConnectTimeout(connectionConfiguration.getConnectionTimeout())
                .setSocketTimeout(connectionConfiguration.getSocketTimeout())
                .setRedirectsEnabled(connectionConfiguration.isFollowRedirects());
        if (connectionConfiguration.getProxyHost() != null) {
            int proxyPort = connectionConfiguration.getProxyPort();
            // A port of zero or less becomes -1, the default port of the scheme, so withProxyHost
            // alone uses the proxy's default port.
            config.setProxy(new HttpHost(connectionConfiguration.getProxyHost(), proxyPort > 0 ? proxyPort : -1));
        }
        return config.build();
    }

    private RestTemplate newRestTemplate() {
        // Built once and captured by the factory below, so every request shares one immutable
        // configuration.
        final RequestConfig requestConfig = newRequestConfig();
        // The factory would put a default request configuration on each request unless it is
        // given one, which would drop the timeouts, proxy and redirect setting.
        RestTemplate template = new RestTemplate(new HttpComponentsClientHttpRequestFactory(httpClient) {
            @Override
            protected HttpContext createHttpContext(HttpMethod httpMethod, URI uri) {
                HttpClientContext context = HttpClientContext.create();
                context.setRequestConfig(requestConfig);
                return context;
            }
        });

        ObjectMapper objectMapper = new ObjectMapper();
        // Jackson annotations first, then the JAXB annotations of the data classes
        objectMapper.setAnnotationIntrospector(new AnnotationIntrospector.Pair(
                new JacksonAnnotationIntrospector(), new JaxbSubtypesIntrospector()));
        // Unknown properties are ignored, so a response carrying fields the data class lacks can
        // still be read.
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        MappingJacksonHttpMessageConverter jsonConverter = new MappingJacksonHttpMessageConverter();
        jsonConverter.setObjectMapper(objectMapper);

        // The items of an XML Resources are unmarshalled by their element names, so the context
        // must know every data class; it is built on the first such read.
        Jaxb2Marshaller resourcesUnmarshaller = new Jaxb2Marshaller();
        resourcesUnmarshaller.setPackagesToScan(new String[] { "com.vmware" });
        resourcesUnmarshaller.setLazyInit(true);

        // RestTemplate uses the first converter in this list that accepts the type and media type,
        // for both reading and writing, so bytes and strings come first and raw bodies are never
        // run through JSON or XML.
        List<HttpMessageConverter<?>> converters = new ArrayList<HttpMessageConverter<?>>();
        converters.add(new ByteArrayHttpMessageConverter());
        // Strings are written, and read when a response names no charset, as UTF-8 rather than the
        // converter's own default.
        converters.add(new StringHttpMessageConverter(Charset.forName(UTF_8)));
        converters.add(new FormHttpMessageConverter());
        converters.add(jsonConverter);
        // before the JAXB converter, which would read a Resources envelope without its items
        converters.add(new ResourceSupportHttpMessageConverter(resourcesUnmarshaller));
        converters.add(new Jaxb2RootElementHttpMessageConverter());
        template.setMessageConverters(converters);

        List<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>();
        // Headers are added first, so the metrics interceptor sees the request with its final
        // headers and credentials.
        interceptors.add(new HeadersInterceptor());
        interceptors.add(new MetricsHttpRequestInterceptor());
        template.setInterceptors(interceptors);
        return template;
    }

    /**
     * Also takes the subtypes a class names in its {@link XmlSeeAlso} as its JSON subtypes, so
     * that their type names are known when a value of the class is read.
     */
    private static class JaxbSubtypesIntrospector extends JaxbAnnotationIntrospector {
        @Override
        public List<NamedType> findSubtypes(Annotated annotated) {
            // The base list is copied rather than changed in place; with no XmlSeeAlso the base
            // result, possibly null, is returned as it is.
            List<NamedType> subtypes = super.findSubtypes(annotated);
            XmlSeeAlso seeAlso = annotated.getAnnotation(XmlSeeAlso.class);
            if (seeAlso != null) {
                subtypes = subtypes == null ? new ArrayList<NamedType>() : new ArrayList<NamedType>(subtypes);
                for (Class<?> subtype : seeAlso.value()) {
                    subtypes.add(new NamedType(subtype));
                }
            }
            return subtypes;
        }

        /**
         * A class is named as its supertype's {@link JsonSubTypes} names it, so that it is written
         * with the name it is read by; else by its XML type.
         */
        @Override
        public String findTypeName(AnnotatedClass annotated) {
            // Only the codehaus JsonSubTypes of superclasses is searched, nearest first;
            // interfaces and the fasterxml set are not. Example: for DesignerLayoutText the walk
            // reaches DesignerLayoutCell, finds the entry for it and returns designerLayoutText.
            Class<?> type = annotated.getRawType();
            for (Class<?> base = type.getSuperclass(); base != null; base = base.getSuperclass()) {
                JsonSubTypes subtypes = base.getAnnotation(JsonSubTypes.class);
                for (int i = 0; subtypes != null && i < subtypes.value().length; i++) {
                    // An entry with an empty name is skipped, so a further supertype or the XML
                    // type name decides the name.
                    if (subtypes.value()[i].value() == type && !subtypes.value()[i].name().isEmpty()) {
                        return subtypes.value()[i].name();
                    }
                }
            }
            return super.findTypeName(annotated);
        }
    }

    /**
     * Puts the client's media type, locale and credentials on each request.
     */
    private class HeadersInterceptor implements ClientHttpRequestInterceptor {
        @Override
        public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
                throws IOException {
            HttpHeaders headers = request.getHeaders();
            // mediaType is read once into a local variable, so the check and the new Accept entry
            // use the same value even if another thread changes it meanwhile.
            MediaType type = mediaType;
            List<MediaType> accepted = headers.getAccept();
            if (accepted.isEmpty() || includes(accepted, type)) {
                List<MediaType> accept = new ArrayList<MediaType>();
                accept.add(new MediaType(type, Collections.singletonMap(ApiVersionConstants.VERSION_HEADER_NAME,
                        API_VERSION)));
                accept.addAll(accepted);
                headers.setAccept(accept);
            }
            String language = locale;
            if (language != null) {
                // set replaces any Accept-Language the caller had put on the request.
                headers.set("Accept-Language", language);
            }
            // Credentials go on last, so the Authentication sees the final headers together with
            // the exact body bytes.
            authentication.authenticate(request, body);
            return execution.execute(request, body);
        }

        private boolean includes(List<MediaType> accepted, MediaType type) {
            for (MediaType each : accepted) {
                if (each.includes(type)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    @Override
    public URI appendToRoot(String urlPath) {
        // Null returns the root itself, unchanged; any other path, even an empty one, goes through
        // expand with no values, so a path containing a {...} variable throws.
        if (urlPath == null) {
            return root;
        }
        return expand(urlPath, null, new Object[0]);
    }

    /**
     * Joins the root and the path with exactly one slash; <code>{...}</code> variables are kept
     * as they are.
     */
    @Override
    public String appendToRootAsString(String urlPath) {
        String rootString = root.toString();
        String path = urlPath == null ? "" : urlPath;
        // All leading slashes are dropped so the path is always relative to the root: a root
        // ending in /api joined with //items gives /api/items, and a root that already ends in a
        // slash gets no second one.
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        // An empty path returns the root string as it is, with no slash added.
        if (path.isEmpty() || rootString.endsWith("/")) {
            return rootString + path;
        }
        return rootString + "/" + path;
    }

    /**
     * Builds the URI of a template relative to the root. Each <code>{...}</code> variable is
     * filled with the value of its name when named values are given, else with the next of the
     * ordered values, and encoded for its place in the URI. Characters of the template that may not appear in a URI are
     * percent-encoded; escapes already in it are kept.
     */
    private URI expand(String template, Map<String, ?> namedValues, Object[] orderedValues) {
        // The root is part of the string scanned, so braces or non-URI characters in the root are
        // expanded or encoded as well.
        String url = appendToRootAsString(template);
        StringBuilder result = new StringBuilder(url.length() + 32);
        // Becomes true at the first literal ? and stays true, so variables after it are encoded as
        // query parameters and those before it as path segments.
        boolean inQuery = false;
        int next = 0;
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            // A { with no later } is not a variable; it is encoded together with its run of
            // non-URI characters.
            int end = c == '{' ? url.indexOf('}', i) : -1;
            if (end > 0) {
                String name = url.substring(i + 1, end);
                Object value;
                // Named values take precedence when a map is given, and a name missing from the
                // map throws. With ordered values the names are ignored, so {a}/{a} takes two
                // values and extra values are unused. Example: items/{id}?q={q} with the values 7
                // and a+b gives items/7?q=a%2Bb.
                if (namedValues != null && namedValues.containsKey(name)) {
                    value = namedValues.get(name);
                } else if (namedValues == null && next < orderedValues.length) {
                    value = orderedValues[next++];
                } else {
                    // A variable with no value, or more variables than ordered values, is an error
                    // rather than left as written.
                    throw new IllegalArgumentException("No value for the URL variable '" + name + "' of " + url);
                }
                // Values go through String.valueOf, so a null value is written as the text null.
                result.append(inQuery ? encodeQueryParameter(String.valueOf(value))
                        : encode(String.valueOf(value), true));
                // Jumps to the closing brace, and the loop's increment then moves past it.
                i = end;
            } else if (isUriCharacter(c)) {
                // Characters allowed in a URI, including the % of existing escapes and reserved
                // ones such as /, are copied as written, so a template can carry its own escapes.
                inQuery |= c == '?';
                result.append(c);
            } else {
                int start = i;
                // Gathers a run of non-URI characters, stopping before a { so that a following
                // variable is still expanded, and encodes the run in one call so a surrogate pair
                // is encoded whole; a space becomes %20.
                while (i + 1 < url.length() && url.charAt(i + 1) != '{' && !isUriCharacter(url.charAt(i + 1))) {
                    i++;
                }
                result.append(encode(url.substring(start, i + 1), false));
            }
        }
        // URI.create throws IllegalArgumentException if the result is still not a valid URI.
        return URI.create(result.toString());
    }

    private static boolean isUriCharacter(char c) {
        // Only ASCII letters and digits plus the characters URIs allow; the c < 128 test keeps out
        // letters and digits of other scripts that Character.isLetterOrDigit accepts.
        return c < 128 && (Character.isLetterOrDigit(c) || "-._~:/?#[]@!$&'()*+,;=%".indexOf(c) >= 0);
    }

    private static String encode(String value, boolean pathSegment) {
        try {
            // Path segment encoding also escapes /, so a variable value cannot add path levels:
            // a/b becomes a%2Fb.
            return pathSegment ? UriUtils.encodePathSegment(value, UTF_8) : UriUtils.encodeQuery(value, UTF_8);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Encodes the name or value of a query parameter. A plus sign is encoded too, as servers read
     * a plain one as a space.
     */
    private static String encodeQueryParameter(String value) {
        try {
            return UriUtils.encodeQueryParam(value, UTF_8).replace("+", "%2B");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Wraps a body with the client's media type as its content type. Entities keep their own
     * headers, and forms are left to the form converter, which writes them as multipart when a
     * part is not a string.
     */
    private HttpEntity<?> entity(Object body) {
        // A caller's HttpEntity is passed through as given, so it keeps its own headers and the
        // client's media type is not added to it.
        if (body instanceof HttpEntity) {
            return (HttpEntity<?>) body;
        }
        HttpHeaders headers = new HttpHeaders();
        // A null body gets no content type, and a MultiValueMap gets none here so the form
        // converter can choose between url-encoded and multipart.
        if (body != null && !(body instanceof MultiValueMap)) {
            headers.setContentType(mediaType);
        }
        return new HttpEntity<Object>(body, headers);
    }

    private <T> ResponseEntity<T> exchange(HttpMethod method, URI uri, Object body, Class<T> responseType) {
        // With the template's default error handler, a 4xx or 5xx status throws instead of
        // returning a response.
        return restTemplate.exchange(uri, method, entity(body), responseType);
    }

    @Override
    public Authentication getAuthentication() {
        return authentication;
    }

    @Override
    public <T> T get(String relativePath, Class<T> responseType) {
        return get(relativePath, responseType, new Object[0]);
    }

    @Override
    public <T> T get(String relativePath, Class<T> responseType, Object... uriVariables) {
        // Only the body is returned; the status and headers are dropped.
        return getForEntity(relativePath, responseType, uriVariables).getBody();
    }

    @Override
    public <T> T getByParameterizedType(String urlTemplate, ParameterizedTypeReference<T> responseType,
            Object... uriVariables) {
        // A type reference carries generic types such as a list of items, which a Class cannot;
        // otherwise the request is the same as get.
        return restTemplate.exchange(expand(urlTemplate, null, uriVariables), HttpMethod.GET, entity(null),
                responseType).getBody();
    }

    @Override
    public <T> T getByParameterizedType(String urlTemplate, ParameterizedTypeReference<T> responseType,
            Map<String, ?> uriVariables) {
        // Named variables: each {name} takes the map's value, and a name absent from the map
        // throws.
        return restTemplate.exchange(expand(urlTemplate, uriVariables, null), HttpMethod.GET, entity(null),
                responseType).getBody();
    }

    @Override
    public <T> ResponseEntity<T> getForEntity(String relativePath, Class<T> responseType, Object... uriVariables) {
        // The body is null, so the request carries no content type.
        return exchange(HttpMethod.GET, expand(relativePath, null, uriVariables), null, responseType);
    }

    @Override
    public URI post(String relativePath, Object infos) {
        return post(relativePath, infos, new Object[0]);
    }

    @Override
    public <T> T post(String relativePath, Object infos, Class<T> responseType) {
        return post(relativePath, infos, responseType, new Object[0]);
    }

    /**
     * @return the absolute URI of the created resource, from the Location header; null if the
     *         server sent none
     */
    @Override
    public URI post(String urlTemplate, Object infos, Object... uriVariables) {
        URI uri = expand(urlTemplate, null, uriVariables);
        // Asking for Void leaves the response body unread; only the Location header is used.
        URI location = exchange(HttpMethod.POST, uri, infos, Void.class).getHeaders().getLocation();
        // Resolved against the request URI, so a relative Location of 42 after posting to
        // .../items gives .../42, while an absolute Location is returned as it is.
        return location == null ? null : uri.resolve(location);
    }

    @Override
    public <T> T post(String urlTemplate, Object infos, Class<T> responseType, Object... uriVariables) {
        return exchange(HttpMethod.POST, expand(urlTemplate, null, uriVariables), infos, responseType).getBody();
    }

    @Override
    public void put(String relativePath, Object body) {
        put(relativePath, body, new Object[0]);
    }

    @Override
    public void put(String urlTemplate, Object body, Object... uriVariables) {
        exchange(HttpMethod.PUT, expand(urlTemplate, null, uriVariables), body, Void.class);
    }

    @Override
    public void delete(String relativePath) {
        delete(relativePath, new Object[0]);
    }

    @Override
    public void delete(String urlTemplate, Object... uriVariables) {
        exchange(HttpMethod.DELETE, expand(urlTemplate, null, uriVariables), null, Void.class);
    }

    @Override
    public void close() {
        // The flag is set first, so isClosed reports true even if closing the HttpClient then
        // fails.
        closed = true;
        try {
            httpClient.close();
        } catch (IOException e) {
            // The IOException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void setMediaType(MediaType mediaType) {
        // Null is rejected, because every request reads this value for its Accept and content
        // type.
        Assert.notNull(mediaType, "mediaType must not be null");
        this.mediaType = mediaType;
    }

    @Override
    public MediaType getMediaType() {
        return mediaType;
    }

    /**
     * @return a client rooted at the expanded template, with this client's credentials, SSL and
     *         connection settings, media type and locale
     */
    @Override
    public RestClient createSubClient(String baseUrlTemplate, Object... uriVariables) {
        // The template is expanded against this client's root, so the sub-client's root is this
        // root plus the expanded path. It gets its own HttpClient and pool built from the same
        // settings, and later changes to this client's media type or locale do not reach it.
        RestClientImpl subClient = new RestClientImpl(expand(baseUrlTemplate, null, uriVariables), authentication,
                sslContext, hostnameVerifier, connectionConfiguration);
        subClient.setMediaType(mediaType);
        subClient.setLocaleHeader(locale);
        return subClient;
    }

    /**
     * Sets the value of the Accept-Language header of every request; null sends none.
     */
    @Override
    public void setLocaleHeader(String locale) {
        // Takes effect for requests that start afterwards, and the value's format is not checked.
        this.locale = locale;
    }
}
