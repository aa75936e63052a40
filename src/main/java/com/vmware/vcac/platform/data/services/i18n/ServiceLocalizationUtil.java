/*
 * Static-only helper that builds localized message keys.
 */
package com.vmware.vcac.platform.data.services.i18n;

/**
 * Builds the keys of messages that a service localizes.
 */
public final class ServiceLocalizationUtil {

   private ServiceLocalizationUtil() {
   }

   /**
    * @param namespace
    *           the namespace of the key, e.g. a service type id
    * @param key
    *           the key within the namespace
    * @param args
    *           arguments of the message, if any
    * @return <code>namespace:key</code>, followed by <code>(arg1,arg2,...)</code> when there are
    *         arguments
    */
   public static String toMessageKeyFormat(String namespace, String key, String... args) {
      // new StringBuilder throws on a null namespace, while a null key is appended as "null".
      StringBuilder messageKey = new StringBuilder(namespace).append(':').append(key);
      if (args != null && args.length > 0) {
         messageKey.append('(');
         for (int i = 0; i < args.length; i++) {
            // Example: namespace "svc", key "err" and args "a", "b" give svc:err(a,b). An empty
            // args array adds no parentheses, and arguments are not escaped.
            messageKey.append(i > 0 ? "," : "").append(args[i]);
         }
         messageKey.append(')');
      }
      return messageKey.toString();
   }
}
