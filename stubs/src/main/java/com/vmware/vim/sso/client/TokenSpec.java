/*
 * Stands in for the single-sign-on client library: what a token asked of the token service should
 * be (lifetime, renewable, delegable, to whom it is delegated, whom it acts as).
 */
package com.vmware.vim.sso.client;

public final class TokenSpec {

   private final long tokenLifetime;
   private final boolean renewable;
   private final DelegationSpec delegationSpec;

   private TokenSpec(Builder builder) {
      this.tokenLifetime = builder.tokenLifetime;
      this.renewable = builder.renewable;
      this.delegationSpec = builder.delegationSpec;
   }

   /**
    * @return the lifetime asked for, in seconds
    */
   public long getTokenLifetime() {
      return tokenLifetime;
   }

   public boolean isRenewable() {
      return renewable;
   }

   /**
    * @return the delegation asked for; not delegable unless one was given
    */
   public DelegationSpec getDelegationSpec() {
      return delegationSpec;
   }

   public static final class Builder {
      private final long tokenLifetime;
      private boolean renewable;
      private DelegationSpec delegationSpec = new DelegationSpec(false);

      /**
       * @param tokenLifetime
       *           in seconds
       */
      public Builder(long tokenLifetime) {
         this.tokenLifetime = tokenLifetime;
      }

      public Builder renewable(boolean renewable) {
         this.renewable = renewable;
         return this;
      }

      public Builder delegationSpec(DelegationSpec delegationSpec) {
         this.delegationSpec = delegationSpec;
         return this;
      }

      public TokenSpec createTokenSpec() {
         return new TokenSpec(this);
      }
   }

   /**
    * Whether the token may be delegated further, the principal it is delegated to (added to its
    * delegation chain) and the token whose subject it acts as.
    */
   public static final class DelegationSpec {
      private final boolean delegable;
      private final String delegateTo;
      private final SamlToken actAsToken;

      public DelegationSpec(boolean delegable) {
         this(delegable, null);
      }

      /**
       * @param delegateTo
       *           name or name@domain of the principal the token is delegated to; null for none
       */
      public DelegationSpec(boolean delegable, String delegateTo) {
         this.delegable = delegable;
         this.delegateTo = delegateTo;
         this.actAsToken = null;
      }

      /**
       * @param actAsToken
       *           a delegable token: the new token has its subject and groups, delegated to the
       *           requester
       */
      public DelegationSpec(SamlToken actAsToken, boolean delegable) {
         this.delegable = delegable;
         this.delegateTo = null;
         this.actAsToken = actAsToken;
      }

      public boolean isDelegable() {
         return delegable;
      }

      public String getDelegateTo() {
         return delegateTo;
      }

      public SamlToken getActAsToken() {
         return actAsToken;
      }
   }
}
