/*
 * onSizeChanged rebuilds a circular clip path whenever the view changes size, and onDraw clips the
 * canvas to that path before the image is drawn. As a result, the drawable is painted only inside
 * the circle, which is measured within the padding.
 */
package com.ixvera.commoncore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose content is clipped to the largest centred circle.
 */
public class CircleImageView extends AppCompatImageView {
    private final Path mClip = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FIT_CENTER is the ImageView default, so an unset scale type becomes CENTER_CROP and the
        // image fills the circle; any other type given in XML is kept.
        if (getScaleType() == ScaleType.FIT_CENTER) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClip.reset();
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        // Example: a 100x80 view with padding 10 on every side gives centre (50, 40) and radius
        // min(80, 60)/2 = 30.
        float r = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2f;
        // Padding larger than the view gives a negative radius; it is clamped to 0, so nothing is
        // drawn.
        mClip.addCircle(cx, cy, Math.max(r, 0), Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring scopes the clip to the image drawing alone, so later drawing on the
        // same canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
