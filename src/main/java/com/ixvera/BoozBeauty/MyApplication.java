/*
 * Application that stores the application context and a PreferenceProvider in static fields during
 * onCreate. It also offers static helpers to start screens and to read a process name from /proc,
 * and holds the WeChat API handle and the last WeChat response. getContext and mPreferenceProvider
 * are null until onCreate has run, and mWxApi stays null until registerToWX is called. setResp
 * stores a response and getResp hands it to the screen that reads it.
 */
package com.ixvera.BoozBeauty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.BoozBeauty.utils.PreferenceProvider;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class MyApplication extends Application {
    /**
     * WeChat app id (placeholder, same as the screens that start WeChat requests).
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static Context context;
    public static PreferenceProvider mPreferenceProvider;

    public IWXAPI mWxApi;
    private BaseResp mResp;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, so holding it statically keeps no
        // Activity alive.
        context = getApplicationContext();
        mPreferenceProvider = new PreferenceProvider(this);
    }

    public static Context getContext() {
        return context;
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an Activity from a non-Activity context, such as the one from getContext, needs
        // FLAG_ACTIVITY_NEW_TASK; without it the platform throws instead of opening the screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The result comes back to this activity's onActivityResult with requestCode; no NEW_TASK flag
     * is added because the caller is always an Activity.
     */
    public static void openActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Name of the process with this pid (from /proc/<pid>/cmdline), or null.
     */
    public static String getProcessName(int pid) {
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buffer = new byte[512];
            // One read of at most 512 bytes: a longer command line is cut there, and an empty file
            // or an unreadable pid gives null.
            int length = in.read(buffer);
            if (length <= 0) {
                return null;
            }
            int end = 0;
            // cmdline separates its arguments with NUL bytes, so stopping at the first one keeps
            // only the process name; for "a.b:push" followed by a NUL and more arguments the
            // result is "a.b:push".
            while (end < length && buffer[end] != 0) {
                end++;
            }
            String name = new String(buffer, 0, end, StandardCharsets.UTF_8).trim();
            return name.isEmpty() ? null : name;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Must run before mWxApi is used, since the field stays null until then; each call creates a
     * new API object and registers the app id again.
     */
    public void registerToWX() {
        mWxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        mWxApi.registerApp(APP_ID);
    }

    /**
     * The last WeChat response, handed out once: the call clears it so a screen that reads it in
     * onResume does not act on the same answer again.
     */
    public BaseResp getResp() {
        BaseResp resp = mResp;
        mResp = null;
        return resp;
    }

    public void setResp(BaseResp resp) {
        mResp = resp;
    }
}
