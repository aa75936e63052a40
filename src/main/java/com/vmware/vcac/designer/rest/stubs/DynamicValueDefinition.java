package com.vmware.vcac.designer.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dynamicValueDefinition complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dynamicValueDefinition", propOrder = { "scriptModuleFqn" })
@XmlRootElement(name = "dynamicValueDefinition")
public class DynamicValueDefinition extends ValueDefinition implements Serializable {

   // propOrder lists only the field declared here. Fields inherited from ValueDefinition come from
   // that type's own mapping and are written before this one. The root element is
   // "dynamicValueDefinition".
   private static final long serialVersionUID = 1L;
   protected String scriptModuleFqn;

   /**
    * Gets the value of the scriptModuleFqn property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getScriptModuleFqn() {
      return scriptModuleFqn;
   }

   /**
    * Sets the value of the scriptModuleFqn property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setScriptModuleFqn(String value) {
      this.scriptModuleFqn = value;
   }

}
