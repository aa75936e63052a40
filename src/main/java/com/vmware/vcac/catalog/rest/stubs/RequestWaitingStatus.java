package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for requestWaitingStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="requestWaitingStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="NOT_WAITING"/&gt;
 *     &lt;enumeration value="WAITING_FOR_APPROVAL"/&gt;
 *     &lt;enumeration value="WAITING_FOR_PROVIDER"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "requestWaitingStatus")
@XmlEnum
public enum RequestWaitingStatus {


   /**
    * the request is not waiting for anything.
    * 
    */
   NOT_WAITING,

   /**
    * this status is assigned to requests should be processing preapproval/postapproval
    * 
    */
   WAITING_FOR_APPROVAL,

   /**
    * these requests are awaiting processing by a provider
    * 
    */
   WAITING_FOR_PROVIDER;

   /**
    * The constant name is the waitingStatus attribute text, so renaming a constant changes the
    * wire form.
    */
   public String value() {
      return name();
   }

   /**
    * Lookup is case-sensitive. Unknown text throws IllegalArgumentException, and null throws
    * NullPointerException.
    */
   public static RequestWaitingStatus fromValue(String v) {
      return valueOf(v);
   }

}
