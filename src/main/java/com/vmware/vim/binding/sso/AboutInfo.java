/*
 * Holds five string properties (version, build, API revision, cluster id and deployment id) as a
 * mutable data object built on DynamicDataImpl. Each public field is also read and written through
 * its own getter and setter, so both paths share the same state. The class annotations give the
 * wire type name and the property order, and toString prints the fields in that same order.
 */
package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data @wsdlName("SsoAboutInfo") @propertyOrder({ "version", "build", "apiRevision", "clusterId", "deploymentId" }) @versionClass(version1.class)
public class AboutInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public java.lang.String version;

   public java.lang.String build;

   public java.lang.String apiRevision;

   public java.lang.String clusterId;

   public java.lang.String deploymentId;

   // Every field starts null until it is assigned through a setter or directly.
   public AboutInfo() {
   }

   // Copies each argument into its field without checks, so a null argument is stored and later
   // prints as null.
   public AboutInfo(java.lang.String version, java.lang.String build, java.lang.String apiRevision,
                    java.lang.String clusterId, java.lang.String deploymentId) {
      this.version = version;
      this.build = build;
      this.apiRevision = apiRevision;
      this.clusterId = clusterId;
      this.deploymentId = deploymentId;
   }

   @versionClass(version1.class)
   public java.lang.String getVersion() {
      return this.version;
   }

   @versionClass(version1.class)
   public void setVersion(java.lang.String version) {
      this.version = version;
   }

   @versionClass(version1.class)
   public java.lang.String getBuild() {
      return this.build;
   }

   @versionClass(version1.class)
   public void setBuild(java.lang.String build) {
      this.build = build;
   }

   @versionClass(version1.class)
   public java.lang.String getApiRevision() {
      return this.apiRevision;
   }

   @versionClass(version1.class)
   public void setApiRevision(java.lang.String apiRevision) {
      this.apiRevision = apiRevision;
   }

   @versionClass(version1.class)
   public java.lang.String getClusterId() {
      return this.clusterId;
   }

   @versionClass(version1.class)
   public void setClusterId(java.lang.String clusterId) {
      this.clusterId = clusterId;
   }

   @versionClass(version1.class)
   public java.lang.String getDeploymentId() {
      return this.deploymentId;
   }

   @versionClass(version1.class)
   public void setDeploymentId(java.lang.String deploymentId) {
      this.deploymentId = deploymentId;
   }

   @Override
   public java.lang.String toString() {
      // The 200 is only the starting capacity, and the builder grows past it, so long values are
      // never cut off.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.sso.AboutInfo");
      objString.append(":\n");
      objString.append("version = ");
      // StringBuilder.append writes a null String as the text null, so an unset field shows as
      // "version = null".
      objString.append(this.version);
      objString.append(",\n");
      objString.append("build = ");
      objString.append(this.build);
      objString.append(",\n");
      objString.append("apiRevision = ");
      objString.append(this.apiRevision);
      objString.append(",\n");
      objString.append("clusterId = ");
      objString.append(this.clusterId);
      objString.append(",\n");
      objString.append("deploymentId = ");
      objString.append(this.deploymentId);
      // The subclass fields come first, and the DynamicDataImpl text is appended last after a line
      // break and the words "inherited from".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
