package com.vmware.vcac.designer.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for designerPublishStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="designerPublishStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DRAFT"/>
 *     &lt;enumeration value="PUBLISHED"/>
 *     &lt;enumeration value="RETIRED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "designerPublishStatus")
@XmlEnum
public enum DesignerPublishStatus {

   /**
    * The constant names are the XML values, so renaming one changes what is written and what
    * fromValue accepts.
    */
   DRAFT, PUBLISHED, RETIRED;

   public String value() {
      return name();
   }

   /**
    * Unknown or differently cased input throws IllegalArgumentException; null throws
    * NullPointerException.
    */
   public static DesignerPublishStatus fromValue(String v) {
      return valueOf(v);
   }

}
