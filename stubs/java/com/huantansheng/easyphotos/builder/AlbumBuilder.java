// Stand-in for the (unserved) third-party photo album picker library, written from the app's calls.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    private final boolean camera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int count = 1;
    private boolean puzzleMenu = true;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean camera, ImageEngine imageEngine) {
        this.activity = activity;
        this.fragment = fragment;
        this.camera = camera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        fileProviderAuthority = authority;
        return this;
    }

    /** Most photos to pick; the stand-in list returns one photo per pick. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean show) {
        puzzleMenu = show;
        return this;
    }

    /**
     * In this stub start() never reads the file-provider authority, the puzzle-menu flag or the
     * image engine, so they change nothing; the library's album loads its thumbnails through that
     * engine.
     */
    public void start(int requestCode) {
        Activity host = activity != null ? activity : fragment.requireActivity();
        Intent intent = new Intent(host, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }
}
