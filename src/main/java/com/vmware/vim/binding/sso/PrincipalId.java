/*
 * Pairs a name with a domain as a mutable data object built on DynamicDataImpl. Both public fields
 * are also read and written through getters and setters, and toString prints them in the declared
 * property order, followed by the inherited text.
 */
package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data @wsdlName("SsoPrincipalId") @propertyOrder({ "name", "domain" }) @versionClass(version1.class)
public class PrincipalId extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public java.lang.String name;

   public java.lang.String domain;

   public PrincipalId() {
   }

   // Stores both arguments without checks, so a null name or domain is kept as it is.
   public PrincipalId(java.lang.String name, java.lang.String domain) {
      this.name = name;
      this.domain = domain;
   }

   @versionClass(version1.class)
   public java.lang.String getName() {
      return this.name;
   }

   @versionClass(version1.class)
   public void setName(java.lang.String name) {
      this.name = name;
   }

   @versionClass(version1.class)
   public java.lang.String getDomain() {
      return this.domain;
   }

   @versionClass(version1.class)
   public void setDomain(java.lang.String domain) {
      this.domain = domain;
   }

   @Override
   public java.lang.String toString() {
      // The 80 is only the starting capacity, so a long name or domain just makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.sso.PrincipalId");
      objString.append(":\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("domain = ");
      objString.append(this.domain);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
