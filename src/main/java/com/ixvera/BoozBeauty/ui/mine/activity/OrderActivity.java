/*
 * Shows one order's details. initView reads the order id from the launching intent and prepares a
 * copy popup, and initData posts that id to the order-details endpoint and fills the text views
 * from the JSON reply. Long-pressing a detail field stores its trimmed text and opens the popup,
 * whose first action puts that text on the clipboard. Tapping the delivery row asks the presenter
 * for delivery info, and its callback opens DeliveryActivity with the same id. Analytics record an
 * open event in initView and a page start and end on each resume and pause.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.bean.IHttpActionResult;
import com.ixvera.BoozBeauty.bean.OrderMessageBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.presenter.DeliveryInfoPresenter;
import com.ixvera.BoozBeauty.presenter.contract.DeliveryInfoContract;
import com.ixvera.BoozBeauty.ui.MActivity;
import com.ixvera.BoozBeauty.ui.home.DeliveryActivity;
import com.ixvera.BoozBeauty.utils.PopOptionUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 描述：订单详情
 */
public class OrderActivity extends MActivity<DeliveryInfoPresenter> implements DeliveryInfoContract.IView, View.OnClickListener {
    /**
     * Taken from the intent extra "id" in initView; sent as the request parameter, passed to the
     * presenter and forwarded to DeliveryActivity as "order". It is null if the launcher omitted
     * the extra.
     */
    private String id;
    /**
     * Holds the text of the field most recently long-pressed; the popup's copy action reads it, so
     * it must be set before mPop is shown.
     */
    private String text;
    /**
     * Created in initView with this activity as its context; shared by every long-press case and
     * dismissed by both popup actions.
     */
    PopOptionUtil mPop;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_scheme_num)
    TextView tv_scheme_num;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_batch_number)
    TextView tv_batch_number;
    @BindView(R.id.tv_case_number)
    TextView tv_case_number;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_odd)
    TextView tv_odd;
    @BindView(R.id.tv_doctor_name)
    TextView tv_doctor_name;
    @BindView(R.id.tv_doctor_number)
    TextView tv_doctor_number;
    @BindView(R.id.tv_doctor_goods)
    TextView tv_doctor_goods;
    @BindView(R.id.tv_vice)
    TextView tv_vice;
    @BindView(R.id.tv_is_accessory)
    TextView tv_is_accessory;
    @BindView(R.id.tv_is_retaining)
    TextView tv_is_retaining;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.tv_delivery_instructions)
    TextView tv_delivery_instructions;
    @BindView(R.id.tv_shipments_explain)
    TextView tv_shipments_explain;
    /**
     * Bound as a LinearLayout despite its name; it is the clickable row that starts the delivery
     * lookup.
     */
    @BindView(R.id.tv_deliveryInfo)
    LinearLayout tv_deliveryInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle("订单信息");
        id = getIntent().getStringExtra("id");
        mPop = new PopOptionUtil(this);
        // The first popup action copies text to the clipboard and confirms with a toast; the
        // second only closes the popup. Both dismiss it.
        mPop.setOnPopClickEvent(new PopOptionUtil.PopClickEvent() {
            @Override
            public void onPreClick() {
                Log.i("text123", text);
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, text);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.show(mContext, "复制成功");
                mPop.dismiss();
            }

            @Override
            public void onNextClick() {
                mPop.dismiss();
            }
        });
        // Sends the open-order analytics event each time initView runs.
        describe();
    }

    /**
     * Reports a custom analytics event whose map carries a single describe attribute.
     */
    private void describe() {
        Map<String, Object> map = new HashMap<>();
        map.put("describe", "查看订单详情");
        MobclickAgent.onEventObject(this, "openOrderInformation", map);
    }

    @Override
    protected void initData() {
        // The reply arrives through the callback below; only onSuccess updates the screen.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DETAILS)
                .addParam("id", id)
                .post()
                .build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The full reply is mapped to OrderMessageBean, while the CurrentSteps object is
                // read again as raw JSON strings for the attachment, retainer and jaw fields.
                OrderMessageBean orderMessageBean = JSONUtils.jsonString2Bean(data, OrderMessageBean.class);
                String currentSteps = JSONUtils.getNoteJson(data, "CurrentSteps");
                String attachmentTemplate = JSONUtils.getNoteJson(currentSteps, "AttachmentTemplate");
                String whetherRetainer = JSONUtils.getNoteJson(currentSteps, "WhetherRetainer");
                String upperJaw = JSONUtils.getNoteJson(currentSteps, "UpperJaw");
                String lowerJaw = JSONUtils.getNoteJson(currentSteps, "LowerJaw");
                tv_name.setText(orderMessageBean.getName());
                // Appending "" turns the design id into text before it is passed to setText.
                tv_scheme_num.setText(orderMessageBean.getDesign_id() + "");
                tv_order_number.setText(orderMessageBean.getOrder_no());
                tv_batch_number.setText(orderMessageBean.getBatch_no());
                tv_case_number.setText(orderMessageBean.getCase_no());
                tv_time.setText(orderMessageBean.getCreate_time());
                tv_company.setText(orderMessageBean.getLogistics_name());
                tv_odd.setText(orderMessageBean.getLogistics_no());
                tv_doctor_name.setText(orderMessageBean.getDoctor_name());
                tv_doctor_number.setText(orderMessageBean.getDoctor_mobile());
                tv_doctor_goods.setText(orderMessageBean.getSteps());
                if (orderMessageBean.getCurrentSteps() != null) {
                    tv_vice.setText("上颌" + orderMessageBean.getCurrentSteps().getUpperJaw() + " 下颌" + orderMessageBean.getCurrentSteps().getLowerJaw());
                }
                // Concatenating "" means a null value is shown as the word null rather than
                // leaving the view empty.
                tv_is_accessory.setText(attachmentTemplate + "");
                tv_is_retaining.setText(whetherRetainer + "");
                // Joins the raw jaw strings with fixed labels; for upperJaw 3 and lowerJaw 5 the
                // view reads 上颌：3下颌：5.
                tv_vice.setText("上颌：" + upperJaw + "下颌：" + lowerJaw);
                tv_site.setText(orderMessageBean.getDelivery_address());
                // The same null-to-text rule applies to the post remark.
                tv_delivery_instructions.setText(orderMessageBean.getPost_remark() + "");
            }

            // A server error code leaves every view as it was, with no message shown.
            @Override
            public void onError(int code, String msg) {

            }

            // A network failure is likewise silent and leaves the views unchanged.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * The presenter receives this activity as its view, so its results come back through
     * DeliveryCallBack and showError.
     */
    @Override
    protected DeliveryInfoPresenter createPresenter() {
        return new DeliveryInfoPresenter(this);
    }

    /**
     * Handles long presses on sixteen fields; each case copies the view's trimmed text into text,
     * anchors the popup to that view and marks it selected. Returning true consumes the long
     * press.
     */
    @OnLongClick({R.id.tv_name, R.id.tv_scheme_num, R.id.tv_order_number
            , R.id.tv_batch_number, R.id.tv_case_number, R.id.tv_time, R.id.tv_company, R.id.tv_odd,
            R.id.tv_doctor_name, R.id.tv_doctor_number, R.id.tv_doctor_goods, R.id.tv_vice, R.id.tv_is_accessory,
            R.id.tv_is_retaining, R.id.tv_site, R.id.tv_shipments_explain})
    public boolean onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                // text is assigned before show, so the copy action reads this field and not one
                // pressed earlier.
                text = tv_name.getText().toString().trim();
                mPop.show(tv_name);
                tv_name.setSelected(true);
                return true;
            case R.id.tv_scheme_num:
                text = tv_scheme_num.getText().toString().trim();
                mPop.show(tv_scheme_num);
                tv_scheme_num.setSelected(true);
                return true;
            case R.id.tv_order_number:
                text = tv_order_number.getText().toString().trim();
                mPop.show(tv_order_number);
                tv_order_number.setSelected(true);
                return true;
            case R.id.tv_batch_number:
                text = tv_batch_number.getText().toString().trim();
                mPop.show(tv_batch_number);
                tv_batch_number.setSelected(true);
                return true;
            case R.id.tv_case_number:
                text = tv_case_number.getText().toString().trim();
                mPop.show(tv_case_number);
                tv_case_number.setSelected(true);
                return true;
            case R.id.tv_time:
                text = tv_time.getText().toString().trim();
                mPop.show(tv_time);
                tv_time.setSelected(true);
                return true;
            case R.id.tv_company:
                text = tv_company.getText().toString().trim();
                mPop.show(tv_company);
                tv_company.setSelected(true);
                return true;
            case R.id.tv_odd:
                text = tv_odd.getText().toString().trim();
                mPop.show(tv_odd);
                tv_odd.setSelected(true);
                return true;
            case R.id.tv_doctor_name:
                text = tv_doctor_name.getText().toString().trim();
                mPop.show(tv_doctor_name);
                tv_doctor_name.setSelected(true);
                return true;
            case R.id.tv_doctor_number:
                text = tv_doctor_number.getText().toString().trim();
                mPop.show(tv_doctor_number);
                tv_doctor_number.setSelected(true);
                return true;
            case R.id.tv_doctor_goods:
                text = tv_doctor_goods.getText().toString().trim();
                mPop.show(tv_doctor_goods);
                tv_doctor_goods.setSelected(true);
                return true;
            case R.id.tv_vice:
                text = tv_vice.getText().toString().trim();
                mPop.show(tv_vice);
                tv_vice.setSelected(true);
                return true;
            case R.id.tv_is_accessory:
                text = tv_is_accessory.getText().toString().trim();
                mPop.show(tv_is_accessory);
                tv_is_accessory.setSelected(true);
                return true;
            case R.id.tv_is_retaining:
                text = tv_is_retaining.getText().toString().trim();
                mPop.show(tv_is_retaining);
                tv_is_retaining.setSelected(true);
                return true;
            case R.id.tv_site:
                text = tv_site.getText().toString().trim();
                mPop.show(tv_site);
                tv_site.setSelected(true);
                return true;
            case R.id.tv_shipments_explain:
                text = tv_shipments_explain.getText().toString().trim();
                mPop.show(tv_shipments_explain);
                tv_shipments_explain.setSelected(true);
                return true;
        }
        // Reached only for an id not covered above, which lets the long press go on to other
        // handlers.
        return false;
    }

    /**
     * Bound by ButterKnife to the delivery row; AppContext.isFastClick filters out rapid repeats
     * before the presenter is called.
     */
    @OnClick({R.id.tv_deliveryInfo})
    @Override
    public void onClick(View v) {
        if (!AppContext.isFastClick()) {
            switch (v.getId()) {
                case R.id.tv_deliveryInfo:
                    // Starts the delivery-info request for this order; success arrives in
                    // DeliveryCallBack, failure in showError.
                    mvpPresenter.deliveryInfo(id);
                    break;

            }
        }
    }

    /**
     * 获得物流信息
     *
     * @param objectIHttpActionResult
     */
    @Override
    public void DeliveryCallBack(IHttpActionResult<String> objectIHttpActionResult) {
        // The result payload is not read; the callback only opens DeliveryActivity and passes the
        // order id as "order".
        Intent intent = new Intent(this, DeliveryActivity.class);
        intent.putExtra("order", id);
        startActivity(intent);
    }

    @Override
    public void showError(String errorMsg) {
        // Presenter errors are shown as a short toast centred on screen.
        showToast(errorMsg);
    }

    /**
     * Places the toast at the centre of the screen instead of its default position.
     */
    private void showToast(String errorMsg) {
        //上下文，显示的内容，显示时长
        Toast toast = Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT);

        //设置toast显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);

        //显示该Toast
        toast.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end use the same page name, so each resume is paired with the following
        // pause in analytics.
        start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        end();
    }

    private void start() {
        MobclickAgent.onPageStart("订单详情页面");
    }

    private void end() {
        MobclickAgent.onPageEnd("订单详情页面");
    }
}
