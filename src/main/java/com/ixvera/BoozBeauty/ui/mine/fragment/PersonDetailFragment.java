/*
 * Shows and edits the signed-in user's profile. initData creates the presenters, requests user
 * info and shows the app version. The showUserInfo callback fills the views and stores the profile
 * that several click handlers read. Clicks open editor screens, agreement web pages, a logout
 * confirmation, or an album for a new avatar, which is shown locally, uploaded, and then saved
 * through updateLicense. WeChat binding is split in two: WeChatBind sends an auth request, and a
 * later onResume reads the response kept on the application and posts its code. Unbinding uses a
 * separate Retrofit call.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.NormalWebViewActivity;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.UnBindWeChatBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.rest.CommitApiService;
import com.ixvera.BoozBeauty.ui.home.AllCaseFragment;
import com.ixvera.BoozBeauty.ui.home.PendingCaseFragment;
import com.ixvera.BoozBeauty.ui.home.SubmitCaseFragment;
import com.ixvera.BoozBeauty.ui.mine.activity.AddressActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.BindPhoneActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.IdentityActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.LicenseActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.MailboxActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.UploadPasswordActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.CityPresenter;
import com.ixvera.BoozBeauty.ui.presenter.LogOutPresenter;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.BoozBeauty.ui.presenter.UploadFilePresenter;
import com.ixvera.BoozBeauty.utils.AlertDialog;
import com.ixvera.BoozBeauty.utils.GlideEngine1;
import com.ixvera.BoozBeauty.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PersonDetailFragment extends LazyBaseFragments implements CityPresenter.onCitySelectListener, PersonalPresenter.onPersonalUserListener, UploadFilePresenter.onUploadFileListener, PersonalPresenter.onUpdateLicenseListener, LogOutPresenter.onLogOutListener {

    /**
     * Public and static, so code outside this class can reach the API instance created on the most
     * recent bind tap.
     */
    public static IWXAPI WXapi;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.tv_belong_city)
    TextView tvBelongCity;
    @BindView(R.id.tv_practice)
    TextView tvPractice;
    @BindView(R.id.et_mailbox)
    TextView etMailbox;
    @BindView(R.id.btn_logout)
    TextView BtnLogout;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lin_user)
    LinearLayout lin_user;
    @BindView(R.id.lin_privacy)
    LinearLayout lin_privacy;
    /**
     * presenter and xpresenter are the same class built with different listener interfaces; the
     * casts in initData choose which callback each one delivers.
     */
    private PersonalPresenter presenter;
    private UploadFilePresenter uPresenter;
    /**
     * Same value as Activity.RESULT_OK, compared with resultCode in onActivityResult.
     */
    private final int RESULT_OK = -1;
    /**
     * Null until the first showUserInfo callback; the license, practice, phone and mailbox clicks
     * read fields from it.
     */
    private PersonalUserInfo info;
    private CityPresenter cPresenter;
    private LogOutPresenter lPresenter;
    private PersonalPresenter xpresenter;
    private String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Read once, when the fragment is constructed, so a token saved later is not seen by this
     * instance; unBindWeChat sends it.
     */
    private String smileToken;
    private BaseResp resp;
    private MyApplication application;
    private String weChatCode;
    /**
     * Static, so a single Retrofit instance, built lazily on the first unbind, is shared by every
     * instance of this fragment.
     */
    private static Retrofit retrofit;

    public PersonDetailFragment() {
        // A missing token becomes an empty string, so smileToken is never null.
        smileToken = MyApplication.mPreferenceProvider.getToken() == null ? "" : MyApplication.mPreferenceProvider.getToken();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.activity_personal_details, null);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
        // User info is requested again on every resume, so changes made in the opened editor
        // screens show on return; presenter must already be set by initData.
        presenter.getUserInfo();

        // application is set in onActivityCreated, so it is available here. Type 1 is the SDK's
        // send-auth command, the only response type that is cast to SendAuth.Resp.
        resp = application.getResp();
        if (resp != null) {
            if (resp.getType() == 1) {
                weChatCode = ((SendAuth.Resp) resp).code;
                if (weChatCode != null) {
                    // Posts the auth code as "code" to the bind endpoint. On success the server
                    // message is shown, I/O failures show nothing, and error messages are shown
                    // only when they are not null.
                    BaseOkHttpClient.newBuilder().url(NetUrlUtils.WE_CHAT_BIND).addParam("code", weChatCode).post().build().enqueue(false, mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            ToastUtils.show(mContext, msg);
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (msg != null) {
                                ToastUtils.show(mContext, msg);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        uPresenter = new UploadFilePresenter(mContext, this);
        // The listener casts choose the constructor overload, so this instance reports to
        // updateLicenseSuccess.
        xpresenter = new PersonalPresenter(mContext, (PersonalPresenter.onUpdateLicenseListener) this);
        cPresenter = new CityPresenter(mContext, this);
        lPresenter = new LogOutPresenter(mContext, this);
        presenter = new PersonalPresenter(mContext, (PersonalPresenter.onPersonalUserListener) this);
        presenter.getUserInfo();

        try {
            // Flag 0 asks for no extra package data; if the lookup throws, the error is logged and
            // the version label is left unchanged.
            PackageInfo pinfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            tvCode.setText("" + pinfo.versionName);
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }

    }

    @OnClick({R.id.iv_head, R.id.tv_pass, R.id.tv_sex, R.id.et_phone, R.id.et_mailbox, R.id.tv_address,
            R.id.tv_unit_name, R.id.tv_license, R.id.tv_belong_city, R.id.tv_practice, R.id.btn_logout, R.id.tv_wechat,
            R.id.rl_unBindWeChat, R.id.lin_privacy, R.id.lin_user})
    public void onViewClicked(View view) {
        // One Intent serves every branch that starts an activity directly; the other branches
        // ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_unBindWeChat:
                Log.i("tv_unBindWeChat", "tv_unBindWeChat");
                unBindWeChat();
                break;
            case R.id.tv_pass:
                MyApplication.openActivity(mContext, UploadPasswordActivity.class);
                break;
            case R.id.lin_privacy:
                Bundle ppBundle = new Bundle();
                // The URL constant is concatenated with an empty string to pass it as text, and
                // the title goes under "title" for the web view screen.
                ppBundle.putString("url", NetUrlUtils.PRIVACY_AGREEMENT + "");
                ppBundle.putString("title", "隐私政策");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, ppBundle);
                break;
            case R.id.lin_user:
                Bundle btBundle = new Bundle();
                btBundle.putString("url", NetUrlUtils.AGREE_REGISTER + "");
                btBundle.putString("title", "用户协议");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, btBundle);
                break;
            case R.id.btn_logout:
                // Cancel has no listener and only closes the dialog. Confirm calls loginOut and
                // then dismisses; the cleanup runs later in logOutSuccess.
                final AlertDialog myDialog3 = new AlertDialog(mContext).builder();
                myDialog3.setGone()
                        .setTitle("温馨提示")
                        .setMsg("确定要退出登录吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                lPresenter.loginOut();
                                myDialog3.dismiss();
                            }
                        }).show();
                break;
            case R.id.iv_head:
                // Opens the album with the camera option enabled. Request code 3 must match the
                // check in onActivityResult, and the authority must match a FileProvider declared
                // for the app.
                EasyPhotos.createAlbum(PersonDetailFragment.this, true, GlideEngine1.getInstance())
                        .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                        .start(3);
                break;
            case R.id.tv_wechat:
                WeChatBind();
                break;
            case R.id.tv_license:
                intent.setClass(mContext, LicenseActivity.class);
                // Reads the stored profile, so these branches depend on showUserInfo having
                // already run.
                intent.putExtra("business", info.business_licence);
                startActivity(intent);
                break;
            case R.id.tv_practice:
                intent.setClass(mContext, IdentityActivity.class);
                intent.putStringArrayListExtra("doctor", info.doctor_licence);
                startActivity(intent);
                break;
            case R.id.tv_address:
                intent.setClass(mContext, AddressActivity.class);
                startActivity(intent);
                break;
            case R.id.et_phone:
                intent.setClass(mContext, BindPhoneActivity.class);
                intent.putExtra("phone", info.mobile);
                startActivity(intent);
                break;
            case R.id.et_mailbox:
                intent.setClass(mContext, MailboxActivity.class);
                intent.putExtra("email", info.email);
                startActivity(intent);
                break;

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The application is kept here for the WeChat methods and for onResume.
        application = (MyApplication) getActivity().getApplication();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 matches the album request in onViewClicked.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            // An empty selection changes nothing; otherwise only the first photo is used.
            if (resultPhotos.isEmpty()) {
                return;
            }
            // The chosen file is shown at once, then uploaded; uploadFileSuccess loads the server
            // URL over it.
            ImageUtils.loadHead(resultPhotos.get(0).path, ivHead, mContext);
            uPresenter.uploudImg(resultPhotos.get(0).path);
        }
    }

    @Override
    public void clickConmit(String provinceId, String province, String cityId, String city, String areaId) {
        // Shows only the city name, whereas showUserInfo shows province, city and area together.
        tvBelongCity.setText(city);
    }

    @Override
    public void logOutSuccess(String message) {
        // Closes every activity, then clears the static search keyword of each case fragment whose
        // static instance exists. Then it clears the stored user data and asks for login again.
        AppManager.getInstance().finishAllActivity();
        if (AllCaseFragment.allCaseFragment != null) {
            AllCaseFragment.keyword = "";
        }
        if (PendingCaseFragment.pendingCaseFragment != null) {
            PendingCaseFragment.keyword = "";
        }
        if (SubmitCaseFragment.submitCaseFragment != null) {
            SubmitCaseFragment.keyword = "";
        }
        LoginCheckUtils.clearUserInfo(this.getActivity());
        LoginCheckUtils.checkLoginShowDialog(this.getActivity());
    }

    @Override
    public void showUserInfo(PersonalUserInfo userInfo) {
        // Stored for the click handlers that pass profile fields to other screens.
        this.info = userInfo;
        ImageUtils.loadHead(userInfo.image, ivHead, mContext);
        tvNumber.setText(userInfo.username);
        tvSex.setText(userInfo.sex);
        etPhone.setText(userInfo.mobile);
        etMailbox.setText(userInfo.email);
        tvUnitName.setText(userInfo.hospital);
        // Parts are joined with single spaces, so province "A", city "B" and area "C" show as "A B
        // C".
        tvBelongCity.setText(userInfo.province + " " + userInfo.city + " " + userInfo.area);
    }

    @Override
    public void updateLicenseSuccess(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void uploadFileSuccess(String url) {
        ImageUtils.loadHead(url, ivHead, mContext);
        // The uploaded URL is passed as the third argument of updateLicense, with an empty string
        // and null for the first two; the result appears as a toast in updateLicenseSuccess.
        xpresenter.updateLicense("", null, url);
    }

    private void WeChatBind() {
        // Does nothing if the application's API is null. That instance only checks that WeChat is
        // installed; the request goes through a new instance registered with APP_ID.
        if (application.mWxApi != null) {
            if (!application.mWxApi.isWXAppInstalled()) {
                ToastUtils.show(mContext, "您还未安装微信客户端");
                return;
            }

            WXapi = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
            WXapi.registerApp(APP_ID);
            final SendAuth.Req req = new SendAuth.Req();
            // This scope asks for the user's profile; the SDK returns the state value with the
            // response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            WXapi.sendReq(req);
        }
    }

    public void unBindWeChat() {
        // Built on first use with the base URL and a Gson converter, then reused for every later
        // call.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(NetUrlUtils.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        CommitApiService iLoginService = retrofit.create(CommitApiService.class);
        // Sends the token captured in the constructor.
        retrofit2.Call<UnBindWeChatBean> call = iLoginService.unBindWeChat(smileToken);
        call.enqueue(new Callback<UnBindWeChatBean>() {
            @Override
            public void onResponse(retrofit2.Call<UnBindWeChatBean> call, Response<UnBindWeChatBean> response) {

                // The success toast appears for every response delivered here; neither the status
                // code nor the body is read.
                ToastUtils.show(mContext, "解绑微信成功");
            }

            @Override
            public void onFailure(retrofit2.Call<UnBindWeChatBean> call, Throwable t) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with start() in onResume, so each visible period is recorded under the same page
        // name.
        end();
    }

    private void start() {
        MobclickAgent.onPageStart("我的页面");
    }

    private void end() {
        MobclickAgent.onPageEnd("我的页面");
    }
}
