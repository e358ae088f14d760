/*
 * Base for the app's activities. onCreate registers the activity with AppManager, styles the
 * status bar, inflates the subclass layout, binds views with ButterKnife, then calls initView and
 * initData. Subclasses supply getLayoutId and initData. One lazily built progress dialog is shared
 * by the showProgress overloads and hideProgress, and onDestroy hides it and unregisters from
 * EventBus.
 */
package com.ixvera.BoozBeauty.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.BoozBeauty.R;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.KProgressHUD;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    public Activity mContext;

    Unbinder unbinder;
    protected KProgressHUD progressHUD;
    /**
     * 初始化视图
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(BaseActivity.this);
        // mContext has to be set before setStatusBar, because setStatusBar passes it to
        // StatusBarUtils.
        mContext = BaseActivity.this;
        setStatusBar();
        setContentView(getLayoutId());
        // Binding has to come after setContentView so that the views exist, and before initView
        // and initData, which may use the bound fields.
        unbinder = ButterKnife.bind(this, BaseActivity.this);

        initView();
        initData();

    }
    /**
     * 收起软键盘
     */
    protected void clearFocus() {
        View view = getWindow().getDecorView().getRootView().findFocus();
        // The keyboard is closed only when the focused view is an EditText; otherwise the call
        // does nothing.
        if (view != null && view instanceof EditText) {
            ScreenUtils.closeKeybord((EditText) view, mContext);
        }
    }


    /**
     * The layout must contain center_title and rl_back; tapping rl_back removes the activity from
     * ActivityManagerUtils and finishes it.
     */
    protected void initTitle(String title){
        ((TextView)findViewById(R.id.center_title)).setText(title);
        ((RelativeLayout)findViewById(R.id.rl_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManagerUtils.remove(BaseActivity.this);
                finish();
            }
        });
    }
    protected void initOnlyTitle(String title){
        ((TextView)findViewById(R.id.center_title)).setText(title);
    }

    /**
     * 初始化状态栏,可以根据需要自定义修改
     */
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(mContext, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, needStatusBarDarkText());
    }

    /**
     * Returns a color resource id, not a color value; subclasses override it to change the bar
     * color.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * 是否设置状态栏占位
     */
    protected boolean needFitsSystemWindows() {
        return true;
    }

    protected void initView() {
    }

    protected abstract void initData();

    protected abstract int getLayoutId();


    /**
     * Nothing here registers with EventBus; this flag only decides whether onDestroy unregisters.
     */
    protected boolean isUseEventBus() {

        return true;
    }

    /**
     * 通用toast
     *
     * @param msg 提示内容
     */
    public void toast(String msg) {
        ToastUtils.show(BaseActivity.this, msg);
    }

    public void toast(int msg) {
        ToastUtils.show(BaseActivity.this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        if (isUseEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

        AppManager.getInstance().finishActivity(this);
    }

    /**
     * 加载进度圈
     *
     * @param showProgress 是否可取消
     */
    public void showProgress(Boolean showProgress, String msg) {

        // Created on first use and reused for every later call; a dim amount of 0.5 darkens the
        // background by half.
        if (progressHUD == null) {
            progressHUD = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f);
        }
        // While the dialog is showing, the call does nothing, so a new label or cancel flag takes
        // effect only after hideProgress.
        if (!progressHUD.isShowing()) {
            // A null or empty msg falls back to the default loading label.
            if (!TextUtils.isEmpty(msg)) {
                progressHUD.setLabel(msg);
            } else {
                progressHUD.setLabel("拼命加载...");
            }
            progressHUD.setCancellable(showProgress);
            if (!progressHUD.isShowing()) {
                progressHUD.show();
            }
        }
    }


    /**
     * Both short overloads make the dialog cancellable, and the no-argument one uses the default
     * label.
     */
    public void showProgress(String str) {
        showProgress(true, str);
    }

    public void showProgress() {
        showProgress(true, "");
    }

    /**
     * Does nothing if showProgress was never called, because the dialog is only created there.
     */
    public void hideProgress() {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }


}
