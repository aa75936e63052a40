/*
 * Carries one domain name in a service fault mapped to the wire type
 * SsoAdminFaultDomainNotFoundFault, with the class and its property tagged for schema version 1.
 * The name comes from the one-argument constructor or from setDomainName after the empty
 * constructor, and getDomainName returns it. toString prints the name before whatever
 * ServiceFault.toString returns.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DomainNotFoundFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultDomainNotFoundFault"&gt;
 *    &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="sso:ServiceFault"&gt;
 *          &lt;xsd:sequence&gt;
 *             &lt;xsd:element name="domainName" type="xsd:string"&gt;&lt;/xsd:element&gt;
 *          &lt;/xsd:sequence&gt;
 *       &lt;/xsd:extension&gt;
 *    &lt;/xsd:complexContent&gt;
 * &lt;/xsd:complexType&gt;
 * </pre>
 *
 */
@versionClass(
      version1.class
   )
@wsdlName(
      "SsoAdminFaultDomainNotFoundFault"
   )
@propertyOrder(
   {
      "domainName",
   }
)
public class DomainNotFoundFault extends ServiceFault
{

   /**
    * Serial version UID, used during object serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * property: domainName
    */
   @versionClass(
         version1.class
      )
   private String domainName;

   // Leaves domainName null until setDomainName is called.
   public DomainNotFoundFault()
   {
   }

   public DomainNotFoundFault(String domainName)
   {
      // Stores the given name unchanged; null and empty strings are both accepted.
      this.domainName = domainName;
   }

   @versionClass(
         version1.class
      )
   public String getDomainName()
   {
      return domainName;
   }

   @versionClass(
         version1.class
      )
   public void setDomainName(String domainName)
   {
      // Overwrites the previous name with no check.
      this.domainName = domainName;
   }

   @Override
   public String toString() {
      // The initial capacity of 40 grows as needed for the class name and value.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault");
      objString.append(":\n");
      objString.append("domainName = ");
      objString.append(this.domainName);
      objString.append("\ninherited from ");
      // For domainName "beta" the text is "...DomainNotFoundFault:\ndomainName = beta\ninherited
      // from " followed by the parent's text.
      objString.append(super.toString());
      return objString.toString();
   }
}
