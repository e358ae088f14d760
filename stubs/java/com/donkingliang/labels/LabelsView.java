// Stand-in for the (unserved) third-party label group view library, written from the app's calls.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.BoozBeauty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout of TextView labels (rows wrap). A tap changes the selection according to the
 * SelectType (NONE: never; SINGLE: one, tap again clears; SINGLE_IRREVOCABLY: exactly one; MULTI:
 * toggles, up to maxSelect when > 0), then calls the OnLabelClickListener. Selected labels have
 * isSelected() true and the selected background / text colour. Selection order is kept.
 * XML attributes (res/values/labelsview_attrs.xml, app: namespace): selectType, maxSelect,
 * labelTextColor, labelTextSize, labelBackground, labelTextPadding, wordMargin, lineMargin.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType {
        NONE(1), SINGLE(2), SINGLE_IRREVOCABLY(3), MULTI(4);
        final int value;

        SelectType(int value) {
            this.value = value;
        }

        static SelectType get(int value) {
            for (SelectType t : values()) if (t.value == value) return t;
            return NONE;
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private SelectType selectType = SelectType.NONE;
    private int maxSelect;
    private ColorStateList textColor;
    private float textSize;
    private int bgResId, bgColor, padH, padV, wordMargin, lineMargin;
    private boolean hasBgColor;
    private final ArrayList<Object> datas = new ArrayList<>();
    private final ArrayList<Integer> selected = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        padH = (int) (12 * dp);
        padV = (int) (6 * dp);
        wordMargin = lineMargin = (int) (8 * dp);
        textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFFFFFFF, 0xFF333333});
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.labels_view);
            selectType = SelectType.get(a.getInt(R.styleable.labels_view_selectType, 1));
            maxSelect = a.getInt(R.styleable.labels_view_maxSelect, 0);
            if (a.hasValue(R.styleable.labels_view_labelTextColor)) textColor = a.getColorStateList(R.styleable.labels_view_labelTextColor);
            textSize = a.getDimension(R.styleable.labels_view_labelTextSize, textSize);
            if (a.hasValue(R.styleable.labels_view_labelBackground)) {
                bgResId = a.getResourceId(R.styleable.labels_view_labelBackground, 0);
                if (bgResId == 0) {
                    hasBgColor = true;
                    bgColor = a.getColor(R.styleable.labels_view_labelBackground, 0);
                }
            }
            if (a.hasValue(R.styleable.labels_view_labelTextPadding)) {
                padH = padV = a.getDimensionPixelSize(R.styleable.labels_view_labelTextPadding, 0);
            }
            wordMargin = a.getDimensionPixelSize(R.styleable.labels_view_wordMargin, wordMargin);
            lineMargin = a.getDimensionPixelSize(R.styleable.labels_view_lineMargin, lineMargin);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int avail = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, maxRight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > avail) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            maxRight = Math.max(maxRight, x + w);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
        setMeasuredDimension(resolveSize(maxRight + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int avail = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > avail) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public void setLabels(List<String> labels) {
        selected.clear();
        removeAllViews();
        datas.clear();
        if (labels != null) {
            for (String text : labels) {
                datas.add(text);
                addView(createLabel(text), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        if (selectType == SelectType.SINGLE_IRREVOCABLY) setSelects(0);
    }

    private TextView createLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(textColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        label.setPadding(padH, padV, padH, padV);
        label.setBackground(labelBackground());
        label.setOnClickListener(this);
        return label;
    }

    private Drawable labelBackground() {
        if (bgResId != 0) return getContext().getDrawable(bgResId);
        if (hasBgColor) return new ColorDrawable(bgColor);
        float radius = 4 * getResources().getDisplayMetrics().density;
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_selected}, rounded(0xFF8DCC25, radius));
        d.addState(new int[]{}, rounded(0xFFF0F0F0, radius));
        return d;
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(radius);
        return g;
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        if (position < 0) return;
        TextView label = (TextView) v;
        if (selectType != SelectType.NONE) {
            if (label.isSelected()) {
                if (selectType != SelectType.SINGLE_IRREVOCABLY) setLabelSelect(position, false);
            } else if (selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY) {
                clearSelection();
                setLabelSelect(position, true);
            } else if (maxSelect <= 0 || maxSelect > selected.size()) {
                setLabelSelect(position, true);
            }
        }
        if (onLabelClickListener != null) onLabelClickListener.onLabelClick(label, datas.get(position), position);
    }

    private void setLabelSelect(int position, boolean select) {
        getChildAt(position).setSelected(select);
        if (select) {
            if (!selected.contains(position)) selected.add(position);
        } else {
            selected.remove(Integer.valueOf(position));
        }
    }

    private void clearSelection() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(false);
        selected.clear();
    }

    /** Changing the type clears the selection; SINGLE_IRREVOCABLY then selects the first label. */
    public void setSelectType(SelectType type) {
        if (type == selectType) return;
        selectType = type;
        clearSelection();
        if (type == SelectType.SINGLE_IRREVOCABLY) setSelects(0);
    }

    public SelectType getSelectType() {
        return selectType;
    }

    public void setSelects(List<Integer> positions) {
        int[] array = new int[positions == null ? 0 : positions.size()];
        for (int i = 0; i < array.length; i++) array[i] = positions.get(i);
        setSelects(array);
    }

    /** Selects exactly these positions (only the first for the single types); no effect with NONE. */
    public void setSelects(int... positions) {
        if (selectType == SelectType.NONE) return;
        int limit = selectType == SelectType.MULTI ? maxSelect : 1;
        ArrayList<Integer> chosen = new ArrayList<>();
        for (int p : positions) {
            if (p < 0 || p >= getChildCount() || chosen.contains(p)) continue;
            chosen.add(p);
            if (limit > 0 && chosen.size() == limit) break;
        }
        clearSelection();
        for (int p : chosen) setLabelSelect(p, true);
    }

    /** Selected positions, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selected);
    }

    /** Data (the label texts) of the selected labels, in the order they were selected. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int p : selected) list.add((T) datas.get(p));
        return list;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }
}
