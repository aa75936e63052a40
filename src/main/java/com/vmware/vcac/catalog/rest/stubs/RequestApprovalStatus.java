package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for requestApprovalStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="requestApprovalStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="PENDING"/&gt;
 *     &lt;enumeration value="PRE_APPROVED"/&gt;
 *     &lt;enumeration value="POST_APPROVED"/&gt;
 *     &lt;enumeration value="REJECTED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "requestApprovalStatus")
@XmlEnum
public enum RequestApprovalStatus {


   /**
    * This status is assigned to approvals which have been submitted for processing, but for which there is no other active state.
    * 
    */
   PENDING,

   /**
    * This status is assigned to approvals which have been approved by a deployer pre-approval policy.
    * 
    */
   PRE_APPROVED,

   /**
    * This status is assigned to approvals which have been approved by a deployer post-approval policy.
    * 
    */
   POST_APPROVED,

   /**
    * This status is assigned to approvals which were actively rejected.
    * 
    */
   REJECTED;

   /**
    * The constant name is the exact XML and JSON text, so renaming a constant changes the wire
    * form.
    */
   public String value() {
      return name();
   }

   /**
    * Lookup is case-sensitive. Unknown text throws IllegalArgumentException, and null throws
    * NullPointerException.
    */
   public static RequestApprovalStatus fromValue(String v) {
      return valueOf(v);
   }

}
