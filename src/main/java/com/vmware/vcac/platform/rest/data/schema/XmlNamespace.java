package com.vmware.vcac.platform.rest.data.schema;

/**
 * CAFE namespace definitions for XML serialization.
 */
public abstract class XmlNamespace {

   
   /**
    * The base namespace for all JAXB elements.
    */
   protected static final String BASE_NAMESPACE    = "http://www.vmware.com/vcac/schema/";

   /**
    * The version 6.0 namespace for all JAXB elements.
    */
   protected static final String VERSION_6         = "/v6.0";

   /**
    * The version 6.1 namespace for all JAXB elements.
    */
   protected static final String VERSION_6_1       = "/v6.1";


   /**
    * The version path prefix of the namespaces.
    */
   private static final String VERSION             = "/v";


}
