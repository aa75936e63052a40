/*
 * Wraps a certificate, held as a plain string, in a service fault mapped to the wire type
 * SsoAdminFaultCertificateDeletionFault; the class and its field are tagged for schema version
 * 1.5. The value comes from the one-argument constructor or from setCertificate after the empty
 * constructor, and getCertificate returns it unchanged. toString prints it before the parent
 * fault's text.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The CertificateDeletionFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultCertificateDeletionFault"&gt;
 *    &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="sso:ServiceFault"&gt;
 *          &lt;xsd:sequence&gt;
 *             &lt;xsd:element name="certificate" type="xsd:string"&gt;&lt;/xsd:element&gt;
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
      "SsoAdminFaultCertificateDeletionFault"
   )
@propertyOrder(
   {
      "certificate",
   }
)
public class CertificateDeletionFault extends ServiceFault
{

   /**
    * Serial version UID, used during object serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * property: certificate
    */
   @versionClass(
         version1_5.class
      )
   private String certificate;

   // Leaves certificate null until setCertificate supplies one.
   public CertificateDeletionFault()
   {
   }

   public CertificateDeletionFault(String certificate)
   {
      // Keeps the string as given; no parsing or format check happens here.
      this.certificate = certificate;
   }

   @versionClass(
         version1_5.class
      )
   public String getCertificate()
   {
      return certificate;
   }

   @versionClass(
         version1_5.class
      )
   public void setCertificate(String certificate)
   {
      // Overwrites the stored certificate string; null is allowed.
      this.certificate = certificate;
   }

   @Override
   public String toString() {
      // 40 is the initial capacity; a long certificate string simply makes the builder grow.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.sso.admin.fault.CertificateDeletionFault");
      objString.append(":\n");
      objString.append("certificate = ");
      objString.append(this.certificate);
      objString.append("\ninherited from ");
      // For certificate "X" the output is "...CertificateDeletionFault:\ncertificate =
      // X\ninherited from " plus the parent's text, and a null certificate prints as "null".
      objString.append(super.toString());
      return objString.toString();
   }
}
