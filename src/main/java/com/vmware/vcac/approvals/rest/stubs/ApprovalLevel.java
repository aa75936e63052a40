package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.content.schema.definitions.FieldList;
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
 * <p>Java class for approvalLevel complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevel", propOrder = {"id", "name", "description", "approvers", "approvalMode", "criteria", "editSchema", "levelNumber"})
@JsonTypeName("ApprovalLevel")
@XmlRootElement(name = "ApprovalLevel")
public class ApprovalLevel implements Serializable, Serviceable {

    // The JSON type name and the XML root name are "ApprovalLevel", while the schema type is
    // "approvalLevel". Renaming either changes the wire format.
    private static final long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String description;
    // Null approvers are written as xsi:nil elements instead of being dropped.
    @XmlElement(nillable = true)
    protected List<ApprovalPrincipal> approvers;
    protected ApprovalMode approvalMode;
    // The criteria clause and the edit schema have no default and may be null.
    protected Clause criteria;
    protected FieldList editSchema;
    // This is a primitive, so it reads 0 when absent from the input.
    protected int levelNumber;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the approvers property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the approvers property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApprovers().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalPrincipal }
     */
    public List<ApprovalPrincipal> getApprovers() {
        // Never returns null. The list is created and stored on first access, so absent and empty
        // approvers look alike.
        if (approvers == null) {
            approvers = new ArrayList<ApprovalPrincipal>();
        }
        return this.approvers;
    }

    /**
     * Gets the value of the approvalMode property.
     *
     * @return possible object is
     * {@link ApprovalMode }
     */
    public ApprovalMode getApprovalMode() {
        return approvalMode;
    }

    /**
     * Sets the value of the approvalMode property.
     *
     * @param value allowed object is
     *              {@link ApprovalMode }
     */
    public void setApprovalMode(ApprovalMode value) {
        this.approvalMode = value;
    }

    /**
     * Gets the value of the criteria property.
     *
     * @return possible object is
     * {@link Clause }
     */
    public Clause getCriteria() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     *
     * @param value allowed object is
     *              {@link Clause }
     */
    public void setCriteria(Clause value) {
        this.criteria = value;
    }

    /**
     * Gets the value of the editSchema property.
     *
     * @return possible object is
     * {@link FieldList }
     */
    public FieldList getEditSchema() {
        return editSchema;
    }

    /**
     * Sets the value of the editSchema property.
     *
     * @param value allowed object is
     *              {@link FieldList }
     */
    public void setEditSchema(FieldList value) {
        this.editSchema = value;
    }

    /**
     * Gets the value of the levelNumber property.
     */
    public int getLevelNumber() {
        return levelNumber;
    }

    /**
     * Sets the value of the levelNumber property.
     */
    public void setLevelNumber(int value) {
        this.levelNumber = value;
    }

}
