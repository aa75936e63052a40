/*
 * Seeds one licence directly into the platform's store, lists it through LicensingService, and
 * checks that a serial key is refused both through the service and through a direct PUT. A second
 * test checks how License derives its edition key from its restrictions.
 */
package com.vmware.vcac.core.licensing.rest.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcac.licensing.rest.stubs.License;
import com.vmware.vcac.licensing.rest.stubs.LicenseInfo;
import com.vmware.vcac.licensing.rest.stubs.LicenseProduct;
import com.vmware.vcac.licensing.rest.stubs.LicenseProductRestriction;
import com.vmware.vcac.licensing.rest.stubs.SerialKeyInfo;

import java.util.Collection;

import org.junit.ClassRule;
import org.junit.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandIn;
import standin.platform.PlatformStandInRule;

/**
 * Licences against the platform stand-in, whose licence server refuses every serial key.
 */
public class LicensingServiceTest {

   @ClassRule
   public static final PlatformStandInRule PLATFORM = new PlatformStandInRule();

   @Test
   public void licencesAreListedAndASerialKeyIsRefused() throws Exception {
      PlatformStandIn standIn = PLATFORM.get();
      // The store key follows the service's own path, so the entry shows up in the service's list
      // without going through its API. The JSON gives the licence one restriction, whose product
      // edition is "standard".
      standIn.getStore().put("licensing-service/api/licenses/l1", new ObjectMapper().readTree(
            "{\"id\":\"l1\",\"licenseInfo\":{\"restrictions\":[{\"product\":{\"editionKey\":\"standard\"}}]}}"));
      LicensingService service = new LicensingService(PLATFORM.client("licensing-service"));

      Collection<License> licenses = service.getLicenses(new PageRequest(1, 10));
      assertEquals(1, licenses.size());
      // The edition key comes from the product of the single restriction in the seeded JSON.
      assertEquals("standard", licenses.iterator().next().getEditionKey());

      SerialKeyInfo key = new SerialKeyInfo();
      key.setProductName("product");
      key.setSerialKey("any key");
      assertEquals(HttpStatus.BAD_REQUEST,
            assertThrows(HttpClientErrorException.class, () -> service.addSerialKeyInfo(key)).getStatusCode());
      // A PUT made with the service's raw RestClient is refused the same way, with "my-key"
      // filling the {id} template.
      assertEquals(HttpStatus.BAD_REQUEST, assertThrows(HttpClientErrorException.class,
            () -> service.getRestClient().put("licenses/{id}", key, "my-key")).getStatusCode());
      // There is still one licence, so neither refused call added anything.
      assertEquals(1, service.getLicenses(new PageRequest(1, 10)).size());
   }

   @Test
   public void theEditionKeyIsThatOfTheOnlyProduct() {
      // With no licence info at all, the edition key is null.
      License license = new License();
      assertNull(license.getEditionKey());
      license.setLicenseInfo(new LicenseInfo());
      for (String edition : new String[] { "standard", "advanced" }) {
         LicenseProductRestriction restriction = new LicenseProductRestriction();
         restriction.setProduct(new LicenseProduct());
         restriction.getProduct().setEditionKey(edition);
         license.getLicenseInfo().getRestrictions().add(restriction);
         // After the first pass the only product is "standard", and that is the edition key. After
         // the second pass there are two products, "standard" and "advanced", and the key becomes
         // null.
         assertEquals("standard".equals(edition) ? "standard" : null, license.getEditionKey());
      }
   }
}
