/*
 * Uploads one file resource to the Advanced Designer vCO import endpoint and returns the response
 * body as a string.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;

import org.springframework.core.io.Resource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Provides access to the Vco Import API in Advanced Designer.
 */
public class VcoImportService extends AdvancedDesignerAbstractService {

   private static final String VCO_IMPORT = "vco/import/";

   public VcoImportService(RestClient restClient) {
      super(restClient);
   }

   public String importResource(Resource resource) {
      MultiValueMap<String, Resource> parts = new LinkedMultiValueMap<String, Resource>();
      // Spring writes a MultiValueMap body holding a Resource as multipart form data, with
      // fileupload as the part name.
      parts.add("fileupload", resource);
      return postForObject(VCO_IMPORT, parts, String.class);
   }
}
