// Stand-in for the (unserved) third-party photo album picker library, written from the app's calls.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Lists the .jpg/.jpeg/.png files under the public Pictures folder (sub-folders included, sorted by
 * path) by file name. Tapping one finishes with RESULT_OK and an ArrayList holding that Photo
 * under EasyPhotos.RESULT_PHOTOS; back finishes with RESULT_CANCELED.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "easyPhotosCamera";
    public static final String EXTRA_COUNT = "easyPhotosCount";
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here EXTRA_COUNT is never read and the camera flag only picks the title, so each tap
        // returns exactly one photo and no camera opens. The library lets up to the set count be
        // chosen and can take a new picture.
        setTitle(getIntent().getBooleanExtra(EXTRA_CAMERA, false) ? "相机" : "相册");
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Collections.sort(files);
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> pick(files.get(position)));
        setContentView(list);
    }

    private void collect(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            String n = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) collect(f);
            else if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png")) files.add(f);
        }
    }

    private void pick(File file) {
        String type = file.getName().toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg";
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), file.length(), type));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        finish();
    }
}
