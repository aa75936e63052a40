package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Icon;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Arrays;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Uploads raw icon bytes and reads icons, both at provider/icons/{id}.
 */
public class IconService extends AbstractService {
    private static final String PARAM_SUBTENANT = "subtenant";
    private static final String PARAM_TENANT = "tenant";
    private static final String PROVIDER_URL = "provider/icons/{0}";

    public IconService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Creates or updates an Icon via PUT operation.
     *
     * @param id
     *            The identifier of the current Icon.
     * @param contentType
     *            The content type of the given content.
     * @param tenant
     *            the tenant
     * @param subTenant
     *            the subTenant
     * @param content
     *            the actual content of the image.
     */
    public void createOrUpdateIcon(String id, String contentType, String tenant, String subTenant,
                                   byte[] content) {
        Assert.hasText(id, "The id must not be empty");
        UriComponentsBuilder uri = UriComponentsBuilder.fromPath(PROVIDER_URL);
        // subtenant is sent only together with tenant. A subTenant given without a tenant is
        // dropped.
        if (!StringUtil.isNullOrEmpty(tenant)) {
            uri.queryParam(PARAM_TENANT, tenant);
            if (!StringUtil.isNullOrEmpty(subTenant))
                uri.queryParam(PARAM_SUBTENANT, subTenant);
        }

        HttpHeaders headers = new HttpHeaders();
        // contentType must parse as a media type. MediaType.parseMediaType throws on an empty or
        // malformed value.
        headers.setContentType(MediaType.parseMediaType(contentType));
        // The body goes out with the caller's content type, while a JSON reply is requested.
        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

        HttpEntity<byte[]> requestEntity = new HttpEntity<byte[]>(content, headers);
        // The RestClient is used directly so the custom headers travel with the byte body. For
        // example, id "a" with tenant "t" gives "provider/icons/a?tenant=t".
        getRestClient().put(uri.buildAndExpand(id).toUriString(), requestEntity);
    }

    /**
     * Get an Icon
     *
     * @param id
     *            The identifier of the current Icon.
     * @return a corresponding {@link Icon} object.
     */
    public Icon getIcon(String id) {
        Assert.hasText(id, "The id cannot be null.");
        String uri = UriComponentsBuilder.fromPath(PROVIDER_URL).buildAndExpand(id).toUriString();
        return get(uri, Icon.class);
    }
}
