package com.vmware.vcac.designer.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for configurationStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="configurationStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "configurationStatus")
@XmlEnum
public enum ConfigurationStatus {

   /**
    * The constant names are the XML values, so renaming one changes what is written and what
    * fromValue accepts.
    */
   SUCCESS, FAILURE;

   public String value() {
      return name();
   }

   /**
    * Unknown or differently cased input throws IllegalArgumentException; null throws
    * NullPointerException.
    */
   public static ConfigurationStatus fromValue(String v) {
      return valueOf(v);
   }

}
