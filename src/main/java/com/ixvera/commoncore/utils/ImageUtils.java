/*
 * Each public loader first calls start(), which returns null when nothing should be loaded and
 * otherwise returns a Glide request for the url. The caller then adds its own options and targets
 * the view. getPic crops to fill, getPicDefault turns off the transition animation, and loadHead
 * crops to a circle with no placeholder.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * Glide loading helpers. An empty url shows the placeholder when one is given and otherwise
 * leaves the view as it is.
 */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context) {
        // Placeholder 0 means no placeholder, so an empty url leaves the view unchanged.
        getPic(url, imageView, context, 0);
    }

    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        RequestBuilder<Drawable> request = start(url, imageView, context, placeholder);
        if (request != null) {
            request.apply(options(placeholder).centerCrop()).into(imageView);
        }
    }

    /**
     * Like getPic, but keeps the image's own scaling (no crop).
     */
    public static void getPicDefault(String url, ImageView imageView, Context context, int placeholder) {
        RequestBuilder<Drawable> request = start(url, imageView, context, placeholder);
        if (request != null) {
            request.apply(options(placeholder).dontAnimate()).into(imageView);
        }
    }

    /**
     * A round avatar.
     */
    public static void loadHead(String url, ImageView imageView, Context context) {
        RequestBuilder<Drawable> request = start(url, imageView, context, 0);
        if (request != null) {
            request.apply(RequestOptions.circleCropTransform()).into(imageView);
        }
    }

    private static RequestBuilder<Drawable> start(String url, ImageView imageView, Context context, int placeholder) {
        if (imageView == null) {
            return null;
        }
        if (context == null) {
            // A null context falls back to the view's own context.
            context = imageView.getContext();
        }
        // Glide.with throws for a destroyed activity, so the load is skipped when the activity is
        // destroyed or already finishing.
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return null;
        }
        if (TextUtils.isEmpty(url)) {
            if (placeholder != 0) {
                // Clearing first cancels any request still in flight for this view, so a late
                // image cannot replace the placeholder.
                Glide.with(context).clear(imageView);
                imageView.setImageResource(placeholder);
            }
            return null;
        }
        return Glide.with(context).load(url);
    }

    private static RequestOptions options(int placeholder) {
        // With placeholder 0 the options stay empty; otherwise the same drawable is shown while
        // loading, on error and for a null model.
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        return options;
    }
}
