/*
 * Carries one domain name inside a service fault whose wire type is
 * SsoAdminFaultADIDSAlreadyExistFault, with the class and its single property tagged for schema
 * version 1.5. The name is set either by the one-argument constructor or by setDomainName after
 * the empty constructor. It is read back through getDomainName. toString prints it ahead of
 * whatever ServiceFault.toString returns.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ADIDSAlreadyExistFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultADIDSAlreadyExistFault"&gt;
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
      version1_5.class
   )
@wsdlName(
      "SsoAdminFaultADIDSAlreadyExistFault"
   )
@propertyOrder(
   {
      "domainName",
   }
)
public class ADIDSAlreadyExistFault extends ServiceFault
{

   /**
    * Serial version UID, used during object serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * property: domainName
    */
   @versionClass(
         version1_5.class
      )
   private String domainName;

   // Leaves domainName null until setDomainName is called; nothing rejects a fault that never gets
   // one.
   public ADIDSAlreadyExistFault()
   {
   }

   public ADIDSAlreadyExistFault(String domainName)
   {
      // Keeps the reference exactly as passed, null included, with no check or trimming.
      this.domainName = domainName;
   }

   @versionClass(
         version1_5.class
      )
   public String getDomainName()
   {
      return domainName;
   }

   @versionClass(
         version1_5.class
      )
   public void setDomainName(String domainName)
   {
      // Overwrites any earlier value, so the last call wins.
      this.domainName = domainName;
   }

   @Override
   public String toString() {
      // 40 is only the starting capacity; the class name alone is longer, so the builder grows as
      // text is appended.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.sso.admin.fault.ADIDSAlreadyExistFault");
      objString.append(":\n");
      objString.append("domainName = ");
      objString.append(this.domainName);
      objString.append("\ninherited from ");
      // For domainName "alpha" the text begins "...ADIDSAlreadyExistFault:\ndomainName =
      // alpha\ninherited from " and ends with the parent's text; a null name prints as "null".
      objString.append(super.toString());
      return objString.toString();
   }
}
