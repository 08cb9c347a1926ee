package com.handmark.pulltorefresh.library;

public final class R {
}
