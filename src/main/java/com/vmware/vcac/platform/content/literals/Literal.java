/*
 * Root of every typed value in the content model: each subclass reports its value and its
 * DataTypeId and accepts a visitor. Equality, hash and text form all derive from getValue here.
 * Literals whose getValue returns themselves, such as EntityReference, replace equals and
 * hashCode. The JAXB and Jackson annotations let a Literal field be written and read
 * polymorphically, with JSON naming the concrete class in a "type" property.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A typed value. Subclasses must be listed here for JAXB and in both Jackson annotation sets,
 * codehaus and fasterxml; the JSON type name of each is its XML type name.
 */
@XmlType(name = "literal")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({StringLiteral.class, SecureStringLiteral.class, IntegerLiteral.class,
    DecimalLiteral.class, BooleanLiteral.class, DateTimeLiteral.class, Money.class,
    MoneyRange.class, MoneyTimeRate.class, TimeSpan.class, EntityReference.class,
    ComplexLiteral.class, MultipleLiteral.class})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // Each name is what appears in the "type" property and picks the class when JSON is read; a
    // new literal kind needs an entry here, another in the fasterxml list and one in XmlSeeAlso.
    @JsonSubTypes.Type(value = StringLiteral.class, name = "stringLiteral"),
    @JsonSubTypes.Type(value = SecureStringLiteral.class, name = "secureStringLiteral"),
    @JsonSubTypes.Type(value = IntegerLiteral.class, name = "integerLiteral"),
    @JsonSubTypes.Type(value = DecimalLiteral.class, name = "decimalLiteral"),
    @JsonSubTypes.Type(value = BooleanLiteral.class, name = "booleanLiteral"),
    @JsonSubTypes.Type(value = DateTimeLiteral.class, name = "dateTimeLiteral"),
    @JsonSubTypes.Type(value = Money.class, name = "money"),
    @JsonSubTypes.Type(value = MoneyRange.class, name = "moneyRange"),
    @JsonSubTypes.Type(value = MoneyTimeRate.class, name = "moneyTimeRate"),
    @JsonSubTypes.Type(value = TimeSpan.class, name = "timeSpan"),
    @JsonSubTypes.Type(value = EntityReference.class, name = "entityReference"),
    @JsonSubTypes.Type(value = ComplexLiteral.class, name = "complexLiteral"),
    @JsonSubTypes.Type(value = MultipleLiteral.class, name = "multipleLiteral")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    // These carry the same names for Jackson 2, whose annotations live under com.fasterxml; the
    // codehaus set above serves Jackson 1, so both versions read and write the same JSON.
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = StringLiteral.class, name = "stringLiteral"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = SecureStringLiteral.class, name = "secureStringLiteral"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = IntegerLiteral.class, name = "integerLiteral"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DecimalLiteral.class, name = "decimalLiteral"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = BooleanLiteral.class, name = "booleanLiteral"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DateTimeLiteral.class, name = "dateTimeLiteral"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = Money.class, name = "money"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MoneyRange.class, name = "moneyRange"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MoneyTimeRate.class, name = "moneyTimeRate"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = TimeSpan.class, name = "timeSpan"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EntityReference.class, name = "entityReference"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ComplexLiteral.class, name = "complexLiteral"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MultipleLiteral.class, name = "multipleLiteral")
})
public abstract class Literal implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * @return the value held. Literals made of several parts return themselves, so the value is
     * non-null whenever the literal is populated.
     */
    public abstract Object getValue();

    /**
     * @return the data type of this literal; for a list, the type of its elements
     */
    public abstract DataTypeId getTypeId();

    // Each subclass implements this as visitor.visit(this), so Java overload resolution picks the
    // visit method for that subclass and callers need no instanceof chain.
    public abstract <T> T accept(LiteralVisitor<T> visitor);

    /**
     * Equal to a literal of the same class holding an equal value. Literals that return themselves
     * from getValue() override this.
     */
    @Override
    public boolean equals(Object obj) {
        // The exact-class test keeps two literal classes holding the same value object unequal,
        // and it also keeps a subclass unequal to its parent class.
        return obj != null && obj.getClass() == getClass()
            && ObjectUtil.equalObjects(getValue(), ((Literal) obj).getValue());
    }

    @Override
    public int hashCode() {
        // Combines the class hash h and the value hash v as h * 31 + v, with int overflow
        // wrapping; a null value counts as 0, so empty literals of one class all hash to h * 31.
        Object value = getValue();
        return getClass().hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        // String.valueOf turns a null value into "null", so an empty literal prints "null" instead
        // of throwing.
        return String.valueOf(getValue());
    }
}
