/*
 * JAXB data object for one role in a Subtenant, written with field access as its id followed by
 * its name; both are plain strings that may be null.
 */
package com.vmware.vcac.platform.rest.data.tenant;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A role held in a {@link Subtenant}.
 */
@XmlType(name = "membershipSubtenantRole", propOrder = { "id", "name" })
@XmlAccessorType(XmlAccessType.FIELD)
public class SubtenantRole implements Serializable {
   private static final long serialVersionUID = 1L;

   private String id;

   private String name;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
