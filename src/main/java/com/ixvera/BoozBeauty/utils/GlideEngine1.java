/*
 * Gives the EasyPhotos album a single shared image engine that loads every photo, GIF and cached
 * bitmap through Glide. The album calls these methods with its own context and target views.
 * getCacheBitmap is the only method that blocks while the image loads.
 */
package com.ixvera.BoozBeauty.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Glide-based image loading for the photo album.
 */
public class GlideEngine1 implements ImageEngine {
    private static GlideEngine1 instance;

    /**
     * The private constructor means the only way to get an instance is getInstance.
     */
    private GlideEngine1() {
    }

    /**
     * Synchronized lazy creation ensures concurrent first calls share one instance.
     */
    public static synchronized GlideEngine1 getInstance() {
        if (instance == null) {
            instance = new GlideEngine1();
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Photos fade in from the placeholder instead of appearing abruptly.
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        // Loading a GIF as a bitmap shows only its first frame, as a still image.
        Glide.with(context).asBitmap().load(gifUri).into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(gifUri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * Blocking load of a bitmap of the given size (call off the main thread).
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // submit returns a future, and get() blocks until the image is decoded at the requested
        // size. Load failures come back as the thrown exception.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }
}
