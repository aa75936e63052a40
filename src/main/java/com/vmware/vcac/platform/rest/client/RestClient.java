/*
 * Contract for a REST client bound to one root URI and one Authentication. It offers GET, POST,
 * PUT and DELETE by relative path, plus template overloads whose uriVariables, given as varargs or
 * as a map, fill placeholders in the path. The media type and locale header can be set per client,
 * createSubClient derives a client for a nested base URL, and close and isClosed track the
 * client's lifecycle. Instances come from RestClientFactory.newRestClient.
 */
package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.net.URI;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * Rest Client that provides methods to talk with Rest Server.
 * <p>
 * The instance of this interface should be get from {@link RestClientFactory#newRestClient(Authentication)}
 * method, to guarantee RestClient a legal instance (SSL enabled, etc.). 
 * <p>
 * This interface defines all of the basical operations of Rest 
 * communication, including but not limit to GET/POST/PUT/DELETE 
 * operation on some restful url.
 * <p>
 * Notice that the return type of methods can be null if rest server does not
 * response any data.
 * <p>
 *
 */
public interface RestClient {
        /**
         * The API version required for REST server
         */
        public static final String API_VERSION = "6.2";
        
        public static final Pageable MAX_PAGE = new PageRequest(1, Integer.MAX_VALUE);
        
        /**
         * Returns the restTemplate that could communicate to the designated uri.<br>
         * <b>NOTE</b>: in most cases, a user should not use this object.<br> 
         *  
         * @return the restTemplate
         */
        public RestTemplate getRestTemplate();

        /**
         * @return the URI which this rest client talk to.
         */
        URI appendToRoot(String urlPath);

        public String appendToRootAsString(String urlPath);

        
        public Authentication getAuthentication();

    <T> T get(String relativePath, Class<T> responseType);

    /**
     * Unlike the typed overload, this one returns a URI instead of a response body.
     */
    URI post(String relativePath, Object infos);

    <T> T post(String relativePath, Object infos, Class<T> responseType);

    void put(String relativePath, Object body);

    void delete(String relativePath);
    
    
    <T> T get(String relativePath, Class<T> responseType, Object... uriVariables);

    <T> T getByParameterizedType(String urlTemplate, ParameterizedTypeReference<T> responseType, Object...uriVariables);

    <T> T getByParameterizedType(String urlTemplate, ParameterizedTypeReference<T> responseType, Map<String, ?> uriVariables);


    <T> ResponseEntity<T> getForEntity(String relativePath, Class<T> responseType, Object... uriVariables);

    /**
     * Template counterpart of post(relativePath, infos); uriVariables expand placeholders in
     * urlTemplate before posting.
     */
    URI post(String urlTemplate, Object infos, Object... uriVariables);

    <T> T post(String urlTemplate, Object infos, Class<T> responseType, Object... uriVariables);

    void put(String urlTemplate, Object body, Object...uriVariables);

    void delete(String urlTemplate, Object...uriVariables);


    void close();

    boolean isClosed();

    void setMediaType(MediaType mediaType);

    MediaType getMediaType();
    
    /**
     * Returns a separate RestClient for baseUrlTemplate after uriVariables are expanded into it.
     */
    RestClient createSubClient(String baseUrlTemplate, Object... uriVariables);

    public void setLocaleHeader(String locale);
}
