/*
 * Stands in for the single-sign-on client library: a user, solution or group by name and domain.
 */
package com.vmware.vim.sso;

import java.io.Serializable;
import java.util.Objects;

public final class PrincipalId implements Serializable {
   private static final long serialVersionUID = 1L;

   private final String name;
   private final String domain;

   public PrincipalId(String name, String domain) {
      this.name = name;
      this.domain = domain;
   }

   public String getName() {
      return name;
   }

   public String getDomain() {
      return domain;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof PrincipalId)) {
         return false;
      }
      PrincipalId that = (PrincipalId) other;
      return Objects.equals(name, that.name) && Objects.equals(domain, that.domain);
   }

   @Override
   public int hashCode() {
      return Objects.hash(name, domain);
   }

   /**
    * @return name@domain
    */
   @Override
   public String toString() {
      return name + "@" + domain;
   }
}
