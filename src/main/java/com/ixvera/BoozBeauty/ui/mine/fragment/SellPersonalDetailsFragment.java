/*
 * Shows the seller's profile and lets them change it. Each resume runs initData, which writes the
 * installed version name into tvCode, rebuilds the upload, personal, city and logout presenters,
 * and posts a user lookup whose parsed result fills the avatar, username, phone and mailbox and is
 * cached in info. Tapping the avatar opens an album picker under request code 3. The chosen photo
 * is previewed and uploaded, and the returned URL is saved through updateLicense, whose success
 * reloads everything via initData. Mailbox and password taps open their editors, and logout closes
 * every activity and clears the stored user.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.mine.activity.MailboxActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.UploadPasswordActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.CityPresenter;
import com.ixvera.BoozBeauty.ui.presenter.LogOutPresenter;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.BoozBeauty.ui.presenter.UploadFilePresenter;
import com.ixvera.BoozBeauty.utils.GlideEngine1;
import com.ixvera.BoozBeauty.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 个人资料
 */
public class SellPersonalDetailsFragment extends LazyBaseFragments implements CityPresenter.onCitySelectListener, UploadFilePresenter.onUploadFileListener, PersonalPresenter.onUpdateLicenseListener, LogOutPresenter.onLogOutListener {

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_mailbox)
    TextView etMailbox;
    @BindView(R.id.btn_logout)
    TextView BtnLogout;
    @BindView(R.id.tv_code)
    TextView tvCode;

    private CityPresenter cityPresenter;
    private UploadFilePresenter uploadFilePresenter;
    private PersonalPresenter personalPresenter;
    /**
     * Last profile returned by the user lookup; it stays null until the first successful response,
     * which is why the mailbox tap checks it.
     */
    private PersonalUserInfo info;
    private LogOutPresenter logOutPresenter;

    /**
     * Same value as Activity.RESULT_OK (-1); onActivityResult compares the picker result against
     * it.
     */
    private final int RESULT_OK = -1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.activity_personal_details_sell, null);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from the mailbox or password screens
        // shows the profile as the server now holds it.
        initData();
    }
    @Override
    public void initData() {
        // A failed version lookup is only logged, so tvCode keeps its previous text and the
        // profile request below still runs.
        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            tvCode.setText(packageInfo.versionName+"");
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        // Presenters are created anew on each call, so every resume and every successful update
        // replaces the instances that the listener callbacks of this fragment are tied to.
        uploadFilePresenter = new UploadFilePresenter(mContext, SellPersonalDetailsFragment.this);
        personalPresenter = new PersonalPresenter(mContext, this);
        cityPresenter = new CityPresenter(mContext, SellPersonalDetailsFragment.this);
        logOutPresenter = new LogOutPresenter(mContext, SellPersonalDetailsFragment.this);

        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GETUSER)
                .addParam("Welleno-Format", "json")
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBodyStr, String msg) {
                // A null parse result and a parse exception end in the same error toast, and in
                // both cases the fields and info stay unchanged.
                try {
                    PersonalUserInfo bean = JSONUtils.jsonString2Bean(responseBodyStr, PersonalUserInfo.class);
                    if (bean != null) {
                        showUserInfo(bean);
                    } else {
                        ToastUtils.show(mContext, "返回数据错误");
                    }
                } catch (Exception e) {
                    ToastUtils.show(mContext, "返回数据错误");
                }
            }

            // Server-side errors show the message the server returned, while transport failures
            // below show a fixed network hint.
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, "网络请求失败，请检查您的网络！");
            }
        });
    }

    /**
     * Stores the bean first so click handlers can use it, then fills the views. The phone is
     * written as is, but the email only when it is not exactly the two-character text of a pair of
     * double quotes; that exact value leaves the field as it was.
     */
    public void showUserInfo(final PersonalUserInfo bean) {
        info = bean;
        ImageUtils.loadHead(bean.image, ivHead, mContext);
        tvNumber.setText(bean.username);

        etPhone.setText(bean.mobile);

        if (!bean.email.equals("\"\"")) {
            etMailbox.setText(bean.email);
        }

    }

    @Override
    public void initView() {

    }

    @Override
    public void clickConmit(String name, String Gender, String birthday, String address, String signature) {

    }

    @OnClick({R.id.iv_head, R.id.tv_number, R.id.tv_pass, R.id.et_mailbox, R.id.btn_logout})
    public void onViewClicked(View view) {
        // One intent is built up front, and only the mailbox branch uses it. A tap on tv_number is
        // bound but has no case of its own, so it falls to default and does nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_head:
                // Request code 3 must match the check in onActivityResult, and the authority
                // string must match a FileProvider declared for the app for the picker to share
                // files through it.
                EasyPhotos.createAlbum(this, true, GlideEngine1.getInstance())
                        .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                        .start(3);
                break;
            case R.id.et_mailbox:
                // Without a loaded profile there is no address to pass on, so the tap is ignored
                // until the lookup succeeds.
                if (info == null) {
                    break;
                }
                intent.setClass(mContext, MailboxActivity.class);
                intent.putExtra("email", info.email);
                startActivity(intent);
                break;
            case R.id.tv_pass:
                MyApplication.openActivity(mContext, UploadPasswordActivity.class);
                break;
            case R.id.btn_logout:
                logOutPresenter.loginOut();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album request with a successful result is handled; other request codes and
        // cancelled pickers fall through untouched.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

            if (resultPhotos.isEmpty()) {
                //用户按了返回键或取消按钮
                return;
            } else {
                // 处理获取到的 resultPhotos
                Log.e("resultPhotos", "file:" + resultPhotos.get(0).path);
                // The local file is shown right away as a preview and is replaced by the server
                // URL in uploadFileSuccess. Only the first selected photo is used.
                ImageUtils.loadHead(resultPhotos.get(0).path, ivHead, mContext);

                uploadFilePresenter.uploudImg(resultPhotos.get(0).path);
            }
        }
    }

    @Override
    public void uploadFileSuccess(String str_requestPhotoUrl) {
        // Only the third argument carries data here, the uploaded URL, and the presenter reports
        // back through updateLicenseSuccess.
        ImageUtils.loadHead(str_requestPhotoUrl, ivHead, mContext);
        //上传头像，更新头像
        personalPresenter.updateLicense("", null, str_requestPhotoUrl);
    }

    @Override
    public void updateLicenseSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        // Running initData again fetches the saved profile, so the views and info reflect the
        // stored avatar.
        initData();
    }

    @Override
    public void logOutSuccess(String msg) {
        // Order matters: all activities close first, then the stored user is cleared and the login
        // prompt is raised from this fragment's activity.
        AppManager.getInstance().finishAllActivity();
        LoginCheckUtils.clearUserInfo(getActivity());
        LoginCheckUtils.checkLoginShowDialog(getActivity());
    }
}
