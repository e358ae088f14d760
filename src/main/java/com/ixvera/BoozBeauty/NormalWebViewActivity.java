/*
 * Web page screen: initData sets the title from the intent's title extra and loads the url extra
 * with JavaScript enabled, and onClick steps back through the page history, closing the screen
 * once there is none left.
 */
package com.ixvera.BoozBeauty;

import android.view.View;
import android.widget.TextView;

import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.config.NormalWebViewConfig;
import com.ixvera.commoncore.widget.TopProgressWebView;

/**
 * Shows a web page (extra url) under a title bar (extra title).
 */
public class NormalWebViewActivity extends BaseActivity {
    TextView centerTitle;
    TopProgressWebView webViMessageDetails;
    View view_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web_view;
    }

    @Override
    protected void initData() {
        centerTitle.setText(getIntent().getStringExtra(NormalWebViewConfig.TITLE));
        // JavaScript is switched on before loadUrl so that scripts already run on the first page.
        webViMessageDetails.getSettings().setJavaScriptEnabled(true);
        webViMessageDetails.loadUrl(getIntent().getStringExtra(NormalWebViewConfig.URL));
    }

    public void onClick() {
        if (webViMessageDetails.canGoBack()) {
            webViMessageDetails.goBack();
        } else {
            finish();
        }
    }
}
