/*
 * Holds one approval policy as a data object that JAXB binds field by field to XML, and that
 * Jackson can tag as "ApprovalPolicy" when it writes type info into JSON. The getters and setters
 * only read and write the fields. A policy points to its ApprovalPolicyType and
 * ApprovalPolicyState and owns an ordered list of Phase entries, which callers reach only through
 * getPhases. Elements are written in propOrder sequence, so a new field must also be added to that
 * list.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPolicy", propOrder = {
        "id",
        "name",
        "description",
        "policyType",
        "state",
        "stateName",
        "phases",
        "createdDate",
        "lastModified",
        "createdBy",
        "lastModifiedBy",
        "version"
})
@JsonTypeName("ApprovalPolicy")
@XmlRootElement(name = "ApprovalPolicy")
public class ApprovalPolicy
        implements Serializable, Serviceable
{

    // Keep this at 1L unless a field change breaks Java serialization compatibility with earlier
    // streams.
    private final static long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String description;
    protected ApprovalPolicyType policyType;
    protected ApprovalPolicyState state;
    // stateName is stored apart from state, and nothing here keeps the two in step, so setting one
    // leaves the other unchanged.
    protected String stateName;
    // nillable makes a null entry in the list appear as an element marked xsi:nil instead of being
    // dropped.
    @XmlElement(nillable = true)
    protected List<Phase> phases;
    // Written as xs:dateTime; the Date is stored as passed in, not copied.
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    @XmlSchemaType(name = "dateTime")
    protected Date lastModified;
    protected String createdBy;
    protected String lastModifiedBy;
    protected Long version;

    public String getId() {
        return id;
    }


    public void setId(String value) {
        this.id = value;
    }


    public String getName() {
        return name;
    }


    public void setName(String value) {
        this.name = value;
    }


    public String getDescription() {
        return description;
    }


    public void setDescription(String value) {
        this.description = value;
    }


    public ApprovalPolicyType getPolicyType() {
        return policyType;
    }


    public void setPolicyType(ApprovalPolicyType value) {
        this.policyType = value;
    }


    public ApprovalPolicyState getState() {
        return state;
    }

    public void setState(ApprovalPolicyState value) {
        this.state = value;
    }


    public String getStateName() {
        return stateName;
    }


    public void setStateName(String value) {
        this.stateName = value;
    }


    // There is no setter, so callers add or remove phases on the live list returned here. A null
    // field is replaced by an empty ArrayList, so the result is never null and each later call
    // returns the same list.
    public List<Phase> getPhases() {
        if (phases == null) {
            phases = new ArrayList<Phase>();
        }
        return phases;
    }


    public Date getCreatedDate() {
        return createdDate;
    }


    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }


    public Date getLastModified() {
        return lastModified;
    }


    public void setLastModified(Date value) {
        this.lastModified = value;
    }


    public String getCreatedBy() {
        return createdBy;
    }


    public void setCreatedBy(String value) {
        this.createdBy = value;
    }


    public String getLastModifiedBy() {
        return lastModifiedBy;
    }


    public void setLastModifiedBy(String value) {
        this.lastModifiedBy = value;
    }


    public Long getVersion() {
        return version;
    }


    public void setVersion(Long value) {
        this.version = value;
    }

}
