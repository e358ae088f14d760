// Stand-in for the (unserved) third-party badge view library, written from the app's calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * The badge is a drawable in the bound target's overlay (the view tree is left unchanged).
 * setBadgeText() shows it (red round rect, white text; "" gives a dot), hide() removes it.
 */
public class QBadgeView extends View implements Badge {
    private View target;
    private String text;
    private float textSize, offsetX, offsetY;
    private int gravity = Gravity.END | Gravity.TOP;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private final OnLayoutChangeListener resize = (v, l, t, r, b, ol, ot, or, ob) -> drawable.setBounds(0, 0, r - l, b - t);

    public QBadgeView(Context context) {
        super(context);
        bgPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textSize = sp(11);
        offsetX = offsetY = dp(1);
    }

    @Override
    public Badge bindTarget(View view) {
        if (view == target) return this;
        if (target != null) {
            target.getOverlay().remove(drawable);
            target.removeOnLayoutChangeListener(resize);
        }
        target = view;
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.addOnLayoutChangeListener(resize);
        view.getOverlay().add(drawable);
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        this.text = text;
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textSize = isSpValue ? sp(size) : size;
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        drawable.invalidateSelf();
        return this;
    }

    /**
     * The animate flag is ignored in this stub, so the badge always disappears at once; in the
     * library, hide(true) plays an explosion animation before the badge goes.
     */
    @Override
    public void hide(boolean animate) {
        setBadgeText(null);
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (text == null) return;
            Rect bounds = getBounds();
            textPaint.setTextSize(textSize);
            float height = text.isEmpty() ? dp(8) : textSize * 1.4f;
            float width = text.isEmpty() ? height : Math.max(height, textPaint.measureText(text) + textSize * 0.8f);
            int g = Gravity.getAbsoluteGravity(gravity, target == null ? LAYOUT_DIRECTION_LTR : target.getLayoutDirection());
            int h = g & Gravity.HORIZONTAL_GRAVITY_MASK, vert = g & Gravity.VERTICAL_GRAVITY_MASK;
            float left = h == Gravity.LEFT ? offsetX
                    : h == Gravity.CENTER_HORIZONTAL ? (bounds.width() - width) / 2 : bounds.width() - width - offsetX;
            float top = vert == Gravity.BOTTOM ? bounds.height() - height - offsetY
                    : vert == Gravity.CENTER_VERTICAL ? (bounds.height() - height) / 2 : offsetY;
            RectF r = new RectF(left, top, left + width, top + height);
            canvas.drawRoundRect(r, height / 2, height / 2, bgPaint);
            if (!text.isEmpty()) {
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                canvas.drawText(text, r.centerX(), r.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            bgPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }
}
