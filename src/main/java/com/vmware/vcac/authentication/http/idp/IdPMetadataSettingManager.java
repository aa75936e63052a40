package com.vmware.vcac.authentication.http.idp;

import com.vmware.identity.websso.client.IDPConfiguration;

/**
 * Keeps the identity provider settings of the tenants.
 */
public interface IdPMetadataSettingManager {

   /**
    * @param tenant
    *           the tenant whose identity provider is asked for
    * @return its settings, among them its signing certificate; null for a tenant the single
    *         sign-on server does not know
    */
   IDPConfiguration getOrCreateIdPConfigurationIfNeeded(String tenant);
}
