/*
 * String helpers for null, empty and blank tests, positional {n} substitution, and UTF-8 encoding
 * with a charset resolved once.
 */
package com.vmware.vcac.platform.util;

import java.nio.charset.Charset;

/**
 * String helpers.
 */
public final class StringUtil {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * @return true when the value is null, empty or only whitespace.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Replaces each <code>{n}</code> in the pattern with the n-th argument. Unlike
     * {@link java.text.MessageFormat}, any other braces are left as they are.
     */
    public static String substitute(String pattern, Object... args) {
        String result = pattern;
        for (int i = 0; i < args.length; i++) {
            // Replacements run in argument order over the growing result, so substitute("{0}",
            // "{1}", "x") gives "x", because the inserted "{1}" is itself replaced; a null
            // argument becomes "null".
            result = result.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return result;
    }

    public static byte[] toUTF8Bytes(String value) {
        return value.getBytes(UTF8);
    }
}
