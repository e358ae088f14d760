/*
 * Builds a PictureSelector request for images only, capped at maxSelectNum and seeded with the
 * caller's current selection, then starts it through a method handle so the result comes back to
 * the calling activity. GlidePickerEngine is the image engine handed to that request: the picker
 * calls its methods to fill its grid, folder list and preview, and every load goes through Glide
 * with the context it is given.
 */
package com.ixvera.BoozBeauty.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/**
 * Opens the picture picker for images; the result arrives in onActivityResult with request code
 * {@link PictureConfig#CHOOSE_REQUEST} (188).
 */
public class PhotoSelectSingleUtile {

    /**
     * The activity both hosts the picker and receives its result. selected is passed on as the
     * picker's selection data, and maxSelectNum caps how many images can be ticked.
     */
    public static void selectPhoto(Activity activity, List<LocalMedia> selected, int maxSelectNum) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlidePickerEngine.INSTANCE)
                .maxSelectNum(maxSelectNum)
                .selectionData(selected);
        // forResult(int) is called through a method handle: its overloads name androidx.activity.result
        // types that the androidx.activity version in use does not have, so javac cannot resolve
        // the call directly, and Class.getMethod (which loads every public signature) fails at run time.
        try {
            // publicLookup sees only public members, which is enough for the public
            // forResult(int). invoke takes the model as receiver and the request code as the
            // single argument.
            MethodHandles.publicLookup().findVirtual(PictureSelectionModel.class, "forResult",
                    MethodType.methodType(void.class, int.class)).invoke(model, PictureConfig.CHOOSE_REQUEST);
        } catch (Throwable e) {
            // Any Throwable becomes this unchecked exception, with the original kept as cause.
            // That includes failures of the lookup and anything thrown inside forResult itself.
            throw new IllegalStateException("picture selector unavailable", e);
        }
    }

    /**
     * Glide image loading for the picker's grid, folders and preview.
     */
    private static class GlidePickerEngine implements ImageEngine {
        /**
         * The engine keeps no state, so one shared instance serves every picker request.
         */
        static final GlidePickerEngine INSTANCE = new GlidePickerEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Loading as a Bitmap lets the same result go either to the plain ImageView or to the
            // long-image view. The callback drives the picker's loading indicator.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    // super shows the placeholder drawable before the loading indicator is turned
                    // on.
                    super.onLoadStarted(placeholder);
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                protected void setResource(Bitmap resource) {
                    // A null bitmap leaves both views unchanged.
                    if (resource == null) {
                        return;
                    }
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    // The long-image view is used only when one was passed and it is currently
                    // visible; otherwise the bitmap goes into the plain ImageView.
                    if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                        longImageView.setImage(ImageSource.bitmap(resource));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            });
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers are decoded at 180 by 180 pixels and centre-cropped, so large photos
            // are not decoded at full size for small thumbnails.
            Glide.with(context).asBitmap().load(url).apply(new RequestOptions().override(180, 180).centerCrop())
                    .into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            // Grid cells use the same approach at 200 by 200 pixels. Unlike folder covers, this
            // request does not force a Bitmap and leaves the decoded type to Glide.
            Glide.with(context).load(url).apply(new RequestOptions().override(200, 200).centerCrop())
                    .into(imageView);
        }
    }
}
