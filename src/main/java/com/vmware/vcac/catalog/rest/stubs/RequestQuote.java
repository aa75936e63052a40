package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for requestQuote complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="requestQuote"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="leasePeriod" type="timeSpan" minOccurs="0"/&gt;
 *         &lt;element name="leaseRate" type="moneyTimeRate" minOccurs="0"/&gt;
 *         &lt;element name="totalLeaseCost" type="monetaryValue" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestQuote", propOrder = {
      "leasePeriod",
      "leaseRate",
      "totalLeaseCost"
})

public class RequestQuote
   implements Serializable, Serviceable
{


   // Without XmlRootElement, this is only written inside a request. The three parts are stored as
   // given, and nothing here checks that totalLeaseCost matches leaseRate applied over
   // leasePeriod. Any of them may be null, which omits its element. Changing serialVersionUID
   // breaks reading previously serialized quotes.
   private static final long serialVersionUID = 1L;
   protected TimeSpan leasePeriod;
   protected MoneyTimeRate leaseRate;
   protected MonetaryValue totalLeaseCost;

   /**
    * Gets the value of the leasePeriod property.
    * 
    * @return
    *     possible object is
    *     {@link TimeSpan }
    *     
    */
   public TimeSpan getLeasePeriod() {
      // Returns null when no lease period was given.
      return leasePeriod;
   }

   /**
    * Sets the value of the leasePeriod property.
    * 
    * @param value
    *     allowed object is
    *     {@link TimeSpan }
    *     
    */
   public void setLeasePeriod(TimeSpan value) {
      this.leasePeriod = value;
   }

   /**
    * Gets the value of the leaseRate property.
    * 
    * @return
    *     possible object is
    *     {@link MoneyTimeRate }
    *     
    */
   public MoneyTimeRate getLeaseRate() {
      return leaseRate;
   }

   /**
    * Sets the value of the leaseRate property.
    * 
    * @param value
    *     allowed object is
    *     {@link MoneyTimeRate }
    *     
    */
   public void setLeaseRate(MoneyTimeRate value) {
      this.leaseRate = value;
   }

   /**
    * Gets the value of the totalLeaseCost property.
    * 
    * @return
    *     possible object is
    *     {@link MonetaryValue }
    *     
    */
   public MonetaryValue getTotalLeaseCost() {
      return totalLeaseCost;
   }

   /**
    * Sets the value of the totalLeaseCost property.
    * 
    * @param value
    *     allowed object is
    *     {@link MonetaryValue }
    *     
    */
   public void setTotalLeaseCost(MonetaryValue value) {
      this.totalLeaseCost = value;
   }

}
