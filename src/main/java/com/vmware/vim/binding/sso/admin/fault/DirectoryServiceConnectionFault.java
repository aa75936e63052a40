/*
 * Holds a java.net.URI inside a service fault mapped to the wire type
 * SsoAdminFaultDirectoryServiceConnectionFault, whose schema element is xsd:anyURI; the class and
 * its field are tagged for schema version 1. The URI is set through the constructor or setUri,
 * read through getUri, and printed by toString before the parent fault's text.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.net.URI;

/**
 * The DirectoryServiceConnectionFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultDirectoryServiceConnectionFault"&gt;
 *    &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="sso:ServiceFault"&gt;
 *          &lt;xsd:sequence&gt;
 *             &lt;xsd:element name="uri" type="xsd:anyURI"&gt;&lt;/xsd:element&gt;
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
      "SsoAdminFaultDirectoryServiceConnectionFault"
   )
@propertyOrder(
   {
      "uri",
   }
)
public class DirectoryServiceConnectionFault extends ServiceFault
{

   /**
    * Serial version UID, used during object serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * property: uri
    */
   @versionClass(
         version1.class
      )
   private URI uri;

   // Leaves uri null until setUri is called.
   public DirectoryServiceConnectionFault()
   {
   }

   public DirectoryServiceConnectionFault(URI uri)
   {
      // Stores the URI object itself; since java.net.URI is immutable, sharing the reference with
      // the caller cannot change it later.
      this.uri = uri;
   }

   @versionClass(
         version1.class
      )
   public URI getUri()
   {
      return uri;
   }

   @versionClass(
         version1.class
      )
   public void setUri(URI uri)
   {
      // Replaces the stored URI; null is accepted.
      this.uri = uri;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault");
      objString.append(":\n");
      objString.append("uri = ");
      objString.append(this.uri);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
