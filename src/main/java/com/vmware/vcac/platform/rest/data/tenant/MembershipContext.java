/*
 * A mutable, Serializable JAXB holder for a user's membership. It carries the current user's
 * principal, the tenant name, the principals list and the subtenants list. Both lists stay null
 * until a setter or appendPrincipals supplies them, so readers must handle null. appendPrincipals
 * grows whichever principals list is present, including one handed in through setPrincipals.
 */
package com.vmware.vcac.platform.rest.data.tenant;

import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "membershipContext")
@XmlAccessorType(XmlAccessType.FIELD)
public class MembershipContext implements Serializable {
   private static final long serialVersionUID = 1L;
   
   private PrincipalId currentUserPrincipal;
   
   private String tenant;
   
   @XmlElement
   private List<PrincipalId> principals;
   
   @XmlElement
   private List<Subtenant> subtenants;

   public PrincipalId getCurrentUserPrincipal()
   {
      return currentUserPrincipal;
   }

   public void setCurrentUserPrincipal(PrincipalId currentUserPrincipal)
   {
      this.currentUserPrincipal = currentUserPrincipal;
   }
   
   public List<PrincipalId> getPrincipals()
   {
      // Returns the stored list itself, not a copy, so changes made by the caller show up in this
      // object.
      return principals;
   }

   public void setPrincipals(List<PrincipalId> principals)
   {
      this.principals = principals;
   }
   
   public List<Subtenant> getSubtenants()
   {
      return subtenants;
   }

   public void setSubtenants(List<Subtenant> subtenants)
   {
      this.subtenants = subtenants;
   }
   
   /**
    * A null argument is a no-op. Duplicates are not filtered: appending [a] twice leaves [a, a].
    */
   public void appendPrincipals(Collection<PrincipalId> principalIds) {
      if(null == principalIds) {
         return;
      }
      
      // Creates the list lazily, sized to the first batch. An empty collection still turns a null
      // list into an empty one.
      if(null == principals) {
         principals = new ArrayList<PrincipalId>(principalIds.size());
      }
      
      // Appends in place to whatever list is held. A list given to setPrincipals is therefore
      // modified, and it must accept additions.
      principals.addAll(principalIds);
   }

   public String getTenant() {
      return tenant;
   }

   public void setTenant(String tenant) {
      this.tenant = tenant;
   }
}
