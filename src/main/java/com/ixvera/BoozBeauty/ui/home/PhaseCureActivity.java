/*
 * Collects a stage-adjustment treatment plan for one case, preloads it from the server and submits
 * it. The plan is entered through rows of tappable labels plus a free-text plan field. initData
 * fills the tooth-number pickers and option rows, attaches listeners that store each single choice
 * as a 1-based code string in a field, and then calls getData. getData fetches the saved case by
 * case_id and maps the stored codes and comma lists back to selected label indices. Every save
 * path sets code and calls saveData, where dealData rebuilds the tooth lists and copies all fields
 * plus the fetched restart data into phaseBean before CasePresenter.phaseCaseSubmit. The success
 * callback then uses code to choose between closing the earlier stage pages, opening
 * PhaseSubmitActivity, or refreshing PhaseExamineActivity.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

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
import com.ixvera.BoozBeauty.ui.presenter.CasePresenter;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 阶段调整 - 阶段疗程信息页面
 */

public class PhaseCureActivity extends BaseActivity implements CasePresenter.onCaseListener {
    /**
     * Right-side title button. Tapping it saves and exits through onViewClicked with code 0, and
     * caseSubmitErr makes it clickable again after a failed submit.
     */
    @BindView(R.id.right_title)
    TextView right;
    /**
     * Created in initView with this activity as both context and listener, so the result of
     * phaseCaseSubmit comes back through caseSubmitSuccess or caseSubmitErr.
     */
    private CasePresenter cPresenter;
    /**
     * Assigned only in next(), where it carries the case id to PhaseSubmitActivity.
     */
    private Intent intent;

    /**
     * Static handle to the running instance, set in initData so other pages can reach it.
     * onDestroy clears it only while it still points at this instance, so destroying an older
     * instance cannot wipe a newer one's reference.
     */
    public static PhaseCureActivity phaseCureActivity;
    /**
     * 阶段调整-- 面部情况
     */
    //是否需要沟通
    @BindView(R.id.communication_labels)
    LabelsView communication_labels;
    /**
     * "1" when the first communication label (yes) is chosen and "2" for the second (no). It stays
     * empty until a tap or a loaded value sets it, and dealData copies it as is.
     */
    private String need_talk = "";
    //其他口腔不良习惯
    @BindView(R.id.lab_badHabits)
    LabelsView lab_badHabits;
    /**
     * Holds the 0-based indices selected in lab_badHabits; dealData refills it from the view on
     * every save.
     */
    List<Integer> badList = new ArrayList<>();
    /**
     * Comma list of 1-based habit codes built from badList in dealData. For example, selections at
     * indices 2 and 5 give "3,6".
     */
    private String bad_badHabits = "";

    /**
     * 去釉、拔牙情况
     */
    //是否去釉
    //设计上颌
    //设计下颌
    @BindView(R.id.glaze_labels)
    LabelsView glaze_labels;
    /**
     * Quadrant pickers for enamel removal. Their labels are tooth numbers set in initData, and
     * dealData joins whatever they have selected into face_glaze_location.
     */
    @BindView(R.id.glaze_top_right_labels)
    LabelsView glaze_top_right_labels;
    @BindView(R.id.glaze_top_left_labels)
    LabelsView glaze_top_left_labels;
    @BindView(R.id.glaze_bottom_left_labels)
    LabelsView glaze_bottom_left_labels;
    @BindView(R.id.glaze_bottom_right_labels)
    LabelsView glaze_bottom_right_labels;
    /**
     * Deciduous-tooth pickers for enamel removal. They sit in the deciduous_tooth container, which
     * the enamel yes/no row shows and hides together with rell_glaze_labels.
     */
    @BindView(R.id.deciduous_tooth_top_left)
    LabelsView deciduous_tooth_top_left;
    @BindView(R.id.deciduous_tooth_top_right)
    LabelsView deciduous_tooth_top_right;
    @BindView(R.id.deciduous_tooth_bottom_left)
    LabelsView deciduous_tooth_bottom_left;
    @BindView(R.id.deciduous_tooth_bottom_right)
    LabelsView deciduous_tooth_bottom_right;
    /**
     * Container of the permanent-tooth enamel pickers. It is visible only after the second glaze
     * option is tapped or loaded. dealData reads the pickers' selections whether or not the
     * container is shown.
     */
    @BindView(R.id.rell_glaze_labels)
    RelativeLayout rell_glaze_labels;
    @BindView(R.id.deciduous_tooth)
    RelativeLayout deciduous_tooth;
    //是否拔牙
    @BindView(R.id.correct_labels)
    LabelsView correct_labels;
    /**
     * Permanent-tooth extraction pickers; their selections become extraction_text in dealData.
     */
    @BindView(R.id.correct_top_left_labels)
    LabelsView correct_top_left_labels;
    @BindView(R.id.correct_top_right_labels)
    LabelsView correct_top_right_labels;
    @BindView(R.id.correct_bottom_left_labels)
    LabelsView correct_bottom_left_labels;
    @BindView(R.id.correct_bottom_right_labels)
    LabelsView correct_bottom_right_labels;
    /**
     * Deciduous extraction pickers, grouped in deciduous_tooth2 and toggled with
     * rell_correct_labels by the extraction yes/no row.
     */
    @BindView(R.id.deciduous_tooth_top_left2)
    LabelsView deciduous_tooth_top_left2;
    @BindView(R.id.deciduous_tooth_top_right2)
    LabelsView deciduous_tooth_top_right2;
    @BindView(R.id.deciduous_tooth_bottom_left2)
    LabelsView deciduous_tooth_bottom_left2;
    @BindView(R.id.deciduous_tooth_bottom_right2)
    LabelsView deciduous_tooth_bottom_right2;
    /**
     * Shown when the second extraction option is chosen and hidden by the first, in both the click
     * listener and getData.
     */
    @BindView(R.id.rell_correct_labels)
    RelativeLayout rell_correct_labels;
    @BindView(R.id.deciduous_tooth2)
    RelativeLayout deciduous_tooth2;
    /**
     * Label data behind the extraction quadrant pickers. Each list holds eight two-digit tooth
     * numbers in picker order, so index 0 of the upper-left list is "18".
     */
    private ArrayList<String> correct_top_left_label;
    private ArrayList<String> correct_top_right_label;
    private ArrayList<String> correct_bottom_left_label;
    private ArrayList<String> correct_bottom_right_label;

    /**
     * Label data for the enamel quadrant pickers. getData also uses these lists to turn extraction
     * and gap tooth numbers into indices, which works because the correct_ and interval_ lists
     * hold the same numbers in the same order.
     */
    private ArrayList<String> glaze_top_left_label;
    private ArrayList<String> glaze_top_right_label;
    private ArrayList<String> glaze_bottom_left_label;
    private ArrayList<String> glaze_bottom_right_label;

    /**
     * The same five deciduous numbers are built three times per quadrant: one list for the enamel
     * picker, one for extraction and one for gaps. Each picker therefore gets its own list
     * instance.
     */
    private ArrayList<String> deciduous_tooth_top_left_label;
    private ArrayList<String> deciduous_tooth_top_left_label2;
    private ArrayList<String> deciduous_tooth_top_left_label3;

    private ArrayList<String> deciduous_tooth_top_right_label;
    private ArrayList<String> deciduous_tooth_top_right_label2;
    private ArrayList<String> deciduous_tooth_top_right_label3;

    private ArrayList<String> deciduous_tooth_bottom_left_label;
    private ArrayList<String> deciduous_tooth_bottom_left_label2;
    private ArrayList<String> deciduous_tooth_bottom_left_label3;

    private ArrayList<String> deciduous_tooth_bottom_right_label;
    private ArrayList<String> deciduous_tooth_bottom_right_label2;
    private ArrayList<String> deciduous_tooth_bottom_right_label3;

    //间隙
    @BindView(R.id.interval_labels)
    LabelsView interval_labels;
    /**
     * Gap quadrant pickers, joined into teeth_gap_text by dealData.
     */
    @BindView(R.id.interval_top_left_labels)
    LabelsView interval_top_left_labels;
    @BindView(R.id.interval_top_right_labels)
    LabelsView interval_top_right_labels;
    @BindView(R.id.interval_bottom_left_labels)
    LabelsView interval_bottom_left_labels;
    @BindView(R.id.interval_bottom_right_labels)
    LabelsView interval_bottom_right_labels;
    /**
     * Deciduous gap pickers inside deciduous_tooth3, shown only for the second gap option.
     */
    @BindView(R.id.deciduous_tooth_top_left3)
    LabelsView deciduous_tooth_top_left3;
    @BindView(R.id.deciduous_tooth_top_right3)
    LabelsView deciduous_tooth_top_right3;
    @BindView(R.id.deciduous_tooth_bottom_left3)
    LabelsView deciduous_tooth_bottom_left3;
    @BindView(R.id.deciduous_tooth_bottom_right3)
    LabelsView deciduous_tooth_bottom_right3;
    /**
     * Shown when the second gap option is chosen, both on tap and when getData restores a
     * teeth_gap of "2".
     */
    @BindView(R.id.rell_interval_labels)
    RelativeLayout rell_interval_labels;
    @BindView(R.id.deciduous_tooth3)
    RelativeLayout deciduous_tooth3;

    /**
     * Label data for the gap quadrant pickers, in the same order as the enamel lists.
     */
    private ArrayList<String> interval_top_left_label;
    private ArrayList<String> interval_top_right_label;
    private ArrayList<String> interval_bottom_left_label;
    private ArrayList<String> interval_bottom_right_label;

    /**
     * 中线
     */
    //上颌
    @BindView(R.id.upper_midline)
    LabelsView upper_midline;
    /**
     * Like the other single-choice fields below, this holds the 1-based position of the chosen
     * label as a string. For example, "3" means the third option, which is left by 2mm or more. It
     * stays empty when nothing is chosen, and getData subtracts one from the stored value to
     * select the label.
     */
    private String reply_central_location_upper_jaw = "";

    //下颌
    @BindView(R.id.the_jaw_line)
    LabelsView the_jaw_line;
    /**
     * Lower midline code, encoded as position plus one, from "1" (keep) to "5" (right by 2mm or
     * more).
     */
    private String reply_central_location_the_jaw = "";

    /**
     * 覆合覆盖
     */
    //覆盖
    @BindView(R.id.covering_the_jaw)
    LabelsView covering_the_jaw;
    /**
     * Overjet choice code, "1" to "4" in the order of the covering_the_jaw labels.
     */
    private String cover_jaw = "";

    //覆合
    @BindView(R.id.coverage)
    LabelsView coverage;
    /**
     * Overbite choice code: "1" for keep, "2" for improve.
     */
    private String cover_lid = "";

    /**
     * 磨牙尖牙关系
     */
    //磨牙
    @BindView(R.id.molar_relationship)
    LabelsView molar_relationship;
    /**
     * Molar relation code: "1" keeps the existing relation, "2" adjusts it.
     */
    private String molar_relation = "";
    //尖牙
    @BindView(R.id.fangs_relationship)
    LabelsView fangs_relationship;
    /**
     * Canine relation code, with the same two-value encoding as molar_relation.
     */
    private String fangs_relation = "";

    /**
     * 面型侧貌
     */
    //面型
    @BindView(R.id.facial_forms)
    LabelsView facial_forms;
    //面型侧貌
    private String face_type = "";

    /**
     * 后牙锁合
     */
    @BindView(R.id.backteeth)
    LabelsView backteeth;
    /**
     * Posterior crossbite choice code: "1" keep, "2" improve.
     */
    private String backteeth_lock_jaw = "";//后牙锁合

    /**
     * SPE曲线
     */
    @BindView(R.id.spee)
    LabelsView spee;
    /**
     * Spee curve choice code: "1" keep, "2" improve.
     */
    private String spe_curve = "";

    /**
     * 过矫正
     */
    @BindView(R.id.adjust)
    LabelsView adjust;
    /**
     * Overcorrection code: "1" for the first label (needed), "2" for not needed.
     */
    private String overcorrection = "";

    /**
     * 去釉
     */
    private String face_glaze = "";
    /**
     * Comma list of tooth numbers for enamel removal. Taps append to it and getData loads it, but
     * dealData replaces it with the sorted current selections before anything is submitted.
     */
    private String face_glaze_location = "";

    /**
     * 拔牙
     */
    private String extraction = "";
    /**
     * Comma list of teeth to extract. Like face_glaze_location, it is rebuilt from the pickers by
     * dealData before submission.
     */
    private String extraction_text = "";
    /**
     * 间隙
     */
    private String teeth_gap = "";
    /**
     * Comma list of teeth for gap handling, rebuilt from the gap pickers by dealData before
     * submission.
     */
    private String teeth_gap_text = "";
    /**
     * 修订功能性矫治方案
     */
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Read from the "case_id" intent extra in initView. It is sent in getData's request, copied
     * into phaseBean, and passed on to PhaseSubmitActivity.
     */
    private String case_id;
    /**
     * Created once in initView and refilled by dealData before each submit. Fields that dealData
     * sets only under null checks keep whatever an earlier save put there.
     */
    private PhaseBean phaseBean;
    @BindView(R.id.btn_ts)
    Button btnTs;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.nd_scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title)
    TextView title;
    /**
     * Parsed getData response. restartDataBean stays null if the load fails or the response lacks
     * restart data, and dealData then skips every restart, photo and inspection field.
     */
    private CaseMessageBean caseMessage;
    private CaseMessageBean.RestartDataBean restartDataBean;
    private CaseMessageBean.PlanInfoBean planInfoBean;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Chosen action for a successful submit: 0 closes the earlier stage pages and this one, 1
     * opens PhaseSubmitActivity, and 2 refreshes PhaseExamineActivity and closes this page. It
     * must be set before saveData because caseSubmitSuccess reads it when the response arrives.
     */
    private int code;
    /**
     * Set to true only by getData's onError and onFailure callbacks. A response that parses but
     * lacks the plan data leaves it false, so the back button still saves in that case.
     */
    private boolean loadFailed;

    /**
     * Layout resource that BaseActivity uses for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cure_phase;
    }

    /**
     * Sets up the presenter, the case id and an empty phaseBean. getData, dealData and next all
     * rely on case_id and phaseBean being set here.
     */
    @Override
    protected void initView() {
        super.initView();
        cPresenter = new CasePresenter(this, this);
        case_id = getIntent().getStringExtra("case_id");
        phaseBean = new PhaseBean();

    }

    /**
     * Fills every picker with labels, attaches the click listeners, and only then starts the load.
     * This order ensures the restored selections in getData land on populated rows.
     */
    @Override
    protected void initData() {
        phaseCureActivity=this;
        initTitle("阶段调整");
        // Lets the plan text field scroll inside the outer NestedScrollView; see
        // initScrollHandler.
        initScrollHandler();//去除滑动冲突

        // Upper-left permanent teeth count down from 18, and the loop stops once i reaches 10.
        // This gives eight labels, "18" at index 0 through "11" at index 7.
        glaze_top_left_label = new ArrayList<>();// 去釉
        for (int i = 18; i > 10; i--) {
            glaze_top_left_label.add(i + "");
        }
        glaze_top_left_labels.setLabels(glaze_top_left_label);
        glaze_top_right_label = new ArrayList<>();
        // Upper-right counts up from 21 to 28, so "21" is index 0 and "28" is index 7.
        for (int i = 21; i < 29; i++) {
            glaze_top_right_label.add(i + "");
        }
        glaze_top_right_labels.setLabels(glaze_top_right_label);

        glaze_bottom_left_label = new ArrayList<>();
        // Lower-left counts down from 48 to 41, mirroring the upper-left order.
        for (int i = 48; i > 40; i--) {
            glaze_bottom_left_label.add(i + "");
        }
        glaze_bottom_left_labels.setLabels(glaze_bottom_left_label);
        glaze_bottom_right_label = new ArrayList<>();
        // Lower-right counts up from 31 to 38.
        for (int i = 31; i < 39; i++) {
            glaze_bottom_right_label.add(i + "");
        }
        glaze_bottom_right_labels.setLabels(glaze_bottom_right_label);

        // Gap pickers use the same four ranges and directions as the enamel pickers. getData
        // depends on this when it finds gap indices through the glaze lists.
        interval_top_left_label = new ArrayList<>();// 间隙
        for (int i = 18; i > 10; i--) {
            interval_top_left_label.add(i + "");
        }
        interval_top_left_labels.setLabels(interval_top_left_label);
        interval_top_right_label = new ArrayList<>();
        for (int i = 21; i < 29; i++) {
            interval_top_right_label.add(i + "");
        }
        interval_top_right_labels.setLabels(interval_top_right_label);

        interval_bottom_left_label = new ArrayList<>();
        for (int i = 48; i > 40; i--) {
            interval_bottom_left_label.add(i + "");
        }
        interval_bottom_left_labels.setLabels(interval_bottom_left_label);
        interval_bottom_right_label = new ArrayList<>();
        for (int i = 31; i < 39; i++) {
            interval_bottom_right_label.add(i + "");
        }
        interval_bottom_right_labels.setLabels(interval_bottom_right_label);

        // Deciduous quadrants have five teeth each: 55 down to 51 here, then 61 to 65, 85 down to
        // 81, and 71 to 75. Index 0 is always the first number of the range.
        deciduous_tooth_top_left_label = new ArrayList<>();//乳牙去釉
        for (int i = 55; i > 50; i--) {
            deciduous_tooth_top_left_label.add(i + "");
        }
        deciduous_tooth_top_left.setLabels(deciduous_tooth_top_left_label);
        deciduous_tooth_top_left_label2 = new ArrayList<>();//乳牙拔牙
        for (int i = 55; i > 50; i--) {
            deciduous_tooth_top_left_label2.add(i + "");
        }
        deciduous_tooth_top_left2.setLabels(deciduous_tooth_top_left_label2);
        deciduous_tooth_top_left_label3 = new ArrayList<>();// 乳牙间隙
        for (int i = 55; i > 50; i--) {
            deciduous_tooth_top_left_label3.add(i + "");
        }
        deciduous_tooth_top_left3.setLabels(deciduous_tooth_top_left_label3);

        deciduous_tooth_top_right_label = new ArrayList<>();
        // Upper-right deciduous numbers 61 to 65, built once for each of the three sections.
        for (int i = 61; i < 66; i++) {
            deciduous_tooth_top_right_label.add(i + "");
        }
        deciduous_tooth_top_right.setLabels(deciduous_tooth_top_right_label);
        deciduous_tooth_top_right_label2 = new ArrayList<>();
        for (int i = 61; i < 66; i++) {
            deciduous_tooth_top_right_label2.add(i + "");
        }
        deciduous_tooth_top_right2.setLabels(deciduous_tooth_top_right_label2);
        deciduous_tooth_top_right_label3 = new ArrayList<>();
        for (int i = 61; i < 66; i++) {
            deciduous_tooth_top_right_label3.add(i + "");
        }
        deciduous_tooth_top_right3.setLabels(deciduous_tooth_top_right_label3);

        deciduous_tooth_bottom_left_label = new ArrayList<>();
        // Lower-left deciduous numbers count down from 85 to 81.
        for (int i = 85; i > 80; i--) {
            deciduous_tooth_bottom_left_label.add(i + "");
        }
        deciduous_tooth_bottom_left.setLabels(deciduous_tooth_bottom_left_label);
        deciduous_tooth_bottom_left_label2 = new ArrayList<>();
        for (int i = 85; i > 80; i--) {
            deciduous_tooth_bottom_left_label2.add(i + "");
        }
        deciduous_tooth_bottom_left2.setLabels(deciduous_tooth_bottom_left_label2);
        deciduous_tooth_bottom_left_label3 = new ArrayList<>();
        for (int i = 85; i > 80; i--) {
            deciduous_tooth_bottom_left_label3.add(i + "");
        }
        deciduous_tooth_bottom_left3.setLabels(deciduous_tooth_bottom_left_label3);
        deciduous_tooth_bottom_right_label = new ArrayList<>();
        // Lower-right deciduous numbers count up from 71 to 75.
        for (int i = 71; i < 76; i++) {
            deciduous_tooth_bottom_right_label.add(i + "");
        }
        deciduous_tooth_bottom_right.setLabels(deciduous_tooth_bottom_right_label);
        deciduous_tooth_bottom_right_label2 = new ArrayList<>();
        for (int i = 71; i < 76; i++) {
            deciduous_tooth_bottom_right_label2.add(i + "");
        }
        deciduous_tooth_bottom_right2.setLabels(deciduous_tooth_bottom_right_label2);
        deciduous_tooth_bottom_right_label3 = new ArrayList<>();
        for (int i = 71; i < 76; i++) {
            deciduous_tooth_bottom_right_label3.add(i + "");
        }
        deciduous_tooth_bottom_right3.setLabels(deciduous_tooth_bottom_right_label3);
        /**
         * 面部情况-是否需要沟通
         */
        ArrayList<String> label0 = new ArrayList<>();
        // Position order sets the stored code: the first label (yes) saves need_talk "1", and the
        // second saves "2".
        label0.add("是");
        label0.add("否");
        communication_labels.setLabels(label0);
        /**
         * 口腔习惯
         */
        ArrayList<String> label000 = new ArrayList<>();
        // Index 0 is the none option, which the listener makes single-select. The other habits are
        // saved as index plus one, so "吐舌" at index 1 is stored as "2".
        label000.add("无");
        label000.add("吐舌");
        label000.add("伸舌头吞咽");
        label000.add("咬上唇");
        label000.add("咬下唇");
        label000.add("吸上唇");
        label000.add("吸下唇");
        label000.add("咬手指");
        label000.add("咬异物");
        label000.add("口呼吸");
        label000.add("唇肌肌功能训练");
        label000.add("舌肌肌功能训练");
        lab_badHabits.setLabels(label000);
        /**
         * 是否去釉
         */
        ArrayList<String> label1 = new ArrayList<>();
        // Position 0 (no) stores face_glaze "1" and hides the enamel pickers, while position 1
        // stores "2" and shows them. Swapping these entries would swap the meaning of the stored
        // codes.
        label1.add("否");
        label1.add("是");
        glaze_labels.setLabels(label1);
        /**
         * 拔牙-是否拔牙
         */
        ArrayList<String> label2 = new ArrayList<>();
        // The first option stores extraction "1" and hides the extraction pickers. The second
        // stores "2" and shows them.
        label2.add("无拔牙");
        label2.add("拔出牙齿");
        correct_labels.setLabels(label2);

        correct_top_left_label = new ArrayList<>();
        for (int i = 18; i > 10; i--) {
            correct_top_left_label.add(i + "");
        }
        correct_top_left_labels.setLabels(correct_top_left_label);
        correct_top_right_label = new ArrayList<>();
        for (int i = 21; i < 29; i++) {
            correct_top_right_label.add(i + "");
        }
        correct_top_right_labels.setLabels(correct_top_right_label);

        correct_bottom_left_label = new ArrayList<>();
        for (int i = 48; i > 40; i--) {
            correct_bottom_left_label.add(i + "");
        }
        correct_bottom_left_labels.setLabels(correct_bottom_left_label);
        correct_bottom_right_label = new ArrayList<>();
        for (int i = 31; i < 39; i++) {
            correct_bottom_right_label.add(i + "");
        }
        correct_bottom_right_labels.setLabels(correct_bottom_right_label);

        /**
         * 间隙-是否间隙
         */
        ArrayList<String> label3 = new ArrayList<>();
        // The first option closes all gaps and stores teeth_gap "1". The second reserves gaps at
        // chosen teeth, stores "2", and reveals the gap pickers.
        label3.add("关闭所有间隙");
        label3.add("调整间隙，预留间隙在");
        interval_labels.setLabels(label3);
        /**
         * 设计上颌中线
         */
        ArrayList<String> labell = new ArrayList<>();
        // Five upper midline options, saved as "1" through "5" in this order.
        labell.add("保持上颌中线");
        labell.add("调整向左1~2mm");
        labell.add("调整向左2mm以上");
        labell.add("调整向右1~2mm");
        labell.add("调整向右2mm以上");
        upper_midline.setLabels(labell);
        /**
         * 设计下颌中线
         */
        ArrayList<String> label5 = new ArrayList<>();
        // Lower midline options in the same order as the upper ones, so the same code means the
        // same shift for both jaws.
        label5.add("保持下颌中线");
        label5.add("调整向左1~2mm");
        label5.add("调整向左2mm以上");
        label5.add("调整向右1~2mm");
        label5.add("调整向右2mm以上");
        the_jaw_line.setLabels(label5);
        /**
         * 设计覆盖
         */
        ArrayList<String> label6 = new ArrayList<>();
        // Four overjet options, saved as "1" to "4".
        label6.add("保持");
        label6.add("压低上前牙改善");
        label6.add("压低下前牙改善");
        label6.add("压低上下前牙改善");
        covering_the_jaw.setLabels(label6);
        /**
         * 设计覆合
         */
        ArrayList<String> label7 = new ArrayList<>();
        // Two overbite options: "1" keep, "2" improve.
        label7.add("保持");
        label7.add("改善");
        coverage.setLabels(label7);
        /**
         * 设计磨牙关系
         */
        ArrayList<String> label8 = new ArrayList<>();
        // Molar relation options: "1" keep, "2" adjust.
        label8.add("保持原有磨牙关系");
        label8.add("调整磨牙关系");
        molar_relationship.setLabels(label8);
        /**
         * 设计尖牙关系
         */
        ArrayList<String> label9 = new ArrayList<>();
        // Canine relation options: "1" keep, "2" adjust.
        label9.add("保持原有尖牙关系");
        label9.add("调整尖牙关系");
        fangs_relationship.setLabels(label9);

        /**
         * 面部情况-面形
         */
        ArrayList<String> label10 = new ArrayList<>();
        // Face profile options: "1" keep, "2" improve.
        label10.add("保持");
        label10.add("改善（如改善较多，需较多邻面去釉或拔牙）");
        facial_forms.setLabels(label10);

        /**
         * 面部情况-后牙关系
         */
        ArrayList<String> label11 = new ArrayList<>();
        // Posterior relation options, saved into backteeth_lock_jaw as "1" or "2".
        label11.add("保持");
        label11.add("改善（可能需配合交互牵引）");
        backteeth.setLabels(label11);

        /**
         * 面部情况-SpeCurve
         */
        ArrayList<String> label12 = new ArrayList<>();
        // Spee curve options: "1" keep, "2" improve.
        label12.add("保持");
        label12.add("改善");
        spee.setLabels(label12);

        /**
         * 面部情况-过矫正
         */
        ArrayList<String> label13 = new ArrayList<>();
        // Overcorrection options: "1" for needed, which comes first, and "2" for not needed.
        label13.add("需要");
        label13.add("不需要");
        adjust.setLabels(label13);

        /**
         * 是否需要沟通-监听
         */
        communication_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The select type is set on every tap, and then the tapped position is selected
                // explicitly. This keeps the row at exactly one chosen label.
                communication_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                communication_labels.setSelects(position);
                // Converts the 0-based position into the 1-based code string the server expects.
                switch (position) {
                    case 0:
                        need_talk = "1";
                        break;
                    case 1:
                        need_talk = "2";
                        break;
                }

            }
        });

        /**
         * 其他口腔不良习惯的监听
         */
        lab_badHabits.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Each tap starts in multi-select so habits can combine; the none option at index
                // 0 overrides this below.
                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                switch (position) {
                    case 0:// 无选项-单选
                        // Choosing none switches to single-select and selects only index 0, so it
                        // stands alone.
                        lab_badHabits.setSelectType(LabelsView.SelectType.SINGLE);
                        lab_badHabits.setSelects(position);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        // When nothing is selected after the tap, the tapped habit is selected so
                        // the row does not end up empty.
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                        }
                        // When the only remaining selection is index 1, the tapped habit is
                        // selected as well and multi-select is kept. The Integer from the list is
                        // unboxed for this comparison.
                        if (lab_badHabits.getSelectLabels().size() == 1 && lab_badHabits.getSelectLabels().get(0) == 1) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                        }

                        break;
                }
            }

        });


        /**
         * 去釉-是否去釉监听
         */
        glaze_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Enamel yes/no row: one fixed choice, which also decides whether the tooth
                // pickers are visible.
                glaze_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                glaze_labels.setSelects(position);
                switch (position) {
                    case 0:
                        face_glaze = "1";
                        // Choosing no hides both enamel containers. Any teeth already selected
                        // inside them stay selected and are still collected by dealData.
                        rell_glaze_labels.setVisibility(View.GONE);
                        deciduous_tooth.setVisibility(View.GONE);
                        break;
                    case 1:
                        face_glaze = "2";
                        rell_glaze_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth.setVisibility(View.VISIBLE);
                        break;

                }

            }
        });
        /**
         * 去釉-上颌监听-恒牙
         */
        glaze_top_left_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Each tap appends the tapped tooth number and a comma, so tapping 16 then 25
                // gives "16,25,". dealData clears this string and rebuilds it from the selections
                // before submission.
                face_glaze_location += data + ",";
            }
        });
        glaze_top_right_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        /**
         * 去釉-下颌监听-恒牙
         */
        glaze_bottom_left_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        glaze_bottom_right_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        /**
         * 去釉-上颌监听-乳牙
         */
        deciduous_tooth_top_left.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        deciduous_tooth_top_right.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });

        /**
         * 去釉-下颌监听-乳牙
         */
        deciduous_tooth_bottom_left.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        deciduous_tooth_bottom_right.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });

        /**
         * 是否拔牙-是否拔牙监听-恒牙
         */
        correct_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Extraction yes/no row. It follows the same single fixed choice pattern as the
                // enamel row.
                correct_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                correct_labels.setSelects(position);
                switch (position) {
                    case 0:
                        rell_correct_labels.setVisibility(View.GONE);
                        deciduous_tooth2.setVisibility(View.GONE);
                        // The first option means no extraction. It stores "1" after hiding the
                        // extraction pickers.
                        extraction = "1";
                        break;
                    case 1:
                        extraction = "2";
                        rell_correct_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth2.setVisibility(View.VISIBLE);
                        break;

                }

            }
        });
        correct_top_left_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Appends the tapped tooth number. extraction_text is rebuilt by dealData, so only
                // the final selections reach the server.
                extraction_text += data + ",";
            }
        });
        correct_top_right_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        correct_bottom_left_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        correct_bottom_right_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });

        /**
         是否拔牙-是否拔牙监听-乳牙
         */
        deciduous_tooth_top_left2.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        deciduous_tooth_top_right2.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        deciduous_tooth_bottom_left2.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        deciduous_tooth_bottom_right2.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });

        /**
         * 间隙-是否间隙监听
         */
        interval_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Gap row. The first option closes all gaps and hides the pickers, and the second
                // reveals them.
                interval_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                interval_labels.setSelects(position);
                switch (position) {
                    case 0:
                        rell_interval_labels.setVisibility(View.GONE);
                        deciduous_tooth3.setVisibility(View.GONE);
                        teeth_gap = "1";
                        break;
                    case 1:
                        teeth_gap = "2";
                        rell_interval_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth3.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
        interval_top_left_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Appends the tapped tooth number to teeth_gap_text, which dealData later rebuilds
                // from selections.
                teeth_gap_text += data + ",";
            }
        });
        interval_top_right_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        interval_bottom_left_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        interval_bottom_right_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        /**
         * *间隙-是否间隙监听-乳牙
         */
        deciduous_tooth_top_left3.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        deciduous_tooth_top_right3.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        deciduous_tooth_bottom_left3.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        deciduous_tooth_bottom_right3.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });


        /**
         * 上颌中线-监听
         */
        upper_midline.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                upper_midline.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                upper_midline.setSelects(position);
                // Stores the position plus one. For example, the fourth label, right by 1~2mm at
                // index 3, becomes "4".
                reply_central_location_upper_jaw = (position + 1) + "";
            }
        });
        /**
         * 下颌中线-监听
         */
        the_jaw_line.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                the_jaw_line.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                the_jaw_line.setSelects(position);
                reply_central_location_the_jaw = (position + 1) + "";
            }
        });
        /**
         * 覆盖-监听
         */
        covering_the_jaw.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                covering_the_jaw.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                covering_the_jaw.setSelects(position);
                // Overjet code, for example "3" for index 2, which lowers the lower front teeth.
                cover_jaw = (position + 1) + "";

            }
        });
        /**
         * 覆合-监听
         */
        coverage.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                coverage.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                coverage.setSelects(position);
                // Overbite code from the tapped position.
                cover_lid = (position + 1) + "";

            }
        });
        /**
         * 磨牙关系-监听
         */
        molar_relationship.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                molar_relationship.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                molar_relationship.setSelects(position);
                // Molar relation code from the tapped position.
                molar_relation = (position + 1) + "";

            }
        });
        /**
         * 尖牙关系-监听
         */
        fangs_relationship.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                fangs_relationship.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                fangs_relationship.setSelects(position);
                // Canine relation code from the tapped position.
                fangs_relation = (position + 1) + "";

            }
        });
        /**
         * 面部情况-面型监听
         */
        facial_forms.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                facial_forms.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                facial_forms.setSelects(position);
                // Face profile code from the tapped position.
                face_type = (position + 1) + "";

            }
        });
        /**
         * 面部情况-后牙关系监听
         */
        backteeth.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                backteeth.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                backteeth.setSelects(position);
                // Posterior relation code from the tapped position.
                backteeth_lock_jaw = (position + 1) + "";

            }
        });
        /**
         * 面部情况-SpeCurve-监听
         */
        spee.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                spee.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                spee.setSelects(position);
                // Spee curve code from the tapped position.
                spe_curve = (position + 1) + "";

            }
        });
        /**
         * 面部情况-Adjust-监听
         */
        adjust.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                adjust.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                adjust.setSelects(position);
                // Overcorrection code: "1" when the first label (needed) is tapped.
                overcorrection = (position + 1) + "";

            }
        });

        // Title-bar back button.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button saves before leaving, unless the saved plan failed to
                // load. It is the only way out, since the system back key is ignored.
                if (loadFailed) {
                    finish();
                    return;
                }
                // Code 0 makes a successful submit close this page and the earlier stage pages.
                code = 0;
                saveData();
            }
        });

        // Runs last in initData. getData sets each field alongside its setSelects call, so
        // restored values do not depend on click listeners firing.
        getData();

    }

    /**
     * Loads the saved restart data for case_id and writes it into the labels, the text field and
     * the matching fields. Each stored code is a 1-based string turned into a label index by
     * subtracting one, and each tooth list is a comma string matched against the picker label
     * lists. The callback stops early without changes when the parsed response, its restart data
     * or its plan info is null.
     */
    public void getData() {

        // Sends a POST to NetUrlUtils.RESTART_CASE with case_id as the only parameter. Results
        // come back asynchronously on the BaseCallBack.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RESTART_CASE).addParam("case_id", case_id)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // A null parse result, missing restart data or missing plan info makes the
                        // callback return silently. In those cases loadFailed stays false and the
                        // fields keep their empty defaults.
                        caseMessage = JSONUtils.jsonString2Bean(data, CaseMessageBean.class);
                        if (caseMessage == null) {
                            return;
                        }
                        // restartDataBean is kept in a field because dealData later copies its
                        // restart, photo and inspection values into phaseBean.
                        restartDataBean = caseMessage.getRestartData();
                        if (restartDataBean == null) {
                            return;
                        }
                        planInfoBean = restartDataBean.getPlan_info();
                        if (planInfoBean == null) {
                            return;
                        }
                        //疗程目的
                        String cure_plan = planInfoBean.getCure_plan();
                        // The text field is filled only when a non-empty plan was saved, so the
                        // layout's initial text stays otherwise.
                        if (cure_plan != null && !cure_plan.isEmpty()) {
                            etContent.setText(cure_plan);
                        }
                        //是否沟通
                        String need_talk = planInfoBean.getNeed_talk();
                        if (need_talk != null && !need_talk.isEmpty()) {
                            // Stored "2" selects position 1 (no). Integer.valueOf throws
                            // NumberFormatException for a non-numeric code, which would abort the
                            // rest of this callback.
                            communication_labels.setSelects(Integer.valueOf(need_talk) - 1);
                            PhaseCureActivity.this.need_talk = need_talk;
                        }
                        //口腔不良习惯
                        String bad_habit = planInfoBean.getBad_habit();
                        if (bad_habit != null && !bad_habit.isEmpty()) {
                            // Turns the stored 1-based codes into 0-based indices. For example,
                            // "1,4" becomes [0,3].
                            String[] split = bad_habit.split(",");
                            if (split.length > 0) {
                                List<Integer> other_badHabits_list = new ArrayList<>();
                                for (int i = 0; i < split.length; i++) {
                                    other_badHabits_list.add(Integer.valueOf(split[i]) - 1);
                                }
                                // A lone code "1" (none) switches the row to single-select before
                                // selecting, matching what the listener does for a none tap.
                                if (other_badHabits_list.size() == 1 && other_badHabits_list.get(0) == 0) {
                                    lab_badHabits.setSelectType(LabelsView.SelectType.SINGLE);
                                }
                                lab_badHabits.setSelects(other_badHabits_list);

                            }
                        }
                        //去釉
                        String face_glaze = planInfoBean.getFace_glaze();
                        if (face_glaze != null && !face_glaze.isEmpty()) {
                            // Code "2" selects position 1 and shows the enamel pickers. Code "1"
                            // selects position 0 and hides them, and any other code only selects a
                            // label.
                            glaze_labels.setSelects(Integer.valueOf(face_glaze) - 1);
                            switch (Integer.valueOf(face_glaze) - 1) {
                                case 0:
                                    PhaseCureActivity.this.face_glaze = "1";
                                    rell_glaze_labels.setVisibility(View.GONE);
                                    deciduous_tooth.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    PhaseCureActivity.this.face_glaze = "2";
                                    rell_glaze_labels.setVisibility(View.VISIBLE);
                                    deciduous_tooth.setVisibility(View.VISIBLE);
                                    break;
                            }

                        }
                        // A comma is appended and split drops trailing empty parts, so "16,25"
                        // gives ["16","25"]. A null value becomes "" and skips the block. An empty
                        // value becomes "," and splits into zero parts, so nothing is selected.
                        face_glaze_location = planInfoBean.getFace_glaze_location() != null ? planInfoBean.getFace_glaze_location() + "," : "";
                        if (face_glaze_location != null && !face_glaze_location.isEmpty()) {
                            String[] split = face_glaze_location.split(",");
                            List<Integer> topLeft = new ArrayList<>();
                            List<Integer> topRight = new ArrayList<>();
                            List<Integer> bottomLeft = new ArrayList<>();
                            List<Integer> bottomRight = new ArrayList<>();
                            List<Integer> deciduousTopLeft = new ArrayList<>();
                            List<Integer> deciduousTopRight = new ArrayList<>();
                            List<Integer> deciduousBottomLeft = new ArrayList<>();
                            List<Integer> deciduousBottomRight = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                // Each tooth number is compared as a string with every quadrant's
                                // labels, and an exact match adds that label's index. For example,
                                // "16" adds index 2 to the upper-left list because the labels run
                                // 18, 17, 16.
                                if (Integer.valueOf(split[i]) >= 11
                                        || Integer.valueOf(split[i]) <= 18) {
                                    for (int j = 0; j < glaze_top_left_label.size(); j++) {
                                        if (split[i].equals(glaze_top_left_label.get(j))) {
                                            topLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 21
                                        || Integer.valueOf(split[i]) <= 28) {
                                    for (int j = 0; j < glaze_top_right_label.size(); j++) {
                                        if (split[i].equals(glaze_top_right_label.get(j))) {
                                            topRight.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 41
                                        || Integer.valueOf(split[i]) <= 48) {
                                    for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                                        if (split[i].equals(glaze_bottom_left_label.get(j))) {
                                            bottomLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 31
                                        || Integer.valueOf(split[i]) <= 38) {
                                    for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                                        if (split[i].equals(glaze_bottom_right_label.get(j))) {
                                            bottomRight.add(j);
                                        }
                                    }
                                }
                                // Deciduous numbers match only in the five-entry deciduous lists.
                                // For example, "53" is index 2 of the upper-left list (55, 54,
                                // 53).
                                if (Integer.valueOf(split[i]) >= 51
                                        || Integer.valueOf(split[i]) <= 55) {
                                    for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                            deciduousTopLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 61
                                        || Integer.valueOf(split[i]) <= 65) {
                                    for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                            deciduousTopRight.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 81
                                        || Integer.valueOf(split[i]) <= 85) {
                                    for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                            deciduousBottomLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 71
                                        || Integer.valueOf(split[i]) <= 75) {
                                    for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                            deciduousBottomRight.add(j);
                                        }
                                    }
                                }

                            }

                            // Each picker gets its own index list. A quadrant with no matched
                            // teeth receives an empty list.
                            glaze_top_left_labels.setSelects(topLeft);
                            glaze_top_right_labels.setSelects(topRight);
                            glaze_bottom_left_labels.setSelects(bottomLeft);
                            glaze_bottom_right_labels.setSelects(bottomRight);
                            deciduous_tooth_top_left.setSelects(deciduousTopLeft);
                            deciduous_tooth_top_right.setSelects(deciduousTopRight);
                            deciduous_tooth_bottom_left.setSelects(deciduousBottomLeft);
                            deciduous_tooth_bottom_right.setSelects(deciduousBottomRight);
                        }

                        //拔牙
                        String extraction = planInfoBean.getExtraction();
                        // Same code-to-index mapping and visibility switch as the enamel section,
                        // applied to the extraction row and its containers.
                        if (extraction != null && !extraction.isEmpty()) {
                            correct_labels.setSelects(Integer.valueOf(extraction) - 1);
                            switch (Integer.valueOf(extraction) - 1) {
                                case 0:
                                    rell_correct_labels.setVisibility(View.GONE);
                                    deciduous_tooth2.setVisibility(View.GONE);
                                    PhaseCureActivity.this.extraction = "1";
                                    break;
                                case 1:
                                    rell_correct_labels.setVisibility(View.VISIBLE);
                                    deciduous_tooth2.setVisibility(View.VISIBLE);
                                    PhaseCureActivity.this.extraction = "2";
                                    break;
                            }

                        }
                        // The raw server value is kept, possibly null, and dealData replaces it
                        // before submission. No trailing comma is added here, but split gives the
                        // same parts either way.
                        extraction_text = planInfoBean.getExtraction_text();
                        if (extraction_text != null && !extraction_text.isEmpty()) {
                            // Looks up extraction teeth through the glaze label lists. Those lists
                            // hold the same numbers in the same order as the correct_ lists, so
                            // the indices fit the extraction pickers.
                            String[] split = extraction_text.split(",");
                            List<Integer> topLeft = new ArrayList<>();
                            List<Integer> topRight = new ArrayList<>();
                            List<Integer> bottomLeft = new ArrayList<>();
                            List<Integer> bottomRight = new ArrayList<>();
                            List<Integer> deciduousTopLeft = new ArrayList<>();
                            List<Integer> deciduousTopRight = new ArrayList<>();
                            List<Integer> deciduousBottomLeft = new ArrayList<>();
                            List<Integer> deciduousBottomRight = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                if (Integer.valueOf(split[i]) >= 11
                                        || Integer.valueOf(split[i]) <= 18) {
                                    for (int j = 0; j < glaze_top_left_label.size(); j++) {
                                        if (split[i].equals(glaze_top_left_label.get(j))) {
                                            topLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 21
                                        || Integer.valueOf(split[i]) <= 28) {
                                    for (int j = 0; j < glaze_top_right_label.size(); j++) {
                                        if (split[i].equals(glaze_top_right_label.get(j))) {
                                            topRight.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 41
                                        || Integer.valueOf(split[i]) <= 48) {
                                    for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                                        if (split[i].equals(glaze_bottom_left_label.get(j))) {
                                            bottomLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 31
                                        || Integer.valueOf(split[i]) <= 38) {
                                    for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                                        if (split[i].equals(glaze_bottom_right_label.get(j))) {
                                            bottomRight.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 51
                                        || Integer.valueOf(split[i]) <= 55) {
                                    for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                            deciduousTopLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 61
                                        || Integer.valueOf(split[i]) <= 65) {
                                    for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                            deciduousTopRight.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 81
                                        || Integer.valueOf(split[i]) <= 85) {
                                    for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                            deciduousBottomLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 71
                                        || Integer.valueOf(split[i]) <= 75) {
                                    for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                            deciduousBottomRight.add(j);
                                        }
                                    }
                                }

                            }

                            // Applies the extraction indices to the eight extraction pickers,
                            // permanent first and then deciduous.
                            correct_top_left_labels.setSelects(topLeft);
                            correct_top_right_labels.setSelects(topRight);
                            correct_bottom_left_labels.setSelects(bottomLeft);
                            correct_bottom_right_labels.setSelects(bottomRight);
                            deciduous_tooth_top_left2.setSelects(deciduousTopLeft);
                            deciduous_tooth_top_right2.setSelects(deciduousTopRight);
                            deciduous_tooth_bottom_left2.setSelects(deciduousBottomLeft);
                            deciduous_tooth_bottom_right2.setSelects(deciduousBottomRight);
                        }
                        //设计中线-上颌
                        String reply_central_location_upper_jaw = planInfoBean.getReply_central_location_upper_jaw();
                        // Midline, overjet, overbite, relation, profile and curve fields all
                        // follow this pattern: select index code minus one, then store the code so
                        // a save without edits resends it.
                        if (reply_central_location_upper_jaw != null && !reply_central_location_upper_jaw.isEmpty()) {
                            upper_midline.setSelects(Integer.valueOf(reply_central_location_upper_jaw) - 1);
                            PhaseCureActivity.this.reply_central_location_upper_jaw = reply_central_location_upper_jaw;
                        }
                        //设计中线-下颌
                        String reply_central_location_the_jaw = planInfoBean.getReply_central_location_the_jaw();
                        if (reply_central_location_the_jaw != null && !reply_central_location_the_jaw.isEmpty()) {
                            the_jaw_line.setSelects(Integer.valueOf(reply_central_location_the_jaw) - 1);
                            PhaseCureActivity.this.reply_central_location_the_jaw = reply_central_location_the_jaw;
                        }

                        //设计覆盖
                        String cover_jaw = planInfoBean.getCover_jaw();
                        if (cover_jaw != null && !cover_jaw.isEmpty()) {
                            covering_the_jaw.setSelects(Integer.valueOf(cover_jaw) - 1);
                            PhaseCureActivity.this.cover_jaw = cover_jaw;
                        }
                        //设计覆合
                        String cover_lid = planInfoBean.getCover_lid();
                        if (cover_lid != null && !cover_lid.isEmpty()) {
                            coverage.setSelects(Integer.valueOf(cover_lid) - 1);
                            PhaseCureActivity.this.cover_lid = cover_lid;
                        }


                        //磨牙尖牙关系
                        String molar_relation = planInfoBean.getMolar_relation();
                        if (molar_relation != null && !molar_relation.isEmpty()) {
                            molar_relationship.setSelects(Integer.valueOf(molar_relation) - 1);
                            PhaseCureActivity.this.molar_relation = molar_relation;
                        }
                        String fangs_relation = planInfoBean.getFangs_relation();
                        if (fangs_relation != null && !fangs_relation.isEmpty()) {
                            fangs_relationship.setSelects(Integer.valueOf(fangs_relation) - 1);
                            PhaseCureActivity.this.fangs_relation = fangs_relation;
                        }


                        //面部情况 面型
                        String face_type = planInfoBean.getFace_type();
                        if (face_type != null && !face_type.isEmpty()) {
                            facial_forms.setSelects(Integer.valueOf(face_type) - 1);
                            PhaseCureActivity.this.face_type = face_type;
                        }
                        //间隙
                        String teeth_gap = planInfoBean.getTeeth_gap();
                        if (teeth_gap != null && !teeth_gap.isEmpty()) {
                            interval_labels.setSelects(Integer.valueOf(teeth_gap) - 1);
                            PhaseCureActivity.this.teeth_gap = teeth_gap;
                            // teeth_gap is stored before the switch. A code other than "1" or "2"
                            // selects a label but leaves the gap containers' visibility unchanged.
                            switch (Integer.valueOf(teeth_gap) - 1) {
                                case 0:
                                    rell_interval_labels.setVisibility(View.GONE);
                                    deciduous_tooth3.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    rell_interval_labels.setVisibility(View.VISIBLE);
                                    deciduous_tooth3.setVisibility(View.VISIBLE);
                                    break;
                            }

                        }

                        // Raw gap list from the server, with the same null handling and
                        // replacement in dealData as extraction_text.
                        teeth_gap_text = planInfoBean.getTeeth_gap_text();
                        if (teeth_gap_text != null && !teeth_gap_text.isEmpty()) {
                            String[] split = teeth_gap_text.split(",");
                            List<Integer> topLeft = new ArrayList<>();
                            List<Integer> topRight = new ArrayList<>();
                            List<Integer> bottomLeft = new ArrayList<>();
                            List<Integer> bottomRight = new ArrayList<>();
                            List<Integer> deciduousTopLeft = new ArrayList<>();
                            List<Integer> deciduousTopRight = new ArrayList<>();
                            List<Integer> deciduousBottomLeft = new ArrayList<>();
                            List<Integer> deciduousBottomRight = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                // Gap teeth are matched against the glaze lists too, since the
                                // interval_ lists hold the same numbers in the same order.
                                if (Integer.valueOf(split[i]) >= 11
                                        || Integer.valueOf(split[i]) <= 18) {
                                    for (int j = 0; j < glaze_top_left_label.size(); j++) {
                                        if (split[i].equals(glaze_top_left_label.get(j))) {
                                            topLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 21
                                        || Integer.valueOf(split[i]) <= 28) {
                                    for (int j = 0; j < glaze_top_right_label.size(); j++) {
                                        if (split[i].equals(glaze_top_right_label.get(j))) {
                                            topRight.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 41
                                        || Integer.valueOf(split[i]) <= 48) {
                                    for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                                        if (split[i].equals(glaze_bottom_left_label.get(j))) {
                                            bottomLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 31
                                        || Integer.valueOf(split[i]) <= 38) {
                                    for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                                        if (split[i].equals(glaze_bottom_right_label.get(j))) {
                                            bottomRight.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 51
                                        || Integer.valueOf(split[i]) <= 55) {
                                    for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                            deciduousTopLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 61
                                        || Integer.valueOf(split[i]) <= 65) {
                                    for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                            deciduousTopRight.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 81
                                        || Integer.valueOf(split[i]) <= 85) {
                                    for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                            deciduousBottomLeft.add(j);
                                        }
                                    }
                                }
                                if (Integer.valueOf(split[i]) >= 71
                                        || Integer.valueOf(split[i]) <= 75) {
                                    for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                                        if (split[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                            deciduousBottomRight.add(j);
                                        }
                                    }
                                }
                            }
                            // Restores the gap pickers from the matched indices.
                            interval_top_left_labels.setSelects(topLeft);
                            interval_top_right_labels.setSelects(topRight);
                            interval_bottom_left_labels.setSelects(bottomLeft);
                            interval_bottom_right_labels.setSelects(bottomRight);
                            deciduous_tooth_top_left3.setSelects(deciduousTopLeft);
                            deciduous_tooth_top_right3.setSelects(deciduousTopRight);
                            deciduous_tooth_bottom_left3.setSelects(deciduousBottomLeft);
                            deciduous_tooth_bottom_right3.setSelects(deciduousBottomRight);
                        }
                        //后牙关系
                        String backteeth_lock_jaw = planInfoBean.getBackteeth_lock_jaw();
                        if (backteeth_lock_jaw != null && !backteeth_lock_jaw.isEmpty()) {
                            backteeth.setSelects(Integer.valueOf(backteeth_lock_jaw) - 1);
                            PhaseCureActivity.this.backteeth_lock_jaw = backteeth_lock_jaw;
                        }
                        //SPE曲线
                        String spe_curve = planInfoBean.getSpe_curve();
                        if (spe_curve != null && !spe_curve.isEmpty()) {
                            spee.setSelects(Integer.valueOf(spe_curve) - 1);
                            PhaseCureActivity.this.spe_curve = spe_curve;
                        }
                        //Adjust
                        String overcorrection = planInfoBean.getOvercorrection();
                        if (overcorrection != null && !overcorrection.isEmpty()) {
                            adjust.setSelects(Integer.valueOf(overcorrection) - 1);
                            PhaseCureActivity.this.overcorrection = overcorrection;
                        }


                    }

                    @Override
                    public void onError(int code, String message) {
                        // A server-reported error marks the load as failed, so the back button
                        // leaves without saving.
                        loadFailed = true;
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is handled the same way as a server error.
                        loadFailed = true;
                    }
                });
    }

    /**
     * Opens the submit step for the same case. It is only reached from caseSubmitSuccess with code
     * 1, so the plan is saved first.
     */
    private void next() {
        intent = new Intent(this, PhaseSubmitActivity.class);
        intent.putExtra("case_id", case_id);
        startActivity(intent);
    }


    /**
     * 确认提交
     */
    private void saveData() {
        // Rebuilds phaseBean from the current screen state and submits it through the presenter.
        // The outcome arrives later in caseSubmitSuccess or caseSubmitErr, which read code.
        dealData();
        // Arguments are positional and must stay in the order of phaseCaseSubmit's parameters. The
        // last argument is the constant string "1".
        cPresenter.phaseCaseSubmit(phaseBean.getCase_id(), phaseBean.getPhotos(), phaseBean.getxPhotos(),
                phaseBean.getCT_Mark(),
                phaseBean.getBackTeeth_lock_jaw(),
                phaseBean.getCover_jaw(),//覆盖
                phaseBean.getCover_lid(),//覆合
                phaseBean.getCure_plan(),//疗程目的
                phaseBean.getExtraction() + "",//是否拔牙
                phaseBean.getExtraction_text(),//拔哪颗牙
                phaseBean.getFace_glaze(),//是否去釉
                phaseBean.getFace_glaze_location(),//去釉位置
                phaseBean.getFace_type(),//面型
                phaseBean.getFangs_relation(),//尖牙关系
                phaseBean.getModel_sub_file_1() + "",
                phaseBean.getModel_sub_file_2() + "",
                phaseBean.getModel_sub_file_3() + "",
                phaseBean.getModel_sub_type(),
                phaseBean.getModel_type(),
                phaseBean.getMolar_relation(),//磨牙关系
                phaseBean.getNeed_talk(),//是否需要沟通
                phaseBean.getBad_habit(),//不良习惯（隔开的数字）
                phaseBean.getOverCorrection(),//过矫正
                phaseBean.getReply_central_location_the_jaw(),//设计中线（下颌）
                phaseBean.getReply_central_location_upper_jaw(),//设计中线（上颌）
                phaseBean.getSpe_curve(),//SPE曲线
                phaseBean.getTeeth_gap(),//是否间隙
                phaseBean.getTeeth_gap_text(),//间隙位置
                phaseBean.getDeglazeDesign(),//修订疗程信息
                phaseBean.getDentalArch(),//修订疗程信息
                phaseBean.getExistingAttachment(),//修订疗程信息
                phaseBean.getExistingAttachment_text(),//修订疗程信息
                phaseBean.getReboot_text(),//修订疗程信息
                phaseBean.getRestartReason(),//修订疗程信息
                phaseBean.getRestartPhotos(),//修订疗程信息
                phaseBean.getTraction(),//修订疗程信息
                phaseBean.getAnnex(),//是否需要添加附件
                phaseBean.getAnnex_text(),//添加的附件
                phaseBean.getMovementRestriction(),
                phaseBean.getMovementRestriction_text(),
                phaseBean.getOnStep(),
                phaseBean.getUnderStep(),
                phaseBean.getCentral_location_the_jaw(),
                phaseBean.getCentral_location_the_jaw_mm(),
                phaseBean.getCentral_location_upper_jaw(),
                phaseBean.getCentral_location_upper_jaw_mm(),
                phaseBean.getFangs_relation_left(),
                phaseBean.getFangs_relation_right(),
                phaseBean.getMolar_relation_left(),
                phaseBean.getMolar_relation_right(),
                phaseBean.getOther_note(),
                phaseBean.getOverbite_jaw_relation(),
                phaseBean.getOverJet_relations(),
                phaseBean.getPatient_complaints(),
                phaseBean.getSoft_tissue_area(), "1"
        );

    }

    /**
     * Copies the screen state into phaseBean. It joins the tooth selections of each section into
     * sorted comma lists, turns the habit indices into 1-based codes, and then, when restart data
     * was loaded, copies the restart, photo, inspection and model values.
     */
    private void dealData() {
        // Gson is used here only to turn the restart photo lists into JSON strings for phaseBean.
        Gson gson = new Gson();
        // These strings are reset so they reflect only the current picker selections, not taps
        // appended by listeners or values loaded in getData.
        face_glaze_location = "";
        extraction_text = "";
        teeth_gap_text = "";
        List<String> all_glaze = new ArrayList<>();//去釉
        all_glaze.addAll(glaze_top_left_labels.getSelectLabelDatas());
        all_glaze.addAll(glaze_top_right_labels.getSelectLabelDatas());
        all_glaze.addAll(glaze_bottom_left_labels.getSelectLabelDatas());
        all_glaze.addAll(glaze_bottom_right_labels.getSelectLabelDatas());
        all_glaze.addAll(deciduous_tooth_top_left.getSelectLabelDatas());
        all_glaze.addAll(deciduous_tooth_top_right.getSelectLabelDatas());
        all_glaze.addAll(deciduous_tooth_bottom_left.getSelectLabelDatas());
        all_glaze.addAll(deciduous_tooth_bottom_right.getSelectLabelDatas());
        // The sort is by string order, which matches numeric order because every tooth number has
        // two digits. For example, ["48","11","21"] becomes "11,21,48".
        Collections.sort(all_glaze);
        // Joins the sorted numbers with commas and no trailing comma. An empty selection leaves
        // face_glaze_location as "".
        for (int i = 0; i < all_glaze.size(); i++) {
            if (i != all_glaze.size() - 1) {
                face_glaze_location += all_glaze.get(i) + ",";
            } else {
                face_glaze_location += all_glaze.get(i);
            }
        }
        List<String> all_correct = new ArrayList<>();//拔牙
        all_correct.addAll(correct_top_left_labels.getSelectLabelDatas());
        all_correct.addAll(correct_top_right_labels.getSelectLabelDatas());
        all_correct.addAll(correct_bottom_left_labels.getSelectLabelDatas());
        all_correct.addAll(correct_bottom_right_labels.getSelectLabelDatas());
        all_correct.addAll(deciduous_tooth_top_left2.getSelectLabelDatas());
        all_correct.addAll(deciduous_tooth_top_right2.getSelectLabelDatas());
        all_correct.addAll(deciduous_tooth_bottom_left2.getSelectLabelDatas());
        all_correct.addAll(deciduous_tooth_bottom_right2.getSelectLabelDatas());
        // Extraction teeth are sorted and joined the same way; for example, selected 44 and 14
        // give "14,44".
        Collections.sort(all_correct);
        for (int i = 0; i < all_correct.size(); i++) {
            if (i != all_correct.size() - 1) {
                extraction_text += all_correct.get(i) + ",";
            } else {
                extraction_text += all_correct.get(i);
            }
        }
        List<String> all_teeth_gap = new ArrayList<>();//间隙
        all_teeth_gap.addAll(interval_top_left_labels.getSelectLabelDatas());
        all_teeth_gap.addAll(interval_top_right_labels.getSelectLabelDatas());
        all_teeth_gap.addAll(interval_bottom_left_labels.getSelectLabelDatas());
        all_teeth_gap.addAll(interval_bottom_right_labels.getSelectLabelDatas());
        all_teeth_gap.addAll(deciduous_tooth_top_left3.getSelectLabelDatas());
        all_teeth_gap.addAll(deciduous_tooth_top_right3.getSelectLabelDatas());
        all_teeth_gap.addAll(deciduous_tooth_bottom_left3.getSelectLabelDatas());
        all_teeth_gap.addAll(deciduous_tooth_bottom_right3.getSelectLabelDatas());
        // Gap teeth are sorted and joined the same way into teeth_gap_text.
        Collections.sort(all_teeth_gap);
        for (int i = 0; i < all_teeth_gap.size(); i++) {
            if (i != all_teeth_gap.size() - 1) {
                teeth_gap_text += all_teeth_gap.get(i) + ",";
            } else {
                teeth_gap_text += all_teeth_gap.get(i);
            }
        }


        phaseBean.setCase_id(case_id);
        /**
         * 填写功能性矫治方案
         */
        String cure_plan = etContent.getText().toString().trim();//矫治方案
        // The plan text is trimmed, so a field containing only spaces is sent as "".
        phaseBean.setCure_plan(cure_plan);
        phaseBean.setNeed_talk(need_talk);//是否需要额外沟通
        // getSelectLabels returns the selected indices, which are 0-based. The loop below adds one
        // to each before joining.
        badList = lab_badHabits.getSelectLabels();//其他口腔不良习惯
        bad_badHabits = "";
        // For selected indices [0] the result is "1". For [1,9] it is "2,10".
        for (int i = 0; i < badList.size(); i++) {
            if (i != badList.size() - 1) {
                bad_badHabits += (badList.get(i) + 1) + ",";
            } else {
                bad_badHabits += (badList.get(i) + 1);
            }
        }
        phaseBean.setBad_habit(bad_badHabits);//其他口腔不良习惯
        // Yes/no codes are copied as stored, so an untouched row sends an empty string.
        phaseBean.setFace_glaze(face_glaze);//是否需要去釉
        phaseBean.setFace_glaze_location(face_glaze_location);//去釉位置
        /**
         * 拔牙情况
         */
        phaseBean.setExtraction(extraction);//是否拔牙
        phaseBean.setExtraction_text(extraction_text);//拔牙位置
        /**
         * 设计中线-上颌-下颌
         */
        phaseBean.setReply_central_location_upper_jaw(reply_central_location_upper_jaw); //设计上颌中线
        phaseBean.setReply_central_location_the_jaw(reply_central_location_the_jaw);//设计下颌中线
        /**
         * 设计覆盖-覆合-磨牙关系-尖牙关系；
         */
        phaseBean.setCover_jaw(cover_jaw);//覆盖
        phaseBean.setCover_lid(cover_lid);//覆合
        phaseBean.setMolar_relation(molar_relation);//磨牙关系
        phaseBean.setFangs_relation(fangs_relation);//尖牙关系
        /**
         * 面部侧貌-间隙-后牙锁合
         */
        phaseBean.setFace_type(face_type);//面型
        phaseBean.setTeeth_gap(teeth_gap);//间隙
        phaseBean.setTeeth_gap_text(teeth_gap_text);//间隙位置
        phaseBean.setBackTeeth_lock_jaw(backteeth_lock_jaw);//后牙锁合
        /**
         * SPE-Adjust
         */
        phaseBean.setSpe_curve(spe_curve);//SPE曲线
        phaseBean.setOverCorrection(overcorrection);//过矫正
        /**
         * 调整设计-阶段疗程目的
         */
            if (restartDataBean != null) {
                phaseBean.setRestartReason(restartDataBean.getAdjust_category());
                phaseBean.setDentalArch(restartDataBean.getRestart_arch());
                phaseBean.setOnStep(restartDataBean.getUpper_steps());
                phaseBean.setUnderStep(restartDataBean.getLower_steps());
                phaseBean.setDentalArch(restartDataBean.getRestart_arch());
                phaseBean.setMovementRestriction(restartDataBean.getMovement_restriction());
                phaseBean.setMovementRestriction_text(restartDataBean.getRestriction_text());
                phaseBean.setExistingAttachment(restartDataBean.getExistingattachment());
                phaseBean.setExistingAttachment_text(restartDataBean.getExisting_text());
                phaseBean.setAnnex(restartDataBean.getAdd_attachment());
                phaseBean.setAnnex_text(restartDataBean.getNew_text());
                phaseBean.setDeglazeDesign(restartDataBean.getIpr_design());
                phaseBean.setTraction(restartDataBean.getTraction());

                // Photo lists are sent as JSON strings. Gson turns a null list into the text
                // "null".
                String restartPhotos = gson.toJson(restartDataBean.getAdjust_category_photo());
                phaseBean.setRestartPhotos(restartPhotos);//照片
                String photos = gson.toJson(restartDataBean.getPhotos());
                phaseBean.setPhotos(photos);//照片
                String photos1 = gson.toJson(restartDataBean.getXphotos());
                phaseBean.setxPhotos(photos1);//照片
                phaseBean.setCT_Mark(restartDataBean.getCT_Mark());//CT

                // Inspection values are copied only when present. A missing value leaves whatever
                // phaseBean already held from an earlier save.
                if (restartDataBean.getInspect_info() != null) {
                    if (restartDataBean.getInspect_info().getPatient_complaints() != null) {
                        phaseBean.setPatient_complaints(restartDataBean.getInspect_info().getPatient_complaints());
                    }
                    if (restartDataBean.getInspect_info().getOverbite_jaw_relation() != null) {
                        phaseBean.setOverbite_jaw_relation(restartDataBean.getInspect_info().getOverbite_jaw_relation());
                    }
                    if (restartDataBean.getInspect_info().getOverjet_relations() != null) {
                        phaseBean.setOverJet_relations(restartDataBean.getInspect_info().getOverjet_relations());
                    }
                    if (restartDataBean.getInspect_info().getCentral_location_upper_jaw() != null) {
                        phaseBean.setCentral_location_upper_jaw(restartDataBean.getInspect_info().getCentral_location_upper_jaw());
                    }
                    if (restartDataBean.getInspect_info().getCentral_location_upper_jaw_mm() != null) {
                        phaseBean.setCentral_location_upper_jaw_mm(restartDataBean.getInspect_info().getCentral_location_upper_jaw_mm());
                    }
                    if (restartDataBean.getInspect_info().getCentral_location_the_jaw() != null) {
                        phaseBean.setCentral_location_the_jaw(restartDataBean.getInspect_info().getCentral_location_the_jaw());
                    }
                    if (restartDataBean.getInspect_info().getCentral_location_the_jaw_mm() != null) {
                        phaseBean.setCentral_location_the_jaw_mm(restartDataBean.getInspect_info().getCentral_location_the_jaw_mm());
                    }
                    if (restartDataBean.getInspect_info().getFangs_relation_left() != null) {
                        phaseBean.setFangs_relation_left(restartDataBean.getInspect_info().getFangs_relation_left());
                    }
                    if (restartDataBean.getInspect_info().getFangs_relation_right() != null) {
                        phaseBean.setFangs_relation_right(restartDataBean.getInspect_info().getFangs_relation_right());
                    }
                    if (restartDataBean.getInspect_info().getFangs_relation_right() != null) {
                        phaseBean.setFangs_relation_right(restartDataBean.getInspect_info().getFangs_relation_right());
                    }
                    if (restartDataBean.getInspect_info().getMolar_relation_left() != null) {
                        phaseBean.setMolar_relation_left(restartDataBean.getInspect_info().getMolar_relation_left());
                    }
                    if (restartDataBean.getInspect_info().getMolar_relation_right() != null) {
                        phaseBean.setMolar_relation_right(restartDataBean.getInspect_info().getMolar_relation_right());
                    }
                    if (restartDataBean.getInspect_info() != null) {
                        if (restartDataBean.getInspect_info().getSoft_tissue_area() != null) {
                            phaseBean.setSoft_tissue_area(restartDataBean.getInspect_info().getSoft_tissue_area());
                        }
                    }
                    if (restartDataBean.getInspect_info() != null) {
                        if (restartDataBean.getInspect_info().getOther_note() != null) {
                            phaseBean.setOther_note(restartDataBean.getInspect_info().getOther_note());
                        }
                    }
                }
                // For the three model sub-files only the URL is copied, and only when the file
                // entry exists.
                if (restartDataBean.getPlan_info() != null) {
                    if (restartDataBean.getPlan_info().getModel_sub_type() != null) {
                        phaseBean.setModel_sub_type(restartDataBean.getPlan_info().getModel_sub_type());
                    }
                    if (restartDataBean.getPlan_info().getModel_type() != null) {
                        phaseBean.setModel_type(restartDataBean.getPlan_info().getModel_type());
                    }
                    if (restartDataBean.getPlan_info().getModel_sub_file_1() != null) {
                        phaseBean.setModel_sub_file_1(restartDataBean.getPlan_info().getModel_sub_file_1().getUrl());
                    }
                    if (restartDataBean.getPlan_info().getModel_sub_file_2() != null) {
                        phaseBean.setModel_sub_file_2(restartDataBean.getPlan_info().getModel_sub_file_2().getUrl());
                    }
                    if (restartDataBean.getPlan_info().getModel_sub_file_3() != null) {
                        phaseBean.setModel_sub_file_3(restartDataBean.getPlan_info().getModel_sub_file_3().getUrl());
                    }
                }

        }



    }

    /**
     * Because super is not called, the system back key never closes this screen. The screen closes
     * through rl_back or a successful submit with code 0 or 2.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键，返回通过标题栏的返回按钮保存后退出
        return;
    }

    /**
     * Handles the three save buttons. Each one sets code to the follow-up action and then submits.
     */
    @OnClick({R.id.right_title, R.id.btn_next, R.id.btn_ts})
    public void onViewClicked(View view) {
        // Rapid repeat taps reported by AppContext.isFastClick() are ignored, so one press does
        // not send several submits.
        if (AppContext.isFastClick()) {
            return;
        }
        // Focus is cleared before the save, ahead of dealData reading the text field.
        clearFocus();

        // The title button saves and exits (0), next saves and continues (1), and btn_ts saves and
        // returns to the examine page (2).
        switch (view.getId()) {
            case R.id.right_title:
                code = 0;
                saveData();
                break;

            case R.id.btn_next:
                code = 1;
                saveData();
                break;

            case R.id.btn_ts:
                code = 2;
                saveData();
                break;

        }
    }

    /***
     * 处理滚动冲突
     */
    private void initScrollHandler() {
        // Lets the multi-line plan field scroll inside the NestedScrollView. While the text can
        // scroll, the parent is asked not to take the touch. requestDisallowInterceptTouchEvent
        // passes up through the parent chain, so it reaches the outer scroll view.
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The check is done only when the text can move up or down. Short text leaves
                // touches to the outer scroll view.
                if (etContent.canScrollVertically(1) || etContent.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // The request is released on finger up so the next gesture starts with normal
                    // interception again.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText process the touch itself, for cursor placement
                // and its own scrolling.
                return false;
            }
        });

    }

    /**
     * Runs when phaseCaseSubmit succeeds and branches on the code set before saveData.
     */
    @Override
    public void caseSubmitSuccess(String data) {
        switch (code) {
            case 0:
                ToastUtils.show(mContext, data);
                // Earlier stage pages expose static handles. Each is checked for null because
                // those pages may already be gone.
                if (PhaseAdjustmentActivity.phaseAdjustmentActivity!=null) {
                    PhaseAdjustmentActivity.phaseAdjustmentActivity.finish();//提交成功后关闭前面的页面
                }
                if (PhaseXRayFilmActivity.phaseXRayFilmActivity!=null) {
                    PhaseXRayFilmActivity.phaseXRayFilmActivity.finish();//提交成功后关闭前面的页面
                }
                if (PhaseExamineActivity.phaseExamineActivity != null) {
                    PhaseExamineActivity.phaseExamineActivity.finish();//提交成功后关闭前面的页面
                }
                finish();
                break;
            case 1:
                next();
                break;
            case 2:
                // Asks the examine page to reload before this page closes, so it shows the saved
                // plan.
                if (PhaseExamineActivity.phaseExamineActivity != null) {
                    PhaseExamineActivity.phaseExamineActivity.getData();
                }
                finish();
                break;
        }
    }

    /**
     * After a failed submit the message is shown and the title button is made clickable again.
     * code is left unchanged.
     */
    @Override
    public void caseSubmitErr(String msg) {
        right.setClickable(true);
        ToastUtils.show(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handle is cleared only if it still refers to this instance, because a newer
        // PhaseCureActivity may have replaced it in its own initData.
        if (phaseCureActivity == this) {
            phaseCureActivity = null;
        }
    }
}
