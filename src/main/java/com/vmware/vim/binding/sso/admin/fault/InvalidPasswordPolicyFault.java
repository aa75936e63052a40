package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The InvalidPasswordPolicyFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultInvalidPasswordPolicyFault"&gt;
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
      "SsoAdminFaultInvalidPasswordPolicyFault"
   )
public class InvalidPasswordPolicyFault extends ServiceFault
{

   /**
    * Serial version UID, used during object serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Has no properties of its own; all state is inherited from ServiceFault.
    */
   public InvalidPasswordPolicyFault()
   {
   }

   @Override
   public String toString() {
      // Without fields, ":\n" runs straight into "\ninherited from ", leaving an empty line before
      // the superclass text. Capacity 0 only sets the starting size.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.sso.admin.fault.InvalidPasswordPolicyFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
