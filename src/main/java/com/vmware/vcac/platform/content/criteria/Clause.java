/*
 * Pairs a CriteriaOperator with a left and a right Evaluator to form one criterion. JAXB reads and
 * writes the fields directly and there are no setters, so a clause is set only through the
 * three-argument constructor or unmarshalling. The XML writes operator, then left, then right
 * operand.
 */
package com.vmware.vcac.platform.content.criteria;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.operators.CriteriaOperator;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A criterion: an operator applied to two operands.
 */
@XmlType(name = "clause", propOrder = {"operator", "leftOperand", "rightOperand"})
@XmlAccessorType(XmlAccessType.FIELD)
public class Clause implements Serializable {
    private static final long serialVersionUID = 1L;

    private CriteriaOperator operator;
    private Evaluator leftOperand;
    private Evaluator rightOperand;

    // Leaves all three parts null; needed so JAXB can create an instance before filling its
    // fields.
    public Clause() {
    }

    // Stores the parts as given, without null checks, so either operand may be null.
    public Clause(CriteriaOperator operator, Evaluator leftOperand, Evaluator rightOperand) {
        this.operator = operator;
        this.leftOperand = leftOperand;
        this.rightOperand = rightOperand;
    }

    public CriteriaOperator getOperator() {
        return operator;
    }

    public Evaluator getLeftOperand() {
        return leftOperand;
    }

    public Evaluator getRightOperand() {
        return rightOperand;
    }
}
