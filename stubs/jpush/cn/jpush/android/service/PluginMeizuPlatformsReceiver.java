/* Stand-in for JPush (cn.jpush.android, not served by any registry here): a push service, not rebuilt; plain members the app calls, whose receiver path a test or run drives (see PluginMeizuPlatformsReceiver). */
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.api.PushBridge;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * JPush's plugin for the Meizu channel: the Meizu push ID becomes the registration ID, a message
 * or an arrived notification is posted as a notification, a clicked one opens the app with its
 * data under JPushInterface.EXTRA_EXTRA.
 */
public class PluginMeizuPlatformsReceiver extends MzPushMessageReceiver {
    private static int nextId = 1;

    public PluginMeizuPlatformsReceiver() {
    }

    @Override
    public void onRegister(Context context, String pushId) {
        if (pushId != null && !pushId.isEmpty()) PushBridge.registered(context, pushId);
    }

    @Override
    public void onMessage(Context context, String message) {
        PushBridge.notify(context, nextId++, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), message, message);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage message) {
        PushBridge.notify(context, message.getNotifyId() != 0 ? message.getNotifyId() : nextId++,
                message.getTitle(), message.getContent(), message.getSelfDefineContentString());
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage message) {
        PushBridge.open(context, message.getTitle(), message.getContent(), message.getSelfDefineContentString());
    }

    @Override
    public void onUnRegister(Context context, boolean success) {
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus status) {
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus status) {
        if (status != null) onRegister(context, status.getPushId());
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus status) {
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus status) {
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus status) {
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
    }
}
