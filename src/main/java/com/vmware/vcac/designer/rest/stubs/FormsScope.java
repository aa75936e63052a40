package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for formsScope complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="formsScope">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="level" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formsScope")
public class FormsScope implements Serializable, Serviceable {

   private static final long serialVersionUID = 1L;
   /**
    * A null level leaves the attribute out.
    */
   @XmlAttribute(name = "level")
   protected String level;

   /**
    * Gets the value of the level property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getLevel() {
      return level;
   }

   /**
    * Sets the value of the level property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setLevel(String value) {
      this.level = value;
   }

}
