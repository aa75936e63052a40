package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This object represents the authentication account by which PSC
 * authentication service authenticates incoming security token
 */
@data @wsdlName("SsoAdminAuthenticationAccountInfo") @propertyOrder({ "userName", "spn", "useMachineAccount" }) @versionClass(version1_5.class)
public class AuthenticationAccountInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public java.lang.String userName;

   public java.lang.String spn;

   // This is a primitive boolean, so it is never unset. A no-argument instance reports false, and
   // this is the one property here without @optional.
   public boolean useMachineAccount;

   // userName and spn start null, and useMachineAccount starts false.
   public AuthenticationAccountInfo() {
   }

   // Values are stored unchecked. userName and spn may be null because both are optional.
   public AuthenticationAccountInfo(java.lang.String userName, java.lang.String spn, boolean useMachineAccount) {
      this.userName = userName;
      this.spn = spn;
      this.useMachineAccount = useMachineAccount;
   }

   /**
    * name of user which is authorized to perform AD authentication
    */
   @optional @versionClass(version1_5.class)
   public java.lang.String getUserName() {
      return this.userName;
   }

   /**
    * name of user which is authorized to perform AD authentication
    */
   @optional @versionClass(version1_5.class)
   public void setUserName(java.lang.String userName) {
      this.userName = userName;
   }

   /**
    * service principal name
    */
   @optional @versionClass(version1_5.class)
   public java.lang.String getSpn() {
      return this.spn;
   }

   /**
    * service principal name
    */
   @optional @versionClass(version1_5.class)
   public void setSpn(java.lang.String spn) {
      this.spn = spn;
   }

   /**
    * PSC will authenticate using machine account password
    */
   @versionClass(version1_5.class)
   public boolean isUseMachineAccount() {
      return this.useMachineAccount;
   }

   /**
    * PSC will authenticate using machine account password
    */
   @versionClass(version1_5.class)
   public void setUseMachineAccount(boolean useMachineAccount) {
      this.useMachineAccount = useMachineAccount;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.sso.admin.AuthenticationAccountInfo");
      objString.append(":\n");
      objString.append("userName = ");
      objString.append(this.userName);
      objString.append(",\n");
      objString.append("spn = ");
      objString.append(this.spn);
      objString.append(",\n");
      objString.append("useMachineAccount = ");
      // A primitive boolean prints as true or false, never null.
      objString.append(this.useMachineAccount);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
