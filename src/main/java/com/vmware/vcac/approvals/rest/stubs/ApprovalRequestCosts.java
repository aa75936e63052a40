/*
 * Groups the lease figures attached to a request: two TimeSpan values for the lease, a
 * MoneyTimeRate rate and a MonetaryValue total. Nothing here computes the total from lease and
 * rate; each value is set on its own. It has no root element and appears nested, as in the costs
 * field of ApprovalPolicyEvaluationSpec.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequestCosts", propOrder = {
        "lease",
        "leaseForDisplay",
        "leaseRate",
        "totalLeaseCost"
})
public class ApprovalRequestCosts
        implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected TimeSpan lease;
    // leaseForDisplay is a separate TimeSpan from lease and is not derived from it here.
    protected TimeSpan leaseForDisplay;
    protected MoneyTimeRate leaseRate;
    protected MonetaryValue totalLeaseCost;

    public TimeSpan getLease() {
        return lease;
    }


    public void setLease(TimeSpan value) {
        this.lease = value;
    }


    public TimeSpan getLeaseForDisplay() {
        return leaseForDisplay;
    }


    public void setLeaseForDisplay(TimeSpan value) {
        this.leaseForDisplay = value;
    }


    public MoneyTimeRate getLeaseRate() {
        return leaseRate;
    }


    public void setLeaseRate(MoneyTimeRate value) {
        this.leaseRate = value;
    }


    public MonetaryValue getTotalLeaseCost() {
        return totalLeaseCost;
    }


    public void setTotalLeaseCost(MonetaryValue value) {
        this.totalLeaseCost = value;
    }

}
