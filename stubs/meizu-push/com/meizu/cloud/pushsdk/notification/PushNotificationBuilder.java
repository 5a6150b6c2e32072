/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk, not served by any registry here): a push channel, not rebuilt; plain members the app calls, driven by broadcasts a test or run sends (see MzPushMessageReceiver). */
package com.meizu.cloud.pushsdk.notification;

/** How the channel builds its notifications (small icon). */
public class PushNotificationBuilder {
    private int statusBarIcon;

    public int getStatusBarIcon() {
        return statusBarIcon;
    }

    public void setStatusBarIcon(int statusBarIcon) {
        this.statusBarIcon = statusBarIcon;
    }
}
