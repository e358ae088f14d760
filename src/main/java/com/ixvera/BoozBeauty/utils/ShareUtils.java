/*
 * Collects the share settings in a Builder and copies them into an immutable ShareUtils. Its
 * shareBySystem sends one ACTION_SEND intent through the chooser, started from the given activity.
 */
package com.ixvera.BoozBeauty.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.commoncore.utils.ToastUtils;

/**
 * Shares text through the system share sheet.
 */
public class ShareUtils {
    private final Activity activity;
    private final String contentType;
    private final String textContent;
    private final String title;

    private ShareUtils(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.textContent = builder.textContent;
        this.title = builder.title;
    }

    public void shareBySystem() {
        Intent send = new Intent(Intent.ACTION_SEND);
        // Without a content type, the intent is sent as plain text.
        send.setType(TextUtils.isEmpty(contentType) ? "text/plain" : contentType);
        // A null text is sent as an empty string, so the extra is always present.
        send.putExtra(Intent.EXTRA_TEXT, textContent == null ? "" : textContent);
        if (!TextUtils.isEmpty(title)) {
            // The subject is added only for a non-empty title, while the chooser uses the title as
            // its heading either way.
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        Intent chooser = Intent.createChooser(send, title);
        // If no app can receive the chooser, the user sees a toast and the exception goes no
        // further.
        try {
            activity.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(activity, "没有可用的分享应用");
        }
    }

    /**
     * Every setter is optional. Only the activity is required, because shareBySystem starts the
     * chooser from it.
     */
    public static class Builder {
        private final Activity activity;
        private String contentType;
        private String textContent;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareUtils build() {
            return new ShareUtils(this);
        }
    }
}
