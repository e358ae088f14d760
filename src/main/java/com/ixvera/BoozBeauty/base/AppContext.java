package com.ixvera.BoozBeauty.base;

import android.content.Context;
import android.os.SystemClock;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.widgets.SwipeRefreshLayoutCompat;
import com.ixvera.commoncore.utils.ToastUtils;

/**
 * App-wide helpers for screens: click debouncing, toasts, refresh-layout styling.
 */
public class AppContext {
    /**
     * Minimum time in ms between two accepted clicks (a test may set it to 0).
     */
    public static long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;
    private static AppContext sInstance;

    public static synchronized AppContext getInstance() {
        if (sInstance == null) {
            sInstance = new AppContext();
        }
        return sInstance;
    }

    /**
     * True when this click comes within FAST_CLICK_INTERVAL of the last accepted one and should be
     * ignored; otherwise the click is accepted and false is returned.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (FAST_CLICK_INTERVAL > 0 && lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public void showToast(String msg, Context context) {
        ToastUtils.show(context, msg);
    }

    public static void initSwipeRefreshLayout(SwipeRefreshLayoutCompat layout) {
        if (layout != null) {
            layout.setColorSchemeResources(R.color.theme, R.color.v5_green, R.color.liji_material_red_500);
        }
    }
}
