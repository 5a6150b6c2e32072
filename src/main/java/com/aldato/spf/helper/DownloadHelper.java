/*
 * Keeps long values under string keys in a private SharedPreferences file named after the package
 * with a ".download" suffix. getInstance lazily creates the single instance and opens the file,
 * and every other method goes through that static preference object. Writes use commit and return
 * whether they succeeded.
 */
package com.aldato.spf.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldato.spf.app.SmartPigFamilyApplication;

/**
 * 下载文件
 */
public class DownloadHelper {
    private static SharedPreferences mSharedPreferences;
    private static DownloadHelper instance;

    private DownloadHelper() {
    }

    public static DownloadHelper getInstance() {
        // The outer check skips locking once both statics are set. The inner check inside the lock
        // stops two racing threads from both creating the instance.
        if (null == mSharedPreferences || null == instance) {
            synchronized (DownloadHelper.class) {
                if (null == mSharedPreferences || null == instance) {
                    instance = new DownloadHelper();
                    mSharedPreferences = SmartPigFamilyApplication
                            .getInstance()
                            .getSharedPreferences(
                                    SmartPigFamilyApplication.getInstance().getPackageName() + ".download"
                                    , Context.MODE_PRIVATE);
                }
            }
        }
        return instance;
    }

    public boolean clear() {
        // commit writes synchronously and returns true only if the change was persisted.
        return mSharedPreferences.edit().clear().commit();
    }

    public boolean save(String key, long value) {
        return mSharedPreferences.edit().putLong(key, value).commit();
    }

    public long get(String key, long defValue) {
        // Returns defValue when the key has never been saved or was cleared.
        return mSharedPreferences.getLong(key, defValue);
    }
}
