/*
 * Two stacked TextViews: the content, capped at COLLAPSED_LINES lines, and a toggle link beneath
 * it. setText resets to the collapsed state and, once the content has been laid out, shows the
 * toggle only when the text did not fit. Clicking the toggle flips mExpanded and changes the line
 * cap and the label together.
 */
package com.ixvera.commoncore.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text block collapsed to a few lines, with a "全文"/"收起" toggle shown when the text is longer.
 */
public class ExpandTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 4;
    private final TextView mContent;
    private final TextView mToggle;
    /**
     * False means collapsed. It drives both the line cap and the toggle label, so the two must
     * always be changed together.
     */
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new TextView(context);
        mContent.setMaxLines(COLLAPSED_LINES);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggle = new TextView(context);
        mToggle.setTextColor(Color.parseColor("#576B95"));
        mToggle.setText("全文");
        mToggle.setVisibility(GONE);
        mToggle.setOnClickListener(v -> {
            mExpanded = !mExpanded;
            mContent.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            mToggle.setText(mExpanded ? "收起" : "全文");
        });
        addView(mToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        // New text always starts collapsed, even when the previous text was expanded.
        mExpanded = false;
        mContent.setMaxLines(COLLAPSED_LINES);
        mToggle.setText("全文");
        mContent.setText(text);
        // Posted because the new layout and line count are known only after the next layout pass;
        // checking right away would see the old layout or none at all.
        mContent.post(() -> {
            android.text.Layout layout = mContent.getLayout();
            // The text counts as cut when the last line reports ellipsized characters, or when the
            // view reports more lines than the cap.
            boolean cut = layout != null && layout.getLineCount() > 0
                    && layout.getEllipsisCount(layout.getLineCount() - 1) > 0
                    || mContent.getLineCount() > COLLAPSED_LINES;
            mToggle.setVisibility(cut ? View.VISIBLE : View.GONE);
        });
    }
}
