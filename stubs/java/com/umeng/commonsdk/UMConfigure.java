// Stand-in for the (unserved) third-party analytics library, written from the app's calls.
package com.umeng.commonsdk;

import android.content.Context;

/** SDK initialisation; nothing is started. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
