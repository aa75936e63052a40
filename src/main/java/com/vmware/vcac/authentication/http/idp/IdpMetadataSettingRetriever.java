package com.vmware.vcac.authentication.http.idp;

import com.vmware.identity.websso.client.IDPConfiguration;

/**
 * Retrieves the identity provider settings of a tenant from the SSO server's metadata.
 */
public interface IdpMetadataSettingRetriever {

   /**
    * @param tenant
    *           the tenant whose identity provider is asked for
    * @return its settings, among them its signing certificate
    */
   IDPConfiguration getIdPConfiguration(String tenant);
}
