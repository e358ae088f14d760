/*
 * Builds the loading dialog entirely in code and keeps it in one static field, so showLoading and
 * stopLoading work across screens without passing the dialog around. showLoading always calls
 * stopLoading first, so at most one dialog is tracked at a time. It returns with nothing shown
 * when the context is null or is a finishing activity.
 */
package com.ixvera.BoozBeauty.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A single app-wide loading dialog: a spinner with a message. showLoading replaces any dialog
 * still shown; stopLoading closes it.
 */
public class CustomProgressDialog {

    /**
     * The dialog currently tracked, or null; set by showLoading and cleared by stopLoading.
     */
    private static Dialog sDialog;

    private CustomProgressDialog() {
    }

    public static void showLoading(Context context, String message) {
        stopLoading();
        // Checked after stopLoading, so a call for a closing screen still clears the old dialog.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Black at 80% opacity (alpha 0xCC).
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        layout.addView(new ProgressBar(context));
        // A null or empty message gives a spinner with no text.
        if (message != null && message.length() > 0) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, padding / 2, 0, 0);
            layout.addView(text);
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Not cancelable, so the back key and outside taps leave it open until stopLoading runs.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the rounded layout background show as the
            // dialog's shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        sDialog = dialog;
        dialog.show();
    }

    public static void stopLoading() {
        if (sDialog != null) {
            try {
                if (sDialog.isShowing()) {
                    sDialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // The dialog's window was already gone with its activity.
            }
            // The field is cleared even when dismiss threw, so the next call starts fresh.
            sDialog = null;
        }
    }
}
