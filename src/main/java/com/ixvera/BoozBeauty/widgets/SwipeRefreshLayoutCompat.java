/*
 * Watches each gesture in onInterceptTouchEvent. Once a drag has moved farther sideways than the
 * touch slop and more sideways than vertically, it stops intercepting for the rest of that
 * gesture. Every other event still goes to SwipeRefreshLayout's own handling, including the down
 * event it needs as its starting point.
 */
package com.ixvera.BoozBeauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags to its children (tabs, pagers), and
 * starts a pull-to-refresh only for vertical drags.
 */
public class SwipeRefreshLayoutCompat extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    /**
     * Set once a gesture is judged horizontal, and reset on each down, up and cancel.
     */
    private boolean mHorizontalDrag;

    public SwipeRefreshLayoutCompat(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHorizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // For example, with a slop of 16 px, a move of dx 20 and dy 5 counts as
                // horizontal, while dx 20 and dy 30 stays with the refresh logic.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHorizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
