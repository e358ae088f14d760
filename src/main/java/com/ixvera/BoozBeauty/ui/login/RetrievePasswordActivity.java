/*
 * Resets a password in two steps. The code link asks codePresenter to send a verification code for
 * the entered phone. Submit then checks the code and both password fields and hands them to
 * updatePresenter. The presenters' success callbacks either mark the code link as sent or finish
 * the screen, returning the phone and new password as the result.
 */
package com.ixvera.BoozBeauty.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.presenter.RPasswordPresenter;
import com.ixvera.commoncore.utils.StringUtils;

/**
 * Resets a forgotten password with an SMS code; returns phone and password to the login screen.
 */
public class RetrievePasswordActivity extends BaseActivity implements View.OnClickListener,
        RPasswordPresenter.onPassgetCodeListener, RPasswordPresenter.onUpdatePSWListener {
    private EditText edtPhone, edtCode, edtPassword, edtPassword1;
    private TextView tvGetCode;
    private RPasswordPresenter codePresenter, updatePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initData() {
        initTitle("找回密码");
        edtPhone = findViewById(R.id.edt_phone);
        edtCode = findViewById(R.id.edt_verification_code);
        edtPassword = findViewById(R.id.edt_password);
        edtPassword1 = findViewById(R.id.edt_password1);
        tvGetCode = findViewById(R.id.tv_get_verification_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        // Both presenters are the same class, and the cast chooses which listener constructor each
        // uses. One therefore reports only code sending, and the other only the password update.
        codePresenter = new RPasswordPresenter(this, (RPasswordPresenter.onPassgetCodeListener) this);
        updatePresenter = new RPasswordPresenter(this, (RPasswordPresenter.onUpdatePSWListener) this);
    }

    @Override
    public void onClick(View v) {
        // Taps inside AppContext's fast-click window are ignored for both buttons.
        if (AppContext.isFastClick()) {
            return;
        }
        String phone = edtPhone.getText().toString().trim();
        // The phone is checked before branching, so both sending a code and submitting require it.
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        }
        if (v.getId() == R.id.tv_get_verification_code) {
            codePresenter.passGetCode(phone);
            return;
        }
        String code = edtCode.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        // Checks run in order, and only the first failure shows its message. For example, an empty
        // code plus mismatched passwords shows only the code message.
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
        } else if (StringUtils.isEmpty(password)) {
            toast(getString(R.string.password_not_null));
        } else if (!password.equals(edtPassword1.getText().toString().trim())) {
            toast("两次输入的密码不一致");
        } else {
            updatePresenter.updatePSW(phone, code, password, edtPassword1.getText().toString().trim());
        }
    }

    @Override
    public void getCodeSuccess(String msg) {
        toast(msg);
        // The link stays unclickable and labelled as sent for the rest of this screen, because
        // nothing here re-enables it.
        tvGetCode.setClickable(false);
        tvGetCode.setText("已发送");
    }

    @Override
    public void updatePSWSuccess(String msg) {
        toast(msg);
        // The phone and new password go back to the caller under "phone" and "password", read from
        // the fields at the moment of success.
        setResult(RESULT_OK, new Intent().putExtra("phone", edtPhone.getText().toString().trim())
                .putExtra("password", edtPassword.getText().toString().trim()));
        finish();
    }

    @Override
    public void updatePSWError(String msg) {
        toast(msg);
    }
}
