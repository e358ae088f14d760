/*
 * Lays out one ImageView per URL itself. setUrlList rebuilds the child views and the lists behind
 * them, onMeasure sizes the square cells and the total height from the URL count, and onLayout
 * places each child by row and column. columns and cellSize serve both passes, so measured and
 * laid-out sizes agree. The click handler reads the listener field at tap time, so the listener
 * can be set before or after the URLs.
 */
package com.ixvera.BoozBeauty.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine images in a grid: one image at two thirds of the width, four in a 2x2 grid,
 * otherwise three per row. Images load with Glide; a tap reports the index, the URLs and the image
 * views to the ImageLoaderListener.
 */
public class NineGridTestLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private final int mSpacing;
    /**
     * URLs and image views are index-aligned: child i shows URL i.
     */
    private final List<String> mUrlList = new ArrayList<>();
    private final List<View> mImageViews = new ArrayList<>();
    private ImageLoaderListener mListener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setUrlList(List<String> urlList) {
        mUrlList.clear();
        if (urlList != null) {
            // Only the first nine URLs are kept and later ones are dropped; a null list leaves the
            // grid empty.
            for (int i = 0; i < urlList.size() && i < MAX_COUNT; i++) {
                mUrlList.add(urlList.get(i));
            }
        }
        removeAllViews();
        mImageViews.clear();
        for (int i = 0; i < mUrlList.size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The listener receives the layout's own lists, which the next setUrlList
                        // clears and refills.
                        mListener.onLoadImgList(position, mUrlList, mImageViews);
                    }
                }
            });
            addView(imageView);
            mImageViews.add(imageView);
            Glide.with(getContext()).load(mUrlList.get(i)).into(imageView);
        }
        requestLayout();
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        mListener = listener;
    }

    private int columns() {
        int count = mUrlList.size();
        // One image gets one column, four get a 2x2 grid, and any other count gets three columns.
        return count == 1 ? 1 : (count == 4 ? 2 : 3);
    }

    private int cellSize(int width) {
        if (mUrlList.size() == 1) {
            return width * 2 / 3;
        }
        // Cells are a third of the width less two gaps even with two columns, so a 2x2 grid has
        // the same cell size as a three-column one. For example, width 300 and spacing 8 give (300
        // - 16) / 3 = 94.
        return (width - 2 * mSpacing) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = mUrlList.size();
        // With no URLs the height stays zero.
        int height = 0;
        if (count > 0) {
            int cell = cellSize(width - getPaddingLeft() - getPaddingRight());
            // Ceiling division: five images in three columns give (5 + 2) / 3 = 2 rows. With the
            // numbers above, the height is 2 * 94 + 8 plus padding.
            int rows = (count + columns() - 1) / columns();
            int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(childSpec, childSpec);
            }
            height = rows * cell + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            // Index i goes to column i % columns and row i / columns. With three columns, image 4
            // sits in the second column of the second row.
            int left = getPaddingLeft() + (i % columns) * (cell + mSpacing);
            int top = getPaddingTop() + (i / columns) * (cell + mSpacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    public interface ImageLoaderListener {
        void onLoadImgList(int position, List<String> urlList, List<View> imageViews);
    }
}
