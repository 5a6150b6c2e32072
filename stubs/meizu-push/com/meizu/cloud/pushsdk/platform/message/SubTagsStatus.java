/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk, not served by any registry here): a push channel, not rebuilt; plain members the app calls, driven by broadcasts a test or run sends (see MzPushMessageReceiver). */
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus extends BasicPushStatus {
}
