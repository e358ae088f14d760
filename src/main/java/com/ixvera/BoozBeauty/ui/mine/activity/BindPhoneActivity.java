/*
 * Changes the account's bound phone number. The current number arrives in the "phone" extra and is
 * shown read-only. The code button validates the new number and posts it straight to the
 * send-message endpoint; on success it starts a 60-second countdown on the button. Submit passes
 * the new number and the code to the presenter, and its success callback closes the screen. The
 * countdown timer is cancelled in onDestroy.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 修改绑定手机号：extra "phone" 为当前手机号；验证码发往新手机号。
 */
public class BindPhoneActivity extends BaseActivity implements PersonalPresenter.onUpdateBindPhoneListener {

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.edt_newPhone)
    EditText edtNewPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private PersonalPresenter presenter;
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {
        initTitle("修改手机号");
        presenter = new PersonalPresenter(this, this);
        String phone = getIntent().getStringExtra("phone");
        edtPhone.setText(phone == null ? "" : phone);
        // Disabled because the current number is for display only; sending the code and submitting
        // both use edtNewPhone.
        edtPhone.setEnabled(false);
    }

    /**
     * One handler for both buttons, told apart by view id. The new number is read once before
     * branching.
     */
    public void onViewClicked(View view) {
        if (AppContext.isFastClick()) {
            return;
        }
        String newPhone = edtNewPhone.getText().toString().trim();
        switch (view.getId()) {
            // Only this branch validates the number locally; submit passes whatever is entered to
            // the presenter.
            case R.id.tv_code:
                if (newPhone.isEmpty()) {
                    ToastUtils.show(mContext, "请输入手机号");
                    return;
                }
                if (!InputCheckUtil.checkPhoneNum(newPhone)) {
                    ToastUtils.show(mContext, "手机号格式错误");
                    return;
                }
                sendCode(newPhone);
                break;
            case R.id.btn_submit:
                presenter.updateBindPhone(newPhone, edtVerificationCode.getText().toString().trim());
                break;
        }
    }

    private void sendCode(String mobile) {
        // Sent directly over BaseOkHttpClient rather than through the presenter, so the code goes
        // to the new number. On success it shows the server's message and starts the countdown. On
        // error or failure it only shows a toast and leaves the button usable.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEND_MESSAGE).addParam("mobile", mobile).post().build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mContext, msg);
                        countDown();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.error));
                    }
                });
    }

    /**
     * The timer is built once and restarted by each later send. Each tick keeps the button
     * unclickable and shows the whole seconds left; for example, 45,300 ms remaining shows 45
     * followed by the resend text. onFinish makes the button clickable again.
     */
    private void countDown() {
        if (timer == null) {
            timer = new CountDownTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvCode.setClickable(false);
                    tvCode.setText(millisUntilFinished / 1000 + getString(R.string.resend_verification_code));
                }

                @Override
                public void onFinish() {
                    tvCode.setClickable(true);
                    tvCode.setText(R.string.get_verification_code);
                }
            };
        }
        timer.start();
    }

    @Override
    public void updateBindPhoneSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they cannot update views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
