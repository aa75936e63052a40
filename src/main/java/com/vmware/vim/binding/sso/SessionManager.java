package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The platform service "SessionManager" manages sessions at the PSC instance.
 */
@managed @wsdlName("SsoSessionManager") @versionClass(version1.class)
public interface SessionManager extends ManagedObject {
   /**
    * Each operation appears twice: an asynchronous form that reports through the Future, and a
    * blocking form with the same wire name. This one has the System.Anonymous privilege, the same
    * one login has, so it can be called before a session exists.
    */
   @readonly @name("defaultLocale") @privilege("System.Anonymous") @versionClass(version1.class)
   public void getDefaultLocale(Future<java.lang.String> completion);

   /**
    * This is the blocking form of the defaultLocale property. It declares no faults, so callers
    * have no checked exception to handle, unlike login and logout.
    */
   @name("defaultLocale")
   public java.lang.String getDefaultLocale();

   /**
    * gets [immutable] supported locales at PSC, these could be zero, single or
    * multiple languages
    */
   @readonly @name("supportedLocales") @map @privilege("System.Anonymous") @versionClass(version1.class)
   public void getSupportedLocales(Future<java.lang.String[]> completion);

   /**
    * gets [immutable] supported locales at PSC, these could be zero, single or
    * multiple languages
    */
   @name("supportedLocales")
   public java.lang.String[] getSupportedLocales();

   /**
    * Login to create a session
    * 
    * @param completion
    *           Completion handler for the call.
    */
   @wsdlName("Login") @privilege("System.Anonymous") @faults({ "SsoFaultInvalidCredentials" }) @versionClass(version1.class)
   public void login(Future<Void> completion);

   /**
    * Login to create a session
    */
   @wsdlName("Login")
   public void login() throws InvalidCredentials;

   /**
    * Logout to destroy session
    * 
    * @param completion
    *           Completion handler for the call.
    */
   @wsdlName("Logout") @privilege("System.Anonymous") @faults({ "InvalidRequest" }) @versionClass(version1.class)
   public void logout(Future<Void> completion);

   /**
    * Logout to destroy session
    */
   @wsdlName("Logout")
   public void logout() throws InvalidRequest;

   /**
    * Sets [immutable] supported locale at PSC
    * 
    * @param completion
    *           Completion handler for the call.
    * @param locale
    *           locale [ISO 639 ISO 3166] e.g.: 'en (en-IN)' [which are
    *           underscore (_) seperated], this is to be used for error message
    *           localization
    */
   @wsdlName("SetLocale") @privilege("System.Anonymous") @versionClass(version1.class)
   public void setLocale(@name("locale") @versionClass(version1.class) java.lang.String locale, Future<java.lang.String> completion);

   /**
    * Sets [immutable] supported locale at PSC
    * 
    * @param locale
    *           locale [ISO 639 ISO 3166] e.g.: 'en (en-IN)' [which are
    *           underscore (_) seperated], this is to be used for error message
    *           localization
    */
   @wsdlName("SetLocale")
   public java.lang.String setLocale(java.lang.String locale);

   /**
    * Gets [immutable] supported locale at PSC
    * 
    * @param completion
    *           Completion handler for the call.
    */
   @wsdlName("GetLocale") @privilege("System.Anonymous") @versionClass(version1.class)
   public void getLocale(Future<java.lang.String> completion);

   /**
    * Gets [immutable] supported locale at PSC
    */
   @wsdlName("GetLocale")
   public java.lang.String getLocale();

}
