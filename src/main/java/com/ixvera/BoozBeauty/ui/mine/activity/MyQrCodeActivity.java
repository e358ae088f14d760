/*
 * Shows a placeholder QR image right away and fills in the name line later, once PersonalPresenter
 * delivers the user info through showUserInfo.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;

/**
 * 我的二维码：占位二维码图和用户名（GETUSER）。
 */
public class MyQrCodeActivity extends BaseActivity implements PersonalPresenter.onPersonalUserListener {

    private TextView tvName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void initData() {
        initTitle("我的二维码");
        tvName = findViewById(R.id.tv_mine_qr_name);
        ((ImageView) findViewById(R.id.iv_mine_qr)).setImageResource(R.drawable.mine_qr_placeholder);
        new PersonalPresenter(this, this).getUserInfo();
    }

    @Override
    public void showUserInfo(PersonalUserInfo personalUserInfo) {
        // Prefers name and falls back to username when name is null or empty: name "" with
        // username "u01" shows "u01", and if both are null the line is left blank.
        String name = personalUserInfo.name == null || personalUserInfo.name.isEmpty() ? personalUserInfo.username : personalUserInfo.name;
        tvName.setText(name == null ? "" : name);
    }
}
