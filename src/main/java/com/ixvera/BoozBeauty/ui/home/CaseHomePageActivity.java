/*
 * Shows one case's home page: patient header, status, orders, leave messages, remarks and
 * service-time state, all loaded from the server by getDate each time the activity resumes.
 * getDate parses the response into CaseHomeBean and sets the flags isDelivered, restartEnable,
 * isRestart, isValid and the type field. onViewClicked reads those flags to decide whether to open
 * follow-up, completion or phase-adjustment screens. The upgrade popup and its option sheet share
 * the tv_serviceOfUpgrade field, so the sheet writes the chosen plan into the popup that opened
 * it. Scheme items from SchemePop come back through itemClick, which opens either a web viewer or
 * a model download.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.BonPresenter;
import com.ixvera.BoozBeauty.MainActivity;
import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.CaseHomeAdapter;
import com.ixvera.BoozBeauty.adapter.LeaveAdapter;
import com.ixvera.BoozBeauty.adapter.NewOrderAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.CaseHomeBean;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.LeaveBean;
import com.ixvera.BoozBeauty.bean.orderListBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.pop.SchemePop;
import com.ixvera.BoozBeauty.ui.BonWebActivity;
import com.ixvera.BoozBeauty.utils.AlertDialog;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 病例主页界面
 */
public class CaseHomePageActivity extends BaseActivity implements SchemePop.popOnItemClickListener {

    @BindView(R.id.iv_header)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_datum)
    TextView tvDatum;
    @BindView(R.id.tv_suit)
    TextView tvSuit;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.edt_remark)
    EditText edt_remark;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_case)
    TextView tvCase;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_comment_threads)
    TextView tvCommentThreads;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_termination)
    TextView tvTermination;
    /**
     * Fills the order list; refreshed from getDate only when the response's build list is
     * non-empty.
     */
    private  NewOrderAdapter newOrderAdapter;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rcl_leave)
    RecyclerView rclLeave;
    @BindView(R.id.rcl_order)
    RecyclerView rclOrder;
    @BindView(R.id.tv_scheme)
    TextView tvScheme;
    @BindView(R.id.tv_serviceTime)
    TextView tv_serviceTime;
    @BindView(R.id.sell_after)
    TextView sell_after;
    @BindView(R.id.ll_after)
    LinearLayout ll_after;
    @BindView(R.id.sell_after_icon)
    ImageView sell_after_icon;
    @BindView(R.id.img_complete)
    ImageView img_complete;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.rl_note)
    LinearLayout rl_note;
    @BindView(R.id.tv_upgrade)
    TextView tv_upgrade;
    /**
     * Label inside the upgrade popup; assigned in upgrade and written by the option sheet in
     * showPopWindow, so upgrade must run first.
     */
    private TextView tv_serviceOfUpgrade;
    private BonPresenter presenter;
    private CaseHomeAdapter adapter;
    private ArrayList<CaseHomeBean.LogBean> list;
    @BindView(R.id.tv_casesType)
    TextView tv_casesType;
    private LeaveAdapter leaveAdapter;
    private ArrayList<LeaveBean> leaveList;

    /**
     * Last parsed response from getDate; replaced on every resume.
     */
    private CaseHomeBean caseHomeBean;
    private String id;
    private String case_no;
    /**
     * Taken from the "sell" intent extra; when true, after-sale, termination and remark views are
     * hidden, and the flag is forwarded to the screens opened from here.
     */
    private boolean isSell;
    /**
     * Parsed plan status; a value of 18 hides the termination button.
     */
    private int status;
    /**
     * Case type from the server; values 6 to 9 show the service-time rows and also pick which
     * options the upgrade sheet offers.
     */
    private int type;
    /**
     * True only when getDate's delivery check passes without restart_status 3; gates the
     * completion and after-sale clicks.
     */
    private boolean isDelivered = false;
    /**
     * Gates openPhaseAdjustment; set in getDate together with the highlight on iv_phase_update.
     */
    private boolean restartEnable = false;
    /**
     * True when the phase from the server is not "0"; forwarded to CaseDateActivity.
     */
    private boolean isRestart = false;
    /**
     * Reset to true on each load and cleared only for a later phase whose restart_status is 3;
     * sent to the phase adjustment screen.
     */
    private boolean isValid = true;
    @BindView(R.id.iv_phase_update)
    ImageView iv_phase_update;
    private CaseMessageBean caseMessage;
    private CaseMessageBean.RestartDataBean restartDataBean;
    /**
     * Static handle to the live instance; onDestroy clears it only if it still points here.
     */
    public static CaseHomePageActivity caseHomePageActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_home_page;
    }

    @Override
    protected void initData() {
        // Publishes this instance through the static field before anything else runs.
        caseHomePageActivity = this;
        initTitle("病例主页");
        Intent intent = getIntent();
        // The case id from the intent is sent as case_id or id with every request on this page.
        id = intent.getStringExtra("id");
        case_no = intent.getStringExtra("case_no");
        isSell = intent.getBooleanExtra("sell", false);
        presenter = new BonPresenter(this);
        list = new ArrayList<>();
        leaveList =new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CaseHomeAdapter(mContext);
        rcl.setAdapter(adapter);
        // The list is empty at this point; rows appear once getDate refreshes the adapter with the
        // server log.
        adapter.refreshList(list);

//订单
        rclOrder.setLayoutManager(new LinearLayoutManager(mContext));
        newOrderAdapter = new NewOrderAdapter(mContext);
        rclOrder.setAdapter(newOrderAdapter);

        //请假
        rclLeave.setLayoutManager(new LinearLayoutManager(mContext));
        leaveAdapter = new LeaveAdapter(mContext);
        rclLeave.setAdapter(leaveAdapter);
        leaveAdapter.refreshList(leaveList);
        // Sell mode hides the after-sale row and the termination button; the later branch hides
        // the note row and the remark field.
        if (isSell == true) {
            ll_after.setVisibility(View.GONE);
            tvTermination.setVisibility(View.GONE);
        }

        if (isSell) {
            rl_note.setVisibility(View.GONE);
            edt_remark.setVisibility(View.GONE);
        } else {
            // The remark starts read-only; the tv_edit toggle makes it editable and then saves it.
            edt_remark.setFocusable(false);
        }

    }

    /**
     * Posts the case id and remark text; on success the server's message is toasted, and on error
     * or failure only the loading dialog is dismissed.
     */
    private void updateRemark(String id, String s) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPDATEREMARK)
                .addParam("case_id", id)
                .addParam("notes", s)
                .post()
                .build().enqueue(false, mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String message) {
                ToastUtils.show(mContext, message);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * Loads the case home data and redraws the page; called from onResume, so it runs again each
     * time the activity returns to the front.
     */
    public void getDate() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CASE_HOME_DATE)
                .addParam("case_id", id)
                .post()
                .build().enqueue(false, mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();

                caseHomeBean = JSONUtils.jsonString2Bean(data, CaseHomeBean.class);
                List<CaseHomeBean.LogBean> log = caseHomeBean.getLog();
                // The adapter receives the server log list directly, not the local list field.
                adapter.refreshList(log);
                edt_remark.setText(caseHomeBean.getNotes().toString());
                tvName.setText(caseHomeBean.getName());
                String sex = caseHomeBean.getSex();
                // Any phase other than "0" marks the case as restarted for the CaseDateActivity
                // screen.
                if (!caseHomeBean.getPhase().equals("0")) {
                    isRestart = true;
                }

                List<orderListBean> build = caseHomeBean.getBuild();

                // An empty build list hides the order recycler and shows the tvOrder placeholder
                // instead.
                if (build.size()>0) {
                    rclOrder.setVisibility(View.VISIBLE);
                    tvOrder.setVisibility(View.GONE);
                    newOrderAdapter.refreshList(build);
                }else {
                    rclOrder.setVisibility(View.GONE);
                    tvOrder.setVisibility(View.VISIBLE);
                }

                // Sex "0" gets the female placeholder and label; every other value falls to the
                // male ones.
                if (sex.equals("0")) {

                    // A null or empty image path keeps the placeholder; otherwise the photo URL is
                    // loaded with the same placeholder as fallback.
                    if (caseHomeBean.getImg()==null || caseHomeBean.getImg().isEmpty()) {

                        ivHead.setImageResource(R.mipmap.iv_nv_head);
                    } else {
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(caseHomeBean.getImg()), ivHead, mContext, R.mipmap.iv_nv_head);
                    }

                } else {

                    if (caseHomeBean.getImg()==null || caseHomeBean.getImg().isEmpty()) {

                        ivHead.setImageResource(R.mipmap.iv_nan_head);
                    } else {
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(caseHomeBean.getImg()), ivHead, mContext, R.mipmap.iv_nan_head);
                    }

                }
                if (sex.equals("0")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.iv_nv);
                    tvSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvSex.setText("女");
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.iv_nan);
                    tvSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvSex.setText("男");
                }
                tvNumber.setText("病例编号：" + caseHomeBean.getCase_no());
                tvOrganization.setText("医疗机构：" + caseHomeBean.getHospital_name());
                tvDatum.setText(caseHomeBean.getPlan_status());
                // Stored in the field so onViewClicked and later checks see it; the local status
                // declared below holds the same value.
                status = Integer.parseInt(caseHomeBean.getPlan_status_());
                if (status == 18) {
                    tvTermination.setVisibility(View.GONE);
                }
                tvSuit.setText("患者主诉：" + caseHomeBean.getPatient_complaints());
                tvTarget.setText("矫治目标：" + caseHomeBean.getCure_plan());
                int status = Integer.parseInt(caseHomeBean.getPlan_status_());
                int phase = Integer.parseInt(caseHomeBean.getPhase());
                // The three numbers are parsed with Integer.parseInt, so the server must send
                // numeric strings for plan_status_, phase and restart_status.
                int restart_status = Integer.parseInt(caseHomeBean.getRestart_status());
                isValid = true;
                // Delivered when a first-phase case has status 14 to 16, or a later phase has
                // restart_status 14 to 16; restart_status 3 also enters this branch. For example,
                // phase 0 with status 15 qualifies, and phase 2 with status 15 but restart_status
                // 5 does not.
                if ((phase==0 && (status >= 14 && status <= 16)) || (phase>0 && ( restart_status>=14 && restart_status<=16)) || (restart_status==3)) {
                    // With restart_status 3 the delivered flag and the highlights on the
                    // after-sale and completion icons are not set.
                    if (restart_status!=3) {
                        isDelivered = true;
                        sell_after_icon.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25_2));
                        img_complete.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25_2));
                    }
                    // Restart is allowed when visible and fit are both null, when restart_status
                    // is 3, when visible is "2", or when visible is "0" and fit is "2"; for
                    // example visible "0" with fit "1" disables it.
                    if((caseHomeBean.getVisible()==null && caseHomeBean.getFit()==null)|| restart_status==3 ||"2".equals(caseHomeBean.getVisible())|| ("0".equals(caseHomeBean.getVisible()) && "2".equals(caseHomeBean.getFit()))){
                        restartEnable=true;
                        iv_phase_update.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25_2));
                        //非首期且重启状态为3时，标记为无效
                        if (!caseHomeBean.getPhase().equals("0") && restart_status==3){
                            isValid = false;
                        }
                    }else {
                        restartEnable=false;
                        iv_phase_update.setBackground(getResources().getDrawable(R.drawable.default_background));
                    }

                } else {
                    // Outside the delivery conditions every action flag is cleared and the icons
                    // go back to the default background.
                    isDelivered = false;
                    sell_after_icon.setBackground(getResources().getDrawable(R.drawable.default_background));
                    img_complete.setBackground(getResources().getDrawable(R.drawable.default_background));
                    restartEnable = false;
                    iv_phase_update.setBackground(getResources().getDrawable(R.drawable.default_background));

                }

                List<CaseHomeBean.DiscussBean> discuss = caseHomeBean.getDiscuss();
                // The shared leave list is cleared before refilling, so repeated resumes do not
                // stack old entries.
                if (leaveList != null){
                    leaveList.clear();
                }

                //判断是否有请假数据
                if (discuss != null&&discuss.size()>0){
                    tvLeave.setVisibility(View.GONE);
                    rclLeave.setVisibility(View.VISIBLE);
                    //最多显示前三条

                    for (int i = 0; i < discuss.size(); i++) {

                        // Only indexes 0 to 2 are copied, so five discuss entries give three rows
                        // while the loop still visits all five.
                        if (i<3){
                            LeaveBean leaveBean = new LeaveBean();
                            leaveBean.setContent(discuss.get(i).getContent());
                            leaveBean.setCreate_time(discuss.get(i).getCreate_time());
                            leaveList.add(leaveBean);
                        }
                    }
                    leaveAdapter.refreshList(leaveList);
                }else {
                    rclLeave.setVisibility(View.GONE);
                    tvLeave.setVisibility(View.VISIBLE);
                }

                // Integer.valueOf throws if the type string is not numeric; the result is kept for
                // the upgrade sheet.
                type = Integer.valueOf(caseHomeBean.getType());

                if (type >=6 && type<=9){

                    // The service rows appear only when service_timeliness is non-empty; if
                    // remaining_days is empty, tv_serviceTime keeps whatever text it had before.
                    if (!StringUtils.isEmpty(caseHomeBean.getService_timeliness())){
                        tv_serviceTime.setVisibility(View.VISIBLE);
                        tv_casesType.setVisibility(View.VISIBLE);
                        tv_upgrade.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(caseHomeBean.getRemaining_days())){

                            int i = Integer.valueOf(caseHomeBean.getRemaining_days());

                            // More than 30 days shows the expiry date in green, 16 to 30 shows the
                            // remaining days in orange, and 0 to 15 shows them in red.
                            if (i>30){
                                tv_serviceTime.setText("到期时间"+caseHomeBean.getService_timeliness());
                                tv_serviceTime.setTextColor(Color.parseColor("#8DCC25"));
                            }else if (i>15 && i<=30){
                                tv_serviceTime.setText("服务剩余"+i+"天");
                                tv_serviceTime.setTextColor(Color.parseColor("#FFA600"));
                            }else if (i>=0 && i<=15){
                                tv_serviceTime.setText("服务剩余"+i+"天");
                                tv_serviceTime.setTextColor(Color.RED);
                            }else if (i<0){
                                // For a negative count, the first character (the minus sign) is
                                // dropped, so "-12" becomes 12 and reads as twelve days overdue.
                                int j = Integer.valueOf(caseHomeBean.getRemaining_days().substring(1));
                                tv_serviceTime.setText("服务时效已经过期"+j+"天");
                                tv_serviceTime.setTextColor(Color.RED);
                            }
                            
                        }
                    }

                    switch (type){
                        case 6:
                            tv_casesType.setText("病例类型：FG");
                            break;
                        case 7:
                            tv_casesType.setText("病例类型：F1");
                            break;
                        case 8:
                            tv_casesType.setText("病例类型：F2");
                            break;
                        case 9:
                            tv_casesType.setText("病例类型：F3");
                            // F3 hides the upgrade entry, so the upgrade popup cannot be opened
                            // for type 9.
                            tv_upgrade.setVisibility(View.GONE);
                            break;
                    }


                }else {
                    // Types outside 6 to 9 hide the service time, case type and upgrade views.
                    tv_serviceTime.setVisibility(View.GONE);
                    tv_casesType.setVisibility(View.GONE);
                    tv_upgrade.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are toasted and also close the loading dialog, which onSuccess
                // closes as well.
                ToastUtils.show(mContext, msg);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });


    }

    //弹出升级提示框
    private void upgrade(View view) {
        // The popup is focusable and sized 800 by 700 pixels, with its own background, centered
        // over the clicked view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_upgrade, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_list));
        popupWindow.setWidth(800);
        popupWindow.setHeight(700);
        //设置可以获取焦点
        popupWindow.setFocusable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window while the popup is open; the dismiss listener sets alpha back
        // to 1.0.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //popupwindow弹出后，屏幕的透明度变化,这时添加一个setOnDismissListener监听实现弹出时改变透明度，隐藏时改回透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        Button btn_makeSure = (Button) contentView.findViewById(R.id.btn_makeSure);
        Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);

        tv_serviceOfUpgrade = (TextView) contentView.findViewById(R.id.tv_serviceOfUpgrade);
        TextView tv_note = (TextView) contentView.findViewById(R.id.tv_note);

        //确定
        btn_makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text was set by showPopWindow; an empty text means no plan was chosen, and a
                // toast stops the request.
                String serviceOfUpgrade = tv_serviceOfUpgrade.getText().toString();

                if (StringUtils.isEmpty(serviceOfUpgrade)){
                    AppContext.getInstance().showToast("请选择升级服务!",mContext);
                    return;
                }

                // Maps the chosen label to a type code: F1 to 7, F2 to 8, F3 to 9; any other text
                // would send 0.
                int type = 0;

                if (serviceOfUpgrade.equals("F1")){
                    type = 7;
                }else if (serviceOfUpgrade.equals("F2")){
                    type = 8;
                }else if (serviceOfUpgrade.equals("F3")){
                    type = 9;
                }
                // Posts the case id, the target type and the note text; the result is reported
                // only as a toast.
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.TIME_UPGRADE)
                        .addParam("id", id)
                        .addParam("type",String.valueOf(type))
                        .addParam("remarks", tv_note.getText().toString())
                        .post()
                        .build().enqueue(false, mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        AppContext.getInstance().showToast("时效升级成功，请等待审核!",mContext);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "网络请求失败");
                    }
                });

                // The popup closes as soon as the request is queued. The outcome is reported
                // afterwards by a toast.
                popupWindow.dismiss();

            }
        });

        //取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });


        // Tapping the plan label opens the option sheet, which writes its choice back into this
        // same label.
        tv_serviceOfUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPopWindow(view);
            }
        });

    }

    /**
     * Bottom sheet listing the upgrade plans; it dims the window like the upgrade popup and offers
     * only plans above the current type.
     */
    private  void showPopWindow(View view) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_upgradepop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_list));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(600);
        //设置可以获取焦点
        popupWindow.setFocusable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_F1 = (TextView) contentView.findViewById(R.id.tv_F1);
        TextView tv_F2 = (TextView) contentView.findViewById(R.id.tv_F2);
        TextView tv_F3 = (TextView) contentView.findViewById(R.id.tv_F3);

        // Type 6 shows F1, F2 and F3; type 7 hides F1; type 8 leaves only F3. Any other type keeps
        // the visibility the layout defines.
        switch (type) {

            case 6:
                tv_F1.setVisibility(View.VISIBLE);
                tv_F2.setVisibility(View.VISIBLE);
                tv_F3.setVisibility(View.VISIBLE);
                break;
            case 7:
                tv_F1.setVisibility(View.GONE);
                tv_F2.setVisibility(View.VISIBLE);
                tv_F3.setVisibility(View.VISIBLE);
                break;
            case 8:
                tv_F1.setVisibility(View.GONE);
                tv_F2.setVisibility(View.GONE);
                tv_F3.setVisibility(View.VISIBLE);
                break;
        }

        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

        // Each option writes its label into the upgrade popup and closes only this sheet.
        tv_F1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_serviceOfUpgrade.setText("F1");
                popupWindow.dismiss();
            }
        });

        tv_F2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_serviceOfUpgrade.setText("F2");
                popupWindow.dismiss();
            }
        });

        tv_F3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_serviceOfUpgrade.setText("F3");
                popupWindow.dismiss();
            }
        });

    }

    @OnClick({R.id.tv_phase_update,R.id.iv_phase_update,R.id.tv_upgrade, R.id.sell_after_icon, R.id.sell_after, R.id.tv_termination, R.id.tv_case, R.id.tv_scheme, R.id.tv_more, R.id.tv_comment_threads, R.id.tv_edit, R.id.img_complete, R.id.tv_complete})
    public void onViewClicked(View view) {


        // A click that AppContext.isFastClick reports as a rapid repeat is ignored before any
        // request or navigation.
        if (AppContext.isFastClick()) {
            return;
        }

        // One bundle per click; each case fills in only the keys its target screen reads.
        final Bundle bundle = new Bundle();

        switch (view.getId()) {



            case R.id.tv_upgrade:
                upgrade(view);
                break;
            // Both the icon and the text ask the server for restart data before deciding where to
            // go.
            case R.id.iv_phase_update:
            case R.id.tv_phase_update:
                //跳转调整之前，需要先判断是否审核不通过
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.RESTART_CASE)
                        .addParam("case_id", id)
                        .post()
                        .build().enqueue(false, mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String message) {

                        caseMessage = JSONUtils.jsonString2Bean(data, CaseMessageBean.class);
                        // If the response or its restart data is missing, the normal phase
                        // adjustment path is taken, and that path still depends on restartEnable.
                        if (caseMessage==null){
                            openPhaseAdjustment(bundle);
                            return;
                        }
                        restartDataBean = caseMessage.getRestartData();
                        if (restartDataBean==null){
                            openPhaseAdjustment(bundle);
                            return;
                        }

                        //审核不通过时，进入交片界面
                        if (restartDataBean.getRestart_status().equals("3") &&
                                restartDataBean.getWhether_reviewed().equals("1")){

                            Intent intent = new Intent(CaseHomePageActivity.this, PhaseXRayFilmActivity.class);
                            intent.putExtra("case_id", id);
                            intent.putExtra("rejected", "1");
                            startActivity(intent);

                        } else {
                            openPhaseAdjustment(bundle);
                        }

                    }

                    // Errors and network failures here are silent: no toast and no navigation.
                    @Override
                    public void onError(int code, String msg) {
                    }
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });




                // The callback captures this same Bundle object, so openPhaseAdjustment passes
                // along these entries rather than a copy made when the request was built.
                bundle.putString("case_id", id);
                bundle.putBoolean("isValid", isValid);

                break;
            case R.id.img_complete:
            case R.id.tv_complete:

                // Completion is checked with the server only after getDate has marked the case
                // delivered.
                if (isDelivered) {

                    isCompleteCase();
                }
                break;
            case R.id.sell_after_icon:
            case R.id.sell_after:
                bundle.putString("case_id", id);
                // The after-sale screen opens only for delivered cases; otherwise the click does
                // nothing.
                if (isDelivered) {
                    MyApplication.openActivity(mContext, ApplySubsequentActivity.class, bundle);
                }
                break;
            case R.id.tv_case:
                bundle.putString("case_id", id);
                bundle.putBoolean("isRestart", isRestart);

                MyApplication.openActivity(mContext, CaseDateActivity.class, bundle);
                break;
            case R.id.tv_more:

                // Both branches open the same order screen with case_no; only the isSell value
                // differs.
                if (!isSell) {
                    bundle.putString("case_no", case_no);
                    bundle.putBoolean("isSell", false);
                    MyApplication.openActivity(mContext, PersonOrderResultActivity.class, bundle);
                } else {
                    bundle.putString("case_no", case_no);
                    bundle.putBoolean("isSell", true);
                    MyApplication.openActivity(mContext, PersonOrderResultActivity.class, bundle);
                }
                break;

            case R.id.tv_comment_threads://请假留言
                bundle.putString("case_no", case_no);
                bundle.putBoolean("sell", isSell);
                MyApplication.openActivity(mContext, LeaveResultActivity.class, bundle);

                break;
            case R.id.tv_edit:
                // The button's own label holds the mode: "编辑" unlocks the remark for typing, and
                // "确定" locks it, saves it and switches the label back.
                if (tv_edit.getText().toString().trim().equals("编辑")) {
                    edt_remark.setFocusableInTouchMode(true);
                    edt_remark.setFocusable(true);
                    edt_remark.requestFocus();
                    tv_edit.setText("确定");

                } else if (tv_edit.getText().toString().trim().equals("确定")) {
                    edt_remark.setFocusableInTouchMode(false);
                    edt_remark.setFocusable(false);
                    String notes = edt_remark.getText().toString();
                    updateRemark(id, notes);
                    tv_edit.setText("编辑");
                }
                break;
            case R.id.tv_scheme:
                // The popup reports the chosen item back through itemClick, since this activity is
                // passed as its listener.
                new SchemePop(mContext, this, id).showPopupWindow();
                break;
            case R.id.tv_termination://终止
                // Termination runs only after the user confirms in the dialog; stopCase is called
                // before the dialog is dismissed.
                final AlertDialog myDialog3 = new AlertDialog(mContext).builder();
                myDialog3.setGone()
                        .setTitle("温馨提示").setMsg("确定终止病例？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                stopCase();
                                myDialog3.dismiss();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Navigation depends on restartEnable as set by the last getDate; when it is false the click
     * ends with no feedback.
     */
    private void openPhaseAdjustment(Bundle bundle) {
        if (restartEnable) {
            MyApplication.openActivity(mContext, PhaseAdjustmentActivity.class,bundle);
        }
    }

    /**
     * Asks the server whether the case can be completed; success opens CompleteCaseActivity, an
     * error is toasted, and a network failure is ignored.
     */
    private void isCompleteCase() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCOMPLETE_CASE)
                .addParam("id", id)
                .post()
                .build().enqueue(false, mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String msg) {

                Intent intent = new Intent(CaseHomePageActivity.this, CompleteCaseActivity.class);
                intent.putExtra("case_id", id);
                startActivity(intent);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Sends a GET with the case id; on success the server message is toasted and MainActivity is
     * opened.
     */
    private void stopCase() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TERMINATION)
                .addParam("case_id", id)
                .get()
                .build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                ToastUtils.show(mContext, message);
                MyApplication.openActivity(mContext, MainActivity.class);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page analytics start here and end in onPause, so each visible period is counted as one
        // page view.
        start();
        getDate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        end();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check stops a destroyed older instance from clearing the reference held by a newer
        // one.
        if (caseHomePageActivity == this) {
            caseHomePageActivity = null;
        }
    }

    /**
     * statistics
     */
    private void start() {
        MobclickAgent.onPageStart("病例主页页面");
    }

    private void end() {
        MobclickAgent.onPageEnd("病例主页页面");
    }


    @Override
    public void itemClick(ClassListBean classListBean) {

        // A designer id shorter than five characters opens the web viewer, built from the item's
        // case number and design; longer ids download the model through the presenter.
        if (classListBean.getDesigner_id().length() < 5) {
            String url = "https://www.dental-viewer.example/public/rar/SmileCheck/index.html?case=" + classListBean.getCase_no() + "&design=" + classListBean.getDesign();
            Intent intent = new Intent(mContext, BonWebActivity.class);
            intent.putExtra("isSell", isSell);
            intent.putExtra("url", url);
            intent.putExtra("ClassListBean", classListBean);
            intent.putExtra("case_id", id);
            intent.putExtra("case_no", case_no);
            startActivity(intent);
        } else {
            // The download needs READ_EXTERNAL_STORAGE; without it, on API 23 and above the
            // permission is requested with request code 123 and nothing is downloaded during this
            // call.
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                presenter.downloadOssModel(classListBean, case_no, isSell);

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);

                }
            }
        }
    }

    /**
     * Posts a notification that opens MainActivity; it auto-cancels when tapped.
     */
    public void sendNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher2);
        builder.setTicker("您有一条新消息！");
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher2));
        builder.setContentTitle("这是第一行标题栏");
        builder.setContentText("这里是第二行，用来显示主要内容");
        builder.setAutoCancel(true);
        //点击跳转的界面
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ONE_SHOT lets the pending intent fire once, and notify id 1 replaces any earlier
        // notification posted with the same id.
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pi);
        Notification notification = builder.build();
        nm.notify(1, notification);
    }
}
