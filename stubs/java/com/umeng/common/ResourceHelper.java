/* Stand-in for the ad SDK's resource lookup: finds umeng_xp_ resources by name in the app's package. */
package com.umeng.common;

import android.content.Context;

public class ResourceHelper {
    private final Context context;

    private ResourceHelper(Context context) {
        this.context = context;
    }

    public static ResourceHelper getInstance(Context context) {
        return new ResourceHelper(context);
    }

    public int get(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public int getLayoutId(String name) {
        return get("layout", name);
    }

    public int getLayout(String name) {
        return get("layout", name);
    }

    public int getDrawable(String name) {
        return get("drawable", name);
    }

    public int getId(String name) {
        return get("id", name);
    }
}
