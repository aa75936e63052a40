package com.vmware.vcac.approvals.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for evaluationEventType.
 * 
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="evaluationEventType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="APPROVAL_COMPLETION"/>
 *     &lt;enumeration value="USER_ACTION"/>
 *     &lt;enumeration value="LEVEL_STATE_CHANGED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "evaluationEventType")
@XmlEnum
public enum EvaluationEventType {

    APPROVAL_COMPLETION,
    USER_ACTION,
    LEVEL_STATE_CHANGED;

    /**
     * Returns the constant name, so renaming a constant changes the XML text it reads and writes.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf needs the exact constant name. Unknown or differently cased text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static EvaluationEventType fromValue(String v) {
        return valueOf(v);
    }

}
