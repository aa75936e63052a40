package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This object represents the domain name/domain alias through which the
 * AD joins an active directory domain
 */
@data @wsdlName("SsoAdminActiveDirectoryJoinInfo") @propertyOrder({ "joinStatus", "name", "alias" }) @versionClass(version1_5.class)
public class ActiveDirectoryJoinInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // This is typed as String rather than JoinStatus. Nothing in this class rejects a value outside
   // the three enum constants.
   public java.lang.String joinStatus;

   public java.lang.String name;

   public java.lang.String alias;

   // Leaves joinStatus, name and alias null.
   public ActiveDirectoryJoinInfo() {
   }

   // Values are stored unchecked, and joinStatus is not matched against JoinStatus.
   public ActiveDirectoryJoinInfo(java.lang.String joinStatus, java.lang.String name, java.lang.String alias) {
      this.joinStatus = joinStatus;
      this.name = name;
      this.alias = alias;
   }

   // The enum is published under its own wsdlName. Renaming a constant changes its name() text,
   // which a joinStatus string built from it would no longer match.
   @wsdlName("SsoAdminActiveDirectoryJoinInfoJoinStatus") @versionClass(version1_5.class)
   public enum JoinStatus {
      ACTIVE_DIRECTORY_JOIN_STATUS_UNKNOWN,
      ACTIVE_DIRECTORY_JOIN_STATUS_WORKGROUP,
      ACTIVE_DIRECTORY_JOIN_STATUS_DOMAIN
      ;
   }

   // Unlike name and alias, joinStatus carries no @optional marker.
   @versionClass(version1_5.class)
   public java.lang.String getJoinStatus() {
      return this.joinStatus;
   }

   @versionClass(version1_5.class)
   public void setJoinStatus(java.lang.String joinStatus) {
      this.joinStatus = joinStatus;
   }

   /**
    * name of AD domain dns name of an active directory domain through which the
    * AD joins
    */
   @optional @versionClass(version1_5.class)
   public java.lang.String getName() {
      return this.name;
   }

   /**
    * name of AD domain dns name of an active directory domain through which the
    * AD joins
    */
   @optional @versionClass(version1_5.class)
   public void setName(java.lang.String name) {
      this.name = name;
   }

   /**
    * alias of an active directory domain through which the AD joins
    */
   @optional @versionClass(version1_5.class)
   public java.lang.String getAlias() {
      return this.alias;
   }

   /**
    * alias of an active directory domain through which the AD joins
    */
   @optional @versionClass(version1_5.class)
   public void setAlias(java.lang.String alias) {
      this.alias = alias;
   }

   @Override
   public java.lang.String toString() {
      // 120 is a starting capacity only. Longer domain names still fit because the builder grows.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.sso.admin.ActiveDirectoryJoinInfo");
      objString.append(":\n");
      objString.append("joinStatus = ");
      objString.append(this.joinStatus);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("alias = ");
      objString.append(this.alias);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
