/*
 * Holds one issuer name in a service fault mapped to the wire type
 * SsoAdminFaultExtraneousCertsInCertChainFault; the class and its property are tagged for schema
 * version 3. The issuer is set through the one-argument constructor or through setIssuerName after
 * the empty constructor, and getIssuerName returns it as stored. toString lists the issuer before
 * the text that ServiceFault.toString returns.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ExtraneousCertsInCertChainFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultExtraneousCertsInCertChainFault"&gt;
 *    &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="sso:ServiceFault"&gt;
 *          &lt;xsd:sequence&gt;
 *             &lt;xsd:element name="issuerName" type="xsd:string"&gt;&lt;/xsd:element&gt;
 *          &lt;/xsd:sequence&gt;
 *       &lt;/xsd:extension&gt;
 *    &lt;/xsd:complexContent&gt;
 * &lt;/xsd:complexType&gt;
 * </pre>
 *
 */
@versionClass(
      version3.class
   )
@wsdlName(
      "SsoAdminFaultExtraneousCertsInCertChainFault"
   )
@propertyOrder(
   {
      "issuerName",
   }
)
public class ExtraneousCertsInCertChainFault extends ServiceFault
{

   /**
    * Serial version UID, used during object serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * property: issuerName
    */
   @versionClass(
         version3.class
      )
   private String issuerName;

   // Leaves issuerName null until setIssuerName is called.
   public ExtraneousCertsInCertChainFault()
   {
   }

   public ExtraneousCertsInCertChainFault(String issuerName)
   {
      // Stores the given issuer unchanged, null included.
      this.issuerName = issuerName;
   }

   @versionClass(
         version3.class
      )
   public String getIssuerName()
   {
      return issuerName;
   }

   @versionClass(
         version3.class
      )
   public void setIssuerName(String issuerName)
   {
      // Overwrites the previous issuer; no check is made.
      this.issuerName = issuerName;
   }

   @Override
   public String toString() {
      // The starting capacity of 40 grows as needed for the class name and value.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.sso.admin.fault.ExtraneousCertsInCertChainFault");
      objString.append(":\n");
      objString.append("issuerName = ");
      objString.append(this.issuerName);
      objString.append("\ninherited from ");
      // For issuerName "CA-2" the output is "...ExtraneousCertsInCertChainFault:\nissuerName =
      // CA-2\ninherited from " plus the parent's text; null prints as "null".
      objString.append(super.toString());
      return objString.toString();
   }
}
