// Stand-in for the (unserved) third-party photo album picker library, written from the app's calls.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Entry point. The builders' start(requestCode) opens ui.EasyPhotosActivity, which lists the images
 * of the public Pictures folder; the picked one comes back to onActivityResult as RESULT_OK with an
 * ArrayList of Photo under RESULT_PHOTOS.
 */
public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, false, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment, false, imageEngine);
    }

    /** Stand-in: there is no camera; the same image list is opened. */
    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, null, true, null);
    }
}
