/*
 * Shows the user agreement by loading the URL passed in the "data" extra into a WebView; only the
 * fixed title is set up besides that.
 */
package com.ixvera.BoozBeauty.ui.login;

import android.webkit.WebView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;

/**
 * The user agreement page (extra data: its URL).
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initData() {
        initTitle("用户协议");
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("data"));
    }
}
