/*
 * Runs the login screen, which offers phone-and-password login and WeChat authorization login, and
 * sends the user on to a home screen chosen by the role the server returns. initData starts the
 * Umeng and Bugly SDKs, registers with WeChat, and prefills the form from the "userInfo"
 * preferences. WXLogin sends a WeChat auth request, and onResume later reads the auth response
 * from the application and posts its code to the server. Both login paths store the session
 * through MyApplication.mPreferenceProvider and then finish this activity. The register and
 * forgot-password screens are started for a result, and the fields are refilled with the phone and
 * password they send back.
 */
package com.ixvera.BoozBeauty.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MainActivity;
import com.ixvera.BoozBeauty.MainActivity2;
import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.SellMainActivity;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.mine.bean.UserInfo;
import com.ixvera.BoozBeauty.utils.AlertDialog;
import com.ixvera.BoozBeauty.utils.Base64Utils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static loginActivity field gives other code a handle to the live instance; it is set in
 * initData and cleared in onDestroy.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.layout_pass)
    LinearLayout layoutPass;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    private MyApplication application;
    private CountDownTimer mCountDownTimer;
    /**
     * Request codes that let onActivityResult tell a result from the register screen apart from
     * one sent by the password-retrieval screen.
     */
    private int GO_REGISTER = 101;
    private int GO_FORGET_PASSWORD = 102;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    private SharedPreferences sp;
    private String tokenMsg; //启动时传入的提示消息
    public static LoginActivity loginActivity;

    @Override
    protected void initData() {
        application = (MyApplication) getApplication();
        // Publishes this instance through the static field; onDestroy clears it only while it
        // still points here.
        loginActivity = this;

        tokenMsg = getIntent().getStringExtra("msg");
        if (tokenMsg != null) {
            ToastUtils.show(mContext, tokenMsg);
        }

        UMConfigure.init(this, UM_ID, "Umeng", 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Crash reports upload only from the app's main process: true when the process name cannot
        // be resolved or equals the package name, false in any helper process.
        strategy.setUploadProcess(MyApplication.getProcessName(android.os.Process.myPid()) == null || MyApplication.getProcessName(android.os.Process.myPid()).equals(application.getPackageName()));
        Bugly.init(getApplicationContext(), BUG_LY_ID, false, strategy);

        application.registerToWX();

        sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Prefills the account field and the decoded password field from whatever the preferences
        // hold; if a key is missing, getString returns the "" default.
        if (sp != null) {
            String phone = sp.getString("phone", "");
            String password = Base64Utils.decodeToString(sp.getString("password", ""));
            edtLoginAccount.setText(phone);
            edtLoginPassword.setText(password);
        }
    }


    private BaseResp resp;

    @Override
    protected void onResume() {
        super.onResume();
        // A WeChat auth response is picked up here, so the exchange happens each time the screen
        // comes back to the foreground after WeChat returns.
        resp = application.getResp();

        if (resp != null) {
            //1 为微信授权登录的回调类型
            if (resp.getType() == 1) {
                weChatCode = ((SendAuth.Resp) resp).code;
                if (weChatCode != null) {
                    ((SendAuth.Resp) resp).code = null;
                    BaseOkHttpClient.newBuilder().url(NetUrlUtils.WE_CHAT_LOGIN)
                            .addParam("code", weChatCode)
                            .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String json, String msg) {
                            try {
                                UserInfo info = JSONUtils.jsonString2Bean(json, UserInfo.class);
                                // Unlike the password path, the session is stored before the role
                                // is checked, so an unsupported role must reset the token status
                                // below.
                                MyApplication.mPreferenceProvider.setUId(info.id);
                                MyApplication.mPreferenceProvider.setUserName(info.name);
                                MyApplication.mPreferenceProvider.setRole(info.role);
                                MyApplication.mPreferenceProvider.setValid(info.is_valid);
                                MyApplication.mPreferenceProvider.setToken(info.SmileToken);
                                MyApplication.mPreferenceProvider.setTokenStatus(true);
                                weChatCode = null;
                                ToastUtils.show(mContext, "登录成功");


                                // Role routing: "1" opens MainActivity with extra code "1", "3"
                                // opens SellMainActivity, and "2" opens MainActivity2. Any other
                                // role keeps the user here and skips finish(). A null role throws
                                // and ends in the catch block's failure toast.
                                if (info.role.equals("1")) {
                                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                    intent.putExtra("code", "1");
                                    startActivity(intent);
                                } else if (info.role.equals("3")) {
                                    MyApplication.openActivity(mContext, SellMainActivity.class);
                                } else if (info.role.equals("2")) {
                                    MyApplication.openActivity(mContext, MainActivity2.class);
                                } else {
                                    MyApplication.mPreferenceProvider.setTokenStatus(false);
                                    ToastUtils.show(mContext, "此账号暂不支持登录APP");
                                    return;
                                }

                                finish();


                            } catch (Exception e) {
                                ToastUtils.show(mContext, "登录失败，用户信息错误");
                            }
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

            }


        }

    }


    @OnClick({R.id.btn_login, R.id.tv_get_verification_code, R.id.tv_register_account, R.id.tv_forget_password, R.id.iv_wechat_login})
    public void onViewClicked(View view) {
        // Drops taps that isFastClick treats as too quick a repeat, so one double-tap cannot send
        // two login requests.
        if (AppContext.isFastClick()) {
            return;
        }
        // Clears input focus before handling the tap.
        clearFocus();
        switch (view.getId()) {
            case R.id.tv_get_verification_code:
                getVerificationCode();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register_account:

                // Started for a result so that onActivityResult can fill in the new account's
                // credentials.
                startActivityForResult(new Intent(this, RegisterActivity.class), GO_REGISTER);
                break;
            case R.id.tv_forget_password:

                startActivityForResult(new Intent(this, RetrievePasswordActivity.class), GO_FORGET_PASSWORD);
                break;

            case R.id.iv_wechat_login: //微信第三方登录
                WXLogin();
                break;
        }

    }

    private String weChatCode; //微信登录成功后返回的验证码

    //验证码倒计时
    private void getVerificationCode() {
        String phone = edtLoginAccount.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        }
        // Counts down 60000 ms in 1000 ms steps; the label shows whole seconds left, so at 59000
        // ms it reads "59" followed by the resend text.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick fires at once on start, so the label stops taking clicks straight
                // away and stays that way until onFinish.
                tvGetVerificationCode.setClickable(false);
                tvGetVerificationCode.setText(millisUntilFinished / 1000 + getResources().getString(R.string.resend_verification_code));
            }

            @Override
            public void onFinish() {
                tvGetVerificationCode.setClickable(true);
                tvGetVerificationCode.setText(getResources().getString(R.string.get_verification_code));
            }
        };
        // Each call builds and starts a new timer and keeps only the latest one in mCountDownTimer
        // for onDestroy to cancel.
        mCountDownTimer.start();

    }

    private void login() {
        String phone = edtLoginAccount.getText().toString().trim();
        // Both inputs are trimmed, so a value that is only spaces fails the empty checks below.
        String password = edtLoginPassword.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.enter_the_phone_number));
            return;
        }
        if (StringUtils.isEmpty(password)) {
            toast(getString(R.string.password_not_null));
            return;
        }


        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LOGIN)
                .addParam("username", phone)
                .addParam("password", password)
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                try {
                    UserInfo info = JSONUtils.jsonString2Bean(json, UserInfo.class);
                    // Uses the same role routing as the WeChat path, but saveData runs only for
                    // the roles "1", "2" and "3", so an unsupported account leaves the stored
                    // session untouched.
                    if (info.role.equals("1")) {
                        ToastUtils.show(mContext, "登录成功");
                        saveData(info);
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        intent.putExtra("code", "1");
                        startActivity(intent);
                        finish();
                    } else if (info.role.equals("3")) {
                        ToastUtils.show(mContext, "登录成功");
                        saveData(info);
                        MyApplication.openActivity(mContext, SellMainActivity.class);
                        finish();
                    } else if (info.role.equals("2")) {
                        ToastUtils.show(mContext, "登录成功");
                        saveData(info);
                        MyApplication.openActivity(mContext, MainActivity2.class);
                        finish();
                    } else {
                        ToastUtils.show(mContext, "此账号暂不支持登录APP");
                    }

                } catch (Exception e) {
                    ToastUtils.show(mContext, "登录失败，用户信息错误");
                }
            }

            @Override
            public void onError(int code, String msg) {
                // One exact server message, about an account being rejected, gets a modal dialog
                // instead of a toast; both of its buttons only dismiss it.
                if (msg.equals("账号已驳回,请完善数据再提交!")) {
                    AlertDialog myDialog3 = new AlertDialog(mContext).builder();
                    myDialog3.setGone().setTitle("温馨提示").setMsg("账号已驳回，请联系客服处理!")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog3.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog3.dismiss();
                                }
                            }).show();
                } else {
                    ToastUtils.show(mContext, msg);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));
            }
        });

    }

    /**
     * Writes the session fields to mPreferenceProvider with the token marked active, then saves
     * the trimmed phone to the "userInfo" file that initData reads back.
     */
    private void saveData(UserInfo info) {
        MyApplication.mPreferenceProvider.setUId(info.id);
        MyApplication.mPreferenceProvider.setUserName(info.name);
        MyApplication.mPreferenceProvider.setRole(info.role);
        MyApplication.mPreferenceProvider.setValid(info.is_valid);
        MyApplication.mPreferenceProvider.setToken(info.SmileToken);
        MyApplication.mPreferenceProvider.setTokenStatus(true);

        sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString("phone", edtLoginAccount.getText().toString().trim());
        // Only the account is kept; a password that an older version saved is cleared.
        editor.remove("password");
        // commit writes synchronously, so the phone is on disk before the caller finishes this
        // activity.
        editor.commit();
    }

    private String APP_ID = "YOUR_WECHAT_APP_ID";
    private String UM_ID = "YOUR_UMENG_APP_KEY";
    private String BUG_LY_ID = "YOUR_BUGLY_APP_ID";

    //第三方登录
    public static IWXAPI WXapi;

    //微信登录
    private void WXLogin() {

        // Checks for the WeChat client through the application's own API instance before building
        // the static WXapi used to send the request.
        if (!application.mWxApi.isWXAppInstalled()) {
            ToastUtils.show(mContext, "您还未安装微信客户端");
            return;
        }
        // Creates and registers the static API with APP_ID on each call, then sends a SendAuth
        // request; the resulting code is read back in onResume from application.getResp().
        WXapi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        WXapi.registerApp(APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_demo";
        //向微信发送请求
        WXapi.sendReq(req);

    }


    public static String GetCodeRequest = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";

    public static String GetUserInfo = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";

    private static String get_access_token = "";

    public static String getUserInfo(String access_token, String openid) {
        // Fills the template's ACCESS_TOKEN and OPENID placeholders with URL-encoded values, so
        // reserved characters in a token cannot break the query string.
        String url = GetUserInfo.replace("ACCESS_TOKEN",
                urlEnodeUTF8(access_token));

        url = url.replace("OPENID",
                urlEnodeUTF8(openid));

        return url;
    }

    /**
     * Percent-encodes with UTF-8; if encoding throws, the exception is printed and the input comes
     * back unchanged.
     */
    public static String urlEnodeUTF8(String str) {
        String result = str;
        try {
            result = URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Wraps WXGetAccessToken so it can run on another thread; it makes blocking execute() calls,
     * which Android rejects on the main thread.
     */
    public Runnable downloadRun = new Runnable() {
        @Override
        public void run() {
            WXGetAccessToken();
        }
    };


    //微信登陆成功后获取access_token的方法
    private void WXGetAccessToken() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(get_access_token)
                .build();
        String access_token = "";
        String openid = "";
        // try-with-resources closes the response and its body even when parsing throws.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();

            // On an unsuccessful response or a parse error, access_token and openid keep their
            // empty initial values, yet the user-info request below is still made.
            if (response.isSuccessful()) {
                String result = body.string();
                JSONObject json = new JSONObject(result);
                access_token = (String) json.get("access_token");
                openid = (String) json.get("openid");
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        // Chains the second blocking request on the same thread, so the token is known before the
        // user-info URL is built.
        WXGetUserInfo(getUserInfo(access_token, openid));

    }

    //微信登录以后获取用户信息的方法
    private void WXGetUserInfo(String url) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        // Does a blocking GET of the user-info URL; the response is closed on every exit.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (response.isSuccessful()) {
                String result = body.string();
                Log.i("userInfo", result);
                // Each json.get throws JSONException if its key is absent, and the catch below
                // only prints it.
                JSONObject json = new JSONObject(result);
                String openid = (String) json.get("openid");//用户的唯一标识
                String name = (String) json.get("nickname"); //用户昵称
                String headImg = (String) json.get("headimgurl"); //用户头像
                String unionId = (String) json.get("unionid"); //用户在开放平台的唯一标识符，unionId相同代表是同一个人
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick or finish callback touches the label after the
        // activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Only clears the static field if it still refers to this instance, so a newer
        // LoginActivity that has already replaced it stays reachable.
        if (loginActivity == this) {
            loginActivity = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A register or password-retrieval screen must return RESULT_OK with a non-null intent;
        // the phone and password extras then replace the form's contents.
        if (requestCode == GO_REGISTER && resultCode == Activity.RESULT_OK && data != null) {
            edtLoginAccount.setText(data.getStringExtra("phone") + "");
            edtLoginPassword.setText(data.getStringExtra("password") + "");
        }

        if (requestCode == GO_FORGET_PASSWORD && resultCode == Activity.RESULT_OK && data != null) {
            edtLoginAccount.setText(data.getStringExtra("phone") + "");
            edtLoginPassword.setText(data.getStringExtra("password") + "");
        }
    }
}
