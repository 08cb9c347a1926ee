package com.norteren.app;

public final class R$raw {
    /**
     * Raw resource id 0x7f050000; read the bytes through openRawResource.
     */
    public static final int blossom = 2131034112;
}
