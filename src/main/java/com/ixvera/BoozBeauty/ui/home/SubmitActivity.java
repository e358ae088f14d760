package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.bean.IssueBean;
import com.ixvera.BoozBeauty.bean.PhaseBean;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.CasePresenter;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.util.List;

/**
 * Last step of the new-case wizard (issueBean, request 1013) and of the phase adjustment wizard
 * (phaseBean, request 1014): shows what will be sent and submits it. The bean comes back
 * unchanged as RESULT_OK, so going back keeps the form. A successful submit closes the wizard
 * screens and refreshes the case lists.
 */
public class SubmitActivity extends BaseActivity implements CasePresenter.onCaseListener {

    @BindView(R.id.submit_summary)
    TextView tvSummary;
    @BindView(R.id.submit_confirm)
    Button btnSubmit;

    private PersonalUserInfo userInfo;
    private IssueBean issueBean;
    private CaseMessageBean caseBean;
    private PhaseBean phaseBean;
    private CasePresenter cPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit;
    }

    @Override
    protected void initData() {
        initTitle("确认提交");
        Intent intent = getIntent();
        userInfo = (PersonalUserInfo) intent.getSerializableExtra("userInfo");
        issueBean = (IssueBean) intent.getSerializableExtra("issueBean");
        caseBean = (CaseMessageBean) intent.getSerializableExtra("caseBean");
        phaseBean = (PhaseBean) intent.getSerializableExtra("phaseBean");
        cPresenter = new CasePresenter(this, this);
        setResult(RESULT_OK, intent);
        StringBuilder sb = new StringBuilder();
        if (issueBean != null) {
            line(sb, "患者姓名", issueBean.name);
            line(sb, "性别", "1".equals(issueBean.sex) ? "男" : "0".equals(issueBean.sex) ? "女" : "");
            line(sb, "出生日期", issueBean.birthday);
            line(sb, "年龄", issueBean.age);
            line(sb, "手机号码", issueBean.phone);
            line(sb, "医疗机构", userInfo != null && StringUtils.isEmpty(issueBean.hospital) ? userInfo.hospital : issueBean.hospital);
            line(sb, "医生姓名", issueBean.doctorName);
            line(sb, "医生电话", issueBean.DoctorPhone);
            line(sb, "病例照片", count(issueBean.photos) + "/8");
            line(sb, "X光片", count(issueBean.xPhotos) + "/2");
            line(sb, "CT/CBCT", issueBean.ctMark == 1 ? "有" : "无");
            line(sb, "患者主诉", issueBean.patient_complaints);
            line(sb, "矫治目标", issueBean.cure_plan);
        } else if (phaseBean != null) {
            String reason = phaseBean.getRestartReason();
            line(sb, "阶段调整原因", reason != null && reason.matches("[1-6]") ? PhaseAdjustmentActivity.CATEGORIES[Integer.parseInt(reason)] : reason);
            line(sb, "调整说明", phaseBean.getReboot_text());
            line(sb, "上颌步数", phaseBean.getOnStep());
            line(sb, "下颌步数", phaseBean.getUnderStep());
            line(sb, "调整照片", count(phaseBean.getRestartPhotos()) + "");
            line(sb, "病例照片", count(phaseBean.getPhotos()) + "/8");
            line(sb, "X光片", count(phaseBean.getxPhotos()) + "/2");
            line(sb, "患者主诉", phaseBean.getPatient_complaints());
            line(sb, "矫治目标", phaseBean.getCure_plan());
        }
        tvSummary.setText(sb.toString());
    }

    private static void line(StringBuilder sb, String label, String value) {
        sb.append(label).append("：").append(value == null || value.equals("null") ? "" : value).append('\n');
    }

    /**
     * Non-empty entries of a JSON string array; 0 for null or empty text.
     */
    private static int count(String json) {
        List<String> list = StringUtils.isEmpty(json) ? null : JSONUtils.jsonString2Beans(json, String.class);
        int n = 0;
        if (list != null) {
            for (String s : list) {
                if (!StringUtils.isEmpty(s) && !s.equals("null")) n++;
            }
        }
        return n;
    }

    @OnClick(R.id.submit_confirm)
    public void onViewClicked(View view) {
        if (AppContext.isFastClick()) {
            return;
        }
        if (issueBean != null) {
            btnSubmit.setClickable(false);
            String modelType = issueBean.model_type;
            String modelSubType = issueBean.model_sub_type;
            // A draft opened from the server keeps its model choice in the stored plan, as in
            // CureActivity's draft save.
            if (StringUtils.isEmpty(modelType) && caseBean != null && caseBean.getPlan_info() != null) {
                modelType = caseBean.getPlan_info().getModel_type();
                modelSubType = caseBean.getPlan_info().getModel_sub_type();
            }
            // plan_status other than "0" submits the case instead of saving a draft.
            cPresenter.caseSubmit(
                    "" + issueBean.ctMark, issueBean.age, issueBean.birthday, issueBean.caseId, issueBean.phone, issueBean.doctorName, issueBean.name, "1", issueBean.sex, issueBean.type,
                    issueBean.photos, issueBean.xPhotos, "" + issueBean.overbite_jaw_relation, "" + issueBean.overjet_relations,
                    issueBean.above, issueBean.above_left, issueBean.above_right,
                    issueBean.mandible, issueBean.mandible_left, issueBean.mandible_right,
                    "" + issueBean.fangs_relation_left, "" + issueBean.fangs_relation_right,
                    "" + issueBean.molar_relation_left, "" + issueBean.molar_relation_right,
                    "" + issueBean.soft_tissue_area, issueBean.patient_complaints, issueBean.other_note,
                    issueBean.cure_plan, issueBean.need_talk, issueBean.bad_habit,
                    issueBean.face_glaze, issueBean.face_glaze_location, issueBean.extraction, issueBean.extraction_text,
                    issueBean.reply_central_location_upper_jaw, issueBean.reply_central_location_the_jaw,
                    issueBean.cover_jaw, issueBean.cover_lid, issueBean.molar_relation, issueBean.fangs_relation,
                    issueBean.face_type, issueBean.teeth_gap, issueBean.teeth_gap_text,
                    issueBean.backteeth_lock_jaw, issueBean.spe_curve, issueBean.overcorrection,
                    modelType, modelSubType, issueBean.model_sub_file_1, issueBean.model_sub_file_2, issueBean.model_sub_file_3,
                    issueBean.DoctorPhone, issueBean.address_ID);
        } else if (phaseBean != null) {
            // Stays disabled until an answer arrives: a second submit would open yet another phase.
            btnSubmit.setClickable(false);
            PhaseBean b = phaseBean;
            // No temporary_storage: the restart is submitted, not only stored.
            cPresenter.phaseCaseSubmit(b.getCase_id(), b.getPhotos(), b.getxPhotos(), b.getCT_Mark(),
                    b.getBackTeeth_lock_jaw(), b.getCover_jaw(), b.getCover_lid(), b.getCure_plan(),
                    b.getExtraction(), b.getExtraction_text(), b.getFace_glaze(), b.getFace_glaze_location(),
                    b.getFace_type(), b.getFangs_relation(), b.getModel_sub_file_1(), b.getModel_sub_file_2(), b.getModel_sub_file_3(),
                    b.getModel_sub_type(), b.getModel_type(), b.getMolar_relation(), b.getNeed_talk(), b.getBad_habit(),
                    b.getOverCorrection(), b.getReply_central_location_the_jaw(), b.getReply_central_location_upper_jaw(),
                    b.getSpe_curve(), b.getTeeth_gap(), b.getTeeth_gap_text(),
                    b.getDeglazeDesign(), b.getDentalArch(), b.getExistingAttachment(), b.getExistingAttachment_text(),
                    b.getReboot_text(), b.getRestartReason(), b.getRestartPhotos(), b.getTraction(),
                    b.getAnnex(), b.getAnnex_text(), b.getMovementRestriction(), b.getMovementRestriction_text(),
                    b.getOnStep(), b.getUnderStep(),
                    b.getCentral_location_the_jaw(), b.getCentral_location_the_jaw_mm(),
                    b.getCentral_location_upper_jaw(), b.getCentral_location_upper_jaw_mm(),
                    b.getFangs_relation_left(), b.getFangs_relation_right(),
                    b.getMolar_relation_left(), b.getMolar_relation_right(), b.getOther_note(),
                    b.getOverbite_jaw_relation(), b.getOverJet_relations(), b.getPatient_complaints(),
                    b.getSoft_tissue_area(), null);
        }
    }

    /**
     * Closes the wizard screens still open behind this one, refreshes the case lists (new case)
     * or lets the case page reload when it is shown again (phase), and returns the bean.
     */
    @Override
    public void caseSubmitSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        if (IssueNewActivity.issueNewActivity != null) {
            IssueNewActivity.issueNewActivity.finish();
        }
        if (IssueActivity.issueActivity != null) {
            IssueActivity.issueActivity.finish();
        }
        if (XRayFilmActivity.xRayFilmActivity != null) {
            XRayFilmActivity.xRayFilmActivity.finish();
        }
        if (ExamineActivity.examineActivity != null) {
            ExamineActivity.examineActivity.finish();
        }
        if (CureActivity.cureActivity != null) {
            CureActivity.cureActivity.finish();
        }
        if (phaseBean != null && PhaseAdjustmentActivity.phaseAdjustmentActivity != null) {
            PhaseAdjustmentActivity.phaseAdjustmentActivity.finish();
        }
        if (issueBean != null) {
            if (SubmitCaseFragment.submitCaseFragment != null) {
                SubmitCaseFragment.submitCaseFragment.initData();
            }
            if (AllCaseFragment.allCaseFragment != null) {
                AllCaseFragment.page = 1;
                AllCaseFragment.allCaseFragment.getAllCaseList();
            }
            if (PendingCaseFragment.pendingCaseFragment != null) {
                PendingCaseFragment.page = 1;
                PendingCaseFragment.pendingCaseFragment.initData();
            }
            if (HomeFragment.homeFragment != null) {
                HomeFragment.homeFragment.getTabCount();
            }
        }
        finish();
    }

    @Override
    public void caseSubmitErr(String msg) {
        btnSubmit.setClickable(true);
        ToastUtils.show(mContext, msg);
    }
}
