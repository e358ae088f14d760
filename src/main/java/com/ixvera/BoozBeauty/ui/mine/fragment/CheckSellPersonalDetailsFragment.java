/*
 * Shows the app's version name and offers two actions, opening the change-password screen and
 * logging out. initData sets up the version and a fresh LogOutPresenter and runs on each resume,
 * so the presenter exists before any click. Logout goes through the presenter, which calls back
 * logOutSuccess to close activities and clear the session.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.ui.mine.activity.UploadPasswordActivity;
import com.ixvera.BoozBeauty.ui.presenter.LogOutPresenter;
import com.ixvera.BoozBeauty.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.AppManager;

public class CheckSellPersonalDetailsFragment extends LazyBaseFragments implements LogOutPresenter.onLogOutListener {
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.btn_logout)
    TextView BtnLogout;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private LogOutPresenter lPresenter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.activity_personal_details_sell_check,null);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * If the package lookup fails, the version label stays unset and the error is only logged; the
     * presenter is still created afterwards.
     */
    @Override
    public void initData() {
        try {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            tvCode.setText("" + pi.versionName);
        }catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        lPresenter = new LogOutPresenter(mContext,this);
    }



    /**
     * Only tv_pass and btn_logout are bound to this handler, and the case is picked by the clicked
     * view's id.
     */
    @OnClick({R.id.tv_pass, R.id.btn_logout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_back:
                break;
            //修改密码
            case R.id.tv_pass:
                MyApplication.openActivity(mContext,UploadPasswordActivity.class);
                break;
            //退出登录
            case R.id.btn_logout:
                //退出登录
                lPresenter.loginOut();
                break;
        }
    }

    /**
     * The order matters: every activity tracked by AppManager finishes first, then stored user
     * info is cleared and the login prompt is shown through this fragment's activity.
     */
    @Override
    public void logOutSuccess(String msg) {
        AppManager.getInstance().finishAllActivity();
        LoginCheckUtils.clearUserInfo(getActivity());
        LoginCheckUtils.checkLoginShowDialog(getActivity());
    }
}
