/*
 * Edits the user's email: it pre-fills the field from the "email" extra, validates the trimmed
 * input on save and sends it through PersonalPresenter. The updateEmailSuccess callback shows the
 * returned message and closes the screen.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.ToastUtils;

/**
 * 修改邮箱：extra "email" 为当前邮箱。
 */
public class MailboxActivity extends BaseActivity implements PersonalPresenter.onUpdateEmailListener {

    private EditText edtEmail;
    private PersonalPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mailbox;
    }

    @Override
    protected void initData() {
        initTitle("修改邮箱");
        presenter = new PersonalPresenter(this, this);
        edtEmail = findViewById(R.id.edt_mine_email);
        String email = getIntent().getStringExtra("email");
        // A missing extra leaves the field empty.
        edtEmail.setText(email == null ? "" : email);
        ((Button) findViewById(R.id.btn_mine_email_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are dropped by the shared AppContext guard so the update
                // request is not sent twice.
                if (AppContext.isFastClick()) {
                    return;
                }
                // Leading and trailing spaces are trimmed before any check, so input of only
                // spaces counts as empty; checks stop at the first failure, empty first, then
                // format.
                String email = edtEmail.getText().toString().trim();
                if (email.isEmpty()) {
                    ToastUtils.show(mContext, "请输入邮箱");
                    return;
                }
                if (!InputCheckUtil.isEmail(email)) {
                    ToastUtils.show(mContext, "邮箱格式不正确");
                    return;
                }
                presenter.updateEmail(email);
            }
        });
    }

    @Override
    public void updateEmailSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        finish();
    }
}
