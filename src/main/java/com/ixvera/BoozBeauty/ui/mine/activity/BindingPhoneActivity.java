/*
 * Shows the bound phone number and opens BindPhoneActivity to change it. The number starts from
 * the "phone" extra and is replaced by the user info fetched on every onResume, so returning from
 * a change shows the new number.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;

/**
 * 已绑定手机号：显示当前手机号（extra "phone"，每次回到页面再从 GETUSER 刷新），"更换"进入 BindPhoneActivity。
 */
public class BindingPhoneActivity extends BaseActivity implements PersonalPresenter.onPersonalUserListener {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    private PersonalPresenter presenter;
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void initData() {
        initTitle("绑定手机号");
        presenter = new PersonalPresenter(this, this);
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone == null ? "" : phone);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, which is how a changed number appears after
        // coming back.
        presenter.getUserInfo();
    }

    public void onViewClicked() {
        if (AppContext.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, BindPhoneActivity.class);
        // Passes the latest known number, which is the fetched one once showUserInfo has run.
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    @Override
    public void showUserInfo(PersonalUserInfo personalUserInfo) {
        // A null mobile is shown as empty text, and the null is kept for the next launch of
        // BindPhoneActivity.
        phone = personalUserInfo.mobile;
        tvPhone.setText(phone == null ? "" : phone);
    }
}
