/* Stand-in for the ad SDK's promoter dialog: a Dialog with what its click listeners read, and its
   click kinds (null means open). */
package com.umeng.xp.view;

import android.app.Dialog;
import android.content.Context;

public class ExchangeDialog extends Dialog {
    public enum ClickAction {
        CALL
    }

    Context context;
    ClickAction clickAction;
    int layoutType;

    public ExchangeDialog(Context context, ClickAction clickAction, int layoutType) {
        super(context);
        this.context = context;
        this.clickAction = clickAction;
        this.layoutType = layoutType;
    }

    int getPage() {
        return 0;
    }
}
