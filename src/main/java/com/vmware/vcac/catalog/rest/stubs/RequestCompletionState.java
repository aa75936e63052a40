package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for requestCompletionState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="requestCompletionState"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SUCCESSFUL"/&gt;
 *     &lt;enumeration value="FAILED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "requestCompletionState")
@XmlEnum
public enum RequestCompletionState {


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
    * The constant name is the wire value, so renaming SUCCESSFUL or FAILED changes stored and sent
    * documents.
    */
   public String value() {
      return name();
   }

   /**
    * Unknown or differently cased text throws IllegalArgumentException, and null throws
    * NullPointerException.
    */
   public static RequestCompletionState fromValue(String v) {
      return valueOf(v);
   }

}
