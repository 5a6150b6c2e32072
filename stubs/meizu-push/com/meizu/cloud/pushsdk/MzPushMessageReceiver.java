/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk, not served by any registry here): a push channel, not rebuilt; plain members the app calls, driven by broadcasts a test or run sends (see MzPushMessageReceiver). */
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Receives the channel's broadcasts and calls the typed callback for each action: REGISTER (extra
 * EXTRA_PUSH_ID), UNREGISTER (EXTRA_SUCCESS), MESSAGE (EXTRA_MESSAGE), NOTIFICATION_ARRIVED and
 * NOTIFICATION_CLICKED (EXTRA_TITLE, EXTRA_CONTENT, EXTRA_SELF_DEFINE, EXTRA_NOTIFY_ID).
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_REGISTER = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";
    public static final String ACTION_UNREGISTER = "com.meizu.flyme.push.intent.UNREGISTER.FEEDBACK";
    public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.meizu.flyme.push.intent.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.meizu.flyme.push.intent.NOTIFICATION_CLICKED";
    public static final String EXTRA_PUSH_ID = "pushId";
    public static final String EXTRA_SUCCESS = "success";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_SELF_DEFINE = "selfDefineContentString";
    public static final String EXTRA_NOTIFY_ID = "notifyId";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) return;
        // This stub dispatches only the register, unregister, message, notification-arrived and
        // notification-clicked actions. The Meizu SDK also reports switch, tag and alias results
        // through onPushStatus, onSubTagsStatus and onSubAliasStatus.
        switch (action) {
            case ACTION_REGISTER: {
                String pushId = intent.getStringExtra(EXTRA_PUSH_ID);
                RegisterStatus status = new RegisterStatus();
                status.setCode(pushId == null ? "110000" : RegisterStatus.SUCCESS_CODE);
                status.setPushId(pushId);
                onRegister(context, pushId);
                onRegisterStatus(context, status);
                break;
            }
            case ACTION_UNREGISTER: {
                boolean success = intent.getBooleanExtra(EXTRA_SUCCESS, true);
                UnRegisterStatus status = new UnRegisterStatus();
                status.setCode(success ? UnRegisterStatus.SUCCESS_CODE : "110000");
                onUnRegister(context, success);
                onUnRegisterStatus(context, status);
                break;
            }
            case ACTION_MESSAGE:
                onMessage(context, intent.getStringExtra(EXTRA_MESSAGE));
                break;
            case ACTION_NOTIFICATION_ARRIVED:
                onNotificationArrived(context, message(intent));
                break;
            case ACTION_NOTIFICATION_CLICKED:
                onNotificationClicked(context, message(intent));
                break;
            default:
                break;
        }
    }

    private static MzPushMessage message(Intent intent) {
        MzPushMessage message = new MzPushMessage();
        message.setTitle(intent.getStringExtra(EXTRA_TITLE));
        message.setContent(intent.getStringExtra(EXTRA_CONTENT));
        message.setSelfDefineContentString(intent.getStringExtra(EXTRA_SELF_DEFINE));
        message.setNotifyId(intent.getIntExtra(EXTRA_NOTIFY_ID, 0));
        return message;
    }

    public abstract void onRegister(Context context, String pushId);

    public abstract void onMessage(Context context, String message);

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }

    public abstract void onUnRegister(Context context, boolean success);

    public abstract void onPushStatus(Context context, PushSwitchStatus status);

    public abstract void onRegisterStatus(Context context, RegisterStatus status);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus status);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus status);

    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
    }
}
