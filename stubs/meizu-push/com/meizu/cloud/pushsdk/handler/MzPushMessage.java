/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk, not served by any registry here): a push channel, not rebuilt; plain members the app calls, driven by broadcasts a test or run sends (see MzPushMessageReceiver). */
package com.meizu.cloud.pushsdk.handler;

import java.io.Serializable;

/** A notification as the channel delivers it: title, content and the sender's own data. */
public class MzPushMessage implements Serializable {
    private String title;
    private String content;
    private String selfDefineContentString;
    private int notifyId;
    private String taskId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }

    public void setSelfDefineContentString(String selfDefineContentString) {
        this.selfDefineContentString = selfDefineContentString;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
