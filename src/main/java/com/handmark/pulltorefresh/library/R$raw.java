package com.handmark.pulltorefresh.library;

public final class R$raw
{
  /**
   * Only raw resource: 2131034112 is 0x7F050000, entry 0.
   */
  public static final int blossom = 2131034112;
}
