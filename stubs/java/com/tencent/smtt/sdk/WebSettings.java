// Stand-in for the (unserved) third-party embedded web view library, written from the app's calls.
package com.tencent.smtt.sdk;

/** Settings of the wrapped system WebView. */
public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public boolean getJavaScriptEnabled() {
        return settings.getJavaScriptEnabled();
    }

    /** The system application cache was removed in API 33: no-op. */
    public void setAppCacheEnabled(boolean enabled) {
    }
}
