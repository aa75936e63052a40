/*
 * Describes a kind of approval policy: identifiers, a service type and class id, a type filter and
 * the ApprovalPhaseType entries it allows. JAXB binds the fields directly in propOrder sequence.
 * phaseTypes has no setter and is filled through the live list from getPhaseTypes.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPolicyType", propOrder = {
        "id",
        "name",
        "description",
        "serviceTypeId",
        "classId",
        "typeFilter",
        "phaseTypes"
})
@XmlRootElement(name = "approvalPolicyType")
public class ApprovalPolicyType
        implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String description;
    protected String serviceTypeId;
    protected String classId;
    protected String typeFilter;
    // nillable writes a null entry as an xsi:nil element rather than skipping it.
    @XmlElement(nillable = true)
    protected List<ApprovalPhaseType> phaseTypes;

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


    public String getServiceTypeId() {
        return serviceTypeId;
    }


    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }


    public String getClassId() {
        return classId;
    }


    public void setClassId(String value) {
        this.classId = value;
    }


    public String getTypeFilter() {
        return typeFilter;
    }


    public void setTypeFilter(String value) {
        this.typeFilter = value;
    }


    // Creates an empty ArrayList when the field is null, so callers always get a list, and their
    // changes go straight into this object. The list cannot be replaced as a whole.
    public List<ApprovalPhaseType> getPhaseTypes() {
        if (phaseTypes == null) {
            phaseTypes = new ArrayList<ApprovalPhaseType>();
        }
        return phaseTypes;
    }

}
