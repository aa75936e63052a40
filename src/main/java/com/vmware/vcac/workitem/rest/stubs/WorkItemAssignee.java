package com.vmware.vcac.workitem.rest.stubs;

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
 * Carries only a list of delegate principals, under the root element workItemAssignee.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemAssignee", propOrder = {
    "delegates"
})
@XmlRootElement(name = "workItemAssignee")
public class WorkItemAssignee implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;
    
	// required only shapes the schema. An absent list still unmarshals, and the getter then
	// returns an empty list.
	@XmlElement(required = true)
    protected List<WorkItemPrincipal> delegates;

    /**
     * Gets the value of the delegates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the delegates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDelegates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkItemPrincipal }
     * 
     * 
     */
    public List<WorkItemPrincipal> getDelegates() {
        // Created on first call, so this never returns null. There is no setter, so the contents
        // are changed through the returned list.
        if (delegates == null) {
            delegates = new ArrayList<WorkItemPrincipal>();
        }
        return this.delegates;
    }

}
