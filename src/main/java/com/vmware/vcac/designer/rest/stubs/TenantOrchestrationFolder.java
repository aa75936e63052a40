package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field is a plain string and may be null. A null field is left out of the XML rather than
 * written empty. Elements always follow the order id, tenantId, folderPath, categoryId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenantOrchestrationFolder", propOrder = {
    "id",
    "tenantId",
    "folderPath",
    "categoryId"
})
@XmlRootElement(name = "tenantOrchestrationFolder")
public class TenantOrchestrationFolder implements Serializable, Serviceable{
	// Fixed, so serialized forms with extra or missing fields still read back, with missing ones
	// null.
	private static final long serialVersionUID = 1L;

	protected String id;
    protected String tenantId;
    // Stored as given; nothing here checks or normalises the path.
    protected String folderPath;
    protected String categoryId;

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
     * 获取tenantId特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * 设置tenantId特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * 获取folderPath特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFolderPath() {
        return folderPath;
    }

    /**
     * 设置folderPath特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFolderPath(String value) {
        this.folderPath = value;
    }

    /**
     * 获取categoryId特性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * 设置categoryId特性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategoryId(String value) {
        this.categoryId = value;
    }

}
