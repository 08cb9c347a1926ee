package com.norteren.app;

public final class R$bool {
    /**
     * This is resource id 0x7f0b0000, not the flag itself; read the value with getBoolean.
     */
    public static final int release = 2131427328;
}
