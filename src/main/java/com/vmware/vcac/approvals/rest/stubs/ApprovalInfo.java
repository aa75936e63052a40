package com.vmware.vcac.approvals.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalInfo", propOrder = {"pastLevel", "currentLevel", "futureLevel"})
public class ApprovalInfo extends ApprovalStatusInfo implements Serializable {

    // Elements inherited from ApprovalStatusInfo are written before these, and propOrder lists
    // only the fields declared here.
    private static final long serialVersionUID = 1L;
    protected List<ApprovalLevelStatusInfo> pastLevel;
    // A single level with no lazy default, so unlike the two lists this may be null.
    protected ApprovalLevelStatusInfo currentLevel;
    protected List<ApprovalLevelStatusInfo> futureLevel;

    /**
     * Gets the value of the pastLevel property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pastLevel property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPastLevel().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalLevelStatusInfo }
     */
    public List<ApprovalLevelStatusInfo> getPastLevel() {
        // Never returns null. The list is created and stored on first access.
        if (pastLevel == null) {
            pastLevel = new ArrayList<ApprovalLevelStatusInfo>();
        }
        return this.pastLevel;
    }

    /**
     * Gets the value of the currentLevel property.
     *
     * @return possible object is
     * {@link ApprovalLevelStatusInfo }
     */
    public ApprovalLevelStatusInfo getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Sets the value of the currentLevel property.
     *
     * @param value allowed object is
     *              {@link ApprovalLevelStatusInfo }
     */
    public void setCurrentLevel(ApprovalLevelStatusInfo value) {
        this.currentLevel = value;
    }

    /**
     * Gets the value of the futureLevel property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the futureLevel property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFutureLevel().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalLevelStatusInfo }
     */
    public List<ApprovalLevelStatusInfo> getFutureLevel() {
        // Never returns null. As with pastLevel, the list is created and stored on first access.
        if (futureLevel == null) {
            futureLevel = new ArrayList<ApprovalLevelStatusInfo>();
        }
        return this.futureLevel;
    }

}
