/*
 * Declares one visit overload per literal class; each literal's accept calls visitor.visit(this),
 * so the overload is chosen by the literal's own class. A new literal kind needs its own overload
 * here and in every implementation.
 */
package com.vmware.vcac.platform.content.literals;

/**
 * Visits each kind of literal.
 *
 * @param <T> result type of the visit methods
 */
public interface LiteralVisitor<T> {

    T visit(IntegerLiteral literal);

    T visit(DecimalLiteral literal);

    T visit(BooleanLiteral literal);

    T visit(StringLiteral literal);

    T visit(SecureStringLiteral literal);

    T visit(DateTimeLiteral literal);

    T visit(Money literal);

    T visit(MoneyRange literal);

    T visit(MoneyTimeRate literal);

    T visit(TimeSpan literal);

    T visit(EntityReference literal);

    T visit(ComplexLiteral literal);

    T visit(MultipleLiteral literal);
}
