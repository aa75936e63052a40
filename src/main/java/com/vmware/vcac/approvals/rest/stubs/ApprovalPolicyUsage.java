/*
 * Records one place a policy is used: a name and description, the class and object ids of the item
 * using it, and the subtenant's name and id. All six fields are plain strings bound by JAXB in
 * propOrder sequence. Every accessor only reads or assigns, so any field may be null, and JAXB
 * then leaves its element out.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPolicyUsage", propOrder = {
        "name",
        "description",
        "classId",
        "objectId",
        "subtenantName",
        "subtenantId"
})
@XmlRootElement(name = "approvalPolicyUsage")
public class ApprovalPolicyUsage
        implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String name;
    protected String description;
    protected String classId;
    protected String objectId;
    // subtenantName and subtenantId are set separately; nothing here checks that they name the
    // same subtenant.
    protected String subtenantName;
    protected String subtenantId;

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


    public String getClassId() {
        return classId;
    }


    public void setClassId(String value) {
        this.classId = value;
    }


    public String getObjectId() {
        return objectId;
    }


    public void setObjectId(String value) {
        this.objectId = value;
    }


    public String getSubtenantName() {
        return subtenantName;
    }


    public void setSubtenantName(String value) {
        this.subtenantName = value;
    }


    public String getSubtenantId() {
        return subtenantId;
    }


    public void setSubtenantId(String value) {
        this.subtenantId = value;
    }

}
