/*
 * Loads a case's restart record from RESTART_CASE and shows it as a text summary, turning the
 * numeric status and reason codes into labels from STATUS and CATEGORIES. The apply button opens
 * PhaseUpdateActivity for the same case. While this screen lives, an app-wide lifecycle callback
 * remembers the most recently created PhaseUpdateActivity, and finish closes that one first. The
 * callback is registered in initData and removed in onDestroy. The static phaseAdjustmentActivity
 * lets other screens call getData or finish on the live instance.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.bean.PhaseBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Phase adjustment overview of a case (extras "case_id", "isValid"): the current or pending
 * restart as the server keeps it (RESTART_CASE), and the entry to the adjustment form
 * (PhaseUpdateActivity). Closing this screen also closes the form it opened.
 */
public class PhaseAdjustmentActivity extends BaseActivity {
    private static final int REQUEST_UPDATE = 1015;
    /**
     * Adjustment reasons by code 1..6, as PhaseUpdateActivity offers them.
     */
    static final String[] CATEGORIES = {"", "患者依从性差", "治疗方案改变", "患者做过新的修复或补牙", "牙齿移动偏离原治疗方案", "治疗结束需要精细调整", "其他原因"};
    /**
     * Index 0 is empty so code n maps to STATUS[n]; getData uses the label only for codes 1 to 18.
     */
    private static final String[] STATUS = {"", "暂存", "待审核", "资料不合格", "方案设计中", "方案待确认", "方案驳回", "动画设计中",
            "动画待确认", "动画驳回", "待签署协议", "待付款", "待生产", "生产中", "已发货", "确认收货", "治疗中", "已完成", "已终止"};
    /**
     * Cleared in onDestroy only while it still points at this instance.
     */
    public static PhaseAdjustmentActivity phaseAdjustmentActivity;

    @BindView(R.id.submit_summary)
    TextView tvSummary;

    private String case_id;
    private boolean isValid;
    /**
     * The adjustment form this screen opened, closed together with it.
     */
    private Activity form;
    private final Application.ActivityLifecycleCallbacks formTracker = new Application.ActivityLifecycleCallbacks() {
        // Callbacks fire for every activity in the app, so any PhaseUpdateActivity created while
        // this screen is registered becomes form, replacing an earlier one.
        public void onActivityCreated(Activity a, Bundle b) { if (a instanceof PhaseUpdateActivity) form = a; }
        // Forgets the form once it is destroyed, so finish does not call finish on a destroyed
        // activity.
        public void onActivityDestroyed(Activity a) { if (a == form) form = null; }
        public void onActivityStarted(Activity a) { }
        public void onActivityResumed(Activity a) { }
        public void onActivityPaused(Activity a) { }
        public void onActivityStopped(Activity a) { }
        public void onActivitySaveInstanceState(Activity a, Bundle b) { }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phase_adjustment;
    }

    @Override
    protected void initData() {
        phaseAdjustmentActivity = this;
        // Registered before the apply button can be tapped, so the form it opens is caught.
        getApplication().registerActivityLifecycleCallbacks(formTracker);
        initTitle("阶段调整");
        case_id = getIntent().getStringExtra("case_id");
        // Defaults to true when the extra is absent, and is passed on unchanged to the form.
        isValid = getIntent().getBooleanExtra("isValid", true);
        getData();
    }

    /**
     * Reloads the restart shown here; the phase screens call it after saving.
     */
    public void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RESTART_CASE)
                .addParam("case_id", case_id)
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A null bean still yields a summary: the header lines are skipped and only the
                // no-record line is shown.
                CaseMessageBean bean = JSONUtils.jsonString2Bean(data, CaseMessageBean.class);
                StringBuilder sb = new StringBuilder();
                if (bean != null) {
                    sb.append("病例编号：").append(text(bean.getCase_no())).append('\n');
                    sb.append("当前阶段：").append(text(bean.getPhase())).append('\n');
                }
                CaseMessageBean.RestartDataBean r = bean == null ? null : bean.getRestartData();
                if (r == null) {
                    sb.append("暂无阶段调整记录");
                } else {
                    int status = parse(r.getRestart_status());
                    int category = parse(r.getAdjust_category());
                    // A known code shows its label, e.g. "3" gives STATUS[3]. A code that does not
                    // parse or lies outside 1..18 falls back to the raw text, with null and "null"
                    // shown as empty.
                    sb.append("调整状态：").append(status > 0 && status < STATUS.length ? STATUS[status] : text(r.getRestart_status())).append('\n');
                    sb.append("调整原因：").append(category > 0 && category < CATEGORIES.length ? CATEGORIES[category] : text(r.getAdjust_category())).append('\n');
                    sb.append("调整说明：").append(text(r.getAdjust_category_content())).append('\n');
                    sb.append("上颌步数：").append(text(r.getUpper_steps())).append('\n');
                    sb.append("下颌步数：").append(text(r.getLower_steps())).append('\n');
                    // The reject-reason line appears only when the value is non-empty and is not
                    // the literal string "null".
                    if (!StringUtils.isEmpty(r.getReject_reason()) && !r.getReject_reason().equals("null")) {
                        sb.append("驳回原因：").append(r.getReject_reason()).append('\n');
                    }
                }
                tvSummary.setText(sb.toString());
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static String text(String s) {
        // Treats the string "null" like a real null; both give an empty string.
        return s == null || s.equals("null") ? "" : s;
    }

    private static int parse(String s) {
        try {
            // Any failure, including a null or non-numeric string, gives 0, which the range checks
            // in getData treat as an unknown code.
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    @OnClick(R.id.phase_adjust_apply)
    public void onViewClicked(View view) {
        if (AppContext.isFastClick()) {
            return;
        }
        // The form starts from a PhaseBean carrying only the case id.
        PhaseBean phaseBean = new PhaseBean();
        phaseBean.setCase_id(case_id);
        Intent intent = new Intent(mContext, PhaseUpdateActivity.class);
        intent.putExtra("phaseBean", phaseBean);
        intent.putExtra("case_id", case_id);
        intent.putExtra("isValid", isValid);
        startActivityForResult(intent, REQUEST_UPDATE);
    }

    @Override
    public void finish() {
        // The tracked form is finished before this screen, so it does not stay open after this
        // screen closes.
        if (form != null) {
            form.finish();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here because the application keeps the callback, and the callback refers to
        // this activity.
        getApplication().unregisterActivityLifecycleCallbacks(formTracker);
        if (phaseAdjustmentActivity == this) {
            phaseAdjustmentActivity = null;
        }
    }
}
