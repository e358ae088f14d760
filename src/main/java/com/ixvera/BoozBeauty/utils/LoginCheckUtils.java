package com.ixvera.BoozBeauty.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.ui.login.LoginActivity;
import com.ixvera.commoncore.utils.ToastUtils;
import com.luck.picture.lib.tools.SPUtils;

/**
 * Ends the stored login session. Both methods may be called from any thread.
 */
public class LoginCheckUtils {

    /**
     * Forgets the token and session cookie (the saved phone/password in "userInfo" stay).
     */
    public static void clearUserInfo(Activity activity) {
        if (MyApplication.mPreferenceProvider != null) {
            MyApplication.mPreferenceProvider.setToken(null);
            MyApplication.mPreferenceProvider.setTokenStatus(false);
            MyApplication.mPreferenceProvider.setUId(null);
            MyApplication.mPreferenceProvider.setUserName(null);
            MyApplication.mPreferenceProvider.setRole(null);
            MyApplication.mPreferenceProvider.setValid(null);
        }
        SPUtils.getInstance().remove("Set-Cookie");
    }

    /**
     * Tells the user to sign in again. When the calling screen is already closing (logout closes
     * all screens first) the login screen is opened here; otherwise the caller opens it.
     */
    public static void checkLoginShowDialog(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ToastUtils.show(MyApplication.getContext(), "请重新登录");
            if (activity != null && activity.isFinishing()) {
                Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MyApplication.getContext().startActivity(intent);
            }
        });
    }
}
