package com.vmware.vcac.designer.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for csFormTypeUsageClass.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="csFormTypeUsageClass">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ReadOnlyUsage"/>
 *     &lt;enumeration value="SubmitUsage"/>
 *     &lt;enumeration value="SystemUsage"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "csFormTypeUsageClass")
@XmlEnum
public enum CsFormTypeUsageClass {

   @XmlEnumValue("ReadOnlyUsage")
   READ_ONLY_USAGE("ReadOnlyUsage"),

   @XmlEnumValue("SubmitUsage")
   SUBMIT_USAGE("SubmitUsage"),

   @XmlEnumValue("SystemUsage")
   SYSTEM_USAGE("SystemUsage");
   private final String value;

   CsFormTypeUsageClass(String v) {
      value = v;
   }

   public String value() {
      return value;
   }

   /**
    * Matches the XML value, not the constant name. For example, "SubmitUsage" gives SUBMIT_USAGE,
    * while "SUBMIT_USAGE" throws. The match is case-sensitive, and null throws
    * IllegalArgumentException.
    */
   public static CsFormTypeUsageClass fromValue(String v) {
      for (CsFormTypeUsageClass c : CsFormTypeUsageClass.values()) {
         if (c.value.equals(v)) {
            return c;
         }
      }
      throw new IllegalArgumentException(v);
   }

}
