/*
 * Null-tolerant equality and ordering: two nulls are equal, and compare puts null first, so
 * compare(null, "a") is -1 and compare("a", null) is 1.
 */
package com.vmware.vcac.platform.util;

/**
 * Null-safe object helpers.
 */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    public static boolean equalObjects(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Compares two values; null sorts before any value.
     */
    public static <T extends Comparable<? super T>> int compare(T first, T second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return second == null ? 1 : first.compareTo(second);
    }
}
