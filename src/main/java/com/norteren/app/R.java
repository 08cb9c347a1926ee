package com.norteren.app;

public final class R {
}
