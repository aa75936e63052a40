package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for resourceActionCallbackSupport complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="resourceActionCallbackSupport"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="rollback" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="validate" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceActionCallbackSupport")

public class ResourceActionCallbackSupport
   implements Serializable, Serviceable
{


   /**
    * Only attributes are carried here, so no propOrder is needed. Both flags are primitive, so
    * they default to false. A missing attribute therefore reads as false, and both attributes are
    * always written even if never set.
    */
   private static final long serialVersionUID = 1L;
   @XmlAttribute(name = "rollback", required = true)
   protected boolean rollback;
   @XmlAttribute(name = "validate", required = true)
   protected boolean validate;

   /**
    * Gets the value of the rollback property.
    * 
    */
   public boolean isRollback() {
      // Returns false both when rollback was sent as false and when it was absent.
      return rollback;
   }

   /**
    * Sets the value of the rollback property.
    * 
    */
   public void setRollback(boolean value) {
      this.rollback = value;
   }

   /**
    * Gets the value of the validate property.
    * 
    */
   public boolean isValidate() {
      return validate;
   }

   /**
    * Sets the value of the validate property.
    * 
    */
   public void setValidate(boolean value) {
      this.validate = value;
   }

}
