/*
 * Holds permission and role identifiers as compile-time String constants, so callers compare
 * against one shared spelling; the private constructor keeps the class from being instantiated.
 */
package com.vmware.vcac.platform.data.security;

/**
 * This class contains role and permission Id's. Permissions are prefixed
 * with P_, roles with R_.
 */
public final class AuthorizationConstants {

   /**
    * Private constructor, this class has static fields only.
    */
   private AuthorizationConstants() {
   }

   /**
    * For every P_ and R_ constant except R_IAAS_IAAS_ADMIN, the value is the field name with its
    * prefix removed, e.g. P_GUI_ITEMS holds "GUI_ITEMS"; keep that pattern when adding entries.
    */
   public static final String P_GUI_CATALOG = "GUI_CATALOG";
   public static final String P_GUI_ITEMS = "GUI_ITEMS";
   public static final String P_GUI_REQUESTS = "GUI_REQUESTS";
   public static final String P_GUI_SYSTEM_TENANT_MANAGEMENT = "GUI_SYSTEM_TENANT_MANAGEMENT";
   public static final String P_GUI_MY_TENANT_MANAGEMENT = "GUI_MY_TENANT_MANAGEMENT";
   public static final String P_GUI_MY_TENANT_TUG_MANAGEMENT = "GUI_MY_TENANT_TUG_MANAGEMENT";
   public static final String P_GUI_CUSTOM_SERVICES = "GUI_CUSTOM_SERVICES";

   public static final String P_TENANT_USER_DATA_MANAGEMENT = "TENANT_USER_DATA_MANAGEMENT";
   public static final String P_SUBTENANT_USER_DATA_MANAGEMENT = "SUBTENANT_USER_DATA_MANAGEMENT";

   public static final String P_SYSTEM_TENANT_MANAGEMENT = "SYSTEM_TENANT_MANAGEMENT";
   public static final String P_MY_TENANT_MANAGEMENT = "MY_TENANT_MANAGEMENT";

   public static final String R_CSP_SYSTEM_ADMIN = "CSP_SYSTEM_ADMIN";
   public static final String R_CSP_TENANT_ADMIN = "CSP_TENANT_ADMIN";
   public static final String R_CSP_APPROVAL_ADMIN = "CSP_APPROVAL_ADMIN";
   public static final String R_CSP_SUBTENANT_MANAGER = "CSP_SUBTENANT_MANAGER";
   public static final String R_CSP_CONSUMER = "CSP_CONSUMER";
   public static final String R_CSP_SUPPORT = "CSP_SUPPORT";
   /**
    * Unlike the other roles, this value does not mirror the field name: it holds the longer
    * COM_VMWARE_ form.
    */
   public static final String R_IAAS_IAAS_ADMIN = "COM_VMWARE_IAAS_IAAS_ADMINISTRATOR";
   /**
    * Carries neither the P_ nor the R_ prefix named in the class comment.
    */
   public static final String ST_CSP_SUBTENANT = "CSP_SUBTENANT";
}
