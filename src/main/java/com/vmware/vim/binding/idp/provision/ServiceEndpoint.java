/*
 * Holds one endpoint's URL and its TLS trust anchor as two strings, sent in the order url, then
 * sslTrustAnchor. IdpService groups these per service type.
 */
package com.vmware.vim.binding.idp.provision;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * An endpoint of an identity provider service.
 */
@data @wsdlName("IdpProvisionServiceEndpoint") @propertyOrder({ "url", "sslTrustAnchor" }) @versionClass(version1.class)
public class ServiceEndpoint extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public java.lang.String url;

   // Kept as a plain string. Nothing here parses it into a certificate or checks its form, so that
   // is left to whoever reads it.
   public java.lang.String sslTrustAnchor;

   public ServiceEndpoint() {
   }

   public ServiceEndpoint(java.lang.String url, java.lang.String sslTrustAnchor) {
      this.url = url;
      this.sslTrustAnchor = sslTrustAnchor;
   }

   @versionClass(version1.class)
   public java.lang.String getUrl() {
      return this.url;
   }

   /**
    * The certificate the endpoint's TLS is trusted by, in PEM form.
    */
   @versionClass(version1.class)
   public java.lang.String getSslTrustAnchor() {
      return this.sslTrustAnchor;
   }

}
