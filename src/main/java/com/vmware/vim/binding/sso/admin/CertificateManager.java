package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The platform service "CertificateManager" manages certificates at PSC
 */
@managed @wsdlName("SsoAdminCertificateManager") @versionClass(version1.class)
public interface CertificateManager extends ManagedObject {
   /**
    * Add certificate at PSC
    * 
    * @param certificate
    *           certificate is a X.509 PEM encoded text
    * @param completion
    *           Completion handler for the call.
    */
   @wsdlName("AddCertificate") @privilege("Sso.AdminServer.Administer") @faults({ "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials" }) @versionClass(version1.class)
   public void addCertificate(@name("certificate") @versionClass(version1.class) java.lang.String certificate, Future<Boolean> completion);

   /**
    * Add certificate at PSC
    * 
    * @param certificate
    *           certificate is a X.509 PEM encoded text
    * 
    * @return true => successfully added to PSC store, false otherwise
    */
   @wsdlName("AddCertificate")
   public boolean addCertificate(java.lang.String certificate) throws NotAuthenticated,
         NoPermission, InvalidCredentials;

   /**
    * Get all the fingerprint of locally trusted client certificate at PSC
    * 
    * @param completion
    *           Completion handler for the call.
    */
   @wsdlName("GetAllCertificates") @map @privilege("System.Read") @faults({ "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials" }) @versionClass(version1.class)
   public void getAllCertificates(@optional @map Future<java.lang.String[]> completion);

   /**
    * Get all the fingerprint of locally trusted client certificate at PSC
    * 
    * @return list of locally trusted certificate fingerprint at PSC
    */
   @wsdlName("GetAllCertificates") @optional
   public java.lang.String[] getAllCertificates() throws NotAuthenticated, NoPermission,
         InvalidCredentials;

   /**
    * Find certificate at PSC
    * 
    * @param fingerprint
    *           Returns Certificate with fingerprint
    * @param completion
    *           Completion handler for the call.
    */
   @wsdlName("FindCertificate") @privilege("System.Read") @faults({ "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials" }) @versionClass(version1.class)
   public void findCertificate(@name("fingerprint") @versionClass(version1.class) java.lang.String fingerprint, @optional Future<java.lang.String> completion);

   /**
    * Find certificate at PSC
    * 
    * @param fingerprint
    *           Returns Certificate with fingerprint
    * 
    * @return the PEM encoded X509 certificate
    */
   @wsdlName("FindCertificate") @optional
   public java.lang.String findCertificate(java.lang.String fingerprint) throws NotAuthenticated,
         NoPermission, InvalidCredentials;

   /**
    * Delete certificate at PSC
    * 
    * @param fingerprint
    *           deletes Certificate with fingerprint
    * @param completion
    *           Completion handler for the call.
    */
   @wsdlName("DeleteCertificate") @privilege("Sso.AdminServer.Administer") @faults({ "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials" }) @versionClass(version1.class)
   public void deleteCertificate(@name("fingerprint") @versionClass(version1.class) java.lang.String fingerprint, Future<Boolean> completion);

   /**
    * Delete certificate at PSC
    * 
    * @param fingerprint
    *           deletes Certificate with fingerprint
    * 
    * @return true => successfully removed from PSC store, false otherwise
    */
   @wsdlName("DeleteCertificate")
   public boolean deleteCertificate(java.lang.String fingerprint) throws NotAuthenticated, NoPermission,
         InvalidCredentials;

}
