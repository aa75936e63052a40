/*
 * Converts between Java objects, JSON text and JsonNode trees through one shared ObjectMapper.
 * CafeJacksonModule is registered on it at class load, so every conversion here uses the same
 * configuration.
 */
package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.StringWriter;

public final class JsonHelper {

   private static final ObjectMapper MAPPER = new ObjectMapper();
   
   static {
      // The static block runs before any static method can be called, so the module is always
      // registered before the first use.
      MAPPER.registerModule(new CafeJacksonModule());
   }
   
   protected JsonHelper() {}
   
   public static String getJson(Object obj) throws Exception {
      StringWriter sw = new StringWriter();
      MAPPER.writeValue(sw, obj);
      return sw.toString();
   }
   
   public static <T> T getObject(String json, Class<T> expectedType) throws Exception {
      return MAPPER.readValue(json, expectedType);
   }
   
   public static <T> T getObject(JsonNode json, Class<T> expectedType) throws Exception {
      return MAPPER.convertValue(json, expectedType);
   }

   public static JsonNode getJsonNode(String json) {
      try {
         return MAPPER.readTree(json);
      } catch (IOException e) {
         // Parse failures leave as unchecked RuntimeExceptions, unlike the other methods, which
         // declare Exception.
         throw new RuntimeException(e);
      }
   }
}
