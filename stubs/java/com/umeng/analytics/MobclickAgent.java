// Stand-in for the (unserved) third-party analytics library, written from the app's calls.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** Analytics calls; nothing is recorded or sent. */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }
}
