/*
 * Names two groups, the one being added and an existing one, in a service fault mapped to the wire
 * type SsoAdminFaultGroupCyclicDependencyFault, with the class and both properties tagged for
 * schema version 1. Both values are set together by the two-argument constructor or one by one
 * through setters after the empty constructor. toString prints them in propertyOrder sequence,
 * groupBeingAdded first, then the parent fault's text.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The GroupCyclicDependencyFault class maps to the following WSDL fault type:<pre>
 * &lt;xsd:complexType name="SsoAdminFaultGroupCyclicDependencyFault"&gt;
 *    &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="sso:ServiceFault"&gt;
 *          &lt;xsd:sequence&gt;
 *             &lt;xsd:element name="groupBeingAdded" type="xsd:string"&gt;&lt;/xsd:element&gt;
 *             &lt;xsd:element name="existingGroup" type="xsd:string"&gt;&lt;/xsd:element&gt;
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
      "SsoAdminFaultGroupCyclicDependencyFault"
   )
@propertyOrder(
   {
      "groupBeingAdded",
      "existingGroup",
   }
)
public class GroupCyclicDependencyFault extends ServiceFault
{

   /**
    * Serial version UID, used during object serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * property: groupBeingAdded
    */
   @versionClass(
         version1.class
      )
   private String groupBeingAdded;

   /**
    * property: existingGroup
    */
   @versionClass(
         version1.class
      )
   private String existingGroup;

   // Leaves both group names null until their setters run.
   public GroupCyclicDependencyFault()
   {
   }

   // Both parameters are Strings, so reversing them compiles silently; the first must be the group
   // being added and the second the existing group.
   public GroupCyclicDependencyFault(String groupBeingAdded, String existingGroup)
   {
      this.groupBeingAdded = groupBeingAdded;
      // No check compares the two names; equal or null values are stored as given.
      this.existingGroup = existingGroup;
   }

   @versionClass(
         version1.class
      )
   public String getGroupBeingAdded()
   {
      return groupBeingAdded;
   }

   @versionClass(
         version1.class
      )
   public void setGroupBeingAdded(String groupBeingAdded)
   {
      // Overwrites only groupBeingAdded; existingGroup keeps its value.
      this.groupBeingAdded = groupBeingAdded;
   }

   @versionClass(
         version1.class
      )
   public String getExistingGroup()
   {
      return existingGroup;
   }

   @versionClass(
         version1.class
      )
   public void setExistingGroup(String existingGroup)
   {
      // Overwrites only existingGroup, independently of groupBeingAdded.
      this.existingGroup = existingGroup;
   }

   @Override
   public String toString() {
      // 80 is an initial capacity sized for two properties; the builder grows past it.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.sso.admin.fault.GroupCyclicDependencyFault");
      objString.append(":\n");
      objString.append("groupBeingAdded = ");
      objString.append(this.groupBeingAdded);
      objString.append(",\n");
      objString.append("existingGroup = ");
      // For "g1" being added and "g2" existing this gives "groupBeingAdded = g1,\nexistingGroup =
      // g2", with ",\n" separating the two lines.
      objString.append(this.existingGroup);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
