/*
 * Shows a bottom-sheet dialog for choosing a photo source: take a photo, pick from the album, or
 * cancel. Both overloads build the same full-width dialog. The first starts EasyPhotos with
 * request codes 1 (camera) and 2 (album). The second uses codes supplied by the caller. EasyPhotos
 * returns the result to the passed Activity under that request code, so the caller's result
 * handling must expect the same numbers. Each button dismisses the dialog after starting its
 * action.
 */
package com.ixvera.BoozBeauty.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.commoncore.utils.DensityUtil;
import com.huantansheng.easyphotos.EasyPhotos;

public class DialogUtils {
    /**
     * Hard-wires request code 1 for the camera and 2 for the album; a caller needing other codes
     * uses the three-argument overload.
     */
    public static void showDialogUpload(Activity mContext){
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_uploud, null);
        TextView takePhoto = (TextView) view.findViewById(R.id.tv_mobile_take);
        TextView pickPhoto = (TextView) view.findViewById(R.id.tv_mobile_photo);
        TextView cancel = (TextView) view.findViewById(R.id.tv_mobile_cansel);
        Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(view);
        Window window = alertDialog.getWindow();
        // Together with the width and height set below, this makes the dialog a sheet that slides
        // in at the screen bottom.
        window.setWindowAnimations(R.style.take_photo_anim);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        // Setting the width to the display width makes the sheet span the screen.
        layoutParams.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // The pixel height comes from `DensityUtil.dip2px` applied to 195, not a fixed 195 px.
        layoutParams.height = DensityUtil.dip2px(mContext, 195);
        alertDialog.getWindow().setAttributes(layoutParams);
        // Cancelable means the back key closes the dialog without any button being pressed.
        alertDialog.setCancelable(true);
        // Showing before the listeners are attached is harmless, because clicks are handled later
        // on the same thread.
        alertDialog.show();
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The authority string must match a FileProvider declared for the app, or the
                // camera cannot be given a file to write to.
                EasyPhotos.createCamera((Activity) mContext)
                        .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                        .start(1);
                alertDialog.dismiss();

            }
        });
        pickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album picker loads thumbnails through `GlideEngine1`'s shared instance.
                EasyPhotos.createAlbum((Activity) mContext, false, GlideEngine1.getInstance())
                        .start(2);
                alertDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
    }
    /**
     * Same dialog as the one-argument version, so changes to layout or sizing must be made in
     * both. Here `camera` and `photo` become the request codes the Activity receives.
     */
    public static void showDialogUpload(Activity mContext,int camera,int photo){
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_uploud, null);
        TextView takePhoto = (TextView) view.findViewById(R.id.tv_mobile_take);
        TextView pickPhoto = (TextView) view.findViewById(R.id.tv_mobile_photo);
        TextView cancel = (TextView) view.findViewById(R.id.tv_mobile_cansel);
        Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(view);
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.take_photo_anim);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = DensityUtil.dip2px(mContext, 195);
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.setCancelable(true);
        alertDialog.show();
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyPhotos.createCamera((Activity) mContext)
                        .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                        .start(camera);
                alertDialog.dismiss();

            }
        });
        pickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyPhotos.createAlbum((Activity) mContext, false, GlideEngine1.getInstance())
                        .start(photo);
                alertDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
    }
}
