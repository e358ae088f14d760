package com.ixvera.BoozBeauty.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.SchemeBean;
import com.ixvera.BoozBeauty.ui.presenter.SchemePresenter;

/**
 * Treatment overview page of the plan preview: the scheme's case, doctor, phase, design, state,
 * description and appliance instruction from SCHEME_INFORMATION.
 */
public class TreatFragment extends LazyBaseFragments implements SchemePresenter.onSchemeInformationListener {
    @BindView(R.id.tv_treat_name)
    TextView tvName;
    @BindView(R.id.tv_treat_case_no)
    TextView tvCaseNo;
    @BindView(R.id.tv_treat_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_treat_phase)
    TextView tvPhase;
    @BindView(R.id.tv_treat_design)
    TextView tvDesign;
    @BindView(R.id.tv_treat_status)
    TextView tvStatus;
    @BindView(R.id.tv_treat_content)
    TextView tvContent;
    @BindView(R.id.tv_treat_instruction)
    TextView tvInstruction;

    /**
     * Labels for design_status 1 to 6, as in the scheme list.
     */
    private static final String[] STATUS = {"方案待确认", "方案驳回", "动画待确认", "动画驳回", "动画设计中", "动画已确认"};

    private String caseId;
    private ClassListBean classListBean;
    /**
     * Whether the preview was opened from the sales side; kept, nothing on this page depends on it.
     */
    private boolean isSell;

    public static TreatFragment newInstance(String caseId, ClassListBean classListBean, Boolean isSell) {
        TreatFragment fragment = new TreatFragment();
        Bundle args = new Bundle();
        args.putString("case_id", caseId);
        args.putSerializable("classListBean", classListBean);
        args.putBoolean("isSell", isSell != null && isSell);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_treat, null);
        return mRootView;
    }

    @Override
    public void initView() {
        caseId = getArguments().getString("case_id");
        classListBean = (ClassListBean) getArguments().getSerializable("classListBean");
        isSell = getArguments().getBoolean("isSell");
    }

    @Override
    public void initData() {
        if (classListBean != null) {
            new SchemePresenter(mContext, this).getDate(caseId, classListBean);
        }
    }

    @Override
    public void onSchemeInformationSuccess(SchemeBean s) {
        if (s == null || tvName == null) {
            return;
        }
        tvName.setText("患者姓名：" + text(s.getName()));
        tvCaseNo.setText("病例编号：" + text(s.getCase_no()));
        tvDoctor.setText("医生：" + text(s.getDoctor_name()));
        tvPhase.setText("阶段：" + ("0".equals(s.getPhase()) || s.getPhase() == null ? "首期" : "第" + s.getPhase() + "次重启"));
        tvDesign.setText("方案：" + text(s.getDesign()));
        int status = 0;
        try {
            status = Integer.parseInt(s.getDesign_status());
        } catch (NumberFormatException e) {
            // unknown state: shown as empty
        }
        tvStatus.setText("方案状态：" + (status >= 1 && status <= STATUS.length ? STATUS[status - 1] : ""));
        tvContent.setText(text(s.getContent()));
        Object instruction = s.getAppliance_instruction() != null ? s.getAppliance_instruction() : s.getApplianceInstruction();
        tvInstruction.setText("矫治器说明：" + (instruction == null ? "" : instruction.toString()));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
