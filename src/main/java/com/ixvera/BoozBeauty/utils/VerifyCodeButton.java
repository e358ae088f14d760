package com.ixvera.BoozBeauty.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get verification code" text button. The screen drives its countdown (setText) and turns
 * it off while counting (setClickable(false)); it is drawn faded while not clickable.
 */
public class VerifyCodeButton extends AppCompatTextView {

    public VerifyCodeButton(Context context) {
        super(context);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        setAlpha(clickable ? 1f : 0.6f);
    }
}
