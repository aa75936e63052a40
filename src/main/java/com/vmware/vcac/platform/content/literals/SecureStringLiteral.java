/*
 * A Literal holding secret text as a String; it differs from StringLiteral only by reporting
 * SECURE_STRING and taking its own visit overload, so visitors can handle it apart.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlType;

/**
 * A secret text, such as a password.
 */
@XmlType(name = "secureStringLiteral")
public class SecureStringLiteral extends Literal {
    private static final long serialVersionUID = 1L;

    private String value;

    protected SecureStringLiteral() {
    }

    public SecureStringLiteral(String value) {
        // The text is stored as given; for a null text LiteralUtil.getStringValue returns "".
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.SECURE_STRING;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
