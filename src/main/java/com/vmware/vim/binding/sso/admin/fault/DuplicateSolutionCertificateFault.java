package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DuplicateSolutionCertificateFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultDuplicateSolutionCertificateFault"&gt;
 *    &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="sso:ServiceFault"&gt;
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
      "SsoAdminFaultDuplicateSolutionCertificateFault"
   )
public class DuplicateSolutionCertificateFault extends ServiceFault
{

   /**
    * Serial version UID, used during object serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Has no properties of its own; everything comes from ServiceFault.
    */
   public DuplicateSolutionCertificateFault()
   {
   }

   @Override
   public String toString() {
      // Without fields the output has an empty line:
      // "...DuplicateSolutionCertificateFault:\n\ninherited from " plus the superclass text.
      // Capacity 0 only sets the starting size.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.sso.admin.fault.DuplicateSolutionCertificateFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
