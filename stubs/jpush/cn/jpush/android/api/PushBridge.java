/* Stand-in for JPush (cn.jpush.android, not served by any registry here): a push service, not rebuilt; plain members the app calls, whose receiver path a test or run drives (see PluginMeizuPlatformsReceiver). */
package cn.jpush.android.api;

import android.content.Context;

/** What the channel plugins (cn.jpush.android.service) hand to the push service. */
public final class PushBridge {
    private PushBridge() {
    }

    public static void registered(Context context, String pushId) {
        JPushInterface.setRegistrationID(context, pushId);
    }

    public static void notify(Context context, int id, String title, String content, String extras) {
        JPushInterface.notify(context, id, title, content, extras);
    }

    public static void open(Context context, String title, String content, String extras) {
        JPushInterface.open(context, title, content, extras);
    }
}
