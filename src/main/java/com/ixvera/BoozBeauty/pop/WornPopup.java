/*
 * Shows a full-screen consent popup whose submit action is allowed only after the agree control is
 * checked. init inflates the layout, binds its views through ButterKnife, wires cancel and submit
 * to the caller's OnWornCallback, and sizes the window to cover the screen. The isAgree flag links
 * the pieces: the agree control's change handler sets it, and the submit handler reads it.
 * setTitle turns two bracketed markers in the current title text into clickable spans, each of
 * which opens a web page.
 */
package com.ixvera.BoozBeauty.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.NormalWebViewActivity;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.ToastUtils;

public class WornPopup extends PopupWindow {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    private View view;
    private Activity mContext;

    private boolean isAgree;// 是否同意

    /**
     * The caller's cancel and submit handlers. Null is allowed: cancel then does nothing, and
     * submit always shows the toast.
     */
    private OnWornCallback mOnWornCallback;

    public interface OnWornCallback {

        void cancel();

        void submit();
    }

    public WornPopup(Activity context, OnWornCallback callback) {
        super(context);
        mContext = context;

        mOnWornCallback = callback;

        // init must run in the constructor, because the bound views are used by the setters below.
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.pop_worn, null);

        // This binding fills the annotated view fields and connects radio_agree to
        // onCheckedChanged. It must come before the listeners below, which use those fields.
        ButterKnife.bind(this, view);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWornCallback != null) {
                    mOnWornCallback.cancel();
                }
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit reaches the callback only when the agree control is checked and a
                // callback exists. Otherwise the user gets a toast asking them to read and accept
                // the terms.
                if (isAgree && mOnWornCallback != null) {
                    mOnWornCallback.submit();
                } else {
                    ToastUtils.show(mContext, "请详细阅读并同意隐私条款和用户协议");
                }
            }
        });

        this.setContentView(view);
        // With clipping disabled, the window may extend past the screen edges, which lets the
        // height below include the system bars.
        this.setClippingEnabled(false);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // The height is the screen height plus the status bar and navigation bar heights, so the
        // popup covers the whole display.
        this.setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        this.setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                    }
                }
                return true;
            }
        });
    }

    /**
     * Replaces the labels of both buttons. Their click behaviour stays the same.
     */
    public void setButton(String cancel, String submit) {
        tvCancel.setText(cancel);
        tvSubmit.setText(submit);
    }

    /**
     * Builds the spans from the text already in tvTitle. That text must contain both bracketed
     * markers, because a missing marker gives indexOf -1 and setSpan rejects the negative start.
     */
    public void setTitle(String title) {
        final String message = tvTitle.getText().toString();

        SpannableString spanStr = new SpannableString(message);

        WornPopup.MyClickText clickText1 = new WornPopup.MyClickText(mContext, 0);
        WornPopup.MyClickText clickText2 = new WornPopup.MyClickText(mContext, 1);

        // Each span runs from the marker's first index to that index plus the marker length. For
        // example, a six-character marker at index 10 covers characters 10 to 16, with the end
        // exclusive.
        spanStr.setSpan(clickText1, message.indexOf("《隐私政策》"), message.indexOf("《隐私政策》") + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickText2, message.indexOf("《用户协议》"), message.indexOf("《用户协议》") + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTitle.setText(spanStr);
        // A transparent highlight stops the span from showing a tint when tapped.
        tvTitle.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
        // Without a LinkMovementMethod, the TextView would not forward taps to the ClickableSpans.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The binding class installs this as the agree control's change listener, so isAgree always
     * follows the control's checked state.
     */
    @OnCheckedChanged(R.id.radio_agree)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            isAgree = true;
        } else {
            isAgree = false;
        }
    }

    /**
     * A span whose type chooses the page it opens: 0 for the privacy policy, and any other value
     * for the user agreement.
     */
    private class MyClickText extends ClickableSpan {
        private int type = 0;
        private Context context;

        public MyClickText(Activity context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the span in the theme colour with no underline, keeping the other default link
            // styling.
            ds.setColor(context.getResources().getColor(R.color.theme));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (type == 0) {
                Bundle bundle = new Bundle();
                // The URL and title are passed in the bundle for the web view activity to read.
                // Appending an empty string makes the value a String.
                bundle.putString("url", NetUrlUtils.PRIVACY_AGREEMENT + "");
                bundle.putString("title", "隐私政策");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", NetUrlUtils.AGREE_REGISTER + "");
                bundle.putString("title", "用户协议");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
            }
        }
    }
}
