/*
 * Acts as the activity the WeChat SDK calls back into. Both a fresh start and a repeat delivery
 * pass the intent to handle(), which gives it to the application's mWxApi with this activity as
 * the event handler. The SDK then calls onReq or onResp; a response is stored on MyApplication,
 * and either way the activity closes itself at once.
 */
package com.ixvera.BoozBeauty.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.BoozBeauty.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat's answers and hands them to MyApplication (read back with getResp()).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest callback rather than the one that
        // first started the activity.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        MyApplication app = (MyApplication) getApplication();
        // Registers on demand when no api exists yet; the next line calls handleIntent on
        // app.mWxApi straight after.
        if (app.mWxApi == null) {
            app.registerToWX();
        }
        // A false return means the SDK could not handle the intent, so no callback will follow and
        // the activity finishes here instead.
        if (!app.mWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        ((MyApplication) getApplication()).setResp(resp);
        finish();
    }
}
