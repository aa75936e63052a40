/*
 * Reports a required domain and, optionally, the domain actually joined, in a runtime service
 * fault mapped to the wire type SsoAdminFaultHostNotJoinedRequiredDomainFault, tagged for schema
 * version 1.5. requiredDomainName has a plain schema element. joinedDomainName is marked @optional
 * with minOccurs 0, so it may stay null. Both values come from the two-argument constructor or
 * from separate setters after the empty constructor. toString prints them in propertyOrder
 * sequence before the parent fault's text.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The HostNotJoinedRequiredDomainFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultHostNotJoinedRequiredDomainFault"&gt;
 *    &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="sso:RuntimeServiceFault"&gt;
 *          &lt;xsd:sequence&gt;
 *             &lt;xsd:element name="requiredDomainName" type="xsd:string"&gt;&lt;/xsd:element&gt;
 *             &lt;xsd:element name="joinedDomainName" type="xsd:string" minOccurs="0"&gt;&lt;/xsd:element&gt;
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
      "SsoAdminFaultHostNotJoinedRequiredDomainFault"
   )
@propertyOrder(
   {
      "requiredDomainName",
      "joinedDomainName",
   }
)
public class HostNotJoinedRequiredDomainFault extends RuntimeServiceFault
{

   /**
    * Serial version UID, used during object serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * property: requiredDomainName
    */
   @versionClass(
         version1_5.class
      )
   private String requiredDomainName;

   /**
    * property: joinedDomainName
    */
   @optional
   @versionClass(
         version1_5.class
      )
   private String joinedDomainName;

   // Leaves both names null until their setters are called.
   public HostNotJoinedRequiredDomainFault()
   {
   }

   // Both parameters are Strings in the order required, then joined; swapping them compiles but
   // reports the wrong domains.
   public HostNotJoinedRequiredDomainFault(String requiredDomainName, String joinedDomainName)
   {
      this.requiredDomainName = requiredDomainName;
      // A null joinedDomainName is valid here and can represent a host joined to no domain.
      this.joinedDomainName = joinedDomainName;
   }

   @versionClass(
         version1_5.class
      )
   public String getRequiredDomainName()
   {
      return requiredDomainName;
   }

   @versionClass(
         version1_5.class
      )
   public void setRequiredDomainName(String requiredDomainName)
   {
      // Stores the required name as given; no comparison with joinedDomainName is made.
      this.requiredDomainName = requiredDomainName;
   }

   @optional
   @versionClass(
         version1_5.class
      )
   public String getJoinedDomainName()
   {
      // May return null, so callers must handle the absent case before using the name.
      return joinedDomainName;
   }

   @optional
   @versionClass(
         version1_5.class
      )
   public void setJoinedDomainName(String joinedDomainName)
   {
      // Passing null clears the joined name, as the optional schema element allows.
      this.joinedDomainName = joinedDomainName;
   }

   @Override
   public String toString() {
      // Starts at 80 characters for two properties and grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.sso.admin.fault.HostNotJoinedRequiredDomainFault");
      objString.append(":\n");
      objString.append("requiredDomainName = ");
      objString.append(this.requiredDomainName);
      objString.append(",\n");
      objString.append("joinedDomainName = ");
      // For required "alpha" and joined "beta" the text contains "requiredDomainName =
      // alpha,\njoinedDomainName = beta"; an unset joined name prints as "null".
      objString.append(this.joinedDomainName);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
