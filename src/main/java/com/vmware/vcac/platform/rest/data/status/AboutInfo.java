/*
 * An immutable description of a build (build number, build date, product version, product build
 * number) that JAXB serializes directly from its fields. Callers supply every value except the API
 * version. The constructor always fixes the API version to
 * ApiVersionConstants.CURRENT_API_VERSION, so a serialized instance reports the server's current
 * API.
 */
package com.vmware.vcac.platform.rest.data.status;

import com.vmware.vcac.platform.rest.data.constants.ApiVersionConstants;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Class for providing information on the current CAFE installation.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
// SUPPRESS CHECKSTYLE: VisibilityModifier
public class AboutInfo {

   /**
    * JAXB reads and writes these fields directly because of FIELD access; the getters are not used
    * for binding.
    */
   private final String buildNumber;
   private final String buildDate;
   private final String productVersion;
   private final String apiVersion;
   private final String productBuildNumber;

   /**
    * For JAXB
    */
   protected AboutInfo() {
      // Delegates with nulls so that apiVersion is still filled with the current version before
      // JAXB populates the other fields.
      this(null, null, null, null);
   }

   /**
    * Constructor.
    * 
    * @param buildDate      the build date of the release
    * @param productVersion the product version
    * @param buildNumber    the build number
    * @param productBuildNumber the product build number
    */
   public AboutInfo(String buildNumber, String buildDate,
            String productVersion, String productBuildNumber) {
      this.buildNumber = buildNumber;
      this.buildDate = buildDate;
      this.productVersion = productVersion;
      this.productBuildNumber = productBuildNumber;
      // Never taken from a parameter, so with CURRENT_API_VERSION at "6.2" every instance reports
      // "6.2".
      this.apiVersion = ApiVersionConstants.CURRENT_API_VERSION;
   }

   /*
    * Getters
    */
   public String getBuildDate() {
      return this.buildDate;
   }

   public String getBuildNumber() {
      return this.buildNumber;
   }
   
   public String getProductBuildNumber() {
      return this.productBuildNumber;
   }

   public String getProductVersion() {
      return this.productVersion;
   }

   public String getApiVersion() {
      return this.apiVersion;
   }

}
