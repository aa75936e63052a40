package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * <p>Java class for phase complex type.
 * 
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * 
 * <pre>
 * &lt;complexType name="phase">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="phasetype" type="approvalPhaseType" minOccurs="0"/>
 *         &lt;element name="levels" type="approvalLevel" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phase", propOrder = {
    "id",
    "phasetype",
    "levels",
    "description",
    "name"
})
@JsonTypeName("Phase")
@XmlRootElement(name = "Phase")
public class Phase
    implements Serializable, Serviceable
{

    // The root element and JSON type name are "Phase" with a capital P, while the schema type is
    // "phase". Renaming must keep both spellings. The serialVersionUID stays 1L so earlier
    // serialized instances still deserialize.
    private final static long serialVersionUID = 1L;
    // id, phasetype, description and name are optional elements and are null when absent.
    protected String id;
    protected ApprovalPhaseType phasetype;
    // Because levels is nillable, a null entry is written as an xsi:nil element rather than
    // dropped. Readers of this list must allow null entries.
    @XmlElement(nillable = true)
    protected List<ApprovalLevel> levels;
    protected String description;
    protected String name;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the phasetype property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalPhaseType }
     *     
     */
    public ApprovalPhaseType getPhasetype() {
        return phasetype;
    }

    /**
     * Sets the value of the phasetype property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalPhaseType }
     *     
     */
    public void setPhasetype(ApprovalPhaseType value) {
        this.phasetype = value;
    }

    /**
     * Gets the value of the levels property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the levels property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLevels().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalLevel }
     * 
     * 
     */
    public List<ApprovalLevel> getLevels() {
        // Creating the list on first use means getLevels never returns null. It returns the live
        // list, so callers add to it in place.
        if (levels == null) {
            levels = new ArrayList<ApprovalLevel>();
        }
        return this.levels;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
