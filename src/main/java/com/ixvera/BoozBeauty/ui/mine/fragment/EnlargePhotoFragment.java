/*
 * Displays one image URL from the fragment arguments. The save button loads that image again as a
 * Bitmap through Glide and inserts it into the system media store, then reports the result in a
 * toast. An empty URL, a failed download and a failed insert each produce a different toast.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;

/**
 * 大图中的一张：显示图片，"保存"把它存入系统相册。
 */
public class EnlargePhotoFragment extends LazyBaseFragments {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * url is read from the arguments in initView; save depends on it.
     */
    private String url;

    public static EnlargePhotoFragment newInstance(String url) {
        EnlargePhotoFragment fragment = new EnlargePhotoFragment();
        Bundle args = new Bundle();
        // The "url" key must match the one initView reads.
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_enlarge_photo, null);
        return mRootView;
    }

    @Override
    public void initView() {
        url = getArguments() == null ? null : getArguments().getString("url");
        ImageUtils.getPicDefault(url, ivImage, mContext, 0);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public void initData() {
    }

    private void save() {
        // Stops before any network request when no URL was passed.
        if (url == null || url.isEmpty()) {
            ToastUtils.show(mContext, "图片地址为空");
            return;
        }
        // Glide.with(this) ties the request to this fragment's lifecycle, so a save still loading
        // when the fragment is destroyed is cancelled and no toast appears.
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // insertImage returns null when the media store rejects the image, and that null
                // drives the failure toast. The millisecond timestamp gives each saved picture a
                // different title.
                String uri = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), resource,
                        "photo_" + System.currentTimeMillis(), null);
                ToastUtils.show(mContext, uri != null ? "已保存到相册" : "保存失败");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.show(mContext, "图片下载失败");
            }

            // Nothing to release here, because the bitmap is used only inside onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
