/*
 * A NestedScrollView whose touch handling can be switched off. While isNeedScroll is false,
 * onInterceptTouchEvent and onTouchEvent both return false without calling the superclass. The
 * view then neither steals gestures from its children nor scrolls, and unhandled events go back to
 * its parent. setNeedScroll can flip the flag at any time, and it starts as true, which gives
 * normal NestedScrollView behaviour.
 */
package com.ixvera.BoozBeauty.ui.othershome.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 *
 * 自定义NestedScrollView  用于控制滑动冲突时是否拦截事件
 */
public class MyNestedScrollView extends NestedScrollView {
    private boolean isNeedScroll = true;


    private float xDistance, yDistance, xLast, yLast;

    public MyNestedScrollView(Context context) {
        super(context, (AttributeSet) null);
    }

    public MyNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        return isNeedScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isNeedScroll && super.onTouchEvent(event);
    }

    /**
     * 设置是否拦截事件
     *
     * @param isNeedScroll
     */
    public void setNeedScroll(boolean isNeedScroll) {
        this.isNeedScroll = isNeedScroll;
    }

}
