/*
 * Each constant fixes two flags at construction, and the two supports methods read them back.
 * SINGLE_AND_MULTI answers true to both.
 */
package com.vmware.vcac.platform.content.schema;

/**
 * Whether something applies to single values, to lists of values, or to both.
 */
public enum MultiplicitySupport {
    SINGLE_ONLY(true, false),
    MULTI_ONLY(false, true),
    SINGLE_AND_MULTI(true, true);

    private final boolean single;
    private final boolean multi;

    private MultiplicitySupport(boolean single, boolean multi) {
        this.single = single;
        this.multi = multi;
    }

    public boolean supportsSingle() {
        return single;
    }

    public boolean supportsMulti() {
        return multi;
    }
}
