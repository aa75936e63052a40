/*
 * Static precondition checks that throw IllegalArgumentException with the caller's message;
 * hasText defers to StringUtil.isBlank, so whitespace-only text fails too.
 */
package com.vmware.vcac.platform.util;

/**
 * Argument checks that reject a bad value with an {@link IllegalArgumentException} carrying the
 * given message.
 */
public final class Assert {

    private Assert() {
    }

    /**
     * Fails when the object is null.
     */
    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Fails when the object is not null.
     */
    public static void isNull(Object object, String message) {
        // The opposite of notNull: any non-null value, even an empty string, fails.
        if (object != null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Fails when the text is null, empty or only whitespace.
     */
    public static void hasText(String text, String message) {
        if (StringUtil.isBlank(text)) {
            throw new IllegalArgumentException(message);
        }
    }
}
