/*
 * JAXB data object for a subtenant: an id, a name and the roles held in it, written in the order
 * id, name, subtenantRoles. Field access means serialization reads the fields directly, not the
 * getters.
 */
package com.vmware.vcac.platform.rest.data.tenant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A subtenant of a {@link MembershipContext}, with the roles the principals hold in it.
 */
@XmlType(name = "membershipSubtenant", propOrder = { "id", "name", "subtenantRoles" })
@XmlAccessorType(XmlAccessType.FIELD)
public class Subtenant implements Serializable {
   private static final long serialVersionUID = 1L;

   private String id;

   private String name;

   @XmlElement
   private List<SubtenantRole> subtenantRoles;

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

   public List<SubtenantRole> getSubtenantRoles() {
      // The role list is created on first read and has no setter, so callers add roles to the
      // returned list, which is never null.
      if (subtenantRoles == null) {
         subtenantRoles = new ArrayList<SubtenantRole>();
      }
      return subtenantRoles;
   }
}
