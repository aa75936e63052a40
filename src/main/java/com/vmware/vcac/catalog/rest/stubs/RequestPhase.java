package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for requestPhase.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="requestPhase"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="UNSUBMITTED"/&gt;
 *     &lt;enumeration value="PENDING_PRE_APPROVAL"/&gt;
 *     &lt;enumeration value="IN_PROGRESS"/&gt;
 *     &lt;enumeration value="PENDING_POST_APPROVAL"/&gt;
 *     &lt;enumeration value="SUCCESSFUL"/&gt;
 *     &lt;enumeration value="FAILED"/&gt;
 *     &lt;enumeration value="REJECTED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "requestPhase")
@XmlEnum
public enum RequestPhase {


   /**
    * In this state, a request has been created but not yet submitted.
    * 
    */
   UNSUBMITTED,

   /**
    * In this state, a request is awaiting the pre-approval policy decision to be made.
    * 
    */
   PENDING_PRE_APPROVAL,

   /**
    * In this state, a request is being executed by a provider.
    * 
    */
   IN_PROGRESS,

   /**
    * In this state, a request is awaiting a post-approval policy decision to be made.
    * 
    */
   PENDING_POST_APPROVAL,

   /**
    * In this state, a request has successfully completed its execution.
    * 
    */
   SUCCESSFUL,

   /**
    * In this state, a request has failed
    * 
    */
   FAILED,

   /**
    * In this state, a request has been rejected by a pre-approval policy, a post-approval policy,
    * or due to insufficient quota.
    * 
    */
   REJECTED;

   /**
    * The constant name becomes the phase attribute text. SUCCESSFUL, FAILED and REJECTED share
    * names with constants of other enums here but are distinct types, so they do not compare
    * equal.
    */
   public String value() {
      return name();
   }

   /**
    * Lookup is case-sensitive. Unknown text throws IllegalArgumentException, and null throws
    * NullPointerException.
    */
   public static RequestPhase fromValue(String v) {
      return valueOf(v);
   }

}
