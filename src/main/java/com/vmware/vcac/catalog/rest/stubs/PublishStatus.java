package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for publishStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="publishStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="STAGING"/&gt;
 *     &lt;enumeration value="PUBLISHED"/&gt;
 *     &lt;enumeration value="RETIRED"/&gt;
 *     &lt;enumeration value="DELETED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "publishStatus")
@XmlEnum
public enum PublishStatus {


   /**
    * Entity publish state is STAGING. This means the one or more of its subcomponents is not ready
    * for use.  Ex: The entity has resource binding associated with it for which provider binding
    * is not available.
    * 
    */
   STAGING,

   /**
    * Entity publish state is PUBLISHED. This means a entity has been created successfully and can
    * be used for fulfill request.
    * 
    */
   PUBLISHED,

   /**
    * Entity publish state is RETIRED. This means a entity won't be used for fulfilling future
    * requests.
    * 
    */
   RETIRED,

   /**
    * Entity publish state is DELETED. This means a entity's state has been marked as deleted.
    * 
    */
   DELETED;

   /**
    * Each constant's XML text is its declared name. Renaming a constant therefore breaks every
    * stored or sent document that uses the old name.
    */
   public String value() {
      return name();
   }

   /**
    * Lookup is exact and case-sensitive. Unknown text throws IllegalArgumentException, and null
    * throws NullPointerException.
    */
   public static PublishStatus fromValue(String v) {
      return valueOf(v);
   }

}
