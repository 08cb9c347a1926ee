/*
 * Hooks a page uses to follow when its list starts and finishes loading.
 */
package com.norteren.app.activity;

import java.util.List;

public interface RefreshCallback {
    void onLoaded(Object caller, List result, List currentData);
    void onLoading(Object caller);
}
