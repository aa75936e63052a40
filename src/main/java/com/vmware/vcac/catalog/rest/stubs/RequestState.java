package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>Java class for requestState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="requestState"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="UNSUBMITTED"/&gt;
 *     &lt;enumeration value="SUBMITTED"/&gt;
 *     &lt;enumeration value="DELETED"/&gt;
 *     &lt;enumeration value="PENDING_PRE_APPROVAL"/&gt;
 *     &lt;enumeration value="PRE_APPROVAL_SEND_ERROR"/&gt;
 *     &lt;enumeration value="PRE_APPROVED"/&gt;
 *     &lt;enumeration value="PRE_REJECTED"/&gt;
 *     &lt;enumeration value="IN_PROGRESS"/&gt;
 *     &lt;enumeration value="PROVIDER_SEND_ERROR"/&gt;
 *     &lt;enumeration value="PROVIDER_COMPLETED"/&gt;
 *     &lt;enumeration value="PROVIDER_FAILED"/&gt;
 *     &lt;enumeration value="PENDING_POST_APPROVAL"/&gt;
 *     &lt;enumeration value="POST_APPROVAL_SEND_ERROR"/&gt;
 *     &lt;enumeration value="POST_APPROVED"/&gt;
 *     &lt;enumeration value="POST_REJECTION_RECEIVED"/&gt;
 *     &lt;enumeration value="ROLLBACK_ERROR"/&gt;
 *     &lt;enumeration value="POST_REJECTED"/&gt;
 *     &lt;enumeration value="SUCCESSFUL"/&gt;
 *     &lt;enumeration value="FAILED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "requestState")
@XmlEnum
public enum RequestState {


   /**
    * These requests are saved but not submitted.
    * 
    */
   UNSUBMITTED,

   /**
    * These requests have been submitted but not yet processed
    * 
    */
   SUBMITTED,

   /**
    * These requests are deleted, and will not be processed.
    * 
    */
   DELETED,

   /**
    * These requests are have been sent for approval
    * 
    */
   PENDING_PRE_APPROVAL,

   /**
    * These requests are stuck in this state if catalog service cannot send them for approval, it
    * needs to retry
    * 
    */
   PRE_APPROVAL_SEND_ERROR,

   /**
    * These requests have been new approved, but have not yet started execution.
    * 
    */
   PRE_APPROVED,

   /**
    * These requests have been pre-rejected prior to being assigned to a resource
    * 
    */
   PRE_REJECTED,

   /**
    * These requests are waiting for provider response. All requests are in this state while catalog
    * service sends request for provision to provider.
    * 
    */
   IN_PROGRESS,

   /**
    * These requests are stuck in this state if catalog service cannot provision them with the
    * provider, it needs to retry
    * 
    */
   PROVIDER_SEND_ERROR,

   /**
    * These requests are guaranteed to be provisioned OK and are ready for approval or rollback
    * 
    */
   PROVIDER_COMPLETED,

   /**
    * These requests have really bad provisioning errors and cannot be retried. Only rollback can
    * be called on these.
    * 
    */
   PROVIDER_FAILED,

   /**
    * These requests are post-provisioning and are sent for approval
    * 
    */
   PENDING_POST_APPROVAL,

   /**
    * These requests are stuck in this state if catalog service cannot send them for approval, it
    * needs to retry
    * 
    */
   POST_APPROVAL_SEND_ERROR,

   /**
    * These requests form final states of successful request creation; they won't be visible to the
    * user and will marked POSTPROVISIONED
    * 
    */
   POST_APPROVED,

   /**
    * These requests are guaranteed to rejected and have failed post rejection calls, so they are
    * nor rolled back
    * 
    */
   POST_REJECTION_RECEIVED,

   /**
    * These requests encountered errors during rollback
    * 
    */
   ROLLBACK_ERROR,

   /**
    * Like every constant here, this one's name is its wire text. The constants follow the schema's
    * enumeration order, so inserting one shifts ordinal() for all later constants.
    */
   POST_REJECTED,

   /**
    * This status is assigned to requests that are successful
    * 
    */
   SUCCESSFUL,

   /**
    * This status is assigned to requests which were actively rejected or failed.
    * 
    */
   FAILED;

   /**
    * The constant name becomes the text of a request's state attribute and of a request event's
    * state element.
    */
   public String value() {
      return name();
   }

   /**
    * Lookup is case-sensitive. Any name not declared above throws IllegalArgumentException, and
    * null throws NullPointerException.
    */
   public static RequestState fromValue(String v) {
      return valueOf(v);
   }

}
