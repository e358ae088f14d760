/*
 * Builds a two-button popup once in the constructor from plain views and shows it next to whatever
 * anchor is passed to show. Both buttons forward to the PopClickEvent set with setOnPopClickEvent;
 * with no listener set, they just close the popup. show measures the content itself to place it,
 * and it remembers the anchor so the dismiss listener can reset it.
 */
package com.ixvera.BoozBeauty.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small bubble above a view with two actions: "复制" (onPreClick) and "取消" (onNextClick). The
 * anchor loses its selected state when the bubble closes.
 */
public class PopOptionUtil {

    public interface PopClickEvent {
        void onPreClick();

        void onNextClick();
    }

    private final Activity mActivity;
    /**
     * Created once and reused across show calls; only the anchor changes.
     */
    private final PopupWindow mPopupWindow;
    private PopClickEvent mEvent;
    /**
     * The last anchor passed to show, read by the dismiss listener.
     */
    private View mAnchor;

    public PopOptionUtil(Activity activity) {
        mActivity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#E6333333"));
        bg.setCornerRadius(6 * density);
        content.setBackground(bg);
        TextView copy = item("复制", density);
        TextView cancel = item("取消", density);
        // With a listener set, the click does not close the bubble, so closing it is left to the
        // listener through dismiss.
        copy.setOnClickListener(v -> {
            if (mEvent != null) {
                mEvent.onPreClick();
            } else {
                dismiss();
            }
        });
        cancel.setOnClickListener(v -> {
            if (mEvent != null) {
                mEvent.onNextClick();
            } else {
                dismiss();
            }
        });
        content.addView(copy);
        View line = new View(activity);
        line.setBackgroundColor(Color.parseColor("#66FFFFFF"));
        // The divider is half a density unit wide but at least one pixel. Density 3 gives 1.5,
        // cast to 1; density 4 gives 2.
        content.addView(line, new LinearLayout.LayoutParams((int) Math.max(1, density / 2), ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(cancel);
        // Focusable (last argument) so it takes key input such as back. The transparent background
        // and the outside-touchable flag let a tap outside close it.
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> {
            if (mAnchor != null) {
                mAnchor.setSelected(false);
            }
        });
    }

    private TextView item(String text, float density) {
        TextView tv = new TextView(mActivity);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        int h = (int) (14 * density), v = (int) (8 * density);
        tv.setPadding(h, v, h, v);
        return tv;
    }

    public void setOnPopClickEvent(PopClickEvent event) {
        mEvent = event;
    }

    /**
     * Shows the bubble centred above the anchor (below it when there is no room above).
     */
    public void show(View anchor) {
        if (anchor == null || mActivity.isFinishing()) {
            return;
        }
        // Showing for a new anchor first closes any open bubble. That runs the dismiss listener
        // and clears the old anchor's selected state before mAnchor is replaced.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mAnchor = anchor;
        View content = mPopupWindow.getContentView();
        // The content is measured with unspecified specs to learn its natural size before it is on
        // screen, since the window was created with wrap_content.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // Centres the bubble on the anchor. An anchor at x 100 that is 200 wide and a bubble 120
        // wide give x = 100 + 40 = 140.
        int x = loc[0] + (anchor.getWidth() - w) / 2;
        int y = loc[1] - h;
        // A negative y means the bubble would go off the top of the screen, so it is placed just
        // below the anchor instead.
        if (y < 0) {
            y = loc[1] + anchor.getHeight();
        }
        // Only the left edge is clamped; x is negative when the bubble is wider than twice the
        // space left of the anchor's centre.
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
