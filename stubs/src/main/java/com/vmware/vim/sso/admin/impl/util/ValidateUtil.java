/*
 * Stands in for the single-sign-on administration client library: argument checks.
 */
package com.vmware.vim.sso.admin.impl.util;

public final class ValidateUtil {

   private ValidateUtil() {
   }

   /**
    * @throws IllegalArgumentException if the value is null
    */
   public static void validateNotNull(Object value, String name) {
      if (value == null) {
         throw new IllegalArgumentException(name + " must not be null");
      }
   }

   /**
    * @throws IllegalArgumentException if the value is null or empty
    */
   public static void validateNotEmpty(String value, String name) {
      if (value == null || value.isEmpty()) {
         throw new IllegalArgumentException(name + " must not be empty");
      }
   }

   /**
    * @throws IllegalArgumentException if the value is null or empty
    */
   public static void validateNotEmpty(char[] value, String name) {
      if (value == null || value.length == 0) {
         throw new IllegalArgumentException(name + " must not be empty");
      }
   }
}
