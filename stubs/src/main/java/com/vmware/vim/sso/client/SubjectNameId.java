/*
 * Stands in for the single-sign-on client library: the name identifier of a token's subject.
 */
package com.vmware.vim.sso.client;

public final class SubjectNameId {

   private final String value;
   private final String format;

   public SubjectNameId(String value, String format) {
      this.value = value;
      this.format = format;
   }

   public String getValue() {
      return value;
   }

   public String getFormat() {
      return format;
   }
}
