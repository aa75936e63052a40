/*
 * REST API version strings and the "version=" header fragments built from them. The current
 * version is an alias of one listed version, and the supported list enumerates the same constants.
 */
package com.vmware.vcac.platform.rest.data.constants;

import java.util.Arrays;
import java.util.List;

/**
 * The publicly available constants for the REST API versioning
 */
public abstract class ApiVersionConstants {

   public static final String API_VERSION_6_0 = "6.0";
   public static final String API_VERSION_6_1 = "6.1";
   public static final String API_VERSION_6_2 = "6.2";
   /**
    * Points at the newest constant. Moving it also changes CURRENT_VERSION_HEADER and every
    * AboutInfo.apiVersion, and the new value should be in SUPPORTED_API_VERSIONS.
    */
   public static final String CURRENT_API_VERSION = API_VERSION_6_2;
   /**
    * Arrays.asList gives a fixed-size list, so add or remove on this shared list throws
    * UnsupportedOperationException.
    */
   public static final List<String> SUPPORTED_API_VERSIONS = Arrays.asList(API_VERSION_6_0, API_VERSION_6_1, API_VERSION_6_2);

   /** HTTP protocol 'Accept' header name */
   public static final String ACCEPT_HEADER = "Accept";

   /** The version name of the version header */
   public static final String VERSION_HEADER_NAME = "version";

   /** The version header prefix */
   public static final String VERSION_PREFIX = VERSION_HEADER_NAME + '=';

   /**
    * Each header is the prefix plus a version, for example VERSION_PREFIX + "6.0" gives
    * "version=6.0".
    */
   public static final String VERSION_HEADER_6_0 = VERSION_PREFIX + API_VERSION_6_0;
   public static final String VERSION_HEADER_6_1 = VERSION_PREFIX + API_VERSION_6_1;
   public static final String VERSION_HEADER_6_2 = VERSION_PREFIX + API_VERSION_6_2;
   public static final String CURRENT_VERSION_HEADER = VERSION_PREFIX + CURRENT_API_VERSION;
   
}
