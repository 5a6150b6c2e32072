/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk, not served by any registry here): a push channel, not rebuilt; plain members the app calls, driven by broadcasts a test or run sends (see MzPushMessageReceiver). */
package com.meizu.cloud.pushsdk.platform.message;

/** The channel's answer to a request: a code ("200" = success) and a message. */
public class BasicPushStatus {
    public static final String SUCCESS_CODE = "200";
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
