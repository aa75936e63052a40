package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for requestExecutionStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="requestExecutionStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="NOT_STARTED"/&gt;
 *     &lt;enumeration value="STARTED"/&gt;
 *     &lt;enumeration value="STOPPED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "requestExecutionStatus")
@XmlEnum
public enum RequestExecutionStatus {


   /**
    * The request has not started.
    * 
    */
   NOT_STARTED,

   /**
    * The request has started.
    * 
    */
   STARTED,

   /**
    * This status is assigned to requests that have been stopped
    * 
    */
   STOPPED;

   /**
    * The constant name is the executionStatus attribute text, so renaming a constant changes the
    * wire form.
    */
   public String value() {
      return name();
   }

   /**
    * Lookup is case-sensitive. Unknown text throws IllegalArgumentException, and null throws
    * NullPointerException.
    */
   public static RequestExecutionStatus fromValue(String v) {
      return valueOf(v);
   }

}
