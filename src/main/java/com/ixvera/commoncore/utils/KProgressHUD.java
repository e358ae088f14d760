/*
 * Builds a progress dialog entirely in code. The constructor assembles the view tree once, and
 * each setter adjusts it and returns the same instance so calls can be chained. show() applies the
 * stored dim amount to the window just before displaying. Both show() and dismiss() tolerate the
 * surrounding activity having gone away, so callers need not check the lifecycle first.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal progress indicator: a spinner with an optional label on a dark rounded panel.
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    /**
     * Kept so show() can find the owning activity later; the dialog is bound to this same context
     * when it is constructed.
     */
    private final Context mContext;
    private final Dialog mDialog;
    private final TextView mLabel;
    /**
     * 0 means no dimming. The value is applied only when the dialog is actually shown, so a change
     * made while it is visible waits for the next display.
     */
    private float mDimAmount = 0f;

    private KProgressHUD(Context context) {
        mContext = context;
        mDialog = new Dialog(context);
        // Must come before setContentView below, because window features cannot be requested once
        // content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 20);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth(dp(context, 100));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#B0000000"));
        bg.setCornerRadius(dp(context, 10));
        panel.setBackground(bg);
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        panel.addView(bar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        mLabel = new TextView(context);
        mLabel.setTextColor(Color.WHITE);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Stays hidden until setLabel gives non-empty text, so a bare spinner keeps the panel
        // compact.
        mLabel.setVisibility(android.view.View.GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(context, 10);
        panel.addView(mLabel, lp);
        // The panel sits in a FrameLayout so it can keep its wrap_content size and be centred.
        FrameLayout root = new FrameLayout(context);
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded panel visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        // Starts non-cancellable; setCancellable can change this later.
        mDialog.setCancelable(false);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        // Values outside 0..1 are ignored and the previous amount is kept, so setDimAmount(1.5f)
        // on a new instance leaves 0.
        if (dimAmount >= 0 && dimAmount <= 1) {
            mDimAmount = dimAmount;
        }
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mLabel.setText(label);
        // Null or empty text hides the whole label row, including its top margin, because a GONE
        // view takes no space.
        mLabel.setVisibility(TextUtils.isEmpty(label) ? android.view.View.GONE : android.view.View.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mDialog.setCancelable(cancellable);
        // Touches outside never cancel, whatever the flag; only the back key follows the
        // cancellable setting.
        mDialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public KProgressHUD show() {
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // a dialog window needs a live activity
            return this;
        }
        // show() on a dialog that is already visible does nothing, so the dim settings are
        // re-applied only for a new display.
        if (!mDialog.isShowing()) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.dimAmount = mDimAmount;
                window.setAttributes(attrs);
                // FLAG_DIM_BEHIND makes dimAmount take effect. It is cleared for 0 so a reused
                // dialog does not keep an earlier dim.
                if (mDimAmount > 0) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        // Checked first, so dismissing a HUD that never appeared, for example because show() found
        // no live activity, does nothing.
        if (mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // window already gone with its activity
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until an Activity
     * is found. An application context ends the search with null, because its base context is not
     * a wrapper.
     */
    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int dp(Context context, float dp) {
        // Uses the same rounding as DensityUtil.dip2px: 20dp at density 3 gives 60px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
