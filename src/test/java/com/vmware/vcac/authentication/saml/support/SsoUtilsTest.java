/*
 * Checks SsoUtils.isValid, which judges a SAML token by its start and expiration times against the
 * clock, with an optional margin taken off the expiry, and checks computeTokenLifetime. token()
 * builds a dynamic proxy whose every method answers with a Date offset from one captured now:
 * getStartTime gives the start offset and any other method the expiry offset.
 */
package com.vmware.vcac.authentication.saml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vim.sso.client.SamlToken;

import java.lang.reflect.Proxy;
import java.util.Date;

import org.junit.Test;

public class SsoUtilsTest {

   private static final long HOUR = 3600 * 1000L;
   private static final long DAY = 24 * HOUR;

   /** A token valid from and until the given times from now. */
   private static SamlToken token(long start, long expiration) {
      long now = System.currentTimeMillis();
      // Every method other than getStartTime returns the expiry Date, so the proxy suits only code
      // that reads the two time getters.
      return (SamlToken) Proxy.newProxyInstance(SamlToken.class.getClassLoader(), new Class<?>[] { SamlToken.class },
            (proxy, method, args) -> new Date(now + ("getStartTime".equals(method.getName()) ? start : expiration)));
   }

   @Test
   public void tokenIsValidFromItsStartUntilItsExpiryLessTheMargin() {
      assertFalse(SsoUtils.isValid(null));
      assertTrue(SsoUtils.isValid(token(-HOUR, HOUR)));
      assertFalse(SsoUtils.isValid(token(HOUR, 2 * HOUR)));
      assertFalse(SsoUtils.isValid(token(-2 * HOUR, -HOUR)));
      // Expiry one hour ahead minus a one-day margin lies in the past, so the token is invalid; at
      // 359, two days ahead minus one day leaves a day, so it is valid.
      assertFalse(SsoUtils.isValid(token(-HOUR, HOUR), DAY));
      assertTrue(SsoUtils.isValid(token(-HOUR, 2 * DAY), DAY));
   }

   @Test
   public void tokenLifetimeIsInSecondsAndPositive() {
      assertEquals(7776000L, SsoUtils.computeTokenLifetime(7776000L));
      try {
         // A zero lifetime is refused with IllegalArgumentException, while the positive value
         // above is returned unchanged.
         SsoUtils.computeTokenLifetime(0);
         fail("a lifetime of 0 s accepted");
      } catch (IllegalArgumentException expected) {
      }
   }
}
