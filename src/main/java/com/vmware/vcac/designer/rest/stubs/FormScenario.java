package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for formScenario complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formScenario", propOrder = { "id", "form", "scenario" })
@XmlRootElement(name = "formScenario")
public class FormScenario implements Serializable, Serviceable {

   // Changing this value makes instances serialized earlier fail to deserialize. JAXB binds the
   // fields directly in propOrder order. The root element is "formScenario".
   private static final long serialVersionUID = 1L;
   protected String id;
   // The form and scenario are held by reference. The getters return the same objects, so changes
   // made through them change this scenario.
   protected BlueprintForm form;
   protected LayoutScenarioImpl scenario;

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
    * Gets the value of the form property.
    * 
    * @return possible object is {@link BlueprintForm }
    * 
    */
   public BlueprintForm getForm() {
      return form;
   }

   /**
    * Sets the value of the form property.
    * 
    * @param value
    *           allowed object is {@link BlueprintForm }
    * 
    */
   public void setForm(BlueprintForm value) {
      this.form = value;
   }

   /**
    * Gets the value of the scenario property.
    * 
    * @return possible object is {@link LayoutScenarioImpl }
    * 
    */
   public LayoutScenarioImpl getScenario() {
      return scenario;
   }

   /**
    * Sets the value of the scenario property.
    * 
    * @param value
    *           allowed object is {@link LayoutScenarioImpl }
    * 
    */
   public void setScenario(LayoutScenarioImpl value) {
      this.scenario = value;
   }

}
