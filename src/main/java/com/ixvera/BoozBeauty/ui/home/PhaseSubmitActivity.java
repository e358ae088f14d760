/*
 * Fetches the case's stored restart from RESTART_CASE and shows a summary of steps, photo counts,
 * complaint and plan. On confirm it passes every stored value to CasePresenter.phaseCaseSubmit.
 * The confirm button does nothing useful until the fetch has filled restart, and it stays disabled
 * while a submit is in flight. The presenter answers through caseSubmitSuccess, which finishes the
 * phase screens through their static handles and then this one, or through caseSubmitErr, which
 * re-enables the button.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.presenter.CasePresenter;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Last step of resubmitting a rejected phase (extra "case_id"): the restart the phase screens
 * stored (RESTART_CASE) is sent again without temporary_storage, which submits it; then the phase
 * screens close.
 */
public class PhaseSubmitActivity extends BaseActivity implements CasePresenter.onCaseListener {

    @BindView(R.id.submit_summary)
    TextView tvSummary;
    @BindView(R.id.submit_confirm)
    Button btnSubmit;

    private String case_id;
    /**
     * Null until the fetch succeeds with restart data; the confirm handler refuses to submit while
     * it is null.
     */
    private CaseMessageBean.RestartDataBean restart;
    private CasePresenter cPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phase_submit;
    }

    @Override
    protected void initData() {
        initTitle("阶段调整提交");
        case_id = getIntent().getStringExtra("case_id");
        // This activity is both the context and the listener that receives the submit result.
        cPresenter = new CasePresenter(this, this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RESTART_CASE)
                .addParam("case_id", case_id)
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                CaseMessageBean bean = JSONUtils.jsonString2Bean(data, CaseMessageBean.class);
                restart = bean == null ? null : bean.getRestartData();
                if (restart == null) {
                    tvSummary.setText("暂无阶段调整资料");
                    return;
                }
                // bean is non-null here because restart was taken from it.
                tvSummary.setText("病例编号：" + text(bean.getCase_no())
                        + "\n上颌步数：" + text(restart.getUpper_steps())
                        + "\n下颌步数：" + text(restart.getLower_steps())
                        + "\n病例照片：" + count(restart.getPhotos()) + "/8"
                        + "\nX光片：" + count(restart.getXphotos()) + "/2"
                        + "\n患者主诉：" + (restart.getInspect_info() == null ? "" : text(restart.getInspect_info().getPatient_complaints()))
                        + "\n矫治目标：" + (restart.getPlan_info() == null ? "" : text(restart.getPlan_info().getCure_plan())));
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, "网络异常，请稍后重试");
            }
        });
    }

    private static String text(String s) {
        return s == null || s.equals("null") ? "" : s;
    }

    /**
     * Counts entries that are neither null, empty nor the string "null"; a null list counts 0.
     */
    private static int count(List<String> list) {
        int n = 0;
        if (list != null) {
            for (String s : list) {
                if (!text(s).isEmpty()) n++;
            }
        }
        return n;
    }

    /**
     * Gives the file's url, or null when no file was stored.
     */
    private static String url(CaseMessageBean.ModelSubFileBean file) {
        return file == null ? null : file.getUrl();
    }

    @OnClick(R.id.submit_confirm)
    public void onViewClicked(View view) {
        if (AppContext.isFastClick()) {
            return;
        }
        if (restart == null) {
            ToastUtils.show(mContext, "暂无阶段调整资料");
            return;
        }
        // Blocks a second submit until caseSubmitErr re-enables the button; on success the screen
        // closes instead.
        btnSubmit.setClickable(false);
        // Photo lists are sent as JSON arrays built by Gson, and a missing list is sent as null
        // rather than as an empty array.
        Gson gson = new Gson();
        CaseMessageBean.RestartDataBean r = restart;
        // When the stored restart has no plan or inspection info, fresh beans are used so the
        // getters in the call below can still be called.
        CaseMessageBean.PlanInfoBean p = r.getPlan_info() != null ? r.getPlan_info() : new CaseMessageBean.PlanInfoBean();
        CaseMessageBean.InspectInfoBean i = r.getInspect_info() != null ? r.getInspect_info() : new CaseMessageBean.InspectInfoBean();
        // Every stored value is sent back; without temporary_storage the server submits it.
        cPresenter.phaseCaseSubmit(case_id, r.getPhotos() == null ? null : gson.toJson(r.getPhotos()),
                r.getXphotos() == null ? null : gson.toJson(r.getXphotos()), r.getCT_Mark(),
                p.getBackteeth_lock_jaw(), p.getCover_jaw(), p.getCover_lid(), p.getCure_plan(),
                p.getExtraction(), p.getExtraction_text(), p.getFace_glaze(), p.getFace_glaze_location(),
                p.getFace_type(), p.getFangs_relation(), url(p.getModel_sub_file_1()), url(p.getModel_sub_file_2()), url(p.getModel_sub_file_3()),
                p.getModel_sub_type(), p.getModel_type(), p.getMolar_relation(), p.getNeed_talk(), p.getBad_habit(),
                p.getOvercorrection(), p.getReply_central_location_the_jaw(), p.getReply_central_location_upper_jaw(),
                p.getSpe_curve(), p.getTeeth_gap(), p.getTeeth_gap_text(),
                r.getIpr_design(), r.getRestart_arch(), r.getExistingattachment(), r.getExisting_text(),
                r.getAdjust_category_content(), r.getAdjust_category(),
                r.getAdjust_category_photo() == null ? null : gson.toJson(r.getAdjust_category_photo()), r.getTraction(),
                r.getAdd_attachment(), r.getNew_text(), r.getMovement_restriction(), r.getRestriction_text(),
                r.getUpper_steps(), r.getLower_steps(),
                i.getCentral_location_the_jaw(), i.getCentral_location_the_jaw_mm(),
                i.getCentral_location_upper_jaw(), i.getCentral_location_upper_jaw_mm(),
                i.getFangs_relation_left(), i.getFangs_relation_right(),
                i.getMolar_relation_left(), i.getMolar_relation_right(), i.getOther_note(),
                i.getOverbite_jaw_relation(), i.getOverjet_relations(), i.getPatient_complaints(),
                i.getSoft_tissue_area(), null);
    }

    @Override
    public void caseSubmitSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        // Finishing PhaseAdjustmentActivity also finishes the PhaseUpdateActivity it tracks,
        // through its finish override.
        if (PhaseAdjustmentActivity.phaseAdjustmentActivity != null) {
            PhaseAdjustmentActivity.phaseAdjustmentActivity.finish();
        }
        if (PhaseXRayFilmActivity.phaseXRayFilmActivity != null) {
            PhaseXRayFilmActivity.phaseXRayFilmActivity.finish();
        }
        if (PhaseExamineActivity.phaseExamineActivity != null) {
            PhaseExamineActivity.phaseExamineActivity.finish();
        }
        if (PhaseCureActivity.phaseCureActivity != null) {
            PhaseCureActivity.phaseCureActivity.finish();
        }
        // This screen closes last, after each phase screen that is still open.
        finish();
    }

    @Override
    public void caseSubmitErr(String msg) {
        // Re-enabled so the user can retry after the error message.
        btnSubmit.setClickable(true);
        ToastUtils.show(mContext, msg);
    }
}
