/*
 * Shows a list of image URL strings, one leave_pic row each, through AFinalRecyclerViewAdapter.
 * Binding calls ClassifyViewHolder.setContent, which hands the URL to loadImg with
 * R.mipmap.iv_left_side as both placeholder and error image. loadImg uses Glide with the context
 * kept from the constructor.
 */
package com.ixvera.BoozBeauty.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LeavePicAdapter extends AFinalRecyclerViewAdapter<String> {

    /**
     * Context used for every Glide request; when it is an Activity, Glide ties the loads to that
     * Activity's lifecycle.
     */
    private Context mContext;

    public LeavePicAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {

        return new ClassifyViewHolder(m_Inflater.inflate(R.layout.leave_pic, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((ClassifyViewHolder) holder).setContent(getItem(position), position);
    }


    protected class ClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_leave)
        ImageView iv_leave;

        public ClassifyViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(String mBean, final int position) {
            // Each bind starts a new Glide request into the same ImageView, and Glide cancels the
            // earlier request on that view, so a recycled row does not end up showing an older
            // URL.
            loadImg(mBean, iv_leave, R.mipmap.iv_left_side);
        }

    }

    /**
     * 加载图片
     */
    public void loadImg(String url, ImageView imagetView, int resImg) {
        Log.i("url123", url);

        // asBitmap decodes a still bitmap, so an animated image shows a single frame.
        // DiskCacheStrategy.RESOURCE writes only the decoded result to the disk cache, not the
        // original download.
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .error(resImg) // 加载失败图片
                .placeholder(resImg) // 占位图
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imagetView);
    }


}
