/*
 * Reports an issuer name in a service fault mapped to the wire type
 * SsoAdminFaultCertChainInvalidTrustedPathFault, with the class and its one property tagged for
 * schema version 3. The issuer is filled by the one-argument constructor or by setIssuerName after
 * the empty constructor, and read through getIssuerName. toString lists it before the text that
 * ServiceFault.toString returns.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The CertChainInvalidTrustedPathFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultCertChainInvalidTrustedPathFault"&gt;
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
      "SsoAdminFaultCertChainInvalidTrustedPathFault"
   )
@propertyOrder(
   {
      "issuerName",
   }
)
public class CertChainInvalidTrustedPathFault extends ServiceFault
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
   public CertChainInvalidTrustedPathFault()
   {
   }

   public CertChainInvalidTrustedPathFault(String issuerName)
   {
      // Stores the given reference unchanged; null is accepted.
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
      // Replaces any previous issuer with no validation.
      this.issuerName = issuerName;
   }

   @Override
   public String toString() {
      // The capacity of 40 is a starting size only and grows past the long class name.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.sso.admin.fault.CertChainInvalidTrustedPathFault");
      objString.append(":\n");
      objString.append("issuerName = ");
      objString.append(this.issuerName);
      objString.append("\ninherited from ");
      // For issuerName "CA-1" the text reads "...CertChainInvalidTrustedPathFault:\nissuerName =
      // CA-1\ninherited from " followed by the parent's text; null shows as "null".
      objString.append(super.toString());
      return objString.toString();
   }
}
