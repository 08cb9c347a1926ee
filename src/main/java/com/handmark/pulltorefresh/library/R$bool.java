package com.handmark.pulltorefresh.library;

/**
 * Holds one flag resource, which is read through Resources.getBoolean with this ID.
 */
public final class R$bool {
    public static final int release = 2131427328;

    public R$bool() {
    }
}
