/*
 * Reports a domain name, plus an optional alias, in a service fault mapped to the wire type
 * SsoAdminFaultDuplicateDomainNameFault. The class and domainName are tagged for schema version 1.
 * domainAlias is tagged for version 1.5 and marked @optional, matching its minOccurs 0 element.
 * Both values come from the two-argument constructor or from separate setters after the empty
 * constructor. toString prints them in propertyOrder sequence before the parent fault's text.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DuplicateDomainNameFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultDuplicateDomainNameFault"&gt;
 *    &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="sso:ServiceFault"&gt;
 *          &lt;xsd:sequence&gt;
 *             &lt;xsd:element name="domainName" type="xsd:string"&gt;&lt;/xsd:element&gt;
 *             &lt;xsd:element name="domainAlias" type="xsd:string" minOccurs="0"&gt;&lt;/xsd:element&gt;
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
      "SsoAdminFaultDuplicateDomainNameFault"
   )
@propertyOrder(
   {
      "domainName",
      "domainAlias",
   }
)
public class DuplicateDomainNameFault extends ServiceFault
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

   /**
    * property: domainAlias
    */
   @optional
   @versionClass(
         version1_5.class
      )
   private String domainAlias;

   // Leaves both domainName and domainAlias null until set.
   public DuplicateDomainNameFault()
   {
   }

   // Both parameters are Strings, so swapping the name and the alias compiles silently; the first
   // argument must be the domain name.
   public DuplicateDomainNameFault(String domainName, String domainAlias)
   {
      this.domainName = domainName;
      this.domainAlias = domainAlias;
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
      this.domainName = domainName;
   }

   @optional
   @versionClass(
         version1_5.class
      )
   public String getDomainAlias()
   {
      // May return null, which is the normal state for the optional alias.
      return domainAlias;
   }

   // The alias is tagged for version 1.5 while the class is tagged for version 1, so this property
   // belongs only to the later schema.
   @optional
   @versionClass(
         version1_5.class
      )
   public void setDomainAlias(String domainAlias)
   {
      // Null clears the alias; no check ties it to domainName.
      this.domainAlias = domainAlias;
   }

   @Override
   public String toString() {
      // Starts at 80 characters to fit two properties; the builder still grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault");
      objString.append(":\n");
      objString.append("domainName = ");
      objString.append(this.domainName);
      objString.append(",\n");
      objString.append("domainAlias = ");
      // For name "alpha" and alias "A" this yields "domainName = alpha,\ndomainAlias = A"; a
      // missing alias prints as "null".
      objString.append(this.domainAlias);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
