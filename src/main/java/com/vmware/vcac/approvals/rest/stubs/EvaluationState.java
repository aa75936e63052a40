package com.vmware.vcac.approvals.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for evaluationState.
 * 
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="evaluationState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UNINITIATED"/>
 *     &lt;enumeration value="PENDING"/>
 *     &lt;enumeration value="APPROVED"/>
 *     &lt;enumeration value="REJECTED"/>
 *     &lt;enumeration value="IN_ERROR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "evaluationState")
@XmlEnum
public enum EvaluationState {

    UNINITIATED,
    PENDING,
    APPROVED,
    REJECTED,
    IN_ERROR;

    /**
     * Returns the constant name, so renaming a constant changes its wire text.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact, case-sensitive name. Unknown text throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    public static EvaluationState fromValue(String v) {
        return valueOf(v);
    }

}
