/*
 * The constructor adds a horizontal ProgressBar as a child at the top-left corner and installs a
 * plain WebViewClient and a ProgressChromeClient. The chrome client forwards each progress
 * callback to onProgress, which updates and shows the bar below 100 and hides it at 100.
 * onScrollChanged moves the bar by the scroll offset.
 */
package com.ixvera.commoncore.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A WebView with a thin loading bar along its top edge. The bar follows the page progress and
 * hides at 100%. Links open inside the view. A page that sets its own WebChromeClient should extend {@link ProgressChromeClient}
 * to keep the bar working.
 */
public class TopProgressWebView extends WebView {
    private final ProgressBar mProgressBar;

    public TopProgressWebView(Context context) {
        this(context, null);
    }

    public TopProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style gives a determinate bar, and a max of 100 matches the 0 to 100
        // progress that WebChromeClient reports.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        LayerDrawable drawable = new LayerDrawable(new android.graphics.drawable.Drawable[]{
                new ColorDrawable(Color.TRANSPARENT),
                new ClipDrawable(new ColorDrawable(Color.parseColor("#2EA05A")), Gravity.START, ClipDrawable.HORIZONTAL)});
        // These ids tell ProgressBar which layer is the track and which one to clip by level, so
        // the ClipDrawable reveals the fill from the start edge in proportion to progress.
        drawable.setId(0, android.R.id.background);
        drawable.setId(1, android.R.id.progress);
        mProgressBar.setProgressDrawable(drawable);
        // 3dp rounded to pixels; at density 2.5 this is 7.5 + 0.5, giving 8px.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
        // WebView is an AbsoluteLayout, so the bar is placed with x/y layout params, starting at
        // 0,0.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new ProgressChromeClient());
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    void onProgress(int newProgress) {
        if (newProgress >= 100) {
            mProgressBar.setVisibility(GONE);
        } else {
            // Visibility is restored when progress drops below 100 again, because the bar stays
            // GONE after the previous page finished.
            if (mProgressBar.getVisibility() != VISIBLE) {
                mProgressBar.setVisibility(VISIBLE);
            }
            mProgressBar.setProgress(newProgress);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // keep the bar pinned to the visible top edge
        LayoutParams lp = (LayoutParams) mProgressBar.getLayoutParams();
        // Child positions are in content coordinates, so setting them to the scroll offset (l, t)
        // places the bar at the visible top-left.
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
    }

    public static class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The instanceof check lets this client be attached to any WebView; other WebView
            // types get only the default behaviour.
            if (view instanceof TopProgressWebView) {
                ((TopProgressWebView) view).onProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
