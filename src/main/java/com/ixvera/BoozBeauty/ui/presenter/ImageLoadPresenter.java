/*
 * Wraps Glide to load an image URL into an ImageView as a bitmap, using one drawable resource for
 * both the loading placeholder and the error image.
 */
package com.ixvera.BoozBeauty.ui.presenter;

import android.app.Activity;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoadPresenter {
    private Activity mContext;
    Handler handler = new Handler();

    public ImageLoadPresenter(Activity mContext) {
        this.mContext = mContext;
    }
    /**
     * 网络图片的加载接口，使用Glide加载图片
     *
     * @param url       图片的url
     * @param imageView 绑定的控件
     * @param p         加载默认图片
     */
    public void loadImg(String url, ImageView imageView, int p) {
        // Glide.with(Activity) ties the request to that activity's lifecycle; RESOURCE caches the
        // decoded result on disk rather than the original data.
        Glide.with(mContext).asBitmap().load(url).error(p)//异常时候显示的图片
                .placeholder(p)//加载中显示的图片
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }
}
