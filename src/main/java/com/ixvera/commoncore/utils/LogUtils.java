package com.ixvera.commoncore.utils;

import android.util.Log;

public class LogUtils {
    private static final int CHUNK = 3000;

    /**
     * Logs at error level; long messages are split so logcat does not cut them.
     */
    public static void e(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        for (int i = 0; i < msg.length(); i += CHUNK) {
            Log.e(tag, msg.substring(i, Math.min(msg.length(), i + CHUNK)));
        }
        if (msg.isEmpty()) {
            Log.e(tag, msg);
        }
    }
}
