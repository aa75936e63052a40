/*
 * Wraps a REST client for wizard states under wizardstates/. It can post a state to create or
 * update it, put it by id, read it by id or as the current state, and delete it by id.
 */
package com.vmware.vcac.extensibility.rest.client.service;

import com.vmware.vcac.extensibility.rest.stubs.WizardState;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

public class WizardStateService extends AbstractService
{
   private static final String WIZARD_STATE_SERVICE_URL = "wizardstates/";
   /**
    * Resolves to wizardstates/current, which is fetched without any id.
    */
   private static final String CURRENT_WIZARD_STATE_SERVICE_URL = WIZARD_STATE_SERVICE_URL + "current";

   public WizardStateService(RestClient restClient)
   {
      super(restClient);
   }

   public WizardState createOrUpdateWizardState(WizardState wizardstate)
   {
      // Posts through the RestTemplate to the root-joined address and returns the state in the
      // response body.
      return getRestTemplate().postForObject(
         getRestClient().appendToRoot(WIZARD_STATE_SERVICE_URL), wizardstate,
         WizardState.class);
   }

   public void updateWizardState(String wizardstateId, WizardState wizardstate)
   {
      put(WIZARD_STATE_SERVICE_URL + wizardstateId, wizardstate);
   }

   public WizardState getWizardState(String wizardstateId)
   {
      return get(WIZARD_STATE_SERVICE_URL + wizardstateId, WizardState.class);
   }

   public WizardState getCurrentWizardState()
   {
      return get(CURRENT_WIZARD_STATE_SERVICE_URL, WizardState.class);
   }

   public void deleteWizardState(String wizardstateId)
   {
      delete(WIZARD_STATE_SERVICE_URL + wizardstateId);
   }
}
