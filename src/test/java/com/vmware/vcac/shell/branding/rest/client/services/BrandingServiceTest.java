/*
 * Drives BrandingService through the whole life of an edited branding, against a PlatformStandIn
 * that is started once for the class. The default branding is in effect at first. Once an edited
 * configuration is saved, it gets an id and becomes the effective branding. After it is deleted,
 * the effective branding falls back to the default and reading the configuration gives 404.
 * Because the server lives for the whole class, any further test here would see the state this one
 * leaves behind.
 */
package com.vmware.vcac.shell.branding.rest.client.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.vmware.vcac.shell.branding.stubs.Branding;

import org.junit.ClassRule;
import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import standin.platform.PlatformStandInRule;

/**
 * The default, edited and effective brandings, against the platform stand-in.
 */
public class BrandingServiceTest {

   @ClassRule
   public static final PlatformStandInRule PLATFORM = new PlatformStandInRule();

   @Test
   public void theEditedBrandingIsInEffectUntilItIsDeleted() {
      // The client's paths are relative to branding-service/api/ on the shared server and carry
      // the credentials of the user that PlatformStandInRule seeds.
      BrandingService service = new BrandingService(PLATFORM.client("branding-service"));
      assertEquals("Default", service.getDefaultBranding().getName());
      assertEquals("Default", service.getEffectiveBranding().getName());

      Branding custom = new Branding();
      custom.setName("Custom");
      // The server assigns the id, so the edited copy that comes back is the one to compare with,
      // not the object that was sent.
      Branding edited = service.updateBrandingConfiguration(custom);
      assertNotNull(edited.getId());
      assertEquals("Custom", service.getBrandingConfiguration().getName());
      assertEquals(edited.getId(), service.getEffectiveBranding().getId());

      // Once the edited branding is deleted, the effective branding must be the default again and
      // the configuration itself must be gone, not empty.
      service.deleteBranding(edited.getId());
      assertEquals("Default", service.getEffectiveBranding().getName());
      assertEquals(HttpStatus.NOT_FOUND, assertThrows(HttpClientErrorException.class,
            () -> service.getBrandingConfiguration()).getStatusCode());
   }
}
