/*
 * Registers a new account in two panels within one screen. The first panel gathers login name,
 * password, confirmation and phone; tapping the code button checks the name with the server, then
 * asks for an SMS code and starts a 60-second countdown. The next button needs the agreement box
 * ticked and the server to accept the phone and code, after which the second panel asks for
 * personal, unit, area and contact details plus up to three optional images. Values are kept in
 * fields between steps, so the final registration request combines what was read at each step, and
 * a success returns the login name and password to the caller.
 */
package com.ixvera.BoozBeauty.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.NormalWebViewActivity;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.UploadBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.presenter.CityPresenter;
import com.ixvera.BoozBeauty.utils.DialogUtils;
import com.ixvera.BoozBeauty.utils.VerifyCodeButton;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * Handles every click itself through one switch on the view id, and receives the area picked in
 * the CityPresenter dialog through clickConmit.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, CityPresenter.onCitySelectListener {
    private static final String TAG = "RegisterActivity_TAG";
    private TextView tvLoginMessage, tvDoctorMessage, tvSite, denglu;
    private EditText edtLoginAccount, edtLoginPassword, edtLoginPassword1, edtRegisterAccount, edtVerificationCode, edt_recommend;

    private EditText edtName, edtUnits, edtDetailedAddress, edtEmail, edtCreditCode;

    private LinearLayout llytOne, llytDoctorMessage;

    private TextView tvNan, tvNv;
    private VerifyCodeButton tvGetVerificationCode;
    private CheckBox checkBox;
    private CountDownTimer mCountDownTimer;
    private ImageView ivLicense, ivFront, ivReverse;

    private Button btnNext, btnCommit;

    private Drawable twoGreen;
    private Drawable twoGray;
    private CityPresenter presenter;

    /**
     * Captured at different steps: edtAccount, pass and pass1 when the code is requested, then
     * photo and code in isCode; register sends whatever these held at those moments without
     * reading the boxes again.
     */
    private String edtAccount, pass, photo, pass1, code;
    /**
     * Read from the second panel only when the commit button is tapped.
     */
    private String name, address, email, creditCode, units;
    /**
     * Mirrors the agreement checkbox; the next button refuses to continue while it is false.
     */
    private boolean agree;

    /**
     * 1 or 0 from the two gender toggles, -1 until one is tapped; commit is blocked while it is
     * -1.
     */
    private int sex = -1;
    /**
     * Names delivered by clickConmit and sent as they are in the registration; they stay empty
     * strings until an area is picked.
     */
    private String mProvince = "", mCity = "", mArea = "";
    /**
     * Null until an area is picked; commit uses it only to test that an area was chosen, and
     * register does not send it.
     */
    private String cityId;
    /**
     * Which image slot the next upload result fills: 1 license, 2 front, 3 reverse. It is set when
     * an image is tapped and read when the upload answers.
     */
    private int img_type = -1;
    /**
     * Server paths of uploaded images, empty until an upload succeeds; register adds each one only
     * when it is non-empty, so all three are optional.
     */
    private String business_licence = "";
    private String doctor_licence0 = "";
    private String doctor_licence1 = "";
    private TextView tv_user_registration_agreement, tv_user_registration_privacy;


    /**
     * Layout holding both panels; initView looks up every view in it.
     */
    @Override


    protected int getLayoutId() {


        return R.layout.activity_register;


    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initView() {


        super.initView();


        tvLoginMessage = findViewById(R.id.tv_login_message);


        tvDoctorMessage = findViewById(R.id.tv_doctor_message);


        tvSite = findViewById(R.id.tv_site);


        edtLoginAccount = findViewById(R.id.edt_login_account);


        edtLoginPassword = findViewById(R.id.edt_login_password);


        edtLoginPassword1 = findViewById(R.id.edt_login_password1);


        edtRegisterAccount = findViewById(R.id.edt_register_account);


        edtVerificationCode = findViewById(R.id.edt_verification_code);


        tvGetVerificationCode = findViewById(R.id.tv_get_verification_code);


        checkBox = findViewById(R.id.cb_agree);


        denglu = findViewById(R.id.denglu);


        tv_user_registration_agreement = findViewById(R.id.tv_user_registration_agreement);
        tv_user_registration_privacy = findViewById(R.id.tv_user_registration_privacy);
        edt_recommend = findViewById(R.id.edt_recommend);
        edtName = findViewById(R.id.edt_name);


        edtUnits = findViewById(R.id.edt_units);


        edtDetailedAddress = findViewById(R.id.edt_detailed_address);


        edtEmail = findViewById(R.id.edt_email);


        edtCreditCode = findViewById(R.id.edt_credit_code);


        btnNext = findViewById(R.id.btn_next);


        btnCommit = findViewById(R.id.btn_commit);


        llytOne = findViewById(R.id.llyt_one);


        tvNan = findViewById(R.id.tv_nan);


        tvNv = findViewById(R.id.tv_nv);


        ivLicense = findViewById(R.id.iv_license);


        ivFront = findViewById(R.id.iv_front);


        ivReverse = findViewById(R.id.iv_reverse);


        llytDoctorMessage = findViewById(R.id.llyt_doctor_message);


        // Every listener is this activity, so a new clickable view also needs a case in onClick's
        // switch, or its taps do nothing.
        btnNext.setOnClickListener(this);


        tvGetVerificationCode.setOnClickListener(this);


        tvNan.setOnClickListener(this);


        tvNv.setOnClickListener(this);


        tvSite.setOnClickListener(this);


        ivLicense.setOnClickListener(this);


        ivFront.setOnClickListener(this);


        ivReverse.setOnClickListener(this);


        btnCommit.setOnClickListener(this);


        denglu.setOnClickListener(this);


        tv_user_registration_agreement.setOnClickListener(this);
        tv_user_registration_privacy.setOnClickListener(this);

        // Both gender toggles start unselected, matching sex = -1.
        tvNan.setSelected(false);


        tvNv.setSelected(false);


        // The listener keeps agree in step with the box, so the next button reads the latest state
        // without querying the view.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override


            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                /**
                 * 是否同意协议
                 */


                if (isChecked) {


                    agree = true;


                } else {


                    agree = false;


                }


            }


        });


    }

    @Override
    protected void initData() {
        // The activity is passed for both constructor arguments; as the onCitySelectListener it
        // receives the chosen area through clickConmit.
        presenter = new CityPresenter(this, this);

    }


    @Override


    protected void onDestroy() {
        super.onDestroy();


        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to the button after the screen is gone.
        if (mCountDownTimer != null) {


            mCountDownTimer.cancel();


            mCountDownTimer = null;


        }


    }


    @Override


    public void onClick(View view) {


        // A click that AppContext.isFastClick reports as too fast is dropped before anything else,
        // so a double tap does not send duplicate requests.
        if (AppContext.isFastClick()) return;


        clearFocus();


        switch (view.getId()) {


            /**
             * 提交
             */


            case R.id.btn_commit:


                // Commit reads all second-panel boxes at once, then checks them in order: name,
                // sex, unit, area, address, email present, email format, referrer. The first
                // failure shows its toast and returns, so only one message appears per tap. The
                // credit code is read but not checked because it is optional.
                name = edtName.getText().toString().trim();


                units = edtUnits.getText().toString().trim();


                address = edtDetailedAddress.getText().toString().trim();


                email = edtEmail.getText().toString().trim();


                creditCode = edtCreditCode.getText().toString().trim();


                // The referrer goes in the trim field, which register sends as
                // info[recommend_name]; unlike the credit code it is required.
                trim = edt_recommend.getText().toString().trim();


                if (StringUtils.isEmpty(name)) {


                    ToastUtils.show(mContext, "请输入姓名");


                    return;


                }


                if (sex == -1) {


                    ToastUtils.show(mContext, "请选择性别");


                    return;


                }

                if (units.isEmpty()) {


                    ToastUtils.show(mContext, "请输入单位名称");


                    return;


                }


                // cityId stays null until clickConmit runs, so both null and empty mean no area
                // has been picked.
                if (cityId == null || cityId.isEmpty()) {


                    ToastUtils.show(mContext, "请选择所处地区");


                    return;


                }


                if (address.isEmpty()) {


                    ToastUtils.show(mContext, "请输入详细地址");


                    return;


                }


                if (email.isEmpty()) {


                    ToastUtils.show(mContext, "请输入邮箱");


                    return;


                }


                if (!InputCheckUtil.isEmail(email)) {


                    ToastUtils.show(mContext, "邮箱格式不正确");


                    return;


                }


                if (trim.isEmpty()) {


                    ToastUtils.show(mContext, "推荐人不能为空");


                    return;


                }

                register();


                break;


            /**
             * 下一步


             */


            case R.id.btn_next:


                // The box is checked before isCode, so no verification request is sent until it is
                // ticked.
                if (!agree) {


                    ToastUtils.show(mContext, "请仔细阅读并同意用户服务协议和隐私政策");


                    return;


                }


                isCode();


                break;


            /**
             * 获取验证码


             */


            case R.id.tv_get_verification_code:


                // The four first-panel boxes are read here and saved into fields that register
                // reuses later. Checks run in order: login name, password present, password of at
                // least six characters ("abc12" with five fails, six pass), confirmation present,
                // both equal, phone present. The phone format is checked later, in isCode.
                edtAccount = edtLoginAccount.getText().toString().trim();


                pass = edtLoginPassword.getText().toString().trim();


                pass1 = edtLoginPassword1.getText().toString().trim();


                photo = edtRegisterAccount.getText().toString().trim();


                if (edtAccount.isEmpty()) {


                    ToastUtils.show(mContext, "请输入登录用户名");


                    return;


                }


                if (pass.isEmpty()) {


                    ToastUtils.show(mContext, "请输入登录密码");


                    return;


                }


                if (pass.length() < 6) {


                    ToastUtils.show(mContext, "密码长度小于六个字符");


                    return;


                }


                if (pass1.isEmpty()) {


                    ToastUtils.show(mContext, "请确认登录密码");


                    return;


                }


                if (!pass.equals(pass1)) {


                    ToastUtils.show(mContext, "登录密码不一致");


                    return;


                }


                if (photo.isEmpty()) {


                    ToastUtils.show(mContext, "请输入手机号");


                    return;


                }


                // Only the login name goes to isRegister; the phone stored in photo is used by
                // getCode once the name check passes.
                isRegister(edtAccount);


                break;


            /**
             * 登录


             */


            case R.id.denglu:


                // Returns from the second panel to the first without clearing anything, so values
                // typed in either panel remain.
                llytDoctorMessage.setVisibility(View.GONE);


                llytOne.setVisibility(View.VISIBLE);


                break;


            /**
             * 男


             */


            case R.id.tv_nan:


                tvNan.setSelected(true);


                tvNv.setSelected(false);


                sex = 1;


                break;


            /**
             * 女


             */


            case R.id.tv_nv:


                tvNan.setSelected(false);


                tvNv.setSelected(true);


                sex = 0;


                break;


            /**
             * 地址


             */


            case R.id.tv_site:


                // Opens the presenter's area picker; the choice comes back through clickConmit.
                presenter.showSelectAddress();


                break;


            /**
             * 营业执照


             */


            case R.id.iv_license:


                // img_type is set before the dialog opens so the later upload result knows which
                // slot to fill. Each image has its own pair of request codes (101/102, 103/104,
                // 105/106), and onActivityResult handles all six alike.
                img_type = 1;


                DialogUtils.showDialogUpload(mContext, 101, 102);


                break;


            /**
             * 医生执照面


             */


            case R.id.iv_front:


                img_type = 2;


                DialogUtils.showDialogUpload(mContext, 103, 104);


                break;


            /**
             * 医生执照反面


             */


            case R.id.iv_reverse:


                img_type = 3;


                DialogUtils.showDialogUpload(mContext, 105, 106);


                break;
            case R.id.tv_user_registration_agreement:
                //查看用户协议
                Bundle bundle = new Bundle();
                // The agreement page address is passed under the key "data" to
                // UserAgreementActivity, while the privacy page below uses the keys "url" and
                // "title" for NormalWebViewActivity.
                bundle.putString("data", "http://systest.app.example/agreement.html");
                MyApplication.openActivity(mContext, UserAgreementActivity.class, bundle);
                break;
            case R.id.tv_user_registration_privacy:
                //查看隐私政策
                bundle = new Bundle();
                // Appending an empty string turns NetUrlUtils.PRIVACY_AGREEMENT into a String,
                // whatever its declared type.
                bundle.putString("url", NetUrlUtils.PRIVACY_AGREEMENT + "");
                bundle.putString("title", "隐私政策");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                break;
        }


    }


    /**
     * Called by CityPresenter when the user confirms an area. It stores the three names for the
     * request, shows the combined address text in tvSite, and records cityId for the commit check.
     */
    @Override


    public void clickConmit(String province, String city, String area, String address, String cityId) {


        mProvince = province;


        this.mCity = city;


        this.mArea = area;


        tvSite.setText(address);


        this.cityId = cityId;


    }


    private String trim;


    /**
     * 注册


     */


    private void register() {


        // Parameters use bracketed info[...] keys. password and new_password carry pass and pass1,
        // which are equal after the code-step check. country is fixed to "CN". mobile and code
        // hold the values isCode last read, so they match the pair the server verified.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();


        builder.url(NetUrlUtils.DO_Register).addParam("info[username]", edtAccount).addParam("info[name]", name);


        if (sex != -1) {


            builder.addParam("info[sex]", sex);


        }
        builder.addParam("info[recommend_name]", trim);
        builder.addParam("info[password]", pass).addParam("info[new_password]", pass1).addParam("info[hospital]", units).addParam("info[country]", "CN").addParam("info[province]", mProvince).addParam("info[city]", mCity).addParam("info[area]", mArea).addParam("info[address]", address).addParam("info[email]", email).addParam("info[mobile]", photo).addParam("info[code]", code);


        // The credit code is optional, so its key is left out entirely when the box is empty
        // rather than sent blank.
        if (!creditCode.isEmpty()) {


            builder.addParam("info[business_licence_no]", creditCode);


        }
        if (!business_licence.isEmpty()) {
            builder.addParam("info[business_licence]", business_licence);
        }
        if (!doctor_licence0.isEmpty()) {
            builder.addParam("info[doctor_licence0]", doctor_licence0);
        }
        if (!doctor_licence1.isEmpty()) {
            builder.addParam("info[doctor_licence1]", doctor_licence1);
        }

        // BaseCallBack splits outcomes three ways: onSuccess, onError with a server code and
        // message, and onFailure with the OkHttp Call and an IOException, which shows a generic
        // error string.
        builder.post().build()


                .enqueue(false, mContext, new BaseCallBack<String>() {


                    @Override


                    public void onSuccess(String data, String msg) {


                        ToastUtils.show(mContext, "注册成功账号正在审核，请耐心等待或联系客服！");


                        // Closing on success ends the flow, because the account still awaits
                        // review; the login screen gets the account and password back.
                        setResult(RESULT_OK, new Intent().putExtra("phone", edtAccount).putExtra("password", pass));
                        finish();


                    }


                    @Override


                    public void onError(int code, String msg) {


                        // The server's own message is shown and the screen stays open, so the user
                        // can correct fields and commit again.
                        ToastUtils.show(mContext, msg);


                    }


                    @Override


                    public void onFailure(Call call, IOException e) {


                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));


                    }


                });


    }


    /**
     * 验证码


     */


    private void isCode() {


        // The phone is read again here rather than reused from the code step, so an edit made
        // after requesting the code is picked up; only here is its format checked.
        photo = edtRegisterAccount.getText().toString().trim();


        if (photo.isEmpty()) {


            ToastUtils.show(mContext, "请输入手机号");


            return;


        }


        if (!InputCheckUtil.checkPhoneNum(photo)) {


            ToastUtils.show(mContext, "手机号格式错误");


            return;


        }


        code = edtVerificationCode.getText().toString().trim();


        if (code.isEmpty()) {


            ToastUtils.show(mContext, "请输入验证码");


            return;


        }


        // The server checks the phone and code pair. Only on success does the screen switch to the
        // second panel; otherwise the first panel stays and shows the server's message.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.IS_CODE).addParam("mobile", photo).addParam("code", code).post().build()


                .enqueue(false, mContext, new BaseCallBack<String>() {


                    @Override


                    public void onSuccess(String data, String msg) {


                        llytOne.setVisibility(View.GONE);


                        llytDoctorMessage.setVisibility(View.VISIBLE);


                    }


                    @Override


                    public void onError(int code, String msg) {


                        ToastUtils.show(mContext, msg);


                    }


                    @Override


                    public void onFailure(Call call, IOException e) {


                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));


                    }


                });


    }


    /**
     * 检验用户名是否已注册


     */


    public void isRegister(String account) {


        // The button is disabled before the request so repeat taps cannot start a second check.
        // The error and failure paths enable it again, while success keeps it disabled through
        // getCode and the countdown.
        tvGetVerificationCode.setClickable(false);


        BaseOkHttpClient.newBuilder().url(NetUrlUtils.IS_REGISTER).addParam("username", account).post().build()


                .enqueue(false, mContext, new BaseCallBack<String>() {


                    @Override


                    public void onSuccess(String data, String msg) {


                        /**
                         * 获取验证码


                         */


                        getCode();


                    }


                    @Override


                    public void onError(int code, String msg) {


                        ToastUtils.show(mContext, msg);


                        tvGetVerificationCode.setClickable(true);


                    }


                    @Override


                    public void onFailure(Call call, IOException e) {


                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));


                        tvGetVerificationCode.setClickable(true);


                    }


                });


    }


    /**
     * 获取验证码


     */


    private void getCode() {


        // A loading dialog covers the request and is dismissed first in each of the three
        // callbacks.
        StyledDialogUtils.getInstance().loading(mContext);


        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CODE).addParam("mobile", photo).post().build()


                .enqueue(false, mContext, new BaseCallBack<String>() {


                    @Override


                    public void onSuccess(String data, String msg) {


                        StyledDialogUtils.getInstance().dismissLoading();


                        // On success the server's message is shown and the countdown starts; the
                        // button stays unclickable until the timer's onFinish.
                        ToastUtils.show(mContext, msg);


                        countDown();


                    }


                    @Override


                    public void onError(int code, String msg) {


                        StyledDialogUtils.getInstance().dismissLoading();


                        ToastUtils.show(mContext, msg);


                        tvGetVerificationCode.setClickable(true);


                    }


                    @Override


                    public void onFailure(Call call, IOException e) {


                        StyledDialogUtils.getInstance().dismissLoading();


                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));


                        tvGetVerificationCode.setClickable(true);


                    }


                });


    }


    /**
     * 倒计时


     */


    private void countDown() {


        // The timer is built once and then reused; calling start again restarts the 60-second run
        // from the beginning.
        if (null == mCountDownTimer) {


            mCountDownTimer = new CountDownTimer(60000L, 1000L) {


                @Override


                public void onTick(long millisUntilFinished) {


                    // Integer division drops the fraction, so 45,300 ms left gives 45 and the
                    // label reads "45" followed by the resend text. Clickable is set to false on
                    // every tick, which keeps the button locked for the whole minute.
                    long miss = millisUntilFinished / 1000;


                    tvGetVerificationCode.setClickable(false);


                    tvGetVerificationCode.setText(miss + getResources().getString(R.string.resend_verification_code));


                }


                @Override


                public void onFinish() {


                    // When the minute ends, the button unlocks and shows the normal get-code label
                    // again.
                    tvGetVerificationCode.setClickable(true);


                    tvGetVerificationCode.setText(getResources().getString(R.string.get_verification_code));


                }


            };


        }


        mCountDownTimer.start();


    }


    @Override


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);


        // A cancelled or failed picker returns here without uploading anything.
        if (resultCode != Activity.RESULT_OK) return;


        if (resultCode == Activity.RESULT_OK) {


            // All six request codes take the same action: the first photo in the list under
            // "keyOfEasyPhotosResult" is uploaded. Which image slot it fills is decided later by
            // img_type, not by the request code.
            if (requestCode == 101 && resultCode == Activity.RESULT_OK) {


                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");


                uploudImg(resultPhotos.get(0).path);


            }


            if (requestCode == 102 && resultCode == Activity.RESULT_OK) {


                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");


                uploudImg(resultPhotos.get(0).path);


            }


            if (requestCode == 103 && resultCode == Activity.RESULT_OK) {


                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");


                uploudImg(resultPhotos.get(0).path);


            }


            if (requestCode == 104 && resultCode == Activity.RESULT_OK) {


                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");


                uploudImg(resultPhotos.get(0).path);


            }


            if (requestCode == 105 && resultCode == Activity.RESULT_OK) {


                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");


                uploudImg(resultPhotos.get(0).path);


            }


            if (requestCode == 106 && resultCode == Activity.RESULT_OK) {


                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");


                uploudImg(resultPhotos.get(0).path);


            }


        }


    }


    public void uploudImg(String path) {


        // The chosen file is sent under the form name "file", with a loading dialog shown until
        // one of the callbacks dismisses it.
        File file = new File(path);


        StyledDialogUtils.getInstance().loading(mContext, "上传中");


        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD).addFile("file", file.getName(), file).post().build().enqueue(false, mContext, new BaseCallBack<String>() {


            @Override


            public void onSuccess(String data, String msg) {


                StyledDialogUtils.getInstance().dismissLoading();


                ToastUtils.show(mContext, "上传成功");


                // The response data is parsed into UploadBean. Its url is stored unchanged in the
                // matching field for the registration request, while the version passed through
                // NetUrlUtils.createPhotoUrl is what Glide loads into the tapped ImageView.
                UploadBean uploadBean = JSONUtils.jsonString2Bean(data, UploadBean.class);


                String url = uploadBean.getUrl();


                // img_type is read when the response arrives; a value other than 1, 2 or 3 stores
                // and shows nothing.
                switch (img_type) {


                    case 1:


                        Glide.with((Activity) mContext).load(NetUrlUtils.createPhotoUrl(url)).into(ivLicense);


                        business_licence = url;


                        break;


                    case 2:


                        Glide.with((Activity) mContext).load(NetUrlUtils.createPhotoUrl(url)).into(ivFront);


                        doctor_licence0 = url;


                        break;


                    case 3:


                        Glide.with((Activity) mContext).load(NetUrlUtils.createPhotoUrl(url)).into(ivReverse);


                        doctor_licence1 = url;


                        break;


                }


            }


            @Override


            public void onError(int code, String msg) {


                // On error or failure no field changes, so an earlier successful upload for the
                // same slot is kept.
                StyledDialogUtils.getInstance().dismissLoading();


                ToastUtils.show(mContext, msg);


            }


            @Override


            public void onFailure(Call call, IOException e) {


                StyledDialogUtils.getInstance().dismissLoading();


                ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));


            }


        });


    }


}
