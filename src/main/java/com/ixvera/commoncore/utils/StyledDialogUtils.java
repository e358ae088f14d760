/*
 * Holds at most one KProgressHUD at a time, inside a singleton that is created on first use.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

/**
 * One shared loading dialog: loading() shows it (replacing a previous one), dismissLoading()
 * closes it.
 */
public class StyledDialogUtils {
    private static StyledDialogUtils sInstance;
    private KProgressHUD mLoading;

    public static synchronized StyledDialogUtils getInstance() {
        if (sInstance == null) {
            sInstance = new StyledDialogUtils();
        }
        return sInstance;
    }

    public void loading(Context context) {
        loading(context, "加载中...");
    }

    public void loading(Context context, String msg) {
        if (context == null) {
            return;
        }
        // The earlier dialog is dismissed first, so repeated loading calls never leave an older
        // dialog on screen with no reference to close it.
        dismissLoading();
        // The HUD is stored even when show() found no live activity; dismissLoading still releases
        // it.
        mLoading = KProgressHUD.create(context).setDimAmount(0.3f).setLabel(msg).setCancellable(true).show();
    }

    public void dismissLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            mLoading = null;
        }
    }
}
