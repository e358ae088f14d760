package com.ixvera.BoozBeauty.utils;

import android.app.Activity;

import com.ixvera.BoozBeauty.bean.PopWindowInfo;

/**
 * Holds the screen and the listener that a chosen {@link PopWindowInfo} item is reported to.
 */
public class PopWindowUtil {

    public interface popWindowClickListener {
        void onItemClick(PopWindowInfo item);
    }

    private final Activity mActivity;
    private final popWindowClickListener mListener;

    public PopWindowUtil(Activity activity, popWindowClickListener listener) {
        mActivity = activity;
        mListener = listener;
    }
}
