/* Stand-in for the feedback SDK's reply notification kinds. */
package com.umeng.fb;

public enum NotificationType {
    NotificationBar
}
