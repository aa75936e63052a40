package com.vmware.vcac.designer.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for csFormTypeClass.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="csFormTypeClass">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Blueprint"/>
 *     &lt;enumeration value="ResourceAction"/>
 *     &lt;enumeration value="ResourceType"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "csFormTypeClass")
@XmlEnum
public enum CsFormTypeClass {

   @XmlEnumValue("Blueprint")
   BLUEPRINT("Blueprint"),

   @XmlEnumValue("ResourceAction")
   RESOURCE_ACTION("ResourceAction"),

   @XmlEnumValue("ResourceType")
   RESOURCE_TYPE("ResourceType");
   private final String value;

   CsFormTypeClass(String v) {
      value = v;
   }

   public String value() {
      return value;
   }

   /**
    * Matches the XML value, not the constant name. For example, "ResourceAction" gives
    * RESOURCE_ACTION, while "RESOURCE_ACTION" throws. The match is case-sensitive, and null throws
    * IllegalArgumentException.
    */
   public static CsFormTypeClass fromValue(String v) {
      for (CsFormTypeClass c : CsFormTypeClass.values()) {
         if (c.value.equals(v)) {
            return c;
         }
      }
      throw new IllegalArgumentException(v);
   }

}
