/*
 * Settings screen. initData fills the title, the version label and the cache size. onViewClicked
 * dispatches each bound click by view id after a single fast-click check. Clearing the cache
 * deletes what the cache directory holds and then measures it again. Logging out runs
 * LogOutPresenter, and its callback closes every open activity, clears the stored user info and
 * then runs the login check. The version row either shows a toast or builds a CheckVersionRunnable
 * and runs it on ThreadPoolUtils' pool, depending on the installed version code.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.presenter.LogOutPresenter;
import com.ixvera.BoozBeauty.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.zjn.updateapputils.util.CheckVersionRunnable;
import com.blankj.utilcode.util.FileUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_update_pwd)
    TextView tvUpdatePwd;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.rl_delete_cache)
    RelativeLayout rlDeleteCache;
    @BindView(R.id.tv_now_version)
    TextView tvNowVersion;
    @BindView(R.id.rl_now_version)
    RelativeLayout rlNowVersion;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // Prefixing "" turns the resource value into a String before initTitle receives it.
        initTitle("" + getString(R.string.setting));
        // The version label is the localized prefix followed by the installed version name.
        tvNowVersion.setText(getString(R.string.setting_now_version) + AppUtils.getVerName(this));
        // The cache size is measured from getCacheDir and shown as the text that FileUtils.getSize
        // returns.
        tvCacheSize.setText(FileUtils.getSize(getCacheDir()));
    }

    @OnClick({R.id.tv_update_pwd, R.id.rl_now_version, R.id.rl_delete_cache, R.id.btn_exit, R.id.tv_notice,
            R.id.tv_custom, R.id.tv_qr_code, R.id.tv_feedback, R.id.tv_order})
    public void onViewClicked(View view) {
        // One fast-click check guards all nine ids at once, so a quick second tap on any of them
        // is ignored.
        if (!AppContext.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_update_pwd:
                    startActivity(new Intent(this, UploadPasswordActivity.class));
                    break;
                case R.id.rl_delete_cache://清理缓存
                    // The directory's contents are deleted and the directory itself stays. The
                    // label is then measured again, so it shows the size after the deletion.
                    FileUtils.deleteAllInDir(getCacheDir());
                    tvCacheSize.setText(FileUtils.getSize(getCacheDir()));
                    break;
                case R.id.btn_exit://退出
                    // The lambda runs when the presenter reports back. It closes every activity
                    // first, then clears the user info, and then runs the login check with this
                    // activity as the context.
                    new LogOutPresenter(mContext, msg -> {
                        AppManager.getInstance().finishAllActivity();
                        LoginCheckUtils.clearUserInfo(this);
                        LoginCheckUtils.checkLoginShowDialog(this);
                    }).loginOut();
                    break;
                case R.id.rl_now_version:
                    int verCode = AppUtils.getVersionCode(this);
                    // Any installed version code of 1 or higher takes the toast branch, and no
                    // request is built.
                    if (verCode >= 1) {
                        Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
                    } else {
                        CheckVersionRunnable versionRunnable = CheckVersionRunnable.from(this)
                                .setDownLoadUrl("")//下载地址
                                .setServerUpLoadLocalVersion("")//服务端上传的本地版本
                                .setServerVersion("")//服务端上传的版本号
                                .setUpdateMsg("")//更新文案
                                .isUseCostomDialog(true)//是否使用自定义弹窗
                                .setNotifyTitle(getResources().getString(R.string.app_name))//通知栏显示的标题
                                .setVersionShow("");
                        // The runnable runs on the thread pool, not on the UI thread that is
                        // handling the click.
                        ThreadPoolUtils.newInstance().execute(versionRunnable);
                    }
                    break;
                case R.id.tv_notice:
                    startActivity(new Intent(this, NoticeActivity.class));
                    break;
                case R.id.tv_custom:
                    startActivity(new Intent(this, CustomerActivity.class));
                    break;
                case R.id.tv_qr_code:
                    startActivity(new Intent(this, MyQrCodeActivity.class));
                    break;
                case R.id.tv_feedback:
                    startActivity(new Intent(this, FeedbackActivity.class));
                    break;
                case R.id.tv_order:
                    // Opens OrderActivity with no extras.
                    MyApplication.openActivity(mContext, OrderActivity.class);
                    break;
                default:
            }
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.theme);
        StatusBarUtils.setAndroidNativeLightStatusBar(this,false);
    }
}
