/* Stand-in for JPush (cn.jpush.android, not served by any registry here): a push service, not rebuilt; plain members the app calls, whose receiver path a test or run drives (see PluginMeizuPlatformsReceiver). */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** Registration ID, push on/off and the notifications the push service posted. */
public class JPushInterface {
    /** Extra under which a notification's own data (JSON) reaches the activity it opens. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    private static final String PREFS = "jpush_stand_in";
    private static final String CHANNEL = "jpush_default";
    private static final Set<Integer> posted = new LinkedHashSet<>();

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** This install's registration ID (the channel's push ID once one registered); "" while push is stopped. */
    public static String getRegistrationID(Context context) {
        if (isPushStopped(context)) return "";
        String id = prefs(context).getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs(context).edit().putString("registration_id", id).apply();
        }
        return id;
    }

    static void setRegistrationID(Context context, String id) {
        prefs(context).edit().putString("registration_id", id).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    /** Removes every notification the push service posted. */
    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        synchronized (posted) {
            for (int id : posted) manager.cancel(id);
            posted.clear();
        }
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The app's start screen with the notification's data, as a tap on it opens it. */
    static Intent openIntent(Context context, String title, String content, String extras) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, content);
        intent.putExtra(EXTRA_EXTRA, extras);
        return intent;
    }

    /** Posts a notification (unless push is stopped) that opens the app with its data when tapped. */
    static void notify(Context context, int id, String title, String content, String extras) {
        if (isPushStopped(context)) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent tap = PendingIntent.getActivity(context, id, openIntent(context, title, content, extras),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        Notification notification = builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title).setContentText(content).setContentIntent(tap).setAutoCancel(true).build();
        manager.notify(id, notification);
        synchronized (posted) {
            posted.add(id);
        }
    }

    /** Opens the app for a tapped notification. */
    static void open(Context context, String title, String content, String extras) {
        context.startActivity(openIntent(context, title, content, extras));
    }
}
