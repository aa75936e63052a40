package com.vmware.vcac.designer.rest.stubs;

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
 * The root element is spelled ServiceBlueprint, capitalised unlike the type name, and root names
 * are matched case-sensitively. Binding is by field, so all eleven names in propOrder must match
 * fields exactly or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceBlueprint", propOrder = {
    "id",
    "workflowId",
    "name",
    "description",
    "catalogRequestInfoHidden",
    "forms",
    "tenant",
    "status",
    "statusName",
    "version",
    "outputParameter"
})
@XmlRootElement(name = "ServiceBlueprint")
public class ServiceBlueprint implements Serializable, Serviceable{
	// Fixed, so Java serialization accepts streams with more or fewer fields; missing object
	// fields come back null and missing booleans false.
	private static final long serialVersionUID = 1L;

	protected String id;
    protected String workflowId;
    protected String name;
    protected String description;
    // A primitive: absent input reads as false, and the element is always written, even when never
    // set.
    protected boolean catalogRequestInfoHidden;
    // Null entries in forms are written as xsi:nil elements instead of being skipped.
    @XmlElement(nillable = true)
    protected List<FormScenario> forms;
    protected String tenant;
    // status and statusName have separate setters and nothing here derives one from the other.
    // Callers must set both if they are to agree.
    protected DesignerPublishStatus status;
    protected String statusName;
    // Version has no root element of its own, so here it appears as a version element wrapping one
    // required version string, giving version inside version.
    protected Version version;
    protected CsParameter outputParameter;

    /**
     * 获取id特性的值。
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
     * 设置id特性的值。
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
     * 获取workflowId特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkflowId() {
        return workflowId;
    }

    /**
     * 设置workflowId特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkflowId(String value) {
        this.workflowId = value;
    }

    /**
     * 获取name特性的值。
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
     * 设置name特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取description特性的值。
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
     * 设置description特性的值。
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
     * 获取catalogRequestInfoHidden特性的值。
     * 
     */
    public boolean isCatalogRequestInfoHidden() {
        return catalogRequestInfoHidden;
    }

    /**
     * 设置catalogRequestInfoHidden特性的值。
     * 
     */
    public void setCatalogRequestInfoHidden(boolean value) {
        this.catalogRequestInfoHidden = value;
    }

    /**
     * Gets the value of the forms property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the forms property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getForms().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FormScenario }
     * 
     * 
     * @return
     *     The value of the forms property.
     */
    public List<FormScenario> getForms() {
        // Never returns null, and the field stays null until the first call. With no setter,
        // replacing the forms means clearing and refilling this list.
        if (forms == null) {
            forms = new ArrayList<FormScenario>();
        }
        return this.forms;
    }

    /**
     * 获取tenant特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenant() {
        return tenant;
    }

    /**
     * 设置tenant特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenant(String value) {
        this.tenant = value;
    }

    /**
     * 获取status特性的值。
     * 
     * @return
     *     possible object is
     *     {@link DesignerPublishStatus }
     *     
     */
    public DesignerPublishStatus getStatus() {
        return status;
    }

    /**
     * 设置status特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link DesignerPublishStatus }
     *     
     */
    public void setStatus(DesignerPublishStatus value) {
        this.status = value;
    }

    /**
     * 获取statusName特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusName() {
        return statusName;
    }

    /**
     * 设置statusName特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusName(String value) {
        this.statusName = value;
    }

    /**
     * 获取version特性的值。
     * 
     * @return
     *     possible object is
     *     {@link Version }
     *     
     */
    public Version getVersion() {
        return version;
    }

    /**
     * 设置version特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Version }
     *     
     */
    public void setVersion(Version value) {
        this.version = value;
    }

    /**
     * 获取outputParameter特性的值。
     * 
     * @return
     *     possible object is
     *     {@link CsParameter }
     *     
     */
    public CsParameter getOutputParameter() {
        return outputParameter;
    }

    /**
     * 设置outputParameter特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link CsParameter }
     *     
     */
    public void setOutputParameter(CsParameter value) {
        this.outputParameter = value;
    }

}
