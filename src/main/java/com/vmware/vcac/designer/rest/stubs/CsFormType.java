package com.vmware.vcac.designer.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for csFormType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="csFormType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BASE_FORM"/>
 *     &lt;enumeration value="ServiceBlueprint.Details"/>
 *     &lt;enumeration value="Request.Submit"/>
 *     &lt;enumeration value="Request.Details"/>
 *     &lt;enumeration value="Resource.Details"/>
 *     &lt;enumeration value="Resource.Action.Details"/>
 *     &lt;enumeration value="Resource.Action.Submit"/>
 *     &lt;enumeration value="WorkItem.Action.Submit"/>
 *     &lt;enumeration value="WorkItem.Action.Details"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "csFormType")
@XmlEnum
public enum CsFormType {

   BASE_FORM("BASE_FORM"),

   @XmlEnumValue("ServiceBlueprint.Details")
   SERVICE_BLUEPRINT_DETAILS("ServiceBlueprint.Details"),

   @XmlEnumValue("Request.Submit")
   REQUEST_SUBMIT("Request.Submit"),

   @XmlEnumValue("Request.Details")
   REQUEST_DETAILS("Request.Details"),

   @XmlEnumValue("Resource.Details")
   RESOURCE_DETAILS("Resource.Details"),

   @XmlEnumValue("Resource.Action.Details")
   RESOURCE_ACTION_DETAILS("Resource.Action.Details"),

   @XmlEnumValue("Resource.Action.Submit")
   RESOURCE_ACTION_SUBMIT("Resource.Action.Submit"),

   @XmlEnumValue("WorkItem.Action.Submit")
   WORK_ITEM_ACTION_SUBMIT("WorkItem.Action.Submit"),

   @XmlEnumValue("WorkItem.Action.Details")
   WORK_ITEM_ACTION_DETAILS("WorkItem.Action.Details");
   private final String value;

   CsFormType(String v) {
      value = v;
   }

   public String value() {
      return value;
   }

   /**
    * Matches the dotted XML value, not the constant name. For example, "Request.Submit" gives
    * REQUEST_SUBMIT, while "REQUEST_SUBMIT" throws. The match is case-sensitive, and null or
    * unknown input throws IllegalArgumentException.
    */
   public static CsFormType fromValue(String v) {
      for (CsFormType c : CsFormType.values()) {
         if (c.value.equals(v)) {
            return c;
         }
      }
      throw new IllegalArgumentException(v);
   }

}
