/*
 * Shows a case's web page in a WebView and, once the server reports the case's plan and design
 * status, turns two bottom buttons into the matching actions. initData loads the page and then
 * calls getCaseStatus. Its response sets id and decides which buttons show and what they do.
 * Confirm and reject actions go through getConfirm, which posts the chosen type with the current
 * address_id and reject_reason fields and closes the screen on success. Confirming an animation
 * first calls getAddress, whose response reaches the address dialog through mHandler. The share
 * button sends the page URL to the system share sheet.
 */
package com.ixvera.BoozBeauty.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.DoctorBean;
import com.ixvera.BoozBeauty.bean.PlanStateBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.utils.AlertDialog;
import com.ixvera.BoozBeauty.utils.ShareUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;

import okhttp3.Call;

public class BonWebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    private String url;
    private String case_no;
    /**
     * Record id taken from the status response. getAddress sends it as case_id and the signing
     * screen receives it under "id". It stays null until getCaseStatus succeeds.
     */
    private String id;
    /**
     * Filled from the address dialog just before a type 6 confirmation. It is never cleared, so
     * later getConfirm calls resend the last chosen value, or null if none was chosen.
     */
    private String address_id;
    /**
     * Filled from the reject dialog before a type 2 or 4 request. Like address_id it persists and
     * is sent with every getConfirm call.
     */
    private String reject_reason;
    private String case_id;
    private TextView share;
    /**
     * Case data passed in the intent. Every request reads case number, designer id or design from
     * it, so the intent must carry it or the status request fails when it reads from it.
     */
    private ClassListBean classListBean;
    private TextView tvType;
    private TextView tvConfirm;
    private LinearLayout ll_choice;
    private boolean isSell;
    /**
     * Assigned when the animation confirm button is tapped. getAddress's success callback posts
     * the DoctorBean through it to open the address dialog.
     */
    private Handler mHandler;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bon_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvType = findViewById(R.id.tv_type);
        tvConfirm = findViewById(R.id.tv_confirm);
        ll_choice = findViewById(R.id.ll_choice);
        share = findViewById(R.id.share);
        // With isSell true the choice bar is hidden, while the status buttons are still set up by
        // getCaseStatus.
        isSell = getIntent().getBooleanExtra("isSell", false);
        if (isSell) {
            ll_choice.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shares the loaded page URL rather than anything from the status response.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerShare(v);
            }
        });
    }



    @Override
    protected void initData() {

        tvType= findViewById(R.id.tv_type);
        url = getIntent().getStringExtra("url");
        case_id = getIntent().getStringExtra("case_id");
        case_no = getIntent().getStringExtra("case_no");
        classListBean = (ClassListBean) getIntent().getSerializableExtra("ClassListBean");
        // A plain WebViewClient keeps link navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        // JavaScript is enabled because the case page is rendered by the loaded site.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // Buttons are configured only when this asynchronous response arrives, after the page has
        // started loading.
        getCaseStatus();

    }

    /**
     * Posts the case number, designer id and design to the status endpoint and branches on the two
     * numeric statuses in the reply.
     */
    public void getCaseStatus() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SOLUTION_STATE)
                .addParam("case_id", classListBean.getCase_no())
                .addParam("designer_id", classListBean.getDesigner_id())
                .addParam("design", classListBean.getDesign())
                .post()
                .build()
                .enqueue(false, this, new BaseCallBack<String>() {
                    // Errors and network failures are ignored, so the buttons keep whatever state
                    // the layout gives them.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(String json, String msg) {
                        // Both statuses arrive as strings and are parsed to integers, and a
                        // non-numeric value throws. For example, plan_status "7" with
                        // design_status "3" falls in the 4–9 range and picks the animation branch
                        // below.
                        PlanStateBean planStateBean = JSONUtils.jsonString2Bean(json, PlanStateBean.class);
                        id = planStateBean.getId();
                        String design_status = planStateBean.getDesign_status();
                        String plan_status = planStateBean.getPlan_status();
                        Integer de = Integer.valueOf(design_status);
                        Integer pl = Integer.valueOf(plan_status);
                        // Within plan_status 4 to 9, design_status 1 offers plan confirm and
                        // reject, 3 offers animation confirm and reject, 2 and 4 only show a
                        // rejected label, and any other value hides both buttons.
                        if (pl >= 4 && pl <= 9) {
                            if (de == 1) {
                                tvType.setVisibility(View.VISIBLE);
                                tvConfirm.setVisibility(View.VISIBLE);
                                tvConfirm.setText("方案确认");
                                tvType.setText("方案驳回");
                                tvType.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final AlertDialog myDialog3 = new AlertDialog(mContext).builder();
                                        myDialog3.setGone().setTitle("温馨提示")
                                                .setMsg("是否驳回方案？")
                                                .setRejectVisible()
                                                .setNegativeButton("取消", null)
                                                .setRejectVisible()
                                                .setPositiveButton("确定", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The reason typed in the dialog is read from a
                                                        // static field on AlertDialog, not from the dialog
                                                        // instance.
                                                        reject_reason = AlertDialog.reject_reason;
                                                        if (!reject_reason.isEmpty()) {
                                                            // Type 2 is sent for a plan rejection. The shared
                                                            // static is then reset so the next dialog does not
                                                            // start with this text.
                                                            getConfirm(2);
                                                            AlertDialog.reject_reason = "";
                                                            myDialog3.dismiss();
                                                        } else {
                                                            // An empty reason keeps the dialog open and only
                                                            // shows a toast.
                                                            ToastUtils.show(mContext, "驳回原因不能为空");
                                                        }

                                                    }
                                                })
                                                .show();


                                    }
                                });
                                tvConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Type 5 is sent for plan confirmation without any dialog.
                                        getConfirm(5);
                                    }
                                });

                            } else if (de == 3) {
                                tvType.setVisibility(View.VISIBLE);
                                tvConfirm.setVisibility(View.VISIBLE);
                                tvConfirm.setText("动画确认");
                                tvType.setText("动画驳回");
                                tvType.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getConfirm(4);
                                    }
                                });
                                // Opens the animation rejection dialog, which sends type 4 only
                                // when a reason has been entered, then resets the static reason.
                                tvType.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final AlertDialog myDialog3 = new AlertDialog(mContext).builder();
                                        myDialog3.setGone().setTitle("温馨提示")
                                                .setMsg("是否驳回动画？")
                                                .setRejectVisible()
                                                .setNegativeButton("取消", null)
                                                .setRejectVisible()
                                                .setPositiveButton("确定", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        reject_reason = AlertDialog.reject_reason;
                                                        if (!reject_reason.isEmpty()) {
                                                            getConfirm(4);
                                                            AlertDialog.reject_reason = "";
                                                            myDialog3.dismiss();
                                                        } else {
                                                            ToastUtils.show(mContext, "驳回原因不能为空");
                                                        }

                                                    }
                                                })
                                                .show();


                                    }
                                });
                                tvConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The address request is queued first and mHandler is
                                        // assigned right after in the same click. getAddress's
                                        // success callback calls mHandler.sendMessage, so mHandler
                                        // must be set before that callback runs.
                                        getAddress();
                                        mHandler = new Handler() {
                                            @Override
                                            public void handleMessage(Message msg) {
                                                Bundle data = msg.getData();
                                                // The DoctorBean arrives in the message bundle under
                                                // "doctorBean", as packed by getAddress.
                                                DoctorBean bean = (DoctorBean) data.getSerializable("doctorBean");

                                                final AlertDialog myDialog3 = new AlertDialog(mContext).builder();
                                                // The address row is filled from the bean's address.
                                                // Its own click listener does nothing.
                                                myDialog3.setGone().setTitle("是否确认动画？")
                                                        .setMsg("确认动画前请先选择收货地址。如果没有需要的地址，请前往个人中心新增收货地址！")
                                                        .setAddressVisible(new View.OnClickListener() {

                                                            @Override
                                                            public void onClick(View v) {

                                                            }
                                                        }, bean.getAddress())
                                                        .setNegativeButton("取消", null)
                                                        .setPositiveButton("确定", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // The selected address id is copied from
                                                                // AlertDialog's static field so getConfirm sends it
                                                                // with type 6.
                                                                address_id = AlertDialog.address_id;
                                                                getConfirm(6);
                                                                myDialog3.dismiss();
                                                            }
                                                        }).show();
                                            }
                                        };
                                    }
                                });
                            } else if (de == 2) {
                                // Rejected states show a label only. tvType keeps any listener set
                                // earlier, and the confirm button is hidden.
                                tvType.setText("方案已驳回");
                                tvType.setVisibility(View.VISIBLE);
                                tvConfirm.setVisibility(View.GONE);
                            } else if (de == 4) {
                                tvType.setText("动画已驳回");
                                tvType.setVisibility(View.VISIBLE);
                                tvConfirm.setVisibility(View.GONE);
                            } else {
                                tvType.setVisibility(View.GONE);
                                tvConfirm.setVisibility(View.GONE);
                            }
                        } else if (pl == 10 && de == 6) {
                            tvType.setVisibility(View.GONE);
                            tvConfirm.setVisibility(View.VISIBLE);
                            tvConfirm.setText("签署协议");
                            tvConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // isFastClick filters rapid repeated taps so the signing
                                    // screen is not opened twice.
                                    if (!AppContext.isFastClick()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bean", classListBean);
                                        // id is a String put as a Serializable, and SignActivity
                                        // reads it back with getStringExtra.
                                        bundle.putSerializable("id", id);
                                        MyApplication.openActivity(BonWebActivity.this, SignActivity.class, bundle);

                                    }
                                }
                            });

                        } else {
                            tvType.setVisibility(View.GONE);
                            tvConfirm.setVisibility(View.GONE);
                        }


                    }
                });
    }

    /**
     * Sends one decision to the server. type selects the action, and address_id and reject_reason
     * carry their latest values, which may be null or unrelated to this type.
     */
    private void getConfirm(int type) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SOLUTION_CONFIG)
                .addParam("case_id", classListBean.getCase_no())
                .addParam("designer_id", classListBean.getDesigner_id())
                .addParam("design", classListBean.getDesign())
                .addParam("type", type)
                .addParam("address_id", address_id)
                .addParam("reject_reason", reject_reason)
                .post()
                .build()
                .enqueue(false, this, new BaseCallBack<String>() {
                    // Failures give no feedback and leave the screen open.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(String s, String msg) {
                        // On success the server's message is shown and this screen closes.
                        ToastUtils.show(getBaseContext(), msg);
                        finish();
                    }
                });

    }

    /**
     * Fetches address data using the id from the status response. Both failure paths only dismiss
     * a loading dialog.
     */
    private void getAddress() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DOCTOR)
                .addParam("case_id", id)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s, String msg) {
                        DoctorBean bean = JSONUtils.jsonString2Bean(s, DoctorBean.class);
                        // A reply that parses to null sends no message, so no address dialog
                        // appears.
                        if (bean != null) {

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("doctorBean", bean);
                            Message msg1 = Message.obtain();
                            msg1.setData(bundle);
                            mHandler.sendMessage(msg1);
                        }
                    }
                });

    }


    /**
     * Builds a plain-text system share with the page URL as its content.
     */
    public void handlerShare(View v) {


        ShareUtils build = new ShareUtils.Builder(this)
                .setContentType("text/plain")
                .setTextContent(url) //分享的文字
                .setTitle("分享方案") //标题
                .build(); //构建实际对象
        build.shareBySystem(); //系统分享


    }

}
