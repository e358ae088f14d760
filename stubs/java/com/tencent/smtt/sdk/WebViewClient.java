// Stand-in for the (unserved) third-party embedded web view library, written from the app's calls.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

/** Page callbacks; by default every link loads inside the same WebView. */
public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
