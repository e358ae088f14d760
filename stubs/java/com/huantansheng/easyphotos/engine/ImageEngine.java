// Stand-in for the (unserved) third-party photo album picker library, written from the app's calls.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/** Image loader the app implements (utils.GlideEngine1); the stand-in album shows file names and never calls it. */
public interface ImageEngine {
    void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView);

    void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView);

    Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception;
}
