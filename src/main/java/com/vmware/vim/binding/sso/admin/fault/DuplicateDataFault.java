package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DuplicateDataFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultDuplicateDataFault"&gt;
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
      "SsoAdminFaultDuplicateDataFault"
   )
public class DuplicateDataFault extends ServiceFault
{

   /**
    * Serial version UID, used during object serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Declares no properties of its own; all state is inherited from ServiceFault.
    */
   public DuplicateDataFault()
   {
   }

   @Override
   public String toString() {
      // With no fields, ":\n" is followed directly by "\ninherited from ", leaving an empty line.
      // Capacity 0 makes the first append grow the buffer.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.sso.admin.fault.DuplicateDataFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
