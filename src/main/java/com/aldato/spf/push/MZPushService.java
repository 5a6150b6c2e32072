/*
 * Receives Meizu push SDK callbacks and hands each one to a single JPush
 * PluginMeizuPlatformsReceiver owned by this instance. Every override passes its arguments
 * unchanged to the delegate method of the same name, and adds no logic, state or return value of
 * its own. As a result, registration results, messages, notification events and subscription
 * status updates from the Meizu channel are all handled by the JPush plugin code. The only state
 * is the delegate field.
 */
package com.aldato.spf.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.PluginMeizuPlatformsReceiver;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MZPushService extends MzPushMessageReceiver {
    /**
     * Created once with each instance of this receiver, so every callback on the same instance
     * reaches the same delegate object.
     */
    public final PluginMeizuPlatformsReceiver receiver = new PluginMeizuPlatformsReceiver();

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive is not called, so the raw intent goes only to the delegate.
        this.receiver.onReceive(context, intent);
    }

    @Override
    public void onRegister(Context context, String s) {
        // The second argument is passed on exactly as the SDK supplied it.
        this.receiver.onRegister(context, s);
    }

    @Override
    public void onMessage(Context context, String s) {
        this.receiver.onMessage(context, s);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        this.receiver.onNotificationArrived(context, mzPushMessage);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        this.receiver.onNotificationClicked(context, mzPushMessage);
    }

    @Override
    public void onUnRegister(Context context, boolean b) {
        this.receiver.onUnRegister(context, b);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        this.receiver.onPushStatus(context, pushSwitchStatus);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        this.receiver.onRegisterStatus(context, registerStatus);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        this.receiver.onUnRegisterStatus(context, unRegisterStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        this.receiver.onSubTagsStatus(context, subTagsStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        this.receiver.onSubAliasStatus(context, subAliasStatus);
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
        // The builder is handed on as is, so any change to how notifications are built comes from
        // the delegate.
        this.receiver.onUpdateNotificationBuilder(builder);
    }
}
