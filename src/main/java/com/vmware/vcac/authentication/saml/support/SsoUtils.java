/*
 * Static checks on a token's validity window and on requested token lifetimes.
 */
package com.vmware.vcac.authentication.saml.support;

import com.vmware.vim.sso.client.SamlToken;

import org.springframework.util.Assert;

/**
 * Rules on SAML tokens shared by the clients and the request authentication.
 */
public final class SsoUtils {

   private SsoUtils() {
   }

   /**
    * @return whether the token is valid now; false for null
    */
   public static boolean isValid(SamlToken token) {
      // A zero margin only asks that the current time lie within the token's window.
      return isValid(token, 0);
   }

   /**
    * @param marginMillis
    *           how long the token must still be valid after now
    * @return whether the token is valid now and stays valid for the margin; false for null
    */
   public static boolean isValid(SamlToken token, long marginMillis) {
      if (token == null) {
         return false;
      }
      long now = System.currentTimeMillis();
      // A token that starts exactly now counts as valid, but now plus the margin must be strictly
      // before expiry. A token expiring in 30 s fails both a 60000 ms margin and a 30000 ms
      // margin.
      return token.getStartTime().getTime() <= now && now + marginMillis < token.getExpirationTime().getTime();
   }

   /**
    * The lifetime to ask the token service for.
    *
    * @param lifetimeSec
    *           the lifetime wanted, in seconds
    * @return the lifetime, in seconds
    * @throws IllegalArgumentException
    *            if it is not positive
    */
   public static long computeTokenLifetime(long lifetimeSec) {
      // Returns the value unchanged once it is positive: 3600 gives 3600, while 0 or -5 throw.
      Assert.isTrue(lifetimeSec > 0, "A token lifetime must be positive, not " + lifetimeSec + " s.");
      return lifetimeSec;
   }
}
