package com.ixvera.BoozBeauty.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvera.BoozBeauty.bean.PopWindowInfo;

import java.util.List;

/**
 * A drop-down list of {@link PopWindowInfo} items (title and content per row) under a view;
 * tapping a row closes the list and reports the item.
 */
public class PopWindowUtil {

    public interface popWindowClickListener {
        void onItemClick(PopWindowInfo item);
    }

    private final Activity mActivity;
    private final popWindowClickListener mListener;
    private PopupWindow mPopupWindow;

    public PopWindowUtil(Activity activity, popWindowClickListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void show(View anchor, List<? extends PopWindowInfo> items) {
        if (anchor == null || mActivity.isFinishing()) {
            return;
        }
        dismiss();
        float density = mActivity.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (items != null) {
            for (final PopWindowInfo item : items) {
                LinearLayout row = new LinearLayout(mActivity);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(pad, pad, pad, pad);
                if (!TextUtils.isEmpty(item.getTit())) {
                    TextView title = new TextView(mActivity);
                    title.setText(item.getTit());
                    title.setTextColor(Color.parseColor("#333333"));
                    title.setTextSize(15);
                    row.addView(title);
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    TextView content = new TextView(mActivity);
                    content.setText(item.getContent());
                    content.setTextColor(Color.parseColor("#999999"));
                    content.setTextSize(13);
                    row.addView(content);
                }
                row.setOnClickListener(v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onItemClick(item);
                    }
                });
                list.addView(row);
            }
        }
        ScrollView scroll = new ScrollView(mActivity);
        scroll.addView(list);
        mPopupWindow = new PopupWindow(scroll, anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
