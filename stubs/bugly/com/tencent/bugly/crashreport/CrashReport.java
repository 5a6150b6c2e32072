/*
 * Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport), a crash-reporting
 * service: the real SDK uploads to its vendor's servers, which this machine must not reach, and its
 * crash handler ends the process. This plain stand-in takes the calls the app makes and reports
 * nothing anywhere; crashes stay with the app's own handler (app.crash).
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }

    public static void setUserSceneTag(Context context, int tagId) {
    }

    /** How and from which process crashes would be reported. */
    public static class UserStrategy {

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }
    }
}
