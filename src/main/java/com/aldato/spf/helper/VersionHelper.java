package com.aldato.spf.helper;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name, as the package manager knows it.
 */
public class VersionHelper {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
