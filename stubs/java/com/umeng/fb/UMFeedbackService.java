/* Stand-in for the feedback SDK's service: no replies ever arrive; opening it shows SendFeedback. */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

import com.umeng.fb.ui.SendFeedback;

public class UMFeedbackService {
    public static void setGoBackButtonVisible() {
    }

    public static void enableNewReplyNotification(Context context, NotificationType type) {
    }

    public static void openUmengFeedbackSDK(Context context) {
        context.startActivity(new Intent(context, SendFeedback.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
