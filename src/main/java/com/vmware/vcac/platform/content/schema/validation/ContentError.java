/*
 * Defines the validation error catalogue used by the literal map validator. Each constant pairs a
 * numeric code in the 11001–11010 range with a message key and a default English template. The
 * template's {n} placeholders are filled from the arguments passed to getSystemMessage. The
 * argument order each template expects must match what the validator passes when it records an
 * error.
 */
package com.vmware.vcac.platform.content.schema.validation;

import java.text.MessageFormat;

/**
 * Content service error constants. Error codes are generated in the "11xxx" range.
 * <p/>
 */
public enum ContentError {

    // Content error codes
    MANDATORY_FIELD(11001, "content.error.field.required", "Field with id {0} is required."),
    MIN_VALUE_FIELD(11002, "content.error.field.min.value",
        "The value of the field with id {0} cannot be less than {1}."),
    MAX_VALUE_FIELD(11003, "content.error.field.max.value",
        "The value of the field with id {0} cannot be more than {1}."),
    MIN_LENGTH_FIELD(11004, "content.error.field.min.lenght",
        "The value length of the field with id {0} cannot be less than {1}."),
    MAX_LENGTH_FIELD(11005, "content.error.field.max.lenght",
        "The value length of the field with id {0} cannot be more than {1}."),
    MIN_CARDINALITY_FIELD(11006, "content.error.field.min.cardinality",
        "The cardinality of the field with id {0} cannot be less than {1}."),
    MAX_CARDINALITY_FIELD(11007, "content.error.field.max.cardinality",
        "The cardinality of the field with id {0} cannot be more than {1}."),
    /**
     * The placeholder order differs from the other constants: {0} is the literal's actual type id,
     * {1} the field id and {2} the expected type id. validateDataType passes its arguments in
     * exactly this order.
     */
    DATA_TYPE_FIELD(11008, "content.error.field.data.type",
        "The current data type {0} for the field with id {1} must be {2}."),
    UNDEFINED_CONSTRAINT_EVALUATION_FIELD(11009,
        "content.error.field.undefined.constraint.evaluation",
        "Undefined constraint evaluation error for field {0} and constraint {1}."),
    MULTI_VALUED_FIELD_DEFINITION(11010, "content.error.field.multi.valued.definition",
        "The value for the field id {0} is MultipleLiteral but the field is not defined as MultiValued.");

    /**
     * Numeric code, unique per constant within the 11xxx range.
     */
    private final int errorCode;
    /**
     * Key for looking up a localized message, kept separate from the fixed English template.
     */
    private final String msgKey;
    /**
     * MessageFormat pattern, so single quotes in it would be treated as quoting characters.
     */
    private final String systemMessage;

    private ContentError(int errorCode, String msgKey, String systemMessage) {
        this.errorCode = errorCode;

        this.msgKey = msgKey;
        this.systemMessage = systemMessage;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessageKey() {
        return this.msgKey;
    }

    /**
     * Fills the template positionally; for example MIN_VALUE_FIELD.getSystemMessage("age", 18)
     * gives "The value of the field with id age cannot be less than 18.".
     */
    public String getSystemMessage(Object... args) {
        return MessageFormat.format(this.systemMessage, args);
    }
}
