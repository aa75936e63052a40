package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for csResourceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csResourceType", propOrder = { "id", "name", "description", "vcoType", "tenantId", "providerId",
      "detailsForm", "externalTypeId", "externalTypeName", "mappingWorkflowId", "mappingWorkflow",
      "mappingScriptModuleFqn", "mappingScriptModule", "targetCriteria", "version" })
@XmlRootElement(name = "CSResourceType")
public class CsResourceType implements Serializable, Serviceable {

   // Changing this value makes instances serialized earlier fail to deserialize. The root element
   // is "CSResourceType", with a capital S, unlike the class name, and documents must use exactly
   // that name. JAXB binds the fields directly. Every element field must be in propOrder, but
   // builtIn is an attribute and must not be.
   private static final long serialVersionUID = 1L;
   protected String id;
   protected String name;
   protected String description;
   protected String vcoType;
   protected String tenantId;
   protected String providerId;
   // A single form scenario, not a list as in CsResourceOperation. Null leaves the element out.
   protected FormScenario detailsForm;
   protected String externalTypeId;
   protected String externalTypeName;
   // The id and the workflow object are separate fields. Setting one never updates the other, so
   // both may be sent and may disagree.
   protected String mappingWorkflowId;
   protected Workflow mappingWorkflow;
   // Like the workflow pair above, the name and the script module object are stored independently
   // of each other.
   protected String mappingScriptModuleFqn;
   protected ScriptModule mappingScriptModule;
   // Null leaves the criteria element out; a missing element leaves it null.
   protected Clause targetCriteria;
   protected Version version;
   // Written as a builtIn attribute on the element, not as a child. Being boxed, null leaves the
   // attribute out entirely.
   @XmlAttribute(name = "builtIn")
   protected Boolean builtIn;

   /**
    * Gets the value of the id property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getId() {
      return id;
   }

   /**
    * Sets the value of the id property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setId(String value) {
      this.id = value;
   }

   /**
    * Gets the value of the name property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getName() {
      return name;
   }

   /**
    * Sets the value of the name property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setName(String value) {
      this.name = value;
   }

   /**
    * Gets the value of the description property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getDescription() {
      return description;
   }

   /**
    * Sets the value of the description property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setDescription(String value) {
      this.description = value;
   }

   /**
    * Gets the value of the vcoType property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getVcoType() {
      return vcoType;
   }

   /**
    * Sets the value of the vcoType property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setVcoType(String value) {
      this.vcoType = value;
   }

   /**
    * Gets the value of the tenantId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getTenantId() {
      return tenantId;
   }

   /**
    * Sets the value of the tenantId property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setTenantId(String value) {
      this.tenantId = value;
   }

   /**
    * Gets the value of the providerId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getProviderId() {
      return providerId;
   }

   /**
    * Sets the value of the providerId property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setProviderId(String value) {
      this.providerId = value;
   }

   /**
    * Gets the value of the detailsForm property.
    * 
    * @return possible object is {@link FormScenario }
    * 
    */
   public FormScenario getDetailsForm() {
      return detailsForm;
   }

   /**
    * Sets the value of the detailsForm property.
    * 
    * @param value
    *           allowed object is {@link FormScenario }
    * 
    */
   public void setDetailsForm(FormScenario value) {
      this.detailsForm = value;
   }

   /**
    * Gets the value of the externalTypeId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getExternalTypeId() {
      return externalTypeId;
   }

   /**
    * Sets the value of the externalTypeId property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setExternalTypeId(String value) {
      this.externalTypeId = value;
   }

   /**
    * Gets the value of the externalTypeName property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getExternalTypeName() {
      return externalTypeName;
   }

   /**
    * Sets the value of the externalTypeName property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setExternalTypeName(String value) {
      this.externalTypeName = value;
   }

   /**
    * Gets the value of the mappingWorkflowId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getMappingWorkflowId() {
      return mappingWorkflowId;
   }

   /**
    * Sets the value of the mappingWorkflowId property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setMappingWorkflowId(String value) {
      this.mappingWorkflowId = value;
   }

   /**
    * Gets the value of the mappingWorkflow property.
    * 
    * @return possible object is {@link Workflow }
    * 
    */
   public Workflow getMappingWorkflow() {
      return mappingWorkflow;
   }

   /**
    * Sets the value of the mappingWorkflow property.
    * 
    * @param value
    *           allowed object is {@link Workflow }
    * 
    */
   public void setMappingWorkflow(Workflow value) {
      this.mappingWorkflow = value;
   }

   /**
    * Gets the value of the mappingScriptModuleFqn property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getMappingScriptModuleFqn() {
      return mappingScriptModuleFqn;
   }

   /**
    * Sets the value of the mappingScriptModuleFqn property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setMappingScriptModuleFqn(String value) {
      this.mappingScriptModuleFqn = value;
   }

   /**
    * Gets the value of the mappingScriptModule property.
    * 
    * @return possible object is {@link ScriptModule }
    * 
    */
   public ScriptModule getMappingScriptModule() {
      return mappingScriptModule;
   }

   /**
    * Sets the value of the mappingScriptModule property.
    * 
    * @param value
    *           allowed object is {@link ScriptModule }
    * 
    */
   public void setMappingScriptModule(ScriptModule value) {
      this.mappingScriptModule = value;
   }

   /**
    * Gets the value of the targetCriteria property.
    * 
    * @return possible object is {@link Clause }
    * 
    */
   public Clause getTargetCriteria() {
      return targetCriteria;
   }

   /**
    * Sets the value of the targetCriteria property.
    * 
    * @param value
    *           allowed object is {@link Clause }
    * 
    */
   public void setTargetCriteria(Clause value) {
      this.targetCriteria = value;
   }

   /**
    * Gets the value of the version property.
    * 
    * @return possible object is {@link Version }
    * 
    */
   public Version getVersion() {
      return version;
   }

   /**
    * Sets the value of the version property.
    * 
    * @param value
    *           allowed object is {@link Version }
    * 
    */
   public void setVersion(Version value) {
      this.version = value;
   }

   /**
    * Gets the value of the builtIn property.
    * 
    * @return possible object is {@link Boolean }
    * 
    */
   public Boolean isBuiltIn() {
      // May return null when the attribute was absent, so unboxing the result directly can throw
      // NullPointerException.
      return builtIn;
   }

   /**
    * Sets the value of the builtIn property.
    * 
    * @param value
    *           allowed object is {@link Boolean }
    * 
    */
   public void setBuiltIn(Boolean value) {
      this.builtIn = value;
   }

}
