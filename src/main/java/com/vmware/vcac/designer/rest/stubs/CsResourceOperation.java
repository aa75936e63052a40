package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for csResourceOperation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csResourceOperation", propOrder = { "id", "workflowId", "name", "description",
      "catalogRequestInfoHidden", "forms", "tenant", "status", "statusName", "version", "inputParameter",
      "outputParameter", "disposal", "targetCriteria" })
@XmlRootElement(name = "CsResourceOperation")
public class CsResourceOperation implements Serializable, Serviceable {

   // Changing this value makes instances serialized earlier fail to deserialize. JAXB binds the
   // fields directly, and every element field must be listed in propOrder, or building the context
   // fails. The root element is named "CsResourceOperation".
   private static final long serialVersionUID = 1L;
   protected String id;
   protected String workflowId;
   protected String name;
   protected String description;
   // Primitive flags, like disposal below, default to false and are always written. A document
   // that lacks one unmarshals it as false.
   protected boolean catalogRequestInfoHidden;
   // Because of nillable, a null entry in the list is written as an element marked xsi:nil rather
   // than dropped.
   @XmlElement(nillable = true)
   protected List<FormScenario> forms;
   protected String tenant;
   protected DesignerPublishStatus status;
   // This field is independent of status; setting one never updates the other.
   protected String statusName;
   protected Version version;
   // A null parameter is left out of the XML. A missing element leaves the field null.
   protected CsParameter inputParameter;
   protected CsParameter outputParameter;
   protected boolean disposal;
   protected Clause targetCriteria;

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
    * Gets the value of the workflowId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getWorkflowId() {
      return workflowId;
   }

   /**
    * Sets the value of the workflowId property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setWorkflowId(String value) {
      this.workflowId = value;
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
    * Gets the value of the catalogRequestInfoHidden property.
    * 
    */
   public boolean isCatalogRequestInfoHidden() {
      return catalogRequestInfoHidden;
   }

   /**
    * Sets the value of the catalogRequestInfoHidden property.
    * 
    */
   public void setCatalogRequestInfoHidden(boolean value) {
      this.catalogRequestInfoHidden = value;
   }

   /**
    * Gets the value of the forms property.
    * 
    * <p>
    * This accessor method returns a reference to the live list, not a
    * snapshot. Therefore any modification you make to the returned list will
    * be present inside the JAXB object. This is why there is not a
    * <CODE>set</CODE> method for the forms property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getForms().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link FormScenario }
    * 
    * 
    */
   public List<FormScenario> getForms() {
      // The list is created on first access, so this never returns null and even a read leaves an
      // empty list behind. There is no setter, so callers change forms only through this live
      // list.
      if (forms == null) {
         forms = new ArrayList<FormScenario>();
      }
      return this.forms;
   }

   /**
    * Gets the value of the tenant property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getTenant() {
      return tenant;
   }

   /**
    * Sets the value of the tenant property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setTenant(String value) {
      this.tenant = value;
   }

   /**
    * Gets the value of the status property.
    * 
    * @return possible object is {@link DesignerPublishStatus }
    * 
    */
   public DesignerPublishStatus getStatus() {
      return status;
   }

   /**
    * Sets the value of the status property.
    * 
    * @param value
    *           allowed object is {@link DesignerPublishStatus }
    * 
    */
   public void setStatus(DesignerPublishStatus value) {
      this.status = value;
   }

   /**
    * Gets the value of the statusName property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getStatusName() {
      return statusName;
   }

   /**
    * Sets the value of the statusName property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setStatusName(String value) {
      this.statusName = value;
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
    * Gets the value of the inputParameter property.
    * 
    * @return possible object is {@link CsParameter }
    * 
    */
   public CsParameter getInputParameter() {
      return inputParameter;
   }

   /**
    * Sets the value of the inputParameter property.
    * 
    * @param value
    *           allowed object is {@link CsParameter }
    * 
    */
   public void setInputParameter(CsParameter value) {
      this.inputParameter = value;
   }

   /**
    * Gets the value of the outputParameter property.
    * 
    * @return possible object is {@link CsParameter }
    * 
    */
   public CsParameter getOutputParameter() {
      return outputParameter;
   }

   /**
    * Sets the value of the outputParameter property.
    * 
    * @param value
    *           allowed object is {@link CsParameter }
    * 
    */
   public void setOutputParameter(CsParameter value) {
      this.outputParameter = value;
   }

   /**
    * Gets the value of the disposal property.
    * 
    */
   public boolean isDisposal() {
      return disposal;
   }

   /**
    * Sets the value of the disposal property.
    * 
    */
   public void setDisposal(boolean value) {
      this.disposal = value;
   }

   /**
    * Gets the value of the targetCriteria property.
    * 
    * @return possible object is {@link Clause }
    * 
    */
   public Clause getTargetCriteria() {
      // Returns the stored Clause itself, not a copy.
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

}
