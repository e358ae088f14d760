/*
 * Changes the password: the save button checks the three trimmed fields and sends the old, new and
 * confirmation values through PersonalPresenter. The updatePassSuccess callback shows the returned
 * message and closes the screen.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.commoncore.utils.ToastUtils;

/**
 * 修改密码：原密码、新密码、确认密码。
 */
public class UploadPasswordActivity extends BaseActivity implements PersonalPresenter.onUpdatePassListener {

    private EditText edtOld;
    private EditText edtNew;
    private EditText edtConfirm;
    private PersonalPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_password;
    }

    @Override
    protected void initData() {
        initTitle("修改密码");
        presenter = new PersonalPresenter(this, this);
        edtOld = findViewById(R.id.edt_mine_old_pwd);
        edtNew = findViewById(R.id.edt_mine_new_pwd);
        edtConfirm = findViewById(R.id.edt_mine_confirm_pwd);
        findViewById(R.id.btn_mine_pwd_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are dropped so only one change request goes out.
                if (AppContext.isFastClick()) {
                    return;
                }
                // All three values are trimmed, so leading or trailing spaces are never part of
                // what is checked or sent.
                String oldPwd = edtOld.getText().toString().trim();
                String pwd = edtNew.getText().toString().trim();
                String confirm = edtConfirm.getText().toString().trim();
                if (oldPwd.isEmpty()) {
                    ToastUtils.show(mContext, "请输入原密码");
                    return;
                }
                if (pwd.isEmpty()) {
                    ToastUtils.show(mContext, "请输入新密码");
                    return;
                }
                // This also catches an empty confirmation: new "abc" with confirmation "" fails
                // here with the mismatch message.
                if (!pwd.equals(confirm)) {
                    ToastUtils.show(mContext, "两次输入的密码不一致");
                    return;
                }
                presenter.updatePass(oldPwd, pwd, confirm);
            }
        });
    }

    @Override
    public void updatePassSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        finish();
    }
}
