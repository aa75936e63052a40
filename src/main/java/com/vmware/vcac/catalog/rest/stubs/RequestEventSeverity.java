package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for requestEventSeverity.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="requestEventSeverity"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="INFO"/&gt;
 *     &lt;enumeration value="WARNING"/&gt;
 *     &lt;enumeration value="ERROR"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "requestEventSeverity")
@XmlEnum
public enum RequestEventSeverity {


   /**
    * An informational event
    * 
    */
   INFO,

   /**
    * A warning event
    * 
    */
   WARNING,

   /**
    * An error event
    * 
    */
   ERROR;

   /**
    * The constant name is the wire value, so renaming INFO, WARNING or ERROR changes documents.
    */
   public String value() {
      return name();
   }

   /**
    * Lookup is case-sensitive. Unknown text throws IllegalArgumentException, and null throws
    * NullPointerException.
    */
   public static RequestEventSeverity fromValue(String v) {
      return valueOf(v);
   }

}
