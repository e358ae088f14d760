/*
 * Reads this app's version code and name from the package manager. Both getters go through
 * packageInfo(), which turns a failed lookup into null so each getter can return its own default.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * versionCode of this app, 0 if unknown.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * versionName of this app, "" if unknown.
     */
    public static String getVerName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Looks up the app's own package with no extra flags; NameNotFoundException is caught
            // here and mapped to null rather than passed to callers.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
