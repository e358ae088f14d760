/*
 * Drives the screen that completes a case: the user picks eight face and intraoral photos, two
 * extra photos and an agreement photo, each one is uploaded as soon as it is picked, and submit
 * posts the resulting server paths together. Tapping a slot opens an EasyPhotos album with a
 * request code from the IV_* constants. onActivityResult previews the local file and passes it to
 * UploadFilePresenter with the same code, and uploadFileCodeSuccess stores the returned path in
 * photos, xPhotos or uploadPhoto and reloads the view. Those strings are the shared state: an
 * empty string means nothing is uploaded for that slot, which disables zoom, mirror, some rotate
 * buttons and submit. Rotation and mirroring change only what the ImageViews show, and submit
 * sends the stored paths.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.presenter.ImageLoadPresenter;
import com.ixvera.BoozBeauty.ui.presenter.UploadFilePresenter;
import com.ixvera.BoozBeauty.utils.GlideEngine1;
import com.ixvera.commoncore.utils.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 完成病例
 */
public class CompleteCaseActivity extends BaseActivity implements UploadFilePresenter.onUploadFileCodeListener {

    //左侧相
    @BindView(R.id.iv_left_side)
    ImageView iv_left_side;
    //反转相
    @BindView(R.id.iv_reverse)
    ImageView iv_reverse;
    //正面相
    @BindView(R.id.iv_front)
    ImageView iv_front;
    //上颌像
    @BindView(R.id.iv_above)
    ImageView iv_above;
    //下颚像
    @BindView(R.id.iv_mandible)
    ImageView iv_mandible;
    //左侧咬合面
    @BindView(R.id.iv_left_tooth)
    ImageView iv_left_tooth;
    //上下牙正位
    @BindView(R.id.iv_tooth)
    ImageView iv_tooth;
    //右侧咬合面
    @BindView(R.id.iv_right_tooth)
    ImageView iv_right_tooth;
    //眼睫毛1:1相
    @BindView(R.id.iv_eyelash)
    ImageView iv_eyelash;
    //侧斜面
    @BindView(R.id.iv_x_offside)
    ImageView iv_x_offside;
    //上传协议
    @BindView(R.id.img_upload)
    ImageView img_upload;
    //左侧相放大
    @BindView(R.id.left_side_amplification)
    ImageView left_side_amplification;
    //左侧相旋转
    @BindView(R.id.left_side_revolve)
    ImageView left_side_revolve;
    //反转相放大
    @BindView(R.id.reverse_amplification)
    ImageView reverse_amplification;
    //反转相旋转
    @BindView(R.id.reverse_revolve)
    ImageView reverse_revolve;
    //正面相放大
    @BindView(R.id.front_amplification)
    ImageView front_amplification;
    //正面相旋转
    @BindView(R.id.front_revolve)
    ImageView front_revolve;
    //上颌像放大
    @BindView(R.id.above_amplification)
    ImageView above_amplification;
    //上颌像旋转
    @BindView(R.id.above_revolve)
    ImageView above_revolve;
    //下颚像放大
    @BindView(R.id.mandible_amplification)
    ImageView mandible_amplification;
    //下颚像旋转
    @BindView(R.id.mandible_revolve)
    ImageView mandible_revolve;
    //左侧咬合面放大
    @BindView(R.id.left_tooth_amplification)
    ImageView left_tooth_amplification;
    //左侧咬合面旋转
    @BindView(R.id.left_tooth_revolve)
    ImageView left_tooth_revolve;
    //上下牙正位放大
    @BindView(R.id.tooth_amplification)
    ImageView tooth_amplification;
    //上下牙正位旋转
    @BindView(R.id.tooth_revolve)
    ImageView tooth_revolve;
    //右侧咬合面放大
    @BindView(R.id.right_tooth_amplification)
    ImageView right_tooth_amplification;
    //右侧咬合面旋转
    @BindView(R.id.right_tooth_revolve)
    ImageView right_tooth_revolve;
    //眼睫毛放大
    @BindView(R.id.eyelash_amplification)
    ImageView eyelash_amplification;
    //眼睫毛旋转
    @BindView(R.id.eyelash_revolve)
    ImageView eyelash_revolve;
    //侧斜面放大
    @BindView(R.id.x_offside_amplification)
    ImageView x_offside_amplification;
    //侧斜面旋转
    @BindView(R.id.x_offside_revolve)
    ImageView x_offside_revolve;
    //标题
    @BindView(R.id.center_title)
    TextView cenTent;
    //防伪标
    @BindView(R.id.img_download)
    ImageView img_download;

    //上传协议左上
    @BindView(R.id.img_leftUp)
    ImageView img_leftUp;
    //上传协议右上
    @BindView(R.id.img_rightUp)
    ImageView img_rightUp;
    //上传协议右下
    @BindView(R.id.img_rightDown)
    ImageView img_rightDown;
    //上传协议左下
    @BindView(R.id.img_leftDown)
    ImageView img_leftDown;

    //照片1 正侧面微笑像正位
    @BindView(R.id.iv_mirror_vertical)
    ImageView iv_mirror_vertical;
    //照片1 正侧面微笑像左右镜像
    @BindView(R.id.iv_mirror_horizontal)
    ImageView iv_mirror_horizontal;
    //照片2 反转正侧面微笑像正位
    @BindView(R.id.iv_mirror_reverse_vertical)
    ImageView iv_mirror_reverse_vertical;
    //照片2 反转正侧面微笑像左右镜像
    @BindView(R.id.iv_mirror_reverse_horizontal)
    ImageView iv_mirror_reverse_horizontal;
    //照片3 正面微笑像正位
    @BindView(R.id.iv_mirror_front_vertical)
    ImageView iv_mirror_front_vertical;
    //照片3 正面微笑像左右镜像
    @BindView(R.id.iv_mirror_front_horizontal)
    ImageView iv_mirror_front_horizontal;
    //照片4上颌像微张嘴展示全部上牙正位
    @BindView(R.id.iv_mirror_above_vertical)
    ImageView iv_mirror_above_vertical;
    //照片4上颌像微张嘴展示全部上牙左右镜像
    @BindView(R.id.iv_mirror_above_horizontal)
    ImageView iv_mirror_above_horizontal;
    //照片5下颌像微张嘴展示全部下牙正位
    @BindView(R.id.iv_mirror_mandible_vertical)
    ImageView iv_mirror_mandible_vertical;
    //照片5下颌像微张嘴展示全部下牙左右镜像
    @BindView(R.id.iv_mirror_mandible_horizontal)
    ImageView iv_mirror_mandible_horizontal;
    //照片6左侧咬合面像正位
    @BindView(R.id.iv_mirror_left_tooth_vertical)
    ImageView iv_mirror_left_tooth_vertical;
    //照片6左侧咬合面像左右镜像
    @BindView(R.id.iv_mirror_left_tooth_horizontal)
    ImageView iv_mirror_left_tooth_horizontal;
    //照片7上下牙正位像正位
    @BindView(R.id.iv_mirror_tooth_vertical)
    ImageView iv_mirror_tooth_vertical;
    //照片7上下牙正位像左右镜像
    @BindView(R.id.iv_mirror_tooth_horizontal)
    ImageView iv_mirror_tooth_horizontal;
    //照片8右侧咬合面像正位
    @BindView(R.id.iv_mirror_right_tooth_vertical)
    ImageView iv_mirror_right_tooth_vertical;
    //照片8右侧咬合面像左右镜像
    @BindView(R.id.iv_mirror_right_tooth_horizontal)
    ImageView iv_mirror_right_tooth_horizontal;
    //眼睫毛1.1正位
    @BindView(R.id.iv_mirror_eyelash_vertical)
    ImageView iv_mirror_eyelash_vertical;
    //眼睫毛1.1左右镜像
    @BindView(R.id.iv_mirror_eyelash_horizontal)
    ImageView iv_mirror_eyelash_horizontal;
    //x照片侧面微笑像正位
    @BindView(R.id.iv_mirror_x_offside_vertical)
    ImageView iv_mirror_x_offside_vertical;
    //x照片侧面微笑像左右镜像
    @BindView(R.id.iv_mirror_x_offside_horizontal)
    ImageView iv_mirror_x_offside_horizontal;
    /**
     * Loads an image into a view, taking a path, the target ImageView and a drawable resource for
     * each slot. It is used both for the local preview after picking and for the uploaded path
     * after upload.
     */
    private ImageLoadPresenter iPresenter;
    /**
     * Uploads a picked file and reports the server path back through uploadFileCodeSuccess,
     * because initData passes this activity to it as the listener.
     */
    private UploadFilePresenter uPresenter;
    /**
     * Request codes for the album. Each is passed to start(type), comes back as requestCode in
     * onActivityResult, is forwarded to the upload, and arrives as type in uploadFileCodeSuccess,
     * which picks the slot from it. The values must stay distinct; 16 to 25 and 32 are the ones in
     * use.
     */
    private final int IV_LEFT_SIDE = 16;//左侧相
    private final int IV_REVERSE = 17;//反转相
    private final int IV_FRONT = 18;//正面相
    private final int IV_ABOVE = 19;//上颌像
    private final int IV_MANDIBLE = 20;//下颚像
    private final int IV_LEFT_TOOTH = 21;//左侧咬合面
    private final int IV_TOOTH = 22;//上下牙正位
    private final int IV_RIGHT_TOOTH = 23;//右侧咬合面
    private final int IV_EYELASH = 24;//眼睫毛
    private final int IV_X_OFFSIDE = 25;//侧斜面
    private final int IV_UPLOAD = 32;//上传协议
    /**
     * Case being completed, read from the launching intent's "case_id" extra and posted as id.
     * getStringExtra gives null when the extra is absent.
     */
    private String case_id;
    /**
     * Server paths of the eight required photos: 0 iv_left_side, 1 iv_reverse, 2 iv_front, 3
     * iv_above, 4 iv_mandible, 5 iv_left_tooth, 6 iv_tooth, 7 iv_right_tooth. They are posted as
     * photos1 to photos8, and an empty string means that slot has not finished uploading.
     */
    private String[] photos = new String[]{"", "", "", "", "", "", "", ""};
    /**
     * Display rotation in degrees for each slot of photos, advanced by setImageAngle through 90,
     * 180, 270, 360 and back to 90. Only ImageView.setRotation uses it; it is not submitted.
     */
    private int[] photos_angle = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Rotation state for iv_eyelash (0), iv_x_offside (1) and the agreement view img_upload (2),
     * which is why it has one more slot than xPhotos.
     */
    private int[] xPhotos_angle = new int[]{0, 0, 0};
    /**
     * Server paths for iv_eyelash (0) and iv_x_offside (1), posted as xphotos1 and xphotos2.
     * submit does not require them, so they can be sent as empty strings.
     */
    private String[] xPhotos = new String[]{"", ""};
    /**
     * Server path of the agreement photo. submit will not post until this is non-empty, and the
     * agreement mirror and preview corners do nothing while it is empty.
     */
    private String uploadPhoto = "";
    /**
     * Reference agreement image opened by img_download. The base comes from the boozbeauty.server
     * system property when it is set, otherwise from the built-in default. The fixed file path is
     * appended directly, so the base has to end with a slash.
     */
    private String download = System.getProperty("boozbeauty.server", "https://www.case-photos.example/") + "public/rar/caseEndAgreement.jpg";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_completecase;
    }

    @Override
    protected void initData() {
        cenTent.setText("完成病例");
        // Passing this as the listener is what routes finished uploads to uploadFileCodeSuccess.
        // It must exist before any album result arrives, because onActivityResult calls it.
        uPresenter = new UploadFilePresenter(this, this);
        iPresenter = new ImageLoadPresenter(this);
        // Read once here; submit posts whatever this holds.
        case_id = getIntent().getStringExtra("case_id");
        // Logs an analytics event of type openCompleteCase each time the screen initialises.
        describe("完成病例", "openCompleteCase");
    }

    /**
     * Sends an analytics event whose id is type and whose only attribute is "describe", carrying
     * the given text.
     */
    private void describe(String describe, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("describe", describe);
        MobclickAgent.onEventObject(this, type, map);
    }

    @OnClick({R.id.front_amplification, R.id.left_side_revolve, R.id.reverse_amplification, R.id.mandible_revolve, R.id.above_amplification,
            R.id.above_revolve, R.id.rl_back, R.id.left_side_amplification, R.id.front_revolve, R.id.iv_reverse, R.id.reverse_revolve, R.id.mandible_amplification,
            R.id.iv_front, R.id.iv_above, R.id.iv_mandible, R.id.iv_eyelash, R.id.iv_x_offside, R.id.eyelash_revolve, R.id.eyelash_amplification, R.id.x_offside_amplification,
            R.id.x_offside_revolve, R.id.img_upload, R.id.btn_submit, R.id.iv_mirror_vertical, R.id.iv_mirror_horizontal, R.id.iv_mirror_reverse_vertical, R.id.iv_mirror_reverse_horizontal,
            R.id.iv_mirror_front_vertical, R.id.iv_mirror_front_horizontal, R.id.iv_mirror_above_vertical,R.id.img_leftUp,R.id.img_rightUp,R.id.img_leftDown,R.id.img_rightDown,R.id.img_download,
            R.id.iv_mirror_above_horizontal, R.id.iv_mirror_mandible_vertical, R.id.iv_mirror_mandible_horizontal, R.id.iv_mirror_left_tooth_vertical,
            R.id.iv_mirror_left_tooth_horizontal, R.id.iv_mirror_tooth_vertical, R.id.iv_mirror_tooth_horizontal, R.id.iv_mirror_right_tooth_vertical, R.id.iv_mirror_right_tooth_horizontal,
            R.id.iv_mirror_eyelash_vertical, R.id.iv_mirror_eyelash_horizontal, R.id.iv_mirror_x_offside_vertical, R.id.iv_mirror_x_offside_horizontal, R.id.iv_left_side,
            R.id.left_tooth_amplification, R.id.left_tooth_revolve, R.id.iv_left_tooth, R.id.tooth_amplification, R.id.tooth_revolve, R.id.iv_tooth, R.id.iv_right_tooth, R.id.right_tooth_amplification, R.id.right_tooth_revolve
    })
    public void onViewClicked(View view) {
        // Clicks for which AppContext.isFastClick() reports true skip the whole switch and do
        // nothing. Each accepted click selects one action by view id: back, pick an image for a
        // slot, zoom (open PhotoLookActivity with the slot's path), rotate the slot's view, mirror
        // its bitmap, or submit.
        if (!AppContext.isFastClick()) {
            // A fresh bundle for each click, filled only by the cases that open PhotoLookActivity
            // under the "url" key.
            Bundle extras = new Bundle();
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.img_leftDown://上传协议左下角
                    // Rotates the agreement view using slot 2 of xPhotos_angle. For example, the
                    // first tap moves it from 0 to 90 and the fourth from 270 to 360. This case
                    // has no uploadPhoto check.
                    img_upload.setRotation(setImageAngle(xPhotos_angle[2], 2, 2));
                    break;
                case R.id.img_leftUp://上传协议左上角
                    if (uploadPhoto.isEmpty()){
                        return;
                    }
                    // Flips the bitmap currently shown, top to bottom, and displays the new
                    // bitmap. uploadPhoto and the uploaded file stay unchanged. The cast needs the
                    // view's drawable to be a BitmapDrawable.
                    img_upload.setImageBitmap(toVerticalMirror(((BitmapDrawable) img_upload.getDrawable()).getBitmap()));
                    break;
                case R.id.img_download://协议防伪
                    // Opens the reference agreement image, which is available before anything has
                    // been uploaded.
                    extras.putString("url", download);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.img_rightUp://上传协议右上角
                    if (uploadPhoto.isEmpty()){
                        return;
                    }
                    // Left-right flip of the agreement image, with the same constraints as the
                    // vertical one above.
                    img_upload.setImageBitmap(toHorizontalMirror(((BitmapDrawable) img_upload.getDrawable()).getBitmap()));
                    break;
                case R.id.img_rightDown://上传协议右下角
                    if (uploadPhoto.isEmpty()){
                        return;
                    }
                    // Shows the uploaded agreement full size from its server path.
                    extras.putString("url", uploadPhoto);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.iv_mirror_vertical: //照片1 正侧面微笑像正位
                    // Mirror buttons work only once the slot's upload has finished. photos[0] is
                    // set in uploadFileCodeSuccess, not when the picture is picked, even though
                    // the local preview is already visible.
                    if (photos[0].isEmpty()) {
                        return;
                    }
                    // Each tap flips the current bitmap again, so two vertical taps give back the
                    // original orientation.
                    iv_left_side.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_left_side.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_horizontal: //照片1 正侧面微笑像左右镜像
                    if (photos[0].isEmpty()) {
                        return;
                    }
                    // Mirroring acts on the bitmap and rotation on the view, so the two combine: a
                    // mirrored image keeps its current view rotation.
                    iv_left_side.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_left_side.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_reverse_vertical://照片2 反转正侧面微笑像正位
                    if (photos[1].isEmpty()) {
                        return;
                    }
                    iv_reverse.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_reverse.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_reverse_horizontal://照片2 反转正侧面微笑像左右镜像
                    if (photos[1].isEmpty()) {
                        return;
                    }
                    iv_reverse.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_reverse.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_front_vertical://照片3 正面微笑像正位
                    if (photos[2].isEmpty()) {
                        return;
                    }
                    iv_front.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_front.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_front_horizontal://照片3 正面微笑像左右镜像
                    if (photos[2].isEmpty()) {
                        return;
                    }
                    iv_front.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_front.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_above_vertical://照片4上颌像微张嘴展示全部上牙正位
                    if (photos[3].isEmpty()) {
                        return;
                    }
                    iv_above.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_above.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_above_horizontal://照片4上颌像微张嘴展示全部上牙左右镜像
                    if (photos[3].isEmpty()) {
                        return;
                    }
                    iv_above.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_above.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_mandible_vertical://照片5下颌像微张嘴展示全部下牙正位
                    if (photos[4].isEmpty()) {
                        return;
                    }
                    iv_mandible.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_mandible.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_mandible_horizontal://照片5下颌像微张嘴展示全部下牙左右镜像
                    if (photos[4].isEmpty()) {
                        return;
                    }
                    iv_mandible.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_mandible.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_left_tooth_vertical://照片6左侧咬合面像正位
                    if (photos[5].isEmpty()) {
                        return;
                    }
                    iv_left_tooth.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_left_tooth.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_left_tooth_horizontal://照片6左侧咬合面像左右镜像
                    if (photos[5].isEmpty()) {
                        return;
                    }
                    iv_left_tooth.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_left_tooth.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_tooth_vertical://照片7上下牙正位像正位
                    if (photos[6].isEmpty()) {
                        return;
                    }
                    iv_tooth.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_tooth.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_tooth_horizontal://照片7上下牙正位像左右镜像
                    if (photos[6].isEmpty()) {
                        return;
                    }
                    iv_tooth.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_tooth.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_right_tooth_vertical://照片8右侧咬合面像正位
                    if (photos[7].isEmpty()) {
                        return;
                    }
                    iv_right_tooth.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_right_tooth.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_right_tooth_horizontal://照片8右侧咬合面像左右镜像
                    if (photos[7].isEmpty()) {
                        return;
                    }
                    iv_right_tooth.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_right_tooth.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_eyelash_vertical://眼睫毛1.1正位
                    if (xPhotos[0].isEmpty()) {
                        return;
                    }
                    // The two extra photos use xPhotos for the same upload check that photos
                    // provides for the main slots.
                    iv_eyelash.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_eyelash.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_eyelash_horizontal://眼睫毛1.1左右镜像
                    if (xPhotos[0].isEmpty()) {
                        return;
                    }
                    iv_eyelash.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_eyelash.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_x_offside_vertical://x照片侧面微笑像正位
                    if (xPhotos[1].isEmpty()) {
                        return;
                    }
                    iv_x_offside.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_x_offside.getDrawable()).getBitmap()));
                    break;
                case R.id.iv_mirror_x_offside_horizontal://x照片侧面微笑像左右镜像
                    if (xPhotos[1].isEmpty()) {
                        return;
                    }
                    iv_x_offside.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_x_offside.getDrawable()).getBitmap()));
                    break;
                case R.id.btn_submit:
                    // Validation and the network request both happen in submit.
                    submit();
                    break;
                case R.id.iv_left_side://左侧相
                    // The album result comes back to onActivityResult with IV_LEFT_SIDE as
                    // requestCode, which places it in photos[0].
                    selectImg(IV_LEFT_SIDE);
                    break;
                case R.id.iv_reverse://反转相
                    selectImg(IV_REVERSE);
                    break;
                case R.id.iv_front://正面相
                    selectImg(IV_FRONT);
                    break;
                case R.id.iv_above://上颌像
                    selectImg(IV_ABOVE);
                    break;
                case R.id.iv_mandible://下颚像
                    selectImg(IV_MANDIBLE);
                    break;
                case R.id.iv_left_tooth://左侧咬合面
                    selectImg(IV_LEFT_TOOTH);
                    break;
                case R.id.iv_tooth://上下牙正位
                    selectImg(IV_TOOTH);
                    break;
                case R.id.iv_right_tooth://右侧咬合面
                    selectImg(IV_RIGHT_TOOTH);
                    break;
                case R.id.iv_eyelash://眼睫毛1:1相
                    selectImg(IV_EYELASH);
                    break;
                case R.id.iv_x_offside://侧斜面
                    // IV_X_OFFSIDE routes the result into xPhotos[1] rather than photos.
                    selectImg(IV_X_OFFSIDE);
                    break;
                case R.id.img_upload://上传协议
                    // The agreement slot uses the same picker and upload path as the photos, with
                    // IV_UPLOAD as its code.
                    selectImg(IV_UPLOAD);
                    break;
                case R.id.left_side_amplification://左侧相放大
                    if (photos[0].isEmpty()) {
                        return;
                    }
                    // PhotoLookActivity gets the server path under "url", not the local file that
                    // was picked.
                    extras.putString("url", photos[0]);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.mandible_amplification://下颚相放大
                    if (photos[4].isEmpty()) {
                        return;
                    }
                    extras.putString("url", photos[4]);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.left_tooth_amplification://左侧咬合面放大
                    if (photos[5].isEmpty()) {
                        return;
                    }
                    extras.putString("url", photos[5]);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.right_tooth_amplification://右侧咬合面放大
                    if (photos[7].isEmpty()) {
                        return;
                    }
                    extras.putString("url", photos[7]);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.left_tooth_revolve://左侧咬合面旋转
                    // These rotate cases for slots 5, 6, 7, 4 and 3 have no upload check, so they
                    // turn whatever the view shows, including the default resource.
                    iv_left_tooth.setRotation(setImageAngle(photos_angle[5], 5, 1));
                    break;
                case R.id.right_tooth_revolve://右侧咬合面旋转
                    iv_right_tooth.setRotation(setImageAngle(photos_angle[7], 7, 1));
                    break;
                case R.id.tooth_revolve://上下牙正位旋转
                    iv_tooth.setRotation(setImageAngle(photos_angle[6], 6, 1));
                    break;
                case R.id.mandible_revolve://下颚相旋转
                    iv_mandible.setRotation(setImageAngle(photos_angle[4], 4, 1));
                    break;
                case R.id.tooth_amplification://上下牙正位放大
                    if (photos[6].isEmpty()) {
                        return;
                    }
                    extras.putString("url", photos[6]);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.left_side_revolve://左侧相旋转
                    if (photos[0].isEmpty()) {
                        return;
                    }
                    // Example: if photos_angle[0] is 180, setImageAngle stores 270 and returns it,
                    // and the view is turned to 270 degrees.
                    iv_left_side.setRotation(setImageAngle(photos_angle[0], 0, 1));
                    break;
                case R.id.reverse_amplification://反转相放大
                    if (photos[1].isEmpty()) {
                        return;
                    }
                    extras.putString("url", photos[1]);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.reverse_revolve://反转相旋转
                    if (photos[1].isEmpty()) {
                        return;
                    }
                    iv_reverse.setRotation(setImageAngle(photos_angle[1], 1, 1));
                    break;
                case R.id.front_amplification://正面相放大
                    if (photos[2].isEmpty()) {
                        return;
                    }
                    extras.putString("url", photos[2]);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.front_revolve://正面相旋转
                    if (photos[2].isEmpty()) {
                        return;
                    }
                    iv_front.setRotation(setImageAngle(photos_angle[2], 2, 1));
                    break;
                case R.id.above_amplification://上颌像放大
                    if (photos[3].isEmpty()) {
                        return;
                    }
                    extras.putString("url", photos[3]);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.above_revolve://上颌像旋转
                    // Rotation for slot 3 reads photos_angle[3]; photoNum 1 tells setImageAngle to
                    // update photos_angle.
                    iv_above.setRotation(setImageAngle(photos_angle[3], 3, 1));
                    break;
                case R.id.eyelash_amplification://眼睫毛放大
                    if (xPhotos[0].isEmpty()) {
                        return;
                    }
                    extras.putString("url", xPhotos[0]);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.eyelash_revolve://眼睫毛旋转
                    // photoNum 2 makes setImageAngle update xPhotos_angle, here slot 0 for the
                    // eyelash view.
                    iv_eyelash.setRotation(setImageAngle(xPhotos_angle[0], 0, 2));
                    break;
                case R.id.x_offside_amplification://侧斜面放大
                    if (xPhotos[1].isEmpty()) {
                        return;
                    }
                    extras.putString("url", xPhotos[1]);
                    MyApplication.openActivity(mContext, PhotoLookActivity.class, extras);
                    break;
                case R.id.x_offside_revolve://侧斜面旋转
                    iv_x_offside.setRotation(setImageAngle(xPhotos_angle[1], 1, 2));
                    break;
            }
        }
    }

    private void submit() {
        // Checks the agreement first, then all eight photos, showing a toast and returning at the
        // first failed check; the two extra photos are not checked. It then posts the case id and
        // every stored path to COMPLETE_CASE. On success it logs an analytics event, asks the case
        // home page to reload, and closes this screen.
        boolean isPhotos = false;
        if (uploadPhoto.isEmpty()) {
            ToastUtils.show(mContext, "请上传协议照片");
            return;
        }
        // Scans every slot without stopping early. A single empty path, for example photos[3] not
        // yet uploaded, sets isPhotos and blocks the request.
        for (int i = 0; i < photos.length; i++) {
            if (photos[i].isEmpty()) {
                isPhotos = true;
            }
        }
        if (isPhotos) {
            ToastUtils.show(mContext, "请上传面像与口内照片");
            return;
        }
        // Parameter names are what the endpoint reads: photos1 to photos8 map to indices 0 to 7,
        // xphotos1 and xphotos2 to xPhotos, and protocol to the agreement.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COMPLETE_CASE)
                .addParam("id", case_id)
                .addParam("protocol", uploadPhoto)//协议
                .addParam("photos1", photos[0])
                .addParam("photos2", photos[1])
                .addParam("photos3", photos[2])
                .addParam("photos4", photos[3])
                .addParam("photos5", photos[4])
                .addParam("photos6", photos[5])
                .addParam("photos7", photos[6])
                .addParam("photos8", photos[7])
                .addParam("xphotos1", xPhotos[0])
                .addParam("xphotos2", xPhotos[1])
                .post()
                .build().enqueue(false, mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String message) {
                describe("完成病例", "completeCaseSubmit");
                ToastUtils.show(mContext, "提交成功");
                // CaseHomePageActivity exposes a static reference to an instance. The null check
                // skips the refresh when that reference is not set, and getDate is called so the
                // list reflects the completed case.
                if (CaseHomePageActivity.caseHomePageActivity != null) {
                    CaseHomePageActivity.caseHomePageActivity.getDate();
                }
                // The screen closes only on success, so the chosen photos stay on screen after an
                // error.
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // Shows the server's error message and leaves the screen open for another try.
                ToastUtils.show(mContext, message);
            }

            // Network-level failures arrive here, and nothing is shown to the user from this
            // callback.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * @param angle    图片上一张图当前旋转角度
     * @param index    图片的下标
     * @param photoNum 哪种类型图片：面像 1/眼睫毛 2
     * @return 当前图片要旋转的角度
     */
    public float setImageAngle(int angle, int index, int photoNum) {
        // Advances a rotation by one 90-degree step and stores the result: 0 to 90, 90 to 180, 180
        // to 270, 270 to 360, and 360 back to 90. photoNum 1 writes photos_angle[index] and any
        // other value writes xPhotos_angle[index], so index must be 0 to 7 or 0 to 2 respectively.
        // Both arrays start at 0 and are written only here, so they hold only these five values.
        switch (angle) {
            case 0:
                if (photoNum == 1) {
                    photos_angle[index] = 90;
                } else {
                    xPhotos_angle[index] = 90;
                }
                return 90;
            case 90:
                if (photoNum == 1) {
                    photos_angle[index] = 180;
                } else {
                    xPhotos_angle[index] = 180;
                }
                return 180;
            case 180:
                if (photoNum == 1) {
                    photos_angle[index] = 270;
                } else {
                    xPhotos_angle[index] = 270;
                }
                return 270;
            case 270:
                if (photoNum == 1) {
                    photos_angle[index] = 360;
                } else {
                    xPhotos_angle[index] = 360;
                }
                // 360 displays the same as 0, and the next tap continues at 90, so the stored
                // value cycles through four distinct positions.
                return 360;
            case 360:
                if (photoNum == 1) {
                    photos_angle[index] = 90;
                } else {
                    xPhotos_angle[index] = 90;
                }
                return 90;
        }
        // Reached only for an angle outside the cycle. The view is then set to 0 and the stored
        // value is left unchanged.
        return 0;
    }

    //垂直位置镜像
    public Bitmap toVerticalMirror(Bitmap bmp) {
        // Builds a new bitmap of the same size with a y scale of -1, which flips it top to bottom;
        // filter true smooths the transformed pixels. The source bitmap is left as it was.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1);   //镜像垂直翻转
        return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
    }

    //水平位置镜像
    public Bitmap toHorizontalMirror(Bitmap bmp) {
        // Same as the vertical mirror, but with an x scale of -1, which flips it left to right.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);   //镜像水平翻转
        return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
    }

    private void selectImg(int type) {
        // Opens the EasyPhotos album with the camera option on, a single selectable photo and no
        // puzzle menu. The FileProvider authority must match the one declared for the app so
        // camera captures can be shared. type becomes the request code that onActivityResult
        // receives.
        EasyPhotos.createAlbum(mContext, true, GlideEngine1.getInstance())
                .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                .setPuzzleMenu(false).setCount(1).start(type);
    }

    @Override
    public void uploadFileCodeSuccess(String path, int type) {
        // Called when an upload finishes, with type being the request code given to uploudImgCode.
        // It stores the server path in the matching slot and reloads the view from that path,
        // replacing the local preview. An unknown type changes nothing.
        switch (type) {
            case IV_LEFT_SIDE://左侧相
                // The ternary stores path as given, so an empty path leaves the slot counting as
                // not uploaded.
                photos[0] = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, iv_left_side, R.mipmap.iv_left_side);
                break;
            case IV_MANDIBLE: //下颚像
                photos[4] = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, iv_mandible, R.mipmap.iv_mandible);
                break;
            case IV_LEFT_TOOTH: //左侧咬合面
                photos[5] = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, iv_left_tooth, R.mipmap.iv_left_tooth);
                break;
            case IV_RIGHT_TOOTH: //右侧咬合面
                photos[7] = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, iv_right_tooth, R.mipmap.iv_right_tooth);
                break;
            case IV_TOOTH: //上下牙正位
                photos[6] = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, iv_tooth, R.mipmap.iv_tooth);
                break;
            case IV_REVERSE: //反转相
                photos[1] = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, iv_reverse, R.mipmap.iv_reverse);
                break;
            case IV_FRONT: //正面相
                photos[2] = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, iv_front, R.mipmap.iv_front);
                break;
            case IV_ABOVE: //上颌像
                photos[3] = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, iv_above, R.mipmap.iv_above);
                break;
            case IV_EYELASH: //眼睫毛1:1相
                xPhotos[0] = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, iv_eyelash, R.mipmap.iv_eyelash);
                break;
            case IV_X_OFFSIDE://侧斜面
                xPhotos[1] = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, iv_x_offside, R.mipmap.iv_x_offside);
                break;
            case IV_UPLOAD://上传协议
                uploadPhoto = path.isEmpty() ? "" : path;
                iPresenter.loadImg(path, img_upload, R.mipmap.upload);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled album sessions return a different result code and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // EasyPhotos returns the picked Photo list under this key. Because setCount(1) limits
            // the pick to one photo, only index 0 is used.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // An empty selection stops before any preview or upload.
            if (resultPhotos.isEmpty()) {
                return;
            }
            // The limit is 20 * 1024 * 1024 = 20,971,520 bytes, so a 21,000,000-byte file is
            // refused with a toast. getFileSize returns -1 for a missing path, and -1 passes this
            // check.
            if (getFileSize(resultPhotos.get(0).path) > 20 * 1024 * 1024) {
                ToastUtils.show(mContext, "图片太大，请重新选择");
                return;
            }
            // Shows the local file at once while the upload runs. The slot's path is set only
            // later, in uploadFileCodeSuccess.
            switch (requestCode) {
                case IV_LEFT_SIDE://左侧相
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_left_side, R.mipmap.iv_left_side);
                    break;
                case IV_MANDIBLE: //下颚像
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_mandible, R.mipmap.iv_mandible);
                    break;
                case IV_LEFT_TOOTH: //左侧咬合面
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_left_tooth, R.mipmap.iv_left_tooth);
                    break;
                case IV_RIGHT_TOOTH: //右侧咬合面
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_right_tooth, R.mipmap.iv_right_tooth);
                    break;
                case IV_TOOTH: //上下牙正位
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_tooth, R.mipmap.iv_tooth);
                    break;
                case IV_REVERSE: //反转相
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_reverse, R.mipmap.iv_reverse);
                    break;
                case IV_FRONT: //正面相
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_front, R.mipmap.iv_front);
                    break;
                case IV_ABOVE: //上颌像
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_above, R.mipmap.iv_above);
                    break;
                case IV_EYELASH: //眼睫毛1:1相
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_eyelash, R.mipmap.iv_eyelash);
                    break;
                case IV_X_OFFSIDE://侧斜面
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_x_offside, R.mipmap.iv_x_offside);
                    break;
                case IV_UPLOAD://上传协议
                    iPresenter.loadImg(resultPhotos.get(0).path, img_upload, R.mipmap.upload);
                    break;
            }
            // Uploads with requestCode as the type, which is how the result finds its slot. This
            // runs for any request code that got past the checks above, including codes the switch
            // does not list.
            uPresenter.uploudImgCode(resultPhotos.get(0).path, requestCode);
        }
    }

    /**
     * 根据文件地址 获取文件大小
     *
     * @param path
     * @return 文件大小，文件不存在时返回 -1
     */
    public static long getFileSize(String path) {
        // Returns the byte length from File.length(), or -1 when the path does not exist or is not
        // a regular file, such as a directory; in that case it also prints a message to standard
        // output.
        File file = new File(path);
        if (!file.exists() || !file.isFile()) {
            System.out.println("文件不存在");
            return -1;
        }
        long size = file.length();
        return size;
    }
}
