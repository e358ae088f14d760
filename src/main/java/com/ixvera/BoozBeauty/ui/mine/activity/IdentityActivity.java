/*
 * Doctor licence screen that collects a front and a back image, uploads each one and submits both
 * URLs. initData fills the two image views, zurl and furl from the "doctor" intent extra: index 0
 * is the front and any later index the back. Tapping an image opens a one-photo album with request
 * code 5 or 6. onActivityResult previews the pick, rejects files over 20 MiB and uploads it.
 * uploadFileSuccess then stores the returned URL in zurl or furl according to isPositive. Commit
 * needs both URLs and sends them, front first, through PersonalPresenter; a successful update
 * shows the reply and closes the screen.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.BoozBeauty.ui.presenter.UploadFilePresenter;
import com.ixvera.BoozBeauty.utils.FileUtil;
import com.ixvera.BoozBeauty.utils.GlideEngine1;
import com.ixvera.commoncore.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * 医师认证
 */
public class IdentityActivity extends BaseActivity implements UploadFilePresenter.onUploadFileListener, PersonalPresenter.onUpdateLicenseListener {
    private UploadFilePresenter uPresenter;
    private PersonalPresenter presenter;
    /**
     * It is set when an album opens and again when its result arrives. uploadFileSuccess uses
     * whatever value it holds when the upload returns.
     */
    private boolean isPositive;

    /**
     * Request codes passed to the album's start call and matched in onActivityResult to tell a
     * front pick from a back pick.
     */
    private int IMAGE_POSITIVE = 5;
    private int IMAGE_BACK = 6;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.iv_doctor_just)
    ImageView ivDoctorJust;  //医生执业证正面

    @BindView(R.id.iv_doctor_against)
    ImageView ivDoctorAgainst;  //医生执业证反面

    /**
     * An empty string means that side has no image yet; the commit check relies on isEmpty.
     */
    private String zurl = "";
    private String furl = "";
    private ArrayList<String> doctors = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity;
    }

    @Override
    protected void initData() {
        initTitle("修改医师执业证");

        uPresenter = new UploadFilePresenter(this, this);
        presenter = new PersonalPresenter(this, this);

        // The extra replaces the initial empty list. If it is missing or empty, the method returns
        // with the presenters created and both URLs still empty.
        doctors = getIntent().getStringArrayListExtra("doctor");
        if (doctors == null) return;
        if (doctors.isEmpty()) return;

        // For example, ["a","b","c"] puts a on the front, then loads b and then c on the back, so
        // furl ends as "c".
        for (int i = 0; i < doctors.size(); i++) {
            if (i == 0) {
                loadImg(doctors.get(i), ivDoctorJust);
                zurl = doctors.get(i);
            } else {
                loadImg(doctors.get(i), ivDoctorAgainst);
                furl = doctors.get(i);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.iv_doctor_just, R.id.iv_doctor_against, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_commit:
                // The front is checked first, so when both are missing only the front message
                // shows.
                if (zurl.isEmpty()) {
                    ToastUtils.show(mContext, "请上传医师执业证正面");
                    return;
                }
                if (furl.isEmpty()) {
                    ToastUtils.show(mContext, "请上传医师执业证反面");
                    return;
                }
                // The order matters: the front URL goes first, then the back.
                ArrayList<String> urls = new ArrayList<>();
                urls.add(zurl);
                urls.add(furl);
                String url = zurl + "," + furl;
                Log.e("updateLicense", "url=" + url);

                // The reply comes back through updateLicenseSuccess.
                presenter.updateLicense("", urls, "");

                break;
            case R.id.iv_doctor_just:
                // Set before the album opens so the upload callback knows which URL to fill.
                isPositive = true;
                // setCount(1) limits the album to one photo, so onActivityResult reads only index
                // 0.
                EasyPhotos.createAlbum(mContext, true, GlideEngine1.getInstance())//参数说明：上下文；是否显示相机按钮；[配置Glide为图片加载引擎]
                        .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                        .setPuzzleMenu(false)//设置拼图
                        .setCount(1)
                        .start(IMAGE_POSITIVE);
                break;
            case R.id.iv_doctor_against:
                isPositive = false;

                EasyPhotos.createAlbum(mContext, true, GlideEngine1.getInstance())//参数说明：上下文；是否显示相机按钮；[配置Glide为图片加载引擎]
                        .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                        .setPuzzleMenu(false)//设置拼图
                        .setCount(1)
                        .start(IMAGE_BACK);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IMAGE_POSITIVE && resultCode == RESULT_OK) {
            // The album returns its picks as a list of Photo under this key. An empty list returns
            // with nothing changed.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos.isEmpty()) return;
            isPositive = true;
            long fileSize = FileUtil.Companion.getFileSize(resultPhotos.get(0).path);
            // 20 * 1024 * 1024 is 20,971,520 bytes. A file of exactly that size passes; one byte
            // more is rejected before any preview or upload.
            if (fileSize > 20 * 1024 * 1024) {
                ToastUtils.show(mContext, "图片太大，请重新选择");
                return;
            }
            // The local file shows at once, but zurl keeps its earlier value until the upload
            // succeeds.
            loadImg(resultPhotos.get(0).path, ivDoctorJust);

            // The uploaded URL arrives in uploadFileSuccess.
            uPresenter.uploudImg(resultPhotos.get(0).path);

        } else if (requestCode == IMAGE_BACK && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos.isEmpty()) return;
            isPositive = false;
            long fileSize = FileUtil.Companion.getFileSize(resultPhotos.get(0).path);
            if (fileSize > 20 * 1024 * 1024) {
                ToastUtils.show(mContext, "图片太大，请重新选择");
                return;
            }
            loadImg(resultPhotos.get(0).path, ivDoctorAgainst);

            uPresenter.uploudImg(resultPhotos.get(0).path);
        }
    }

    /**
     * 加载图片
     *
     * @param url  需要加载的图片
     * @param view 需要加载的imageveiw
     */
    private void loadImg(String url, ImageView view) {
        // Loads as a bitmap and shows the licence image while loading and on failure. RESOURCE
        // caches only the decoded, transformed result on disk.
        Glide.with(mContext).asBitmap().load(url)
                .error(R.mipmap.iv_license).placeholder(R.mipmap.iv_license)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view);
    }

    @Override
    public void uploadFileSuccess(String url) {
        // The side is chosen by isPositive as it stands when this callback runs.
        if (isPositive) {
            zurl = url;
        } else {
            furl = url;
        }
    }

    @Override
    public void updateLicenseSuccess(String data) {
        // The server's reply string is shown directly as the toast text.
        ToastUtils.show(mContext, data);
        finish();
    }
}
