/*
 * Builds its tab views in code from a list of SmoothTabEntity and keeps three lists in step, so
 * index i refers to the same entity, icon and title. setTabEntity clears and rebuilds everything
 * and resets the selection, so setCurrentItem must be called afterwards to highlight a tab. Tab
 * clicks also go through setCurrentItem, which updates every icon and title and only then calls
 * the listener. The unread-dot visibility is stored separately so it survives a rebuild.
 */
package com.ixvera.BoozBeauty.widgets.customentity;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.BoozBeauty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one tab per SmoothTabEntity (icon over title, equal widths). Tapping a tab or
 * calling setCurrentItem selects it (selected icon and theme-coloured title) and, when the
 * selection changes, tells the OnTabChangedListener. A small red dot on the first tab's icon marks
 * unread items.
 */
public class SmoothTabLayout extends LinearLayout {

    private final List<SmoothTabEntity> mEntities = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();
    /**
     * Exists only on the first tab; null before setTabEntity or when there are no tabs.
     */
    private View mUnreadDot;
    /**
     * Remembered so that a dot created later by setTabEntity starts with the last value set.
     */
    private int mUnreadDotVisibility = View.GONE;
    /**
     * -1 means no tab is selected, which also lets any valid position pass the same-position
     * check.
     */
    private int mCurrentItem = -1;
    private OnTabChangedListener mListener;

    public SmoothTabLayout(Context context) {
        this(context, null);
    }

    public SmoothTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Converts dp to whole pixels by truncation; for example, 4 dp at density 2.75 is 11 pixels.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTabEntity(List<SmoothTabEntity> entities) {
        removeAllViews();
        mEntities.clear();
        mIcons.clear();
        mTitles.clear();
        mUnreadDot = null;
        // Reset so the first setCurrentItem after a rebuild is not skipped, even for the
        // previously selected position.
        mCurrentItem = -1;
        // A null list leaves an empty bar.
        if (entities == null) {
            return;
        }
        mEntities.addAll(entities);
        for (int i = 0; i < mEntities.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp(4), 0, dp(4));

            FrameLayout iconFrame = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(mEntities.get(i).getUnselectedIcon());
            iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24)));
            // Only the first tab gets the dot, placed in the top end corner of its icon.
            if (i == 0) {
                View dot = new View(getContext());
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(ContextCompat.getColor(getContext(), R.color.liji_material_red_500));
                dot.setBackground(circle);
                FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END);
                iconFrame.addView(dot, dotParams);
                dot.setVisibility(mUnreadDotVisibility);
                mUnreadDot = dot;
            }
            tab.addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            TextView title = new TextView(getContext());
            title.setText(mEntities.get(i).getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the bar's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mIcons.add(icon);
            mTitles.add(title);
        }
    }

    public void setUnreadDotVisibility(int visibility) {
        mUnreadDotVisibility = visibility;
        if (mUnreadDot != null) {
            mUnreadDot.setVisibility(visibility);
        }
    }

    public void setOnTabChangedListener(OnTabChangedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions and the already selected tab are ignored, so tapping the current
        // tab does not call the listener again.
        if (position < 0 || position >= mEntities.size() || position == mCurrentItem) {
            return;
        }
        mCurrentItem = position;
        for (int i = 0; i < mEntities.size(); i++) {
            boolean selected = i == position;
            SmoothTabEntity entity = mEntities.get(i);
            mIcons.get(i).setImageResource(selected ? entity.getSelectedIcon() : entity.getUnselectedIcon());
            mTitles.get(i).setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.theme : R.color.color_999999));
        }
        // The listener runs after all tabs are redrawn, so it sees the new state.
        if (mListener != null) {
            mListener.onTabChanged(position);
        }
    }
}
