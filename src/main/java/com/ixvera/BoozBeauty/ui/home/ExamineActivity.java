/*
 * Collects the examination part of an orthodontic case (complaint, bite relations, midline offsets
 * and notes) and either passes it on to the treatment-plan screen or submits the case. initView
 * reads up to four beans from the launching Intent, initData builds the label groups and input
 * listeners, and onResume copies stored values back into the widgets from caseBean, then
 * issueBean, then phaseBean, so a later source overrides an earlier one. Label choices and midline
 * modes live in string fields as codes until onBackPressed or nextOrSave writes them into
 * issueBean or phaseBean. Submission goes through CasePresenter, whose callbacks land in
 * caseSubmitSuccess or caseSubmitErr, and the EventBus registration made in initData is undone in
 * onDestroy.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.bean.IssueBean;
import com.ixvera.BoozBeauty.bean.MessageEvent;
import com.ixvera.BoozBeauty.bean.PhaseBean;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.CasePresenter;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe：检查信息
 */
public class ExamineActivity extends BaseActivity implements CasePresenter.onCaseListener {
    @BindView(R.id.center_title)
    TextView cenTent;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Right-hand title action that saves the case; it is hidden when a phaseBean is present and
     * disabled while a submit is pending.
     */
    @BindView(R.id.right_title)
    TextView right;
    /**
     * Patient complaint text, restored in onResume and written to patient_complaints on save, next
     * or back.
     */
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Single-choice group for the overbite relation; its tapped index plus one becomes
     * overbite_jaw_relation.
     */
    @BindView(R.id.jaw_labels)
    LabelsView jawLabels;
    @BindView(R.id.cover_labels)
    LabelsView coverLabels;
    @BindView(R.id.cuspid_teeth_left_labels)
    LabelsView cuspid_teeth_left_labels;
    @BindView(R.id.cuspid_teeth_right_labels)
    LabelsView cuspid_teeth_right_labels;
    @BindView(R.id.molar_left_labels)
    LabelsView molar_left_labels;
    @BindView(R.id.molar_right_labels)
    LabelsView molar_right_labels;

    @BindView(R.id.flab_labels)
    LabelsView flab_labels;
    /**
     * Upper midline offset typed on the left side; non-empty text switches the upper mode to "3"
     * and empties the right-side box.
     */
    @BindView(R.id.et_above_left)
    EditText et_above_left;
    /**
     * Upper midline offset typed on the right side; non-empty text switches the upper mode to "1"
     * and empties the left-side box.
     */
    @BindView(R.id.et_above_right)
    EditText et_above_right;
    @BindView(R.id.et_mandible_left)
    EditText et_mandible_left;
    @BindView(R.id.et_mandible_right)
    EditText et_mandible_right;
    /**
     * Button that writes the current state back as an activity result and then finishes.
     */
    @BindView(R.id.btn_ts)
    Button btnTs;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Tappable "no value" choice for the upper midline; when selected it shows white text and the
     * mode is "2".
     */
    @BindView(R.id.tv_above)
    TextView tv_above;
    /**
     * Same "no value" choice for the lower midline, driving mode "2" for mandible.
     */
    @BindView(R.id.tv_mandible)
    TextView tv_mandible;
    @BindView(R.id.title)
    TextView title;

    /**
     * Case draft passed in and out between screens; most save paths read from it and write into
     * it.
     */
    private IssueBean issueBean;
    private PersonalUserInfo userInfo;
    private Intent intent;
    private CasePresenter cPresenter;
    /**
     * Server-side case data; when present, nextOrSave takes its branch first and onResume restores
     * from its inspect info.
     */
    private CaseMessageBean caseBean;
    /**
     * Stage-adjustment data; its presence hides the save action and makes CureActivity be opened
     * with request code 1013.
     */
    private PhaseBean phaseBean;

    /**
     * The seven relation fields hold the tapped label index plus one as a string, or "" when
     * nothing was chosen, e.g. tapping the second jaw label gives "2".
     */
    private String overbite_jaw_relation = "";//颌关系
    private String overjet_relations = "";//覆盖关系
    private String fangs_relation_left = "";//尖牙关系左
    private String soft_tissue_area = "";//软组织突度
    private String molar_relation_right = "";//磨牙关系右
    private String molar_relation_left = "";//磨牙关系左
    private String fangs_relation_right = "";//尖牙关系右

    /**
     * Set by the upper text watchers, the tv_above click and the onResume restore; nextOrSave and
     * onBackPressed copy it into the beans.
     */
    private String above = "";// 1 右侧数值 2 不填数值 3 左侧数值
    private String mandible = "";// 1 右侧数值 2 不填数值 3 左侧数值

    /**
     * Static handle to the live instance so other code can reach it; onDestroy clears it only if
     * it still points here.
     */
    public static ExamineActivity examineActivity;

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity before the bound views exist.
        return R.layout.activity_examine;
    }

    @Override
    protected void initView() {
        super.initView();
        // The presenter reports submit results back to this activity through the onCaseListener
        // methods.
        cPresenter = new CasePresenter(this, this);

        intent = getIntent();
        // The casts assume the caller put beans of exactly these types under these keys.
        issueBean = (IssueBean) intent.getSerializableExtra("issueBean");
        userInfo = (PersonalUserInfo) intent.getSerializableExtra("userInfo");
        caseBean = (CaseMessageBean) intent.getSerializableExtra("caseBean");
        phaseBean = (PhaseBean) intent.getSerializableExtra("phaseBean");

    }

    @Override
    protected void initData() {
        examineActivity = this;

        // Needed so onReceiveEvent can receive bean replacements; it is paired with the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);
        initTitle("草稿病例");

        initScrollHandler();

        // Label order matters because the stored code is index plus one and the restore subtracts
        // one, e.g. "开颌" at index 2 is stored as "3".
        ArrayList<String> jawData = new ArrayList<>();
        jawData.add("深覆颌");
        jawData.add("正常");
        jawData.add("开颌");
        jawData.add("反颌");
        jawLabels.setLabels(jawData);

        ArrayList<String> coverData = new ArrayList<>();
        coverData.add("深覆盖");
        coverData.add("正常");
        coverData.add("反覆盖");
        coverLabels.setLabels(coverData);

        // The two canine groups and the two molar groups use the same three options, so codes 1 to
        // 3 mean the same thing on each side.
        ArrayList<String> leftData = new ArrayList<>();
        leftData.add("近中");
        leftData.add("中性");
        leftData.add("远中");
        cuspid_teeth_left_labels.setLabels(leftData);

        ArrayList<String> rightData = new ArrayList<>();
        rightData.add("近中");
        rightData.add("中性");
        rightData.add("远中");
        cuspid_teeth_right_labels.setLabels(rightData);

        ArrayList<String> molar_leftData = new ArrayList<>();
        molar_leftData.add("近中");
        molar_leftData.add("中性");
        molar_leftData.add("远中");
        molar_left_labels.setLabels(molar_leftData);

        ArrayList<String> molar_rightData = new ArrayList<>();
        molar_rightData.add("近中");
        molar_rightData.add("中性");
        molar_rightData.add("远中");
        molar_right_labels.setLabels(molar_rightData);

        ArrayList<String> flabData = new ArrayList<>();
        flabData.add("直面型");
        flabData.add("凸面型");
        flabData.add("凹面型");
        flab_labels.setLabels(flabData);

        // In stage-adjustment mode the save action is hidden, and nextOrSave would only finish the
        // screen in that mode anyway.
        if (phaseBean != null) {
            right.setVisibility(View.GONE);
            title.setText("阶段调整");
        }

        // Typing a left upper value makes the left side the active one; because it clears the
        // right box, that box's watcher runs on empty text and skips both branches, so the two
        // watchers never loop.
        et_above_left.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This local shadows the field, so the mode field is written as
                // ExamineActivity.this.above while this variable holds the typed text.
                String above = et_above_left.getText().toString();
                // Empty text, including the clear made by the opposite watcher, changes nothing
                // here, so clearing a box never resets the mode.
                if (issueBean != null && above.length() > 0) {
                    ExamineActivity.this.above = "3";
                    // The left box's text is stored in issueBean.above_left here, while
                    // onBackPressed later stores the left box under above_right; the last writer
                    // decides which field is set.
                    issueBean.above = "3";
                    issueBean.above_left = above;
                    et_above_right.setText("");
                    tv_above.setSelected(false);
                    tv_above.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                // When both beans are present, both branches run and both get the same mode and
                // value.
                if (phaseBean != null && above.length() > 0) {
                    ExamineActivity.this.above = "3";
                    // phaseBean keeps one millimetre value per jaw, and the mode tells which side
                    // it belongs to.
                    phaseBean.setCentral_location_upper_jaw(ExamineActivity.this.above);
                    phaseBean.setCentral_location_upper_jaw_mm(above);
                    et_above_right.setText("");
                    tv_above.setSelected(false);
                    tv_above.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
        });
        et_above_right.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the left watcher: a non-empty right value sets mode "1" and empties
                // the left box.
                String above = et_above_right.getText().toString();
                if (issueBean != null && above.length() > 0) {
                    ExamineActivity.this.above = "1";
                    issueBean.above = "1";
                    // The right box's text goes into issueBean.above_left, matching onBackPressed
                    // and the mode "1" restore in onResume.
                    issueBean.above_left = above;
                    et_above_left.setText("");
                    tv_above.setSelected(false);
                    tv_above.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                if (phaseBean != null && above.length() > 0) {
                    ExamineActivity.this.above = "1";
                    phaseBean.setCentral_location_upper_jaw(ExamineActivity.this.above);
                    phaseBean.setCentral_location_upper_jaw_mm(above);
                    et_above_left.setText("");
                    tv_above.setSelected(false);
                    tv_above.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
        });
        // Lower midline watchers follow the upper ones: left side gives mode "3", right side gives
        // mode "1", and each empties the opposite box.
        et_mandible_left.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mandible = et_mandible_left.getText().toString();
                if (issueBean != null && mandible.length() > 0) {
                    ExamineActivity.this.mandible = "3";
                    issueBean.mandible = "3";
                    // Left lower text is stored in issueBean.mandible_left here; onBackPressed
                    // later stores the left box under mandible_right.
                    issueBean.mandible_left = mandible;
                    et_mandible_right.setText("");
                    tv_mandible.setSelected(false);
                    tv_mandible.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                if (phaseBean != null && mandible.length() > 0) {
                    ExamineActivity.this.mandible = "3";
                    phaseBean.setCentral_location_the_jaw(ExamineActivity.this.mandible);
                    phaseBean.setCentral_location_the_jaw_mm(mandible);
                    et_mandible_right.setText("");
                    tv_mandible.setSelected(false);
                    tv_mandible.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
        });
        et_mandible_right.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mandible = et_mandible_right.getText().toString();
                if (issueBean != null && mandible.length() > 0) {
                    ExamineActivity.this.mandible = "1";
                    issueBean.mandible = "1";
                    // Right lower text goes into mandible_left, the field the mode "1" branch in
                    // onResume reads back into the right box.
                    issueBean.mandible_left = mandible;
                    et_mandible_left.setText("");
                    tv_mandible.setSelected(false);
                    tv_mandible.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                if (phaseBean != null && mandible.length() > 0) {
                    ExamineActivity.this.mandible = "1";
                    phaseBean.setCentral_location_the_jaw(ExamineActivity.this.mandible);
                    phaseBean.setCentral_location_the_jaw_mm(mandible);
                    et_mandible_left.setText("");
                    tv_mandible.setSelected(false);
                    tv_mandible.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Each click first switches the group to single, irrevocable selection, so once a label is
        // chosen one stays selected and tapping it again does not clear it.
        jawLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                jawLabels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                jawLabels.setSelects(position);
                // Stored as a 1-based string, e.g. tapping position 0 ("深覆颌") gives "1"; onResume
                // undoes this with value minus one.
                overbite_jaw_relation = "" + (position + 1);
            }
        });

        coverLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                coverLabels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                coverLabels.setSelects(position);
                overjet_relations = "" + (position + 1);
            }
        });

        cuspid_teeth_left_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                cuspid_teeth_left_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                cuspid_teeth_left_labels.setSelects(position);
                fangs_relation_left = "" + (position + 1);
            }
        });

        cuspid_teeth_right_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                cuspid_teeth_right_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                cuspid_teeth_right_labels.setSelects(position);
                fangs_relation_right = "" + (position + 1);
            }
        });

        molar_left_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                molar_left_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                molar_left_labels.setSelects(position);
                molar_relation_left = "" + (position + 1);
            }
        });

        molar_right_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                molar_right_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                molar_right_labels.setSelects(position);
                molar_relation_right = "" + (position + 1);
            }
        });

        // Facial profile choice, stored in soft_tissue_area with the same index-plus-one coding.
        flab_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                flab_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                flab_labels.setSelects(position);
                soft_tissue_area = "" + (position + 1);
            }
        });

        // The back arrow first writes the state back as a result, then runs the save path: with
        // caseBean or issueBean present that submits the case, with only phaseBean it finishes.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                nextOrSave(false);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restore order is caseBean, then issueBean, then phaseBean; a value present in a later
        // bean overwrites what an earlier one set in the same widget and field.
        if (caseBean != null) {
            CaseMessageBean.InspectInfoBean inspectBean = caseBean.getInspect_info();
            caseBean.getPlan_info();
            if (inspectBean != null) {
                String content = inspectBean.getPatient_complaints();
                // Only non-empty values are restored, so an empty stored value leaves what is
                // already in the box.
                if (content != null && !content.isEmpty()) {
                    et_content.setText("" + content);
                }
                String overbite_jaw_relation = inspectBean.getOverbite_jaw_relation();
                if (overbite_jaw_relation != null && !overbite_jaw_relation.isEmpty()) {
                    // Stored codes must be numeric strings from 1 to the label count; e.g. "2"
                    // selects index 1, and Integer.valueOf throws NumberFormatException on
                    // anything non-numeric.
                    jawLabels.setSelects(Integer.valueOf(overbite_jaw_relation) - 1);
                    this.overbite_jaw_relation = overbite_jaw_relation;
                }
                String overjet_relations = inspectBean.getOverjet_relations();
                if (overjet_relations != null && !overjet_relations.isEmpty()) {
                    coverLabels.setSelects(Integer.valueOf(overjet_relations) - 1);
                    this.overjet_relations = overjet_relations;
                }

                String central_location_upper_jaw = inspectBean.getCentral_location_upper_jaw();
                String central_location_upper_jaw_mm = inspectBean.getCentral_location_upper_jaw_mm();
                String central_location_the_jaw = inspectBean.getCentral_location_the_jaw();
                String central_location_the_jaw_mm = inspectBean.getCentral_location_the_jaw_mm();
                // Mode "2" highlights the "no value" choice, "1" puts the millimetre value in the
                // right box and "3" in the left box; codes outside these three only set the mode
                // field.
                if (central_location_upper_jaw != null && !central_location_upper_jaw.isEmpty()) {
                    this.above = central_location_upper_jaw;
                    int above = Integer.valueOf(central_location_upper_jaw);
                    switch (above) {
                        case 2:
                            tv_above.setSelected(true);
                            tv_above.setTextColor(Color.WHITE);
                            break;
                        case 1:
                            if (central_location_upper_jaw_mm != null && !central_location_upper_jaw_mm.isEmpty()) {
                                // Setting text here fires the right box watcher, which again sets
                                // the mode, writes into the beans and empties the left box.
                                et_above_right.setText(central_location_upper_jaw_mm);
                            }
                            tv_above.setSelected(false);
                            break;
                        case 3:
                            tv_above.setSelected(false);
                            if (central_location_upper_jaw_mm != null && !central_location_upper_jaw_mm.isEmpty()) {
                                et_above_left.setText(central_location_upper_jaw_mm);
                            }
                            break;
                    }
                }
                if (central_location_the_jaw != null && !central_location_the_jaw.isEmpty()) {
                    this.mandible = central_location_the_jaw;
                    int mandible = Integer.valueOf(central_location_the_jaw);
                    switch (mandible) {
                        case 2:
                            tv_mandible.setSelected(true);
                            tv_mandible.setTextColor(Color.WHITE);
                            break;
                        case 1:
                            if (central_location_the_jaw_mm != null && !central_location_the_jaw_mm.isEmpty()) {
                                et_mandible_right.setText(central_location_the_jaw_mm);
                            }
                            tv_mandible.setSelected(false);
                            break;
                        case 3:
                            tv_mandible.setSelected(false);
                            if (central_location_the_jaw_mm != null && !central_location_the_jaw_mm.isEmpty()) {
                                et_mandible_left.setText(central_location_the_jaw_mm);
                            }
                            break;
                    }
                }

                String fangs_relation_left = inspectBean.getFangs_relation_left();
                String fangs_relation_right = inspectBean.getFangs_relation_right();
                if (fangs_relation_left != null && !fangs_relation_left.isEmpty()) {
                    cuspid_teeth_left_labels.setSelects(Integer.valueOf(fangs_relation_left) - 1);
                    this.fangs_relation_left = fangs_relation_left;
                }
                if (fangs_relation_right != null && !fangs_relation_right.isEmpty()) {
                    cuspid_teeth_right_labels.setSelects(Integer.valueOf(fangs_relation_right) - 1);
                    this.fangs_relation_right = fangs_relation_right;
                }
                String molar_relation_left = inspectBean.getMolar_relation_left();
                String molar_relation_right = inspectBean.getMolar_relation_right();
                if (molar_relation_left != null && !molar_relation_left.isEmpty()) {
                    molar_left_labels.setSelects(Integer.valueOf(molar_relation_left) - 1);
                    this.molar_relation_left = molar_relation_left;
                }
                if (molar_relation_right != null && !molar_relation_right.isEmpty()) {
                    molar_right_labels.setSelects(Integer.valueOf(molar_relation_right) - 1);
                    this.molar_relation_right = molar_relation_right;
                }
                String soft_tissue_area = inspectBean.getSoft_tissue_area();
                if (soft_tissue_area != null && !soft_tissue_area.isEmpty()) {
                    flab_labels.setSelects(Integer.valueOf(soft_tissue_area) - 1);
                    this.soft_tissue_area = soft_tissue_area;
                }

                // The free-text note is restored only when non-empty, like the complaint.
                String other_note = inspectBean.getOther_note();
                if (other_note != null && !other_note.isEmpty()) {
                    et_remark.setText(other_note);
                }
            }
        }

        // issueBean uses separate per-side fields: mode "1" fills the right box from above_left
        // and mode "3" fills the left box from above_right, the reverse of the names, matching how
        // onBackPressed stores them.
        if (issueBean != null) {
            String patient_complaints = issueBean.patient_complaints;
            if (patient_complaints != null && !patient_complaints.isEmpty()) {
                et_content.setText("" + patient_complaints);
            }
            String overbite_jaw_relation = issueBean.overbite_jaw_relation;
            if (overbite_jaw_relation != null && !overbite_jaw_relation.isEmpty()) {
                jawLabels.setSelects(Integer.valueOf(overbite_jaw_relation) - 1);
                this.overbite_jaw_relation = issueBean.overbite_jaw_relation;
            }
            String overjet_relations = issueBean.overjet_relations;
            if (overjet_relations != null && !overjet_relations.isEmpty()) {
                coverLabels.setSelects(Integer.valueOf(overjet_relations) - 1);
                this.overjet_relations = issueBean.overjet_relations;
            }

            String above_ = issueBean.above;
            String mandible_ = issueBean.mandible;
            if (above_ != null && !above_.isEmpty()) {
                this.above = issueBean.above;
                int above = Integer.valueOf(above_);
                switch (above) {
                    case 2:
                        tv_above.setSelected(true);
                        tv_above.setTextColor(Color.WHITE);
                        break;
                    case 1:
                        if (issueBean.above_left != null && !issueBean.above_left.isEmpty()) {
                            et_above_right.setText(issueBean.above_left);
                        }
                        tv_above.setSelected(false);
                        break;
                    case 3:
                        tv_above.setSelected(false);
                        if (issueBean.above_right != null && !issueBean.above_right.isEmpty()) {
                            et_above_left.setText(issueBean.above_right);
                        }
                        break;
                }
            }
            // The mandible fields follow the same crossed mapping: mandible_left feeds the right
            // box and mandible_right the left box.
            if (mandible_ != null && !mandible_.isEmpty()) {
                this.mandible = issueBean.mandible;
                int mandible = Integer.valueOf(mandible_);
                switch (mandible) {
                    case 2:
                        tv_mandible.setSelected(true);
                        tv_mandible.setTextColor(Color.WHITE);
                        break;
                    case 1:
                        if (issueBean.mandible_left != null && !issueBean.mandible_left.isEmpty()) {
                            et_mandible_right.setText(issueBean.mandible_left);
                        }
                        tv_mandible.setSelected(false);
                        break;
                    case 3:
                        tv_mandible.setSelected(false);
                        if (issueBean.mandible_right != null && !issueBean.mandible_right.isEmpty()) {
                            et_mandible_left.setText(issueBean.mandible_right);
                        }
                        break;
                }
            }

            String fangs_relation_left = issueBean.fangs_relation_left;
            String fangs_relation_right = issueBean.fangs_relation_right;
            if (fangs_relation_left != null && !fangs_relation_left.isEmpty()) {
                cuspid_teeth_left_labels.setSelects(Integer.valueOf(fangs_relation_left) - 1);
                this.fangs_relation_left = issueBean.fangs_relation_left;
            }
            if (fangs_relation_right != null && !fangs_relation_right.isEmpty()) {
                cuspid_teeth_right_labels.setSelects(Integer.valueOf(fangs_relation_right) - 1);
                this.fangs_relation_right = issueBean.fangs_relation_right;
            }
            String molar_relation_left = issueBean.molar_relation_left;
            String molar_relation_right = issueBean.molar_relation_right;
            if (molar_relation_left != null && !molar_relation_left.isEmpty()) {
                molar_left_labels.setSelects(Integer.valueOf(molar_relation_left) - 1);
                this.molar_relation_left = issueBean.molar_relation_left;
            }
            if (molar_relation_right != null && !molar_relation_right.isEmpty()) {
                molar_right_labels.setSelects(Integer.valueOf(molar_relation_right) - 1);
                this.molar_relation_right = issueBean.molar_relation_right;
            }
            String soft_tissue_area = issueBean.soft_tissue_area;
            if (soft_tissue_area != null && !soft_tissue_area.isEmpty()) {
                flab_labels.setSelects(Integer.valueOf(soft_tissue_area) - 1);
                this.soft_tissue_area = issueBean.soft_tissue_area;
            }

            String other_note = issueBean.other_note;
            if (other_note != null && !other_note.isEmpty()) {
                et_remark.setText(other_note);
            }
        }

        // phaseBean holds one millimetre value per jaw, so the mode alone chooses which box
        // receives it.
        if (phaseBean != null) {
            String patient_complaints = phaseBean.getPatient_complaints();
            if (patient_complaints != null && !patient_complaints.isEmpty()) {
                et_content.setText("" + patient_complaints);
            }
            String overbite_jaw_relation = phaseBean.getOverbite_jaw_relation();
            if (overbite_jaw_relation != null && !overbite_jaw_relation.isEmpty()) {
                jawLabels.setSelects(Integer.valueOf(overbite_jaw_relation) - 1);
                this.overbite_jaw_relation = phaseBean.getOverbite_jaw_relation();
            }
            String overjet_relations = phaseBean.getOverJet_relations();
            if (overjet_relations != null && !overjet_relations.isEmpty()) {
                coverLabels.setSelects(Integer.valueOf(overjet_relations) - 1);
                this.overjet_relations = phaseBean.getOverJet_relations();
            }

            String central_location_upper_jaw = phaseBean.getCentral_location_upper_jaw();
            String central_location_upper_jaw_mm = phaseBean.getCentral_location_upper_jaw_mm();
            String central_location_the_jaw = phaseBean.getCentral_location_the_jaw();
            String central_location_the_jaw_mm = phaseBean.getCentral_location_the_jaw_mm();
            if (central_location_upper_jaw != null && !central_location_upper_jaw.isEmpty()) {
                this.above = central_location_upper_jaw;
                int above = Integer.valueOf(central_location_upper_jaw);
                switch (above) {
                    case 2:
                        tv_above.setSelected(true);
                        tv_above.setTextColor(Color.WHITE);
                        break;
                    case 1:
                        if (central_location_upper_jaw_mm != null && !central_location_upper_jaw_mm.isEmpty()) {
                            et_above_right.setText(central_location_upper_jaw_mm);
                        }
                        tv_above.setSelected(false);
                        break;
                    case 3:
                        tv_above.setSelected(false);
                        if (central_location_upper_jaw_mm != null && !central_location_upper_jaw_mm.isEmpty()) {
                            et_above_left.setText(central_location_upper_jaw_mm);
                        }
                        break;
                }
            }
            if (central_location_the_jaw != null && !central_location_the_jaw.isEmpty()) {
                this.mandible = central_location_the_jaw;
                int mandible = Integer.valueOf(central_location_the_jaw);
                switch (mandible) {
                    case 2:
                        tv_mandible.setSelected(true);
                        tv_mandible.setTextColor(Color.WHITE);
                        break;
                    case 1:
                        if (central_location_the_jaw_mm != null && !central_location_the_jaw_mm.isEmpty()) {
                            et_mandible_right.setText(central_location_the_jaw_mm);
                        }
                        tv_mandible.setSelected(false);
                        break;
                    case 3:
                        tv_mandible.setSelected(false);
                        if (central_location_the_jaw_mm != null && !central_location_the_jaw_mm.isEmpty()) {
                            et_mandible_left.setText(central_location_the_jaw_mm);
                        }
                        break;
                }
            }

            String fangs_relation_left = phaseBean.getFangs_relation_left();
            String fangs_relation_right = phaseBean.getFangs_relation_right();
            if (fangs_relation_left != null && !fangs_relation_left.isEmpty()) {
                cuspid_teeth_left_labels.setSelects(Integer.valueOf(fangs_relation_left) - 1);
                this.fangs_relation_left = phaseBean.getFangs_relation_left();
            }
            if (fangs_relation_right != null && !fangs_relation_right.isEmpty()) {
                cuspid_teeth_right_labels.setSelects(Integer.valueOf(fangs_relation_right) - 1);
                this.fangs_relation_right = phaseBean.getFangs_relation_right();
            }
            String molar_relation_left = phaseBean.getMolar_relation_left();
            String molar_relation_right = phaseBean.getMolar_relation_right();
            if (molar_relation_left != null && !molar_relation_left.isEmpty()) {
                molar_left_labels.setSelects(Integer.valueOf(molar_relation_left) - 1);
                this.molar_relation_left = phaseBean.getMolar_relation_left();
            }
            if (molar_relation_right != null && !molar_relation_right.isEmpty()) {
                molar_right_labels.setSelects(Integer.valueOf(molar_relation_right) - 1);
                this.molar_relation_right = phaseBean.getMolar_relation_right();
            }
            String soft_tissue_area = phaseBean.getSoft_tissue_area();
            if (soft_tissue_area != null && !soft_tissue_area.isEmpty()) {
                flab_labels.setSelects(Integer.valueOf(soft_tissue_area) - 1);
                this.soft_tissue_area = phaseBean.getSoft_tissue_area();
            }

            String other_note = phaseBean.getOther_note();
            if (other_note != null && !other_note.isEmpty()) {
                et_remark.setText(other_note);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Complaint and note are trimmed before storing, so whitespace-only input is saved as "".
        String content = et_content.getText().toString().trim();
        String note = et_remark.getText().toString().trim();
        if (issueBean != null) {
            issueBean.overbite_jaw_relation = "" + overbite_jaw_relation;
            issueBean.overjet_relations = "" + overjet_relations;
            issueBean.fangs_relation_left = "" + fangs_relation_left;
            issueBean.fangs_relation_right = "" + fangs_relation_right;
            issueBean.molar_relation_left = "" + molar_relation_left;
            issueBean.molar_relation_right = "" + molar_relation_right;
            issueBean.soft_tissue_area = "" + soft_tissue_area;
            issueBean.patient_complaints = content;
            issueBean.other_note = note;
            issueBean.above = above;
            issueBean.mandible = mandible;
            // Right box text is stored as above_left and left box text as above_right, the same
            // crossed mapping onResume reads back, so a round trip puts each value back in its
            // box.
            issueBean.above_left = et_above_right.getText().toString().trim();
            issueBean.above_right = et_above_left.getText().toString().trim();
            issueBean.mandible_left = et_mandible_right.getText().toString().trim();
            issueBean.mandible_right = et_mandible_left.getText().toString().trim();
            intent.putExtra("issueBean", issueBean);
            // Result code 1011 marks an issueBean result; if a phaseBean is also present, the
            // setResult below replaces the code with 1013 while the Intent carries both extras.
            setResult(1011, intent);
        }
        if (phaseBean != null) {
            phaseBean.setPatient_complaints(content);
            phaseBean.setOverbite_jaw_relation("" + overbite_jaw_relation);
            phaseBean.setOverJet_relations("" + overjet_relations);
            // Millimetre values are not written here for phaseBean; the text watchers already
            // stored them as they were typed.
            phaseBean.setCentral_location_upper_jaw(above);
            phaseBean.setCentral_location_the_jaw(mandible);
            phaseBean.setFangs_relation_left("" + fangs_relation_left);
            phaseBean.setFangs_relation_right("" + fangs_relation_right);
            phaseBean.setMolar_relation_left("" + molar_relation_left);
            phaseBean.setMolar_relation_right("" + molar_relation_right);
            phaseBean.setSoft_tissue_area("" + soft_tissue_area);
            phaseBean.setOther_note(note);

            intent.putExtra("phaseBean", phaseBean);
            setResult(1013, intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        if (event.getType() == 1) {
            issueBean = (IssueBean) event.getData();
        }
    }

    @OnClick({R.id.btn_next, R.id.btn_ts, R.id.right_title, R.id.tv_mandible, R.id.tv_above})
    public void onViewClicked(View view) {
        if (!AppContext.isFastClick()) {
            clearFocus();
            switch (view.getId()) {
                case R.id.right_title:
                    // The save action is disabled until caseSubmitErr or a failed name or birthday
                    // check turns it back on, which blocks double submission.
                    right.setClickable(false);
                    nextOrSave(false);
                    break;
                case R.id.btn_next:
                    nextOrSave(true);
                    break;
                case R.id.btn_ts:
                    onBackPressed();
                    finish();
                    break;
                case R.id.tv_above:
                    // Choosing "no value" sets mode "2" before clearing both boxes; the clears
                    // reach the watchers as empty text, which they skip, so the mode stays "2".
                    above = "2";
                    tv_above.setSelected(true);
                    tv_above.setTextColor(getResources().getColor(R.color.white));
                    et_above_right.setText("");
                    et_above_left.setText("");
                    break;
                case R.id.tv_mandible:
                    mandible = "2";
                    tv_mandible.setSelected(true);
                    tv_mandible.setTextColor(getResources().getColor(R.color.white));
                    et_mandible_right.setText("");
                    et_mandible_left.setText("");
                    break;
            }
        }

    }

    private void nextOrSave(boolean isNext) {
        // Reads the four midline boxes once, trimmed, so every branch below uses the same values.
        final String above_left = et_above_left.getText().toString().trim();
        final String above_right = et_above_right.getText().toString().trim();
        final String mandible_left = et_mandible_left.getText().toString().trim();
        final String mandible_right = et_mandible_right.getText().toString().trim();

        String content = et_content.getText().toString().trim();
        String note = et_remark.getText().toString().trim();
        // Branch priority is caseBean, then issueBean, then phaseBean; the caseBean branch also
        // reads issueBean, so both must be present for it.
        if (caseBean != null) {
            String name = issueBean.name;
            String birthday = issueBean.birthday;
            String age = issueBean.age;
            String tel = issueBean.phone;
            String types = issueBean.types;
            String hospital = issueBean.hospital;
            String dentist = issueBean.doctorName;
            String DoctorPhone = issueBean.DoctorPhone;
            String address_ID = issueBean.address_ID;
            String id = issueBean.caseId;
            String sex = issueBean.sex;
            String type = issueBean.type;
            int ctMark = issueBean.ctMark;
            String photos = issueBean.photos;
            String xPhotos = issueBean.xPhotos; //X片

            // Next step: the examination fields go into issueBean, which is sent to CureActivity
            // with request code 1012; the edited bean comes back in onActivityResult.
            if (isNext) {
                //下一步
                Bundle mBundle = new Bundle();
                issueBean.overbite_jaw_relation = "" + overbite_jaw_relation;
                issueBean.overjet_relations = "" + overjet_relations;
                issueBean.above = above;
                issueBean.above_left = above_left;
                issueBean.above_right = above_right;
                issueBean.mandible = mandible;
                issueBean.mandible_left = mandible_left;
                issueBean.mandible_right = mandible_right;
                issueBean.fangs_relation_left = "" + fangs_relation_left;
                issueBean.fangs_relation_right = "" + fangs_relation_right;
                issueBean.molar_relation_left = "" + molar_relation_left;
                issueBean.molar_relation_right = "" + molar_relation_right;
                issueBean.soft_tissue_area = "" + soft_tissue_area;
                issueBean.patient_complaints = content;
                issueBean.other_note = note;
                mBundle.putSerializable("userInfo", userInfo);
                mBundle.putSerializable("issueBean", issueBean);
                mBundle.putSerializable("caseBean", caseBean);
                Intent intent = new Intent(mContext, CureActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("issueBean", issueBean);
                intent.putExtra("caseBean", caseBean);
                // The started screen gets copies of the serialized beans, so its edits only return
                // through the result.
                startActivityForResult(intent, 1012);
            } else {
                //提交
                issueBean.cure_plan = caseBean.getPlan_info().getCure_plan();
                issueBean.need_talk = caseBean.getPlan_info().getNeed_talk();
                issueBean.bad_habit = caseBean.getPlan_info().getBad_habit();
                issueBean.face_glaze = caseBean.getPlan_info().getFace_glaze();
                issueBean.face_glaze_location = caseBean.getPlan_info().getFace_glaze_location();
                issueBean.extraction = caseBean.getPlan_info().getExtraction();
                issueBean.extraction_text = caseBean.getPlan_info().getExtraction_text();
                issueBean.reply_central_location_upper_jaw = caseBean.getPlan_info().getReply_central_location_upper_jaw();
                issueBean.reply_central_location_the_jaw = caseBean.getPlan_info().getReply_central_location_the_jaw();
                issueBean.cover_jaw = caseBean.getPlan_info().getCover_jaw();
                issueBean.cover_lid = caseBean.getPlan_info().getCover_lid();
                issueBean.molar_relation = caseBean.getPlan_info().getMolar_relation();
                issueBean.fangs_relation = caseBean.getPlan_info().getFangs_relation();
                issueBean.face_type = caseBean.getPlan_info().getFace_type();
                issueBean.teeth_gap = caseBean.getPlan_info().getTeeth_gap();
                issueBean.teeth_gap_text = caseBean.getPlan_info().getTeeth_gap_text();
                issueBean.backteeth_lock_jaw = caseBean.getPlan_info().getBackteeth_lock_jaw();
                issueBean.spe_curve = caseBean.getPlan_info().getSpe_curve();
                issueBean.overcorrection = caseBean.getPlan_info().getOvercorrection();
                issueBean.model_type = caseBean.getPlan_info().getModel_type();
                issueBean.model_sub_type = caseBean.getPlan_info().getModel_sub_type();
                // Arguments are positional and must stay in the order CasePresenter.caseSubmit
                // expects; the relation codes are passed from this activity's fields, not from
                // issueBean.
                cPresenter.caseSubmit(ctMark + "", age, birthday, id, tel, dentist, name, "0", sex, type,
                        photos, xPhotos, overbite_jaw_relation + "", overjet_relations + "",
                        above, above_left, above_right, mandible, mandible_left, mandible_right,
                        fangs_relation_left + "", fangs_relation_right + "", molar_relation_left + "",
                        molar_relation_right + "", soft_tissue_area + "", content, note,
                        issueBean.cure_plan, issueBean.need_talk, issueBean.bad_habit, issueBean.face_glaze,
                        issueBean.face_glaze_location, issueBean.extraction, issueBean.extraction_text,
                        issueBean.reply_central_location_upper_jaw, issueBean.reply_central_location_the_jaw,
                        issueBean.cover_jaw, issueBean.cover_lid, issueBean.molar_relation, issueBean.fangs_relation,
                        issueBean.face_type, issueBean.teeth_gap, issueBean.teeth_gap_text, issueBean.backteeth_lock_jaw,
                        issueBean.spe_curve, issueBean.overcorrection, issueBean.model_type, issueBean.model_sub_type,
                        issueBean.model_sub_file_1, issueBean.model_sub_file_2, issueBean.model_sub_file_3, DoctorPhone,
                        address_ID);
            }
        } else if (issueBean != null) {
            // Draft-only path, used when no server case was passed in.
            String name = issueBean.name;
            String birthday = issueBean.birthday;
            String age = issueBean.age;
            String tel = issueBean.phone;
            String types = issueBean.types;
            String hospital = issueBean.hospital;
            String dentist = issueBean.doctorName;
            String DoctorPhone = issueBean.DoctorPhone;
            String address_ID = issueBean.address_ID;
            String id = issueBean.caseId;
            String sex = issueBean.sex;
            String type = issueBean.type;
            int ctMark = issueBean.ctMark;
            String photos = issueBean.photos;
            String xPhotos = issueBean.xPhotos; //X片

            // A name is required for both next and submit; on failure the save action is enabled
            // again so the user can retry.
            if (StringUtils.isEmpty(name)) {
                ToastUtils.show(mContext, "请输入姓名");
                right.setClickable(true);
                return;
            }
            // The next step here matches the caseBean path, with caseBean passed on as null.
            if (isNext) {
                //下一步
                Bundle mBundle = new Bundle();
                issueBean.overbite_jaw_relation = "" + overbite_jaw_relation;
                issueBean.overjet_relations = "" + overjet_relations;
                issueBean.above = above;
                issueBean.above_left = above_left;
                issueBean.above_right = above_right;
                issueBean.mandible = mandible;
                issueBean.mandible_left = mandible_left;
                issueBean.mandible_right = mandible_right;
                issueBean.fangs_relation_left = "" + fangs_relation_left;
                issueBean.fangs_relation_right = "" + fangs_relation_right;
                issueBean.molar_relation_left = "" + molar_relation_left;
                issueBean.molar_relation_right = "" + molar_relation_right;
                issueBean.soft_tissue_area = "" + soft_tissue_area;
                issueBean.patient_complaints = content;
                issueBean.other_note = note;
                mBundle.putSerializable("userInfo", userInfo);
                mBundle.putSerializable("issueBean", issueBean);
                mBundle.putSerializable("caseBean", caseBean);
                Intent intent = new Intent(mContext, CureActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("issueBean", issueBean);
                intent.putExtra("caseBean", caseBean);
                startActivityForResult(intent, 1012);
            } else {
                // A birthday is required only for submitting, not for moving on to the treatment
                // plan.
                if (StringUtils.isEmpty(birthday)) {
                    ToastUtils.show(mContext, "请选择出生日期");
                    right.setClickable(true);
                    return;
                }
                //提交
                cPresenter.caseSubmit(ctMark + "", age, birthday, id, tel, dentist, name, "0", sex, type,
                        photos, xPhotos, overbite_jaw_relation + "", overjet_relations + "",
                        above, above_left, above_right, mandible, mandible_left, mandible_right,
                        fangs_relation_left + "", fangs_relation_right + "", molar_relation_left + "",
                        molar_relation_right + "", soft_tissue_area + "", content, note,
                        issueBean.cure_plan, issueBean.need_talk, issueBean.bad_habit, issueBean.face_glaze,
                        issueBean.face_glaze_location, issueBean.extraction, issueBean.extraction_text,
                        issueBean.reply_central_location_upper_jaw, issueBean.reply_central_location_the_jaw,
                        issueBean.cover_jaw, issueBean.cover_lid, issueBean.molar_relation, issueBean.fangs_relation,
                        issueBean.face_type, issueBean.teeth_gap, issueBean.teeth_gap_text, issueBean.backteeth_lock_jaw,
                        issueBean.spe_curve, issueBean.overcorrection, issueBean.model_type, issueBean.model_sub_type,
                        issueBean.model_sub_file_1, issueBean.model_sub_file_2, issueBean.model_sub_file_3, DoctorPhone,
                        address_ID);
            }
        } else if (phaseBean != null) {
            // With only phaseBean present, save just closes the screen; the right title that
            // triggers save is hidden for phaseBean in initData.
            if (isNext) {
                //下一步
                Bundle mBundle = new Bundle();
                // The stage path writes the same fields into phaseBean instead of issueBean.
                phaseBean.setOverbite_jaw_relation("" + overbite_jaw_relation);
                phaseBean.setOverJet_relations("" + overjet_relations);
                phaseBean.setCentral_location_upper_jaw(above);
                // Only a non-empty box overwrites the millimetre value; if both held text, the
                // right side would win because it is applied last, but the watchers normally keep
                // only one filled.
                if (!above_left.isEmpty()) {
                    phaseBean.setCentral_location_upper_jaw_mm(above_left);
                }
                if (!above_right.isEmpty()) {
                    phaseBean.setCentral_location_upper_jaw_mm(above_right);
                }
                phaseBean.setCentral_location_the_jaw(mandible);
                if (!mandible_left.isEmpty()) {
                    phaseBean.setCentral_location_the_jaw_mm(mandible_left);
                }
                if (!mandible_right.isEmpty()) {
                    phaseBean.setCentral_location_the_jaw_mm(mandible_right);
                }
                phaseBean.setFangs_relation_left("" + fangs_relation_left);
                phaseBean.setFangs_relation_right("" + fangs_relation_right);
                phaseBean.setMolar_relation_left("" + molar_relation_left);
                phaseBean.setMolar_relation_right("" + molar_relation_right);
                phaseBean.setSoft_tissue_area("" + soft_tissue_area);
                phaseBean.setPatient_complaints(content);
                phaseBean.setOther_note(note);

                mBundle.putSerializable("phaseBean", phaseBean);
                Intent intent = new Intent(mContext, CureActivity.class);
                intent.putExtra("phaseBean", phaseBean);
                // Request code 1013 routes the returned phaseBean in onActivityResult.
                startActivityForResult(intent, 1013);
            } else {
                finish();
            }
        }
    }

    /**
     * Lets the two multi-line inputs scroll their own text inside the scrolling page.
     */
    private void initScrollHandler() {
        et_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only when the text can actually scroll up or down does the parent get told to
                // stop intercepting touches, so short text leaves page scrolling alone.
                if (et_content.canScrollVertically(1) || et_content.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Interception is given back to the parent on ACTION_UP so the next
                        // gesture starts normally.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText still handle the touch for cursor placement
                // and its own scrolling.
                return false;
            }
        });
        et_remark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (et_remark.canScrollVertically(1) || et_remark.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void caseSubmitSuccess(String msg) {
        if (IssueNewActivity.issueNewActivity != null) {
            IssueNewActivity.issueNewActivity.finish();
        }
        if (IssueActivity.issueActivity != null) {
            IssueActivity.issueActivity.finish();
        }
        if (XRayFilmActivity.xRayFilmActivity != null) {
            XRayFilmActivity.xRayFilmActivity.finish();
        }
        ToastUtils.show(mContext, msg);
        // Each handle is checked for null because it only exists while that fragment is alive.
        if (SubmitCaseFragment.submitCaseFragment != null) {
            SubmitCaseFragment.submitCaseFragment.initData();
        }
        if (AllCaseFragment.allCaseFragment != null) {
            AllCaseFragment.allCaseFragment.getAllCaseList();
        }
        if (PendingCaseFragment.pendingCaseFragment != null) {
            PendingCaseFragment.pendingCaseFragment.initData();
        }
        if (HomeFragment.homeFragment != null) {
            HomeFragment.homeFragment.getTabCount();
        }
        ActivityManagerUtils.remove(this);
        finish();
    }

    @Override
    public void caseSubmitErr(String msg) {
        right.setClickable(true);
        ToastUtils.show(mContext, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with code 1012 replaces issueBean; other results leave the current bean
        // in place.
        if (requestCode == 1012 && resultCode == RESULT_OK) {
            //治疗方案回调
            issueBean = (IssueBean) data.getSerializableExtra("issueBean");
        }
        if (requestCode == 1013 && resultCode == RESULT_OK) {
            //治疗方案回调
            phaseBean = (PhaseBean) data.getSerializableExtra("phaseBean");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The check keeps a newer instance's static handle from being cleared when an older
        // instance is destroyed.
        if (examineActivity == this) {
            examineActivity = null;
        }
    }

}
