/*
 * Describes a domain failure in a runtime service fault mapped to the wire type
 * SsoAdminFaultDomainManagerFault, tagged for schema version 1.5. It carries a domain name, which
 * the schema requires. It also carries an error code that is marked @optional and whose schema
 * element has minOccurs 0. Both values are set together by the two-argument constructor or one by
 * one through setters after the empty constructor. toString prints them in propertyOrder sequence,
 * then the parent fault's text.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DomainManagerFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultDomainManagerFault"&gt;
 *    &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="sso:RuntimeServiceFault"&gt;
 *          &lt;xsd:sequence&gt;
 *             &lt;xsd:element name="domainName" type="xsd:string"&gt;&lt;/xsd:element&gt;
 *             &lt;xsd:element name="errorCode" type="xsd:int" minOccurs="0"&gt;&lt;/xsd:element&gt;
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
      "SsoAdminFaultDomainManagerFault"
   )
@propertyOrder(
   {
      "domainName",
      "errorCode",
   }
)
public class DomainManagerFault extends RuntimeServiceFault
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

   /**
    * property: errorCode
    */
   @optional
   @versionClass(
         version1_5.class
      )
   private Integer errorCode;

   // Leaves both domainName and errorCode null until their setters run.
   public DomainManagerFault()
   {
   }

   public DomainManagerFault(String domainName, Integer errorCode)
   {
      this.domainName = domainName;
      // errorCode is a boxed Integer, so null can stand for an absent optional code.
      this.errorCode = errorCode;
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
      this.domainName = domainName;
   }

   @optional
   @versionClass(
         version1_5.class
      )
   public Integer getErrorCode()
   {
      // May return null; assigning the result straight to an int unboxes it and throws
      // NullPointerException when no code was set.
      return errorCode;
   }

   @optional
   @versionClass(
         version1_5.class
      )
   public void setErrorCode(Integer errorCode)
   {
      // Passing null clears the code, matching the schema's minOccurs of zero.
      this.errorCode = errorCode;
   }

   @Override
   public String toString() {
      // 80 rather than 40 because two properties are printed; it is still only an initial
      // capacity.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.sso.admin.fault.DomainManagerFault");
      objString.append(":\n");
      objString.append("domainName = ");
      objString.append(this.domainName);
      objString.append(",\n");
      objString.append("errorCode = ");
      // For domainName "alpha" and errorCode 5 this gives "domainName = alpha,\nerrorCode = 5"; a
      // missing code prints as "errorCode = null".
      objString.append(this.errorCode);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
