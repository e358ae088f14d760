/*
 * Collects a follow-up request for one case and posts it. initData takes case_id from the intent,
 * shows the current time in a read-only field, prefills the address from the server and logs an
 * analytics event. The confirm button becomes clickable only when a bite option is checked and
 * both the step and address fields are non-empty. These three flags are recomputed by the radio
 * handler and by afterTextChanged. Confirm copies the trimmed inputs into fields, enqueues
 * followUp and closes the screen at once.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.FollowUpBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ApplySubsequentActivity extends BaseActivity {
    @BindView(R.id.btn_cancel)
    Button btn_cancel;                  //取消
    @BindView(R.id.btn_confirm)
    Button btn_confirm;                 //提交
    @BindView(R.id.radio_ninjas)
    RadioButton radio_ninjas;           //上下牙合
    @BindView(R.id.radio_pirates)
    RadioButton radio_pirates;          //仅下牙合
    @BindView(R.id.edt_modify_time)
    EditText edt_modify_time;           //修改时间
    @BindView(R.id.edt_modify_address)
    EditText edt_modify_address;        //修改地址
    @BindView(R.id.edt_step)
    EditText edt_step;                  //矫治步数
    @BindView(R.id.edt_mark)
    EditText edt_mark;                  //备注

    private String case_id;
    private FollowUpBean followUpBean;
    /**
     * Sent as the fit parameter. It starts as "1", which matches radio_pirates, so submitting
     * without ever changing the choice sends "1".
     */
    private String fit = "1";

    /**
     * Only date is set in initData. address, step and note are filled on confirm, just before
     * followUp reads them.
     */
    private String date;
    private String address;
    private String step;
    private String note;

    private boolean radioChecked = false;               //牙合表勾勾是否被选中
    private boolean stepChecked = false;                //矫治步数编辑框是否不为空
    private boolean addressEmpty = false;               //修改地址编辑框是否不为空

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_subsequent;
    }

    @Override
    protected void initData() {
        initTitle("申请后续");
        case_id = getIntent().getStringExtra("case_id");
        // Formatted with the default locale and time zone. followUp does not send this value; it
        // is only displayed.
        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        edt_modify_time.setText(date);
        // Not focusable, so the timestamp can't be typed over.
        edt_modify_time.setFocusable(false);
        // Confirm starts disabled, because none of the three conditions holds yet.
        btn_confirm.setClickable(false);
        // When the reply arrives the address field is prefilled. An error or failure leaves it as
        // it was.
        getData();
        describe("申请后续", "openSubsequent");
    }

    /*
         * 第一个参数  页面名字
         * 第二个参数  埋点的id
         * */
    private void describe(String determine, String id) {
        // Sends one analytics event whose only attribute, describe, carries the page name.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("describe", determine);
        MobclickAgent.onEventObject(this, id, map);
    }


    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.edt_step})
    public void onViewClicked(View view) {
        // Clicks for which AppContext.isFastClick returns true are dropped.
        if (!AppContext.isFastClick()) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    this.finish();
                    break;
                case R.id.btn_confirm:
                    // These fields must be set before followUp runs, because it reads them when it
                    // builds the request rather than taking them as arguments.
                    address = edt_modify_address.getText().toString().trim();
                    step = edt_step.getText().toString().trim();
                    note = edt_mark.getText().toString().trim();
                    followUp();
                    // The activity closes right after the request is enqueued, without waiting for
                    // the result; the success or failure toast comes later from the callback.
                    this.finish();              //点击完成后退回到使用者页面
                    break;
            }
        }
    }

    /*
     * 添加监控牙合表是否有勾勾，选择有且为1.上下牙合为2
     * 检测是否要激活提交按钮
     * */
    @OnClick({R.id.radio_pirates, R.id.radio_ninjas})
    public void onRadioButtonClicked(RadioButton radioButton) {
        if (!AppContext.isFastClick()) {
            // radioChecked reflects only the button just clicked. fit changes only when that
            // button is checked, so unchecking keeps the previous value. For example, checking
            // radio_ninjas sets fit to "2", and confirm is enabled only if step and address are
            // also non-empty.
            radioChecked = radioButton.isChecked();
            switch (radioButton.getId()) {
                case R.id.radio_pirates:
                    if (radioChecked)
                        fit = "1";

                    if (radioChecked && stepChecked && addressEmpty) {
                        btn_confirm.setClickable(true);
                        // The enabled look themes confirm and gives cancel a white border. The
                        // disabled branch swaps these two backgrounds.
                        btn_cancel.setBackground(getResources().getDrawable(R.drawable.shape_border_white_radius25));
                        btn_confirm.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25));
                    } else {
                        btn_confirm.setClickable(false);
                        btn_confirm.setBackground(getResources().getDrawable(R.drawable.shape_border_white_radius25));
                        btn_cancel.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25));
                    }
                    break;
                case R.id.radio_ninjas:
                    if (radioChecked)
                        fit = "2";

                    if (radioChecked && stepChecked && addressEmpty) {
                        btn_confirm.setClickable(true);
                        btn_cancel.setBackground(getResources().getDrawable(R.drawable.shape_border_white_radius25));
                        btn_confirm.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25));
                    } else {
                        btn_confirm.setClickable(false);
                        btn_confirm.setBackground(getResources().getDrawable(R.drawable.shape_border_white_radius25));
                        btn_cancel.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25));
                    }
                    break;
            }
        }
    }

    /*
     * 添加对编辑框的监听
     * */
    public void afterTextChanged(Editable s) {
        if (edt_step.getText().length() > 0)
            stepChecked = true;
        else
            stepChecked = false;

        if (edt_modify_address.getText().length() > 0)
            addressEmpty = true;
        else
            addressEmpty = false;

        if (radioChecked && stepChecked && addressEmpty) {
            btn_confirm.setClickable(true);
            btn_cancel.setBackground(getResources().getDrawable(R.drawable.shape_border_white_radius25));
            btn_confirm.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25));
        } else {
            btn_confirm.setClickable(false);
            btn_confirm.setBackground(getResources().getDrawable(R.drawable.shape_border_white_radius25));
            btn_cancel.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25));
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /*
     *获取后续地址接口
     * */
    public void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FOllUPADDRESS)
                .addParam("case_id", case_id)
                .post()
                .build()
                .enqueue(false, this.mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        followUpBean = JSONUtils.jsonString2Bean(data, FollowUpBean.class);
                        edt_modify_address.setText(followUpBean.getDelivery_address_confirmation());
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    /*
     * 申请后续接口
     * */
    public void followUp() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FOLLOWUP)
                .addParam("case_id", case_id)
                .addParam("address", address)
                .addParam("note", note)
                .addParam("step_count", step)
                .addParam("fit", fit)
                .post()
                .build()
                .enqueue(false, this.mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The analytics submit event is logged only after a successful reply.
                        describe("申请后续提交", "subsequentSubmit");
                        ToastUtils.show(mContext, "申请后续成功！");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, "申请后续失败！");
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "申请后续失败！");
                    }
                });
    }
}
