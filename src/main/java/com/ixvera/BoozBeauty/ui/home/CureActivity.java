/*
 * Edits the treatment-plan part of a case through many LabelsView option groups, a free-text plan
 * field and three tooth-number pickers. initData fills the option lists and restores the case's
 * stored plan. onResume restores again from that plan, then from issueBean, then from phaseBean,
 * so later sources override selections wherever they hold a non-empty value. Tap listeners keep
 * one string field per question holding a 1-based code, and picked teeth are read back as
 * comma-joined label text on save. Saving hands a bean to SubmitActivity for a result, sends a
 * draft through CasePresenter, or returns the bean as this screen's result.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.os.Bundle;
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
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.bean.IssueBean;
import com.ixvera.BoozBeauty.bean.MessageEvent;
import com.ixvera.BoozBeauty.bean.PhaseBean;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.CasePresenter;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.donkingliang.labels.LabelsView.OnLabelClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CureActivity extends BaseActivity implements CasePresenter.onCaseListener {
    /**
     * Free-text plan. Every save path stores its trimmed text as cure_plan. The restore paths set
     * it only when the stored plan text is non-empty, so an empty stored value leaves whatever the
     * field already shows.
     */
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Two options. The tap listener maps position 0 to need_talk "1" and position 1 to "2". A
     * restore selects the stored code minus one, so a stored "2" selects position 1.
     */
    @BindView(R.id.communication_labels)
    LabelsView communication_labels;
    /**
     * Habit options. Position 0 is treated as an exclusive choice, both by the tap listener and by
     * the restore code. The selected positions are saved as 1-based codes joined by commas, so
     * positions [0] save as "1" and [2,5] as "3,6".
     */
    @BindView(R.id.lab_badHabits)
    LabelsView lab_badHabits;
    /**
     * Two options that switch the glaze tooth pickers on and off. Position 0 stores face_glaze "1"
     * and hides rell_glaze_labels and deciduous_tooth. Position 1 stores "2" and shows them.
     */
    @BindView(R.id.glaze_labels)
    LabelsView glaze_labels;
    /**
     * The four glaze quadrant pickers and the first deciduous set all feed one location string. On
     * save their selected label texts are joined in a fixed order: top-left, top-right,
     * bottom-left, bottom-right, then the deciduous quadrants.
     */
    @BindView(R.id.glaze_top_left_labels)
    LabelsView glaze_top_left_labels;
    @BindView(R.id.glaze_top_right_labels)
    LabelsView glaze_top_right_labels;
    @BindView(R.id.glaze_bottom_left_labels)
    LabelsView glaze_bottom_left_labels;
    @BindView(R.id.glaze_bottom_right_labels)
    LabelsView glaze_bottom_right_labels;
    /**
     * Shown or hidden together with deciduous_tooth by the glaze choice. Changing visibility does
     * not touch the pickers inside, and the save paths read their selections whether or not they
     * are shown, so teeth picked before hiding still go into face_glaze_location.
     */
    @BindView(R.id.rell_glaze_labels)
    RelativeLayout rell_glaze_labels;
    /**
     * Two extraction options. Position 0 stores extraction "1" and hides rell_correct_labels and
     * deciduous_tooth2. Position 1 stores "2" and shows them.
     */
    @BindView(R.id.correct_labels)
    LabelsView correct_labels;
    /**
     * Extraction quadrant pickers, whose selections build extraction_text. The restore code looks
     * positions up in the glaze_* label lists, not in the correct_* lists, so both must hold the
     * same numbers in the same order or restored selections land on the wrong teeth.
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
     * Container toggled together with deciduous_tooth2 by the extraction choice. Its pickers still
     * count on save while hidden.
     */
    @BindView(R.id.rell_correct_labels)
    RelativeLayout rell_correct_labels;
    /**
     * Two gap options. Position 0 stores teeth_gap "1" and hides rell_interval_labels and
     * deciduous_tooth3. Position 1 stores "2" and shows them.
     */
    @BindView(R.id.interval_labels)
    LabelsView interval_labels;
    /**
     * Gap quadrant pickers, whose selections build teeth_gap_text. Like the extraction pickers,
     * they are restored through positions found in the glaze_* lists, so their label order must
     * match those lists.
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
     * Container toggled together with deciduous_tooth3 by the gap choice. Hidden pickers are still
     * read on save.
     */
    @BindView(R.id.rell_interval_labels)
    RelativeLayout rell_interval_labels;
    /**
     * The groups from upper_midline down to adjust are all single-choice. Each tap stores position
     * + 1 as text in its own field, and each restore selects the stored value minus one, so the
     * option order fixed in initData is the meaning of every saved code.
     */
    @BindView(R.id.upper_midline)
    LabelsView upper_midline;
    @BindView(R.id.the_jaw_line)
    LabelsView the_jaw_line;
    @BindView(R.id.covering_the_jaw)
    LabelsView covering_the_jaw;
    @BindView(R.id.coverage)
    LabelsView coverage;
    @BindView(R.id.molar_relationship)
    LabelsView molar_relationship;
    @BindView(R.id.fangs_relationship)
    LabelsView fangs_relationship;
    @BindView(R.id.facial_forms)
    LabelsView facial_forms;
    @BindView(R.id.backteeth)
    LabelsView backteeth;
    @BindView(R.id.spee)
    LabelsView spee;
    @BindView(R.id.adjust)
    LabelsView adjust;
    /**
     * Containers for the three deciduous picker sets. deciduous_tooth goes with the glaze choice,
     * deciduous_tooth2 with the extraction choice and deciduous_tooth3 with the gap choice. Each
     * is shown or hidden at the same time as its matching rell_* container.
     */
    @BindView(R.id.deciduous_tooth)
    RelativeLayout deciduous_tooth;
    @BindView(R.id.deciduous_tooth2)
    RelativeLayout deciduous_tooth2;
    @BindView(R.id.deciduous_tooth3)
    RelativeLayout deciduous_tooth3;
    /**
     * First deciduous set, read into face_glaze_location on save. The unsuffixed deciduous label
     * lists built for this set also serve as the lookup table when the second and third sets are
     * restored.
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
     * Second deciduous set. Its selections are appended after the correct_* pickers when
     * extraction_text is rebuilt.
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
     * Third deciduous set. Its selections are appended after the interval_* pickers when
     * teeth_gap_text is rebuilt.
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
     * Bound to the btn_ts case of onViewClicked. That case writes the form into the beans and the
     * result, then closes the screen.
     */
    @BindView(R.id.btn_ts)
    Button btnTs;
    /**
     * Created in initView with this activity as context and listener. nextOrSave calls caseSubmit
     * on it for draft saves.
     */
    private CasePresenter cPresenter;
    /**
     * Static handle to the live instance. initData sets it, and onDestroy clears it only while it
     * still points at this instance.
     */
    public static CureActivity cureActivity;
    /**
     * Case data gathered by earlier screens. An EventBus message of type 1 or SubmitActivity's
     * result under request 1013 can replace it. The draft submit reads its patient and exam
     * fields, and onResume restores from it after the stored plan.
     */
    private IssueBean issueBean;
    /**
     * The launching intent. onBackPressed puts the edited bean back into it and passes it to
     * setResult, so the caller gets its own intent back with updated extras.
     */
    private Intent intent;
    /**
     * Passed on unchanged to SubmitActivity as the "userInfo" extra.
     */
    private PersonalUserInfo userInfo;
    /**
     * An existing case. When present, its plan info seeds the form, and nextOrSave takes the
     * caseBean branch, which still reads every patient field from issueBean.
     */
    private CaseMessageBean caseBean;
    /**
     * Phase data. When present, the title changes and right_title is hidden. The phase branch of
     * nextOrSave runs only when caseBean and issueBean are both null, but onBackPressed and
     * onResume use the phase bean whenever it exists.
     */
    private PhaseBean phaseBean;
    /**
     * Label texts for the glaze quadrant pickers, built once in initData. All three restore
     * sections compare stored tooth numbers against these lists by exact string equality to turn a
     * number into a picker position.
     */
    private ArrayList<String> glaze_top_left_label;
    private ArrayList<String> glaze_top_right_label;
    private ArrayList<String> glaze_bottom_left_label;
    private ArrayList<String> glaze_bottom_right_label;

    /**
     * Filled with the same sequences as the glaze lists and used only for setLabels. The
     * extraction restore reads positions from the glaze lists instead.
     */
    private ArrayList<String> correct_top_left_label;
    private ArrayList<String> correct_top_right_label;
    private ArrayList<String> correct_bottom_left_label;
    private ArrayList<String> correct_bottom_right_label;

    /**
     * Filled with the same sequences as the glaze lists and used only for setLabels. The gap
     * restore reads positions from the glaze lists instead.
     */
    private ArrayList<String> interval_top_left_label;
    private ArrayList<String> interval_top_right_label;
    private ArrayList<String> interval_bottom_left_label;
    private ArrayList<String> interval_bottom_right_label;

    /**
     * Three copies per deciduous quadrant, one for each picker set. Only the unsuffixed lists are
     * used as lookup tables when restoring, and the suffixed ones just label the second and third
     * sets.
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

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_title)
    TextView right;
    @BindView(R.id.nd_scrollView)
    NestedScrollView scrollView;

    /**
     * Layout inflated for this screen. Every id bound above must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cure;
    }

    /**
     * Reads the four serialized extras. getSerializableExtra returns null for a missing key, so
     * any of them may be null, and the later code branches on which ones are present.
     */
    @Override
    protected void initView() {
        super.initView();
        // This activity is passed as both context and listener.
        cPresenter = new CasePresenter(this, this);
        intent = getIntent();
        issueBean = (IssueBean) intent.getSerializableExtra("issueBean");
        userInfo = (PersonalUserInfo) intent.getSerializableExtra("userInfo");
        caseBean = (CaseMessageBean) intent.getSerializableExtra("caseBean");
        phaseBean = (PhaseBean) intent.getSerializableExtra("phaseBean");
    }

    /**
     * Per-question answer state. Each field holds a 1-based option code as text, or "" while
     * nothing has been chosen. The restore blocks may also leave null or any other stored text in
     * some of them, and the save paths copy whatever they hold.
     */
    private String need_talk = "";
    private String bad_badHabits = "";
    private String face_glaze = "";
    /**
     * Tooth lists are comma-separated label texts such as "17,21,53". Tap listeners append to them
     * with a trailing comma, but every save path clears them and rebuilds them from the pickers
     * with commas only between items.
     */
    private String face_glaze_location = "";
    /**
     * Holds "1" or "2" after a tap. A restore copies the stored text in first, so a null or
     * unexpected stored code stays in this field as it arrived.
     */
    private String extraction = "";
    private String extraction_text = "";
    private String reply_central_location_upper_jaw = "";
    private String reply_central_location_the_jaw = "";
    private String cover_jaw = "";
    private String cover_lid = "";
    private String molar_relation = "";
    private String fangs_relation = "";
    private String face_type = "";
    private String teeth_gap = "";
    private String teeth_gap_text = "";
    private String backteeth_lock_jaw = "";
    private String spe_curve = "";
    private String overcorrection = "";
    /**
     * Last list of selected habit positions read from lab_badHabits. Each encoder overwrites it
     * before use, while the restore blocks build a local list of the same name instead.
     */
    List<Integer> badList = new ArrayList<>();

    /**
     * Runs once per screen after initView. It builds the option lists, restores the stored plan
     * when caseBean has one, sets the phase title, and installs every tap listener. The tooth
     * label lists must be built before the plan restore because the restore loops search them.
     */
    @Override
    protected void initData() {
        // Published first, so other screens can reach the live instance through
        // CureActivity.cureActivity from this point on.
        cureActivity = this;
        // Subscribes onReceiveEvent, and onDestroy unregisters it. EventBus rejects registering
        // the same subscriber object twice, so this method must not run again on the same
        // instance.
        EventBus.getDefault().register(this);
        // Default title. It must come before the phaseBean check below, which overwrites it for
        // phase adjustments.
        initTitle("草稿病例");
        // Installs the EditText touch handler that lets a long plan text scroll inside the page.
        initScrollHandler();
        // Top-left list runs 18 down to 11, eight entries, so position 0 is "18" and position 7 is
        // "11". A stored "15" is found at index 3 and restores to the fourth label.
        glaze_top_left_label = new ArrayList<>();
        for (int i = 18; i > 10; i--) {
            glaze_top_left_label.add(i + "");
        }
        glaze_top_left_labels.setLabels(glaze_top_left_label);
        // Top-right list runs 21 up to 28, eight entries. "21" is position 0, and a stored "24"
        // restores to position 3.
        glaze_top_right_label = new ArrayList<>();
        for (int i = 21; i < 29; i++) {
            glaze_top_right_label.add(i + "");
        }
        glaze_top_right_labels.setLabels(glaze_top_right_label);
        // Bottom-left list runs 48 down to 41. A stored "46" is found at index 2.
        glaze_bottom_left_label = new ArrayList<>();
        for (int i = 48; i > 40; i--) {
            glaze_bottom_left_label.add(i + "");
        }
        glaze_bottom_left_labels.setLabels(glaze_bottom_left_label);
        // Bottom-right list runs 31 up to 38. A stored "33" is found at index 2.
        glaze_bottom_right_label = new ArrayList<>();
        for (int i = 31; i < 39; i++) {
            glaze_bottom_right_label.add(i + "");
        }
        glaze_bottom_right_labels.setLabels(glaze_bottom_right_label);


        // The gap pickers get the same four sequences as the glaze pickers, each built into its
        // own list. The gap restore still searches the glaze lists, which works only because the
        // contents are equal.
        interval_top_left_label = new ArrayList<>();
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


        // Deciduous top-left runs 55 down to 51, five entries, so "53" sits at position 2. Three
        // identical lists feed the three deciduous sets.
        deciduous_tooth_top_left_label = new ArrayList<>();
        for (int i = 55; i > 50; i--) {
            deciduous_tooth_top_left_label.add(i + "");
        }
        deciduous_tooth_top_left.setLabels(deciduous_tooth_top_left_label);
        deciduous_tooth_top_left_label2 = new ArrayList<>();
        for (int i = 55; i > 50; i--) {
            deciduous_tooth_top_left_label2.add(i + "");
        }
        deciduous_tooth_top_left2.setLabels(deciduous_tooth_top_left_label2);
        deciduous_tooth_top_left_label3 = new ArrayList<>();
        for (int i = 55; i > 50; i--) {
            deciduous_tooth_top_left_label3.add(i + "");
        }
        deciduous_tooth_top_left3.setLabels(deciduous_tooth_top_left_label3);
        // Deciduous top-right runs 61 up to 65, so "61" is position 0 and "65" is position 4.
        deciduous_tooth_top_right_label = new ArrayList<>();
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

        // Deciduous bottom-left runs 85 down to 81, so a stored "84" restores to position 1.
        deciduous_tooth_bottom_left_label = new ArrayList<>();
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

        // Deciduous bottom-right runs 71 up to 75, so "75" is position 4.
        deciduous_tooth_bottom_right_label = new ArrayList<>();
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
        // The order here fixes the stored codes: tapping position 0 stores need_talk "1", and
        // position 1 stores "2".
        ArrayList<String> arrayList1 = new ArrayList<>();
        arrayList1.add("是");
        arrayList1.add("否");
        communication_labels.setLabels(arrayList1);
        // Twelve habit options, positions 0 to 11. Position 0 is the exclusive one: tapping it
        // switches the group to SINGLE, and a restore whose only code is "1" does the same before
        // selecting.
        ArrayList<String> arrayList2 = new ArrayList<>();
        arrayList2.add("无");
        arrayList2.add("吐舌");
        arrayList2.add("伸舌头吞咽");
        arrayList2.add("咬上唇");
        arrayList2.add("咬下唇");
        arrayList2.add("吸上唇");
        arrayList2.add("吸下唇");
        arrayList2.add("咬手指");
        arrayList2.add("咬异物");
        arrayList2.add("口呼吸");
        arrayList2.add("唇肌肌功能训练");
        arrayList2.add("舌肌肌功能训练");
        lab_badHabits.setLabels(arrayList2);
        // The order must match the glaze switch. Position 0 stores face_glaze "1" and hides the
        // glaze pickers, and position 1 stores "2" and shows them.
        ArrayList<String> arrayList3 = new ArrayList<>();
        arrayList3.add("否");
        arrayList3.add("是");
        glaze_labels.setLabels(arrayList3);
        // Position 0 maps to extraction "1" with the extraction pickers hidden, and position 1
        // maps to "2" with them shown.
        ArrayList<String> arrayList4 = new ArrayList<>();
        arrayList4.add("无拔牙");
        arrayList4.add("拔出牙齿");
        correct_labels.setLabels(arrayList4);
        // Extraction quadrant lists repeat the glaze numbering. Restores look positions up in the
        // glaze lists, so any change to these sequences has to be made there as well.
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
        // Position 0 stores teeth_gap "1" and hides the gap pickers, and position 1 stores "2" and
        // shows them.
        ArrayList<String> arrayList5 = new ArrayList<>();
        arrayList5.add("关闭所有间隙");
        arrayList5.add("调整间隙，预留间隙在");
        interval_labels.setLabels(arrayList5);
        // Five options. The stored code is position + 1, so the fourth entry, at position 3, saves
        // as "4", and a stored "4" selects it again.
        ArrayList<String> arrayList6 = new ArrayList<>();
        arrayList6.add("保持上颌中线");
        arrayList6.add("调整向左1~2mm");
        arrayList6.add("调整向左2mm以上");
        arrayList6.add("调整向右1~2mm");
        arrayList6.add("调整向右2mm以上");
        upper_midline.setLabels(arrayList6);

        // Same five-way coding as the upper midline, stored in reply_central_location_the_jaw.
        ArrayList<String> arrayList7 = new ArrayList<>();
        arrayList7.add("保持下颌中线");
        arrayList7.add("调整向左1~2mm");
        arrayList7.add("调整向左2mm以上");
        arrayList7.add("调整向右1~2mm");
        arrayList7.add("调整向右2mm以上");
        the_jaw_line.setLabels(arrayList7);

        // Four options coded 1 to 4. A stored "3" restores to position 2.
        ArrayList<String> arrayList8 = new ArrayList<>();
        arrayList8.add("保持");
        arrayList8.add("压低上前牙改善");
        arrayList8.add("压低下前牙改善");
        arrayList8.add("压低上下前牙改善");
        covering_the_jaw.setLabels(arrayList8);

        // Two options, saved as "1" or "2" in cover_lid.
        ArrayList<String> arrayList9 = new ArrayList<>();
        arrayList9.add("保持");
        arrayList9.add("改善");
        coverage.setLabels(arrayList9);

        // Two options, saved as "1" or "2" in molar_relation.
        ArrayList<String> arrayList10 = new ArrayList<>();
        arrayList10.add("保持原有磨牙关系");
        arrayList10.add("调整磨牙关系");
        molar_relationship.setLabels(arrayList10);

        // Two options, saved as "1" or "2" in fangs_relation.
        ArrayList<String> arrayList11 = new ArrayList<>();
        arrayList11.add("保持原有尖牙关系");
        arrayList11.add("调整尖牙关系");
        fangs_relationship.setLabels(arrayList11);

        // Two options, saved as "1" or "2" in face_type.
        ArrayList<String> arrayList12 = new ArrayList<>();
        arrayList12.add("保持");
        arrayList12.add("改善（如改善较多，需较多邻面去釉或拔牙）");
        facial_forms.setLabels(arrayList12);

        // Two options, saved as "1" or "2" in backteeth_lock_jaw.
        ArrayList<String> arrayList13 = new ArrayList<>();
        arrayList13.add("保持");
        arrayList13.add("改善（可能需配合交互牵引）");
        backteeth.setLabels(arrayList13);

        // Two options, saved as "1" or "2" in spe_curve.
        ArrayList<String> arrayList14 = new ArrayList<>();
        arrayList14.add("保持");
        arrayList14.add("改善");
        spee.setLabels(arrayList14);

        // Two options, saved as "1" or "2" in overcorrection. Position 0 is the first entry here.
        ArrayList<String> arrayList15 = new ArrayList<>();
        arrayList15.add("需要");
        arrayList15.add("不需要");
        adjust.setLabels(arrayList15);
        // Restores from the stored plan of an existing case. Every coded value is parsed with
        // Integer.valueOf, so a stored value that is not a plain number throws
        // NumberFormatException and stops initData before the listeners below are installed.
        if (caseBean != null) {
            CaseMessageBean.PlanInfoBean plan_info = caseBean.getPlan_info();
            if (plan_info != null) {
                String cure_plan = plan_info.getCure_plan();
                if (cure_plan != null && !cure_plan.isEmpty()) {
                    // Set only when the stored text is non-empty.
                    etContent.setText(cure_plan + "");
                }
                // A stored "2" selects position 1 and copies the code into the field, so saving
                // without touching the group keeps "2".
                String need_talk = plan_info.getNeed_talk();
                if (need_talk != null) {
                    if (!need_talk.isEmpty()) {
                        communication_labels.setSelects(Integer.valueOf(need_talk) - 1);
                        this.need_talk = need_talk;
                    }
                }
                // Stored habits are 1-based codes, so "1,4" becomes positions [0,3]. When the only
                // code is "1", the group switches to SINGLE first so the exclusive option stays
                // alone. For any other list the select type is left as it was.
                String bad_habit = plan_info.getBad_habit();
                if (bad_habit != null && !bad_habit.isEmpty()) {
                    String[] bad_habits = bad_habit.split(",");
                    if (bad_habits.length > 0) {
                        // This local list shadows the field badList, which the restore does not
                        // touch.
                        List<Integer> badList = new ArrayList<>();
                        for (int i = 0; i < bad_habits.length; i++) {
                            badList.add(Integer.valueOf(bad_habits[i])-1);
                        }
                        if (badList.size()==1){
                            if (badList.get(0)==0){
                                lab_badHabits.setSelectType(LabelsView.SelectType.SINGLE);
                            }
                        }
                        lab_badHabits.setSelects(badList);
                    }
                }
                // Selects the stored value minus one and applies the same visibility the tap
                // listener would. A code other than "1" or "2" is selected but leaves face_glaze
                // and both containers unchanged.
                String face_glaze = plan_info.getFace_glaze();
                if (face_glaze != null && !face_glaze.isEmpty()) {
                    glaze_labels.setSelects(Integer.valueOf(face_glaze) - 1);
                    switch (Integer.valueOf(face_glaze) - 1) {
                        case 0:
                            this.face_glaze = "1";
                            rell_glaze_labels.setVisibility(View.GONE);
                            deciduous_tooth.setVisibility(View.GONE);
                            break;
                        case 1:
                            this.face_glaze = "2";
                            rell_glaze_labels.setVisibility(View.VISIBLE);
                            deciduous_tooth.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
                // A comma is appended to the stored list, so "17,21" becomes "17,21,". split drops
                // the trailing empty token. An empty stored value gives ",", which splits into no
                // tokens, so nothing is selected; a null value gives "" and skips the block.
                String face_glaze_location = plan_info.getFace_glaze_location();
                String glaze = face_glaze_location == null ? "" : face_glaze_location + ",";
                this.face_glaze_location = glaze;
                if (glaze != null && !glaze.isEmpty()) {
                    // One position list per picker. Each stored number is compared as text against
                    // every picker's label list, and only an exact match adds a position, so "17"
                    // lands only in the top-left list at position 1.
                    ArrayList<Integer> arrayList_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                    String[] glazes = glaze.split(",");
                    for (int i = 0; i < glazes.length; i++) {
                        // Each token is parsed before the string match. A token with spaces or
                        // letters, such as " 17", throws NumberFormatException instead of being
                        // skipped.
                        if (Integer.valueOf(glazes[i]) >= 11 || Integer.valueOf(glazes[i]) <= 18) {
                            for (int j = 0; j < glaze_top_left_label.size(); j++) {
                                if (glazes[i].equals(glaze_top_left_label.get(j))) {
                                    arrayList_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 21 || Integer.valueOf(glazes[i]) <= 28) {
                            for (int j = 0; j < glaze_top_right_label.size(); j++) {
                                if (glazes[i].equals(glaze_top_right_label.get(j))) {
                                    arrayList_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 41 || Integer.valueOf(glazes[i]) <= 48) {
                            for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                                if (glazes[i].equals(glaze_bottom_left_label.get(j))) {
                                    arrayList_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 31 || Integer.valueOf(glazes[i]) <= 38) {
                            for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                                if (glazes[i].equals(glaze_bottom_right_label.get(j))) {
                                    arrayList_bottom_right.add(j);
                                }
                            }
                        }
                        // Deciduous numbers use the unsuffixed deciduous lists. "53" matches
                        // position 2 of the top-left list, and nothing in the permanent lists.
                        if (Integer.valueOf(glazes[i]) >= 51 || Integer.valueOf(glazes[i]) <= 55) {
                            for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                                if (glazes[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                    arrayList_deciduous_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 61 || Integer.valueOf(glazes[i]) <= 65) {
                            for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                                if (glazes[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                    arrayList_deciduous_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 81 || Integer.valueOf(glazes[i]) <= 85) {
                            for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                                if (glazes[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                    arrayList_deciduous_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 71 || Integer.valueOf(glazes[i]) <= 75) {
                            for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                                if (glazes[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                    arrayList_deciduous_bottom_right.add(j);
                                }
                            }
                        }
                    }
                    // The collected positions go to the first picker set only. Extraction and gap
                    // numbers are restored into the second and third sets below.
                    glaze_top_left_labels.setSelects(arrayList_top_left);
                    glaze_top_right_labels.setSelects(arrayList_top_right);
                    glaze_bottom_left_labels.setSelects(arrayList_bottom_left);
                    glaze_bottom_right_labels.setSelects(arrayList_bottom_right);
                    deciduous_tooth_top_left.setSelects(arrayList_deciduous_top_left);
                    deciduous_tooth_top_right.setSelects(arrayList_deciduous_top_right);
                    deciduous_tooth_bottom_left.setSelects(arrayList_deciduous_bottom_left);
                    deciduous_tooth_bottom_right.setSelects(arrayList_deciduous_bottom_right);
                }
                // The raw stored value is kept even when null or empty. The switch only rewrites
                // it for codes 1 and 2, so a missing value leaves extraction null rather than "".
                String extraction = plan_info.getExtraction();
                this.extraction = extraction;
                if (extraction != null && !extraction.isEmpty()) {
                    correct_labels.setSelects(Integer.valueOf(extraction) - 1);
                    switch (Integer.valueOf(extraction) - 1) {
                        case 0:
                            this.extraction = "1";
                            rell_correct_labels.setVisibility(View.GONE);
                            deciduous_tooth2.setVisibility(View.GONE);
                            break;
                        case 1:
                            this.extraction = "2";
                            rell_correct_labels.setVisibility(View.VISIBLE);
                            deciduous_tooth2.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
                // Copied as stored, null included. No trailing comma is added here, and split
                // still yields one token per number.
                String extraction_text = plan_info.getExtraction_text();
                this.extraction_text = extraction_text;
                if (extraction_text != null && !extraction_text.isEmpty()) {
                    String[] extractions = extraction_text.split(",");
                    ArrayList<Integer> arrayList_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                    // Positions are looked up in the glaze_* and unsuffixed deciduous lists, which
                    // hold the same texts as the extraction pickers' own lists, so the indices
                    // agree.
                    for (int i = 0; i < extractions.length; i++) {
                        if (Integer.valueOf(extractions[i]) >= 11 || Integer.valueOf(extractions[i]) <= 18) {
                            for (int j = 0; j < glaze_top_left_label.size(); j++) {
                                if (extractions[i].equals(glaze_top_left_label.get(j))) {
                                    arrayList_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 21 || Integer.valueOf(extractions[i]) <= 28) {
                            for (int j = 0; j < glaze_top_right_label.size(); j++) {
                                if (extractions[i].equals(glaze_top_right_label.get(j))) {
                                    arrayList_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 41 || Integer.valueOf(extractions[i]) <= 48) {
                            for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                                if (extractions[i].equals(glaze_bottom_left_label.get(j))) {
                                    arrayList_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 31 || Integer.valueOf(extractions[i]) <= 38) {
                            for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                                if (extractions[i].equals(glaze_bottom_right_label.get(j))) {
                                    arrayList_bottom_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 51 || Integer.valueOf(extractions[i]) <= 55) {
                            for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                                if (extractions[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                    arrayList_deciduous_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 61 || Integer.valueOf(extractions[i]) <= 65) {
                            for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                                if (extractions[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                    arrayList_deciduous_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 81 || Integer.valueOf(extractions[i]) <= 85) {
                            for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                                if (extractions[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                    arrayList_deciduous_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 71 || Integer.valueOf(extractions[i]) <= 75) {
                            for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                                if (extractions[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                    arrayList_deciduous_bottom_right.add(j);
                                }
                            }
                        }
                    }
                    // Extraction positions go to the correct_* pickers and to the second deciduous
                    // set.
                    correct_top_left_labels.setSelects(arrayList_top_left);
                    correct_top_right_labels.setSelects(arrayList_top_right);
                    correct_bottom_left_labels.setSelects(arrayList_bottom_left);
                    correct_bottom_right_labels.setSelects(arrayList_bottom_right);
                    deciduous_tooth_top_left2.setSelects(arrayList_deciduous_top_left);
                    deciduous_tooth_top_right2.setSelects(arrayList_deciduous_top_right);
                    deciduous_tooth_bottom_left2.setSelects(arrayList_deciduous_bottom_left);
                    deciduous_tooth_bottom_right2.setSelects(arrayList_deciduous_bottom_right);
                }
                // Both midline values restore independently. Each changes its group and field only
                // when its stored value is non-empty.
                String reply_central_location_upper_jaw = plan_info.getReply_central_location_upper_jaw();
                String reply_central_location_the_jaw = plan_info.getReply_central_location_the_jaw();
                if (reply_central_location_upper_jaw != null&&!reply_central_location_upper_jaw.isEmpty()) {
                    upper_midline.setSelects(Integer.valueOf(reply_central_location_upper_jaw) - 1);
                    this.reply_central_location_upper_jaw=reply_central_location_upper_jaw;
                }
                if (reply_central_location_the_jaw != null&&!reply_central_location_the_jaw.isEmpty()) {
                    the_jaw_line.setSelects(Integer.valueOf(reply_central_location_the_jaw) - 1);
                    this.reply_central_location_the_jaw=reply_central_location_the_jaw;
                }
                // A stored "3" selects position 2 of the four options and keeps "3" in cover_jaw.
                String cover_jaw = plan_info.getCover_jaw();
                if (cover_jaw != null&&!cover_jaw.isEmpty()) {
                    covering_the_jaw.setSelects(Integer.valueOf(cover_jaw) - 1);
                    this.cover_jaw=cover_jaw;
                }
                String cover_lid = plan_info.getCover_lid();
                if (cover_lid != null&&!cover_lid.isEmpty()) {
                    coverage.setSelects(Integer.valueOf(cover_lid) - 1);
                    this.cover_lid=cover_lid;
                }
                // The remaining single-choice restores follow one rule: select the stored value
                // minus one, then copy the stored text into the field, so an untouched group saves
                // the same code.
                String molar_relation = plan_info.getMolar_relation();
                if (molar_relation != null&&!molar_relation.isEmpty()) {
                    molar_relationship.setSelects(Integer.valueOf(molar_relation) - 1);
                    this.molar_relation=molar_relation;
                }
                String fangs_relation = plan_info.getFangs_relation();
                if (fangs_relation != null&&!fangs_relation.isEmpty()) {
                    fangs_relationship.setSelects(Integer.valueOf(fangs_relation) - 1);
                    this.fangs_relation=fangs_relation;
                }
                String face_type = plan_info.getFace_type();
                if (face_type != null&&!face_type.isEmpty()) {
                    facial_forms.setSelects(Integer.valueOf(face_type) - 1);
                    this.face_type=face_type;
                }
                // The field takes the stored text before the switch, so a code other than "1" or
                // "2" is kept as it is and leaves both gap containers unchanged.
                String teeth_gap = plan_info.getTeeth_gap();
                if (teeth_gap != null&&!teeth_gap.isEmpty()) {
                    interval_labels.setSelects(Integer.valueOf(teeth_gap) - 1);
                    this.teeth_gap=teeth_gap;
                    switch (Integer.valueOf(teeth_gap) - 1) {
                        case 0:
                            rell_interval_labels.setVisibility(View.GONE);
                            deciduous_tooth3.setVisibility(View.GONE);
                            break;
                        case 1:
                            rell_interval_labels.setVisibility(View.VISIBLE);
                            deciduous_tooth3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
                // Copied as stored, null included. Its tokens fill the gap pickers and the third
                // deciduous set.
                String teeth_gap_text = plan_info.getTeeth_gap_text();
                this.teeth_gap_text = teeth_gap_text;
                if (teeth_gap_text != null && !teeth_gap_text.isEmpty()) {
                    String[] text = teeth_gap_text.split(",");
                    ArrayList<Integer> arrayList_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                    for (int i = 0; i < text.length; i++) {
                        if (Integer.valueOf(text[i]) >= 11 || Integer.valueOf(text[i]) <= 18) {
                            for (int j = 0; j < glaze_top_left_label.size(); j++) {
                                if (text[i].equals(glaze_top_left_label.get(j))) {
                                    arrayList_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 21 || Integer.valueOf(text[i]) <= 28) {
                            for (int j = 0; j < glaze_top_right_label.size(); j++) {
                                if (text[i].equals(glaze_top_right_label.get(j))) {
                                    arrayList_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 41 || Integer.valueOf(text[i]) <= 48) {
                            for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                                if (text[i].equals(glaze_bottom_left_label.get(j))) {
                                    arrayList_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 31 || Integer.valueOf(text[i]) <= 38) {
                            for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                                if (text[i].equals(glaze_bottom_right_label.get(j))) {
                                    arrayList_bottom_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 51 || Integer.valueOf(text[i]) <= 55) {
                            for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                                if (text[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                    arrayList_deciduous_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 61 || Integer.valueOf(text[i]) <= 65) {
                            for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                                if (text[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                    arrayList_deciduous_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 81 || Integer.valueOf(text[i]) <= 85) {
                            for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                                if (text[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                    arrayList_deciduous_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 71 || Integer.valueOf(text[i]) <= 75) {
                            for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                                if (text[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                    arrayList_deciduous_bottom_right.add(j);
                                }
                            }
                        }
                    }
                    // Gap positions go to the interval_* pickers and to the third deciduous set.
                    interval_top_left_labels.setSelects(arrayList_top_left);
                    interval_top_right_labels.setSelects(arrayList_top_right);
                    interval_bottom_left_labels.setSelects(arrayList_bottom_left);
                    interval_bottom_right_labels.setSelects(arrayList_bottom_right);
                    deciduous_tooth_top_left3.setSelects(arrayList_deciduous_top_left);
                    deciduous_tooth_top_right3.setSelects(arrayList_deciduous_top_right);
                    deciduous_tooth_bottom_left3.setSelects(arrayList_deciduous_bottom_left);
                    deciduous_tooth_bottom_right3.setSelects(arrayList_deciduous_bottom_right);
                }
                // Same single-choice rule: a stored "2" selects position 1.
                String backteeth_lock_jaw = plan_info.getBackteeth_lock_jaw();
                if (backteeth_lock_jaw != null&&!backteeth_lock_jaw.isEmpty()) {
                    backteeth.setSelects(Integer.valueOf(backteeth_lock_jaw) - 1);
                    this.backteeth_lock_jaw=backteeth_lock_jaw;
                }
                String spe_curve = plan_info.getSpe_curve();
                if (spe_curve != null&&!spe_curve.isEmpty()) {
                    spee.setSelects(Integer.valueOf(spe_curve) - 1);
                    this.spe_curve=spe_curve;
                }
                String overcorrection = plan_info.getOvercorrection();
                if (overcorrection != null&&!overcorrection.isEmpty()) {
                    adjust.setSelects(Integer.valueOf(overcorrection) - 1);
                    this.overcorrection=overcorrection;
                }
            }
        }

        // Phase mode replaces the draft title set above and hides right_title, so the draft-save
        // click path cannot be reached in this mode.
        if (phaseBean != null) {
            title.setText("阶段调整");
            right.setVisibility(View.GONE);
        }

        // setSelects(position) makes the tapped label the selection, and the switch maps position
        // 0 to "1" and position 1 to "2". Any other position leaves need_talk unchanged.
        communication_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The select type is set on every tap, so after the first tap the group is
                // single-choice whatever type it had before.
                communication_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                communication_labels.setSelects(position);
                switch (position) {
                    case 0:
                        need_talk = "1";
                        break;
                    case 1:
                        need_talk = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        // The type is reset to MULTI at the start of every tap, then adjusted by position in the
        // switch below.
        lab_badHabits.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                switch (position) {
                    // Tapping the first option switches the group to SINGLE and calls setSelects
                    // with that position alone.
                    case 0:
                        lab_badHabits.setSelectType(LabelsView.SelectType.SINGLE);
                        lab_badHabits.setSelects(position);
                        break;
                    // For a tap on positions 1 to 11: if nothing is selected, or the only
                    // selection is position 1, the tapped position is passed to setSelects and the
                    // type stays MULTI. Otherwise this case adds nothing to what the view itself
                    // does.
                    case 1:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    // Without a break, an unmet test falls into the next case. That case repeats
                    // the same tests with the same position, so the outcome does not depend on
                    // which case label matched first.
                    case 2:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    case 3:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    case 4:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    case 5:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    case 6:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    case 7:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    case 8:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    case 9:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    case 10:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    case 11:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    case 12:
                        if (lab_badHabits.getSelectLabels().size() == 0) {
                            lab_badHabits.setSelects(position);
                            lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                            break;
                        } else if (lab_badHabits.getSelectLabels().size() == 1) {
                            if (lab_badHabits.getSelectLabels().get(0) == 1) {
                                lab_badHabits.setSelects(position);
                                lab_badHabits.setSelectType(LabelsView.SelectType.MULTI);
                                break;
                            }
                        }
                    // Reached after every test above has fallen through.
                    default:
                        break;
                }
            }
        });
        // Mirrors the restore switch: tapping position 0 stores "1" and hides the glaze pickers,
        // and position 1 stores "2" and shows them.
        glaze_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                glaze_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                glaze_labels.setSelects(position);
                switch (position) {
                    case 0:
                        face_glaze = "1";
                        rell_glaze_labels.setVisibility(View.GONE);
                        deciduous_tooth.setVisibility(View.GONE);
                        break;
                    case 1:
                        face_glaze = "2";
                        rell_glaze_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Each tap appends the tapped label text and a comma, so tapping 17 then 21 gives
        // "17,21,". The save paths reset this string and rebuild it from the current selections,
        // so a tap that unselects a tooth still drops it from what is saved.
        glaze_top_left_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        // Same append as the top-left glaze picker.
        glaze_top_right_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        // Same append as the top-left glaze picker.
        glaze_bottom_left_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        // Same append as the top-left glaze picker.
        glaze_bottom_right_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });

        // Taps in the first deciduous set append to the same glaze location string as the
        // permanent quadrants.
        deciduous_tooth_top_left.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        deciduous_tooth_top_right.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        deciduous_tooth_bottom_left.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });
        deciduous_tooth_bottom_right.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                face_glaze_location += data + ",";
            }
        });


        // Mirrors the extraction restore: position 0 hides the extraction pickers and stores "1",
        // and position 1 shows them and stores "2".
        correct_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                correct_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                correct_labels.setSelects(position);
                switch (position) {
                    case 0:
                        rell_correct_labels.setVisibility(View.GONE);
                        deciduous_tooth2.setVisibility(View.GONE);
                        extraction = "1";
                        break;
                    case 1:
                        rell_correct_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth2.setVisibility(View.VISIBLE);
                        extraction = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        // Appends the tapped tooth to extraction_text. The string is rebuilt from the selections
        // before any save reads it.
        correct_top_left_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        correct_top_right_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        correct_bottom_left_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        correct_bottom_right_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });


        // Second deciduous set taps append to extraction_text as well.
        deciduous_tooth_top_left2.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        deciduous_tooth_top_right2.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        deciduous_tooth_bottom_left2.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        deciduous_tooth_bottom_right2.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                extraction_text += data + ",";
            }
        });
        // Mirrors the gap restore: position 0 hides the gap pickers and stores teeth_gap "1", and
        // position 1 shows them and stores "2".
        interval_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                interval_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                interval_labels.setSelects(position);
                switch (position) {
                    case 0:
                        rell_interval_labels.setVisibility(View.GONE);
                        deciduous_tooth3.setVisibility(View.GONE);
                        teeth_gap = "1";
                        break;
                    case 1:
                        rell_interval_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth3.setVisibility(View.VISIBLE);
                        teeth_gap = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        // Stores position + 1 as text, so tapping position 2 gives "3".
        upper_midline.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                upper_midline.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                upper_midline.setSelects(position);
                reply_central_location_upper_jaw = (position + 1) + "";
            }
        });
        // Same coding for the lower midline: position + 1 as text.
        the_jaw_line.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                the_jaw_line.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                the_jaw_line.setSelects(position);
                reply_central_location_the_jaw = (position + 1) + "";
            }
        });
        // Position + 1 as text. Tapping the fourth option stores "4".
        covering_the_jaw.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                covering_the_jaw.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                covering_the_jaw.setSelects(position);
                cover_jaw = (position + 1) + "";
            }
        });
        // Position + 1 as text in cover_lid.
        coverage.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                coverage.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                coverage.setSelects(position);
                cover_lid = (position + 1) + "";
            }
        });
        // Position + 1 as text in molar_relation.
        molar_relationship.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                molar_relationship.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                molar_relationship.setSelects(position);
                molar_relation = (position + 1) + "";
            }
        });
        // Position + 1 as text in fangs_relation.
        fangs_relationship.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                fangs_relationship.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                fangs_relationship.setSelects(position);
                fangs_relation = (position + 1) + "";
            }
        });
        // Position + 1 as text in face_type.
        facial_forms.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                facial_forms.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                facial_forms.setSelects(position);
                face_type = (position + 1) + "";
            }
        });
        // Position + 1 as text in backteeth_lock_jaw.
        backteeth.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                backteeth.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                backteeth.setSelects(position);
                backteeth_lock_jaw = (position + 1) + "";
            }
        });
        // Position + 1 as text in spe_curve.
        spee.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                spee.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                spee.setSelects(position);
                spe_curve = (position + 1) + "";
            }
        });
        // Position + 1 as text in overcorrection.
        adjust.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                adjust.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                adjust.setSelects(position);
                overcorrection = (position + 1) + "";
            }
        });
        // Appends the tapped tooth to teeth_gap_text. The string is rebuilt from the selections
        // before any save reads it.
        interval_top_left_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        interval_top_right_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        interval_bottom_left_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        interval_bottom_right_labels.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });


        // Third deciduous set taps append to teeth_gap_text as well.
        deciduous_tooth_top_left3.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        deciduous_tooth_top_right3.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        deciduous_tooth_bottom_left3.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        deciduous_tooth_bottom_right3.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                teeth_gap_text += data + ",";
            }
        });
        // Back arrow. onBackPressed first writes the form into the beans and the result, then
        // nextOrSave(false) sends a draft, or in phase-only mode closes the screen. onResume
        // installs an identical listener again.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                nextOrSave(false);
            }
        });
    }

    /**
     * Runs after initData and again each time the screen comes back, including after
     * SubmitActivity, whose result onActivityResult stores before this runs. The sources apply in
     * the order plan, issueBean, phaseBean. Wherever a later one holds a non-empty value, it
     * overrides the selection and field an earlier one set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the plan restore from initData. While a plan is present, each resume puts its
        // values back into the groups, unless issueBean or phaseBean below carries its own value
        // for the same question.
        if (caseBean != null) {
            CaseMessageBean.PlanInfoBean plan_info = caseBean.getPlan_info();
            if (plan_info != null) {
                String cure_plan = plan_info.getCure_plan();
                if (cure_plan != null && !cure_plan.isEmpty()) {
                    etContent.setText(cure_plan + "");
                }
                String need_talk = plan_info.getNeed_talk();
                if (need_talk != null) {
                    if (!need_talk.isEmpty()) {
                        communication_labels.setSelects(Integer.valueOf(need_talk) - 1);
                        this.need_talk = need_talk;
                    }
                }
                String bad_habit = plan_info.getBad_habit();
                if (bad_habit != null && !bad_habit.isEmpty()) {
                    String[] bad_habits = bad_habit.split(",");
                    if (bad_habits.length > 0) {
                        List<Integer> badList = new ArrayList<>();
                        for (int i = 0; i < bad_habits.length; i++) {
                            badList.add(Integer.valueOf(bad_habits[i])-1);
                        }
                        if (badList.size()==1){
                            if (badList.get(0)==0){
                                lab_badHabits.setSelectType(LabelsView.SelectType.SINGLE);
                            }
                        }
                        lab_badHabits.setSelects(badList);
                    }
                }
                String face_glaze = plan_info.getFace_glaze();
                if (face_glaze != null && !face_glaze.isEmpty()) {
                    glaze_labels.setSelects(Integer.valueOf(face_glaze) - 1);
                    switch (Integer.valueOf(face_glaze) - 1) {
                        case 0:
                            this.face_glaze = "1";
                            rell_glaze_labels.setVisibility(View.GONE);
                            deciduous_tooth.setVisibility(View.GONE);
                            break;
                        case 1:
                            this.face_glaze = "2";
                            rell_glaze_labels.setVisibility(View.VISIBLE);
                            deciduous_tooth.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
                String face_glaze_location = plan_info.getFace_glaze_location();
                // Same comma append as in initData. "17,21" splits into two tokens, and an empty
                // stored value splits into none.
                String glaze = face_glaze_location == null ? "" : face_glaze_location + ",";
                this.face_glaze_location = glaze;
                if (glaze != null && !glaze.isEmpty()) {
                    ArrayList<Integer> arrayList_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                    String[] glazes = glaze.split(",");
                    // Same lookup as in initData: each token must parse as a number and is placed
                    // by exact text match against the glaze and unsuffixed deciduous lists.
                    for (int i = 0; i < glazes.length; i++) {
                        if (Integer.valueOf(glazes[i]) >= 11 || Integer.valueOf(glazes[i]) <= 18) {
                            for (int j = 0; j < glaze_top_left_label.size(); j++) {
                                if (glazes[i].equals(glaze_top_left_label.get(j))) {
                                    arrayList_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 21 || Integer.valueOf(glazes[i]) <= 28) {
                            for (int j = 0; j < glaze_top_right_label.size(); j++) {
                                if (glazes[i].equals(glaze_top_right_label.get(j))) {
                                    arrayList_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 41 || Integer.valueOf(glazes[i]) <= 48) {
                            for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                                if (glazes[i].equals(glaze_bottom_left_label.get(j))) {
                                    arrayList_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 31 || Integer.valueOf(glazes[i]) <= 38) {
                            for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                                if (glazes[i].equals(glaze_bottom_right_label.get(j))) {
                                    arrayList_bottom_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 51 || Integer.valueOf(glazes[i]) <= 55) {
                            for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                                if (glazes[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                    arrayList_deciduous_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 61 || Integer.valueOf(glazes[i]) <= 65) {
                            for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                                if (glazes[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                    arrayList_deciduous_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 81 || Integer.valueOf(glazes[i]) <= 85) {
                            for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                                if (glazes[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                    arrayList_deciduous_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(glazes[i]) >= 71 || Integer.valueOf(glazes[i]) <= 75) {
                            for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                                if (glazes[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                    arrayList_deciduous_bottom_right.add(j);
                                }
                            }
                        }
                    }
                    glaze_top_left_labels.setSelects(arrayList_top_left);
                    glaze_top_right_labels.setSelects(arrayList_top_right);
                    glaze_bottom_left_labels.setSelects(arrayList_bottom_left);
                    glaze_bottom_right_labels.setSelects(arrayList_bottom_right);
                    deciduous_tooth_top_left.setSelects(arrayList_deciduous_top_left);
                    deciduous_tooth_top_right.setSelects(arrayList_deciduous_top_right);
                    deciduous_tooth_bottom_left.setSelects(arrayList_deciduous_bottom_left);
                    deciduous_tooth_bottom_right.setSelects(arrayList_deciduous_bottom_right);
                }
                // Assigned before the switch, so a null stored value clears the field even if it
                // held a tapped code.
                String extraction = plan_info.getExtraction();
                this.extraction = extraction;
                if (extraction != null && !extraction.isEmpty()) {
                    correct_labels.setSelects(Integer.valueOf(extraction) - 1);
                    switch (Integer.valueOf(extraction) - 1) {
                        case 0:
                            this.extraction = "1";
                            // This branch dereferences issueBean. So a caseBean whose plan has
                            // extraction "1" or "2" must come with a non-null issueBean. It also
                            // gives issueBean.extraction the restored choice when it has none.
                            if (issueBean.extraction == null || issueBean.extraction.isEmpty()) {
                                issueBean.extraction="1";
                            }
                            rell_correct_labels.setVisibility(View.GONE);
                            deciduous_tooth2.setVisibility(View.GONE);
                            break;
                        case 1:
                            this.extraction = "2";
                            if (issueBean.extraction == null || issueBean.extraction.isEmpty()) {
                                issueBean.extraction="2";
                            }
                            rell_correct_labels.setVisibility(View.VISIBLE);
                            deciduous_tooth2.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
                String extraction_text = plan_info.getExtraction_text();
                this.extraction_text = extraction_text;
                if (extraction_text != null && !extraction_text.isEmpty()) {
                    String[] extractions = extraction_text.split(",");
                    ArrayList<Integer> arrayList_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                    // Extraction tokens follow the same lookup. A stored "47,53" selects position
                    // 1 of the bottom-left picker and position 2 of the second deciduous top-left
                    // set.
                    for (int i = 0; i < extractions.length; i++) {
                        if (Integer.valueOf(extractions[i]) >= 11 || Integer.valueOf(extractions[i]) <= 18) {
                            for (int j = 0; j < glaze_top_left_label.size(); j++) {
                                if (extractions[i].equals(glaze_top_left_label.get(j))) {
                                    arrayList_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 21 || Integer.valueOf(extractions[i]) <= 28) {
                            for (int j = 0; j < glaze_top_right_label.size(); j++) {
                                if (extractions[i].equals(glaze_top_right_label.get(j))) {
                                    arrayList_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 41 || Integer.valueOf(extractions[i]) <= 48) {
                            for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                                if (extractions[i].equals(glaze_bottom_left_label.get(j))) {
                                    arrayList_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 31 || Integer.valueOf(extractions[i]) <= 38) {
                            for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                                if (extractions[i].equals(glaze_bottom_right_label.get(j))) {
                                    arrayList_bottom_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 51 || Integer.valueOf(extractions[i]) <= 55) {
                            for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                                if (extractions[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                    arrayList_deciduous_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 61 || Integer.valueOf(extractions[i]) <= 65) {
                            for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                                if (extractions[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                    arrayList_deciduous_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 81 || Integer.valueOf(extractions[i]) <= 85) {
                            for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                                if (extractions[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                    arrayList_deciduous_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(extractions[i]) >= 71 || Integer.valueOf(extractions[i]) <= 75) {
                            for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                                if (extractions[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                    arrayList_deciduous_bottom_right.add(j);
                                }
                            }
                        }
                    }
                    correct_top_left_labels.setSelects(arrayList_top_left);
                    correct_top_right_labels.setSelects(arrayList_top_right);
                    correct_bottom_left_labels.setSelects(arrayList_bottom_left);
                    correct_bottom_right_labels.setSelects(arrayList_bottom_right);
                    deciduous_tooth_top_left2.setSelects(arrayList_deciduous_top_left);
                    deciduous_tooth_top_right2.setSelects(arrayList_deciduous_top_right);
                    deciduous_tooth_bottom_left2.setSelects(arrayList_deciduous_bottom_left);
                    deciduous_tooth_bottom_right2.setSelects(arrayList_deciduous_bottom_right);
                }
                String reply_central_location_upper_jaw = plan_info.getReply_central_location_upper_jaw();
                String reply_central_location_the_jaw = plan_info.getReply_central_location_the_jaw();
                if (reply_central_location_upper_jaw != null&&!reply_central_location_upper_jaw.isEmpty()) {
                    upper_midline.setSelects(Integer.valueOf(reply_central_location_upper_jaw) - 1);
                    this.reply_central_location_upper_jaw=reply_central_location_upper_jaw;
                }
                if (reply_central_location_the_jaw != null&&!reply_central_location_the_jaw.isEmpty()) {
                    the_jaw_line.setSelects(Integer.valueOf(reply_central_location_the_jaw) - 1);
                    this.reply_central_location_the_jaw=reply_central_location_the_jaw;
                }
                String cover_jaw = plan_info.getCover_jaw();
                if (cover_jaw != null&&!cover_jaw.isEmpty()) {
                    covering_the_jaw.setSelects(Integer.valueOf(cover_jaw) - 1);
                    this.cover_jaw=cover_jaw;
                }
                String cover_lid = plan_info.getCover_lid();
                if (cover_lid != null&&!cover_lid.isEmpty()) {
                    coverage.setSelects(Integer.valueOf(cover_lid) - 1);
                    this.cover_lid=cover_lid;

                }
                String molar_relation = plan_info.getMolar_relation();
                if (molar_relation != null&&!molar_relation.isEmpty()) {
                    molar_relationship.setSelects(Integer.valueOf(molar_relation) - 1);
                    this.molar_relation=molar_relation;
                }
                String fangs_relation = plan_info.getFangs_relation();
                if (fangs_relation != null&&!fangs_relation.isEmpty()) {
                    fangs_relationship.setSelects(Integer.valueOf(fangs_relation) - 1);
                    this.fangs_relation=fangs_relation;
                }
                String face_type = plan_info.getFace_type();
                if (face_type != null&&!face_type.isEmpty()) {
                    facial_forms.setSelects(Integer.valueOf(face_type) - 1);
                    this.face_type=face_type;
                }
                // The field keeps the stored text before the switch decides the gap containers'
                // visibility.
                String teeth_gap = plan_info.getTeeth_gap();
                if (teeth_gap != null&&!teeth_gap.isEmpty()) {
                    interval_labels.setSelects(Integer.valueOf(teeth_gap) - 1);
                    this.teeth_gap=teeth_gap;
                    switch (Integer.valueOf(teeth_gap) - 1) {
                        case 0:
                            rell_interval_labels.setVisibility(View.GONE);
                            deciduous_tooth3.setVisibility(View.GONE);
                            break;
                        case 1:
                            rell_interval_labels.setVisibility(View.VISIBLE);
                            deciduous_tooth3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
                String teeth_gap_text = plan_info.getTeeth_gap_text();
                this.teeth_gap_text = teeth_gap_text;
                // Gap tokens restore into the interval pickers and the third deciduous set through
                // the same lookup.
                if (teeth_gap_text != null && !teeth_gap_text.isEmpty()) {
                    String[] text = teeth_gap_text.split(",");
                    ArrayList<Integer> arrayList_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                    ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                    for (int i = 0; i < text.length; i++) {
                        if (Integer.valueOf(text[i]) >= 11 || Integer.valueOf(text[i]) <= 18) {
                            for (int j = 0; j < glaze_top_left_label.size(); j++) {
                                if (text[i].equals(glaze_top_left_label.get(j))) {
                                    arrayList_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 21 || Integer.valueOf(text[i]) <= 28) {
                            for (int j = 0; j < glaze_top_right_label.size(); j++) {
                                if (text[i].equals(glaze_top_right_label.get(j))) {
                                    arrayList_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 41 || Integer.valueOf(text[i]) <= 48) {
                            for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                                if (text[i].equals(glaze_bottom_left_label.get(j))) {
                                    arrayList_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 31 || Integer.valueOf(text[i]) <= 38) {
                            for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                                if (text[i].equals(glaze_bottom_right_label.get(j))) {
                                    arrayList_bottom_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 51 || Integer.valueOf(text[i]) <= 55) {
                            for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                                if (text[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                    arrayList_deciduous_top_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 61 || Integer.valueOf(text[i]) <= 65) {
                            for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                                if (text[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                    arrayList_deciduous_top_right.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 81 || Integer.valueOf(text[i]) <= 85) {
                            for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                                if (text[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                    arrayList_deciduous_bottom_left.add(j);
                                }
                            }
                        }
                        if (Integer.valueOf(text[i]) >= 71 || Integer.valueOf(text[i]) <= 75) {
                            for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                                if (text[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                    arrayList_deciduous_bottom_right.add(j);
                                }
                            }
                        }
                    }
                    interval_top_left_labels.setSelects(arrayList_top_left);
                    interval_top_right_labels.setSelects(arrayList_top_right);
                    interval_bottom_left_labels.setSelects(arrayList_bottom_left);
                    interval_bottom_right_labels.setSelects(arrayList_bottom_right);


                    deciduous_tooth_top_left3.setSelects(arrayList_deciduous_top_left);
                    deciduous_tooth_top_right3.setSelects(arrayList_deciduous_top_right);
                    deciduous_tooth_bottom_left3.setSelects(arrayList_deciduous_bottom_left);
                    deciduous_tooth_bottom_right3.setSelects(arrayList_deciduous_bottom_right);
                }
                String backteeth_lock_jaw = plan_info.getBackteeth_lock_jaw();
                if (backteeth_lock_jaw != null&&!backteeth_lock_jaw.isEmpty()) {
                    backteeth.setSelects(Integer.valueOf(backteeth_lock_jaw) - 1);
                    this.backteeth_lock_jaw=backteeth_lock_jaw;
                }
                String spe_curve = plan_info.getSpe_curve();
                if (spe_curve != null&&!spe_curve.isEmpty()) {
                    spee.setSelects(Integer.valueOf(spe_curve) - 1);
                    this.spe_curve=spe_curve;
                }
                String overcorrection = plan_info.getOvercorrection();
                if (overcorrection != null&&!overcorrection.isEmpty()) {
                    adjust.setSelects(Integer.valueOf(overcorrection) - 1);
                    this.overcorrection=overcorrection;
                }
            }
        }
        // issueBean is restored after the plan. Values it carries, such as those written by
        // onBackPressed or returned from SubmitActivity, therefore override the plan's selections.
        if (issueBean != null) {
            // Read straight from the public field. An empty plan text leaves the field as the plan
            // restore set it.
            String cure_plan = issueBean.cure_plan;
            if (cure_plan != null&&!cure_plan.isEmpty()) {
                etContent.setText(cure_plan + "");
            }
            String need_talk = issueBean.need_talk;
            if (need_talk != null) {
                if (!need_talk.isEmpty()) {
                    communication_labels.setSelects(Integer.valueOf(need_talk) - 1);
                    this.need_talk = need_talk;
                }
            }
            // Same decoding as the plan: "1" alone switches the group to SINGLE and selects
            // position 0, and "3,6" selects positions 2 and 5.
            String bad_habit = issueBean.bad_habit;
            if (bad_habit!= null && !bad_habit.isEmpty()) {
                String[] bad_habits = bad_habit.split(",");
                if (bad_habits.length > 0) {
                    List<Integer> badList = new ArrayList<>();
                    for (int i = 0; i < bad_habits.length; i++) {
                        badList.add(Integer.valueOf(bad_habits[i])-1);
                    }
                    if (badList.size()==1){
                        if (badList.get(0)==0){
                            lab_badHabits.setSelectType(LabelsView.SelectType.SINGLE);
                        }
                    }
                    lab_badHabits.setSelects(badList);
                }
            }
            String face_glaze = issueBean.face_glaze;
            if (face_glaze != null && !face_glaze.isEmpty()) {
                glaze_labels.setSelects(Integer.valueOf(face_glaze) - 1);
                switch (Integer.valueOf(face_glaze) - 1) {
                    case 0:
                        this.face_glaze = "1";
                        rell_glaze_labels.setVisibility(View.GONE);
                        deciduous_tooth.setVisibility(View.GONE);
                        break;
                    case 1:
                        this.face_glaze = "2";
                        rell_glaze_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            String face_glaze_location = issueBean.face_glaze_location;
            // No comma is appended here, unlike the plan restore. split on "17,21" still yields
            // both tokens.
            String glaze = face_glaze_location ;
            // Assigned even when null, which replaces any location the plan restore stored in the
            // field.
            this.face_glaze_location = glaze;
            // An empty or null list leaves the pickers as the earlier steps set them.
            if (glaze != null && !glaze.isEmpty()) {
                ArrayList<Integer> arrayList_top_left = new ArrayList();
                ArrayList<Integer> arrayList_top_right = new ArrayList();
                ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                String[] glazes = glaze.split(",");
                for (int i = 0; i < glazes.length; i++) {
                    if (Integer.valueOf(glazes[i]) >= 11 || Integer.valueOf(glazes[i]) <= 18) {
                        for (int j = 0; j < glaze_top_left_label.size(); j++) {
                            if (glazes[i].equals(glaze_top_left_label.get(j))) {
                                arrayList_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 21 || Integer.valueOf(glazes[i]) <= 28) {
                        for (int j = 0; j < glaze_top_right_label.size(); j++) {
                            if (glazes[i].equals(glaze_top_right_label.get(j))) {
                                arrayList_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 41 || Integer.valueOf(glazes[i]) <= 48) {
                        for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                            if (glazes[i].equals(glaze_bottom_left_label.get(j))) {
                                arrayList_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 31 || Integer.valueOf(glazes[i]) <= 38) {
                        for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                            if (glazes[i].equals(glaze_bottom_right_label.get(j))) {
                                arrayList_bottom_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 51 || Integer.valueOf(glazes[i]) <= 55) {
                        for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                            if (glazes[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                arrayList_deciduous_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 61 || Integer.valueOf(glazes[i]) <= 65) {
                        for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                            if (glazes[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                arrayList_deciduous_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 81 || Integer.valueOf(glazes[i]) <= 85) {
                        for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                            if (glazes[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                arrayList_deciduous_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 71 || Integer.valueOf(glazes[i]) <= 75) {
                        for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                            if (glazes[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                arrayList_deciduous_bottom_right.add(j);
                            }
                        }
                    }
                }
                glaze_top_left_labels.setSelects(arrayList_top_left);
                glaze_top_right_labels.setSelects(arrayList_top_right);
                glaze_bottom_left_labels.setSelects(arrayList_bottom_left);
                glaze_bottom_right_labels.setSelects(arrayList_bottom_right);
                deciduous_tooth_top_left.setSelects(arrayList_deciduous_top_left);
                deciduous_tooth_top_right.setSelects(arrayList_deciduous_top_right);
                deciduous_tooth_bottom_left.setSelects(arrayList_deciduous_bottom_left);
                deciduous_tooth_bottom_right.setSelects(arrayList_deciduous_bottom_right);
            }
            // A null extraction in issueBean overwrites the field with null even if the plan
            // restore set it. The selection itself changes only for a non-empty value.
            String extraction = issueBean.extraction;
            this.extraction = extraction;
            if (extraction != null && !extraction.isEmpty()) {
                correct_labels.setSelects(Integer.valueOf(extraction) - 1);
                switch (Integer.valueOf(extraction) - 1) {
                    case 0:
                        this.extraction = "1";
                        rell_correct_labels.setVisibility(View.GONE);
                        deciduous_tooth2.setVisibility(View.GONE);
                        break;
                    case 1:
                        this.extraction = "2";
                        rell_correct_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth2.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            // Copied even when null. Tokens are placed by the same lookup used for the plan.
            String extraction_text = issueBean.extraction_text;
            this.extraction_text = extraction_text;
            if (extraction_text != null && !extraction_text.isEmpty()) {
                String[] extractions = extraction_text.split(",");
                ArrayList<Integer> arrayList_top_left = new ArrayList();
                ArrayList<Integer> arrayList_top_right = new ArrayList();
                ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                for (int i = 0; i < extractions.length; i++) {
                    if (Integer.valueOf(extractions[i]) >= 11 || Integer.valueOf(extractions[i]) <= 18) {
                        for (int j = 0; j < glaze_top_left_label.size(); j++) {
                            if (extractions[i].equals(glaze_top_left_label.get(j))) {
                                arrayList_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 21 || Integer.valueOf(extractions[i]) <= 28) {
                        for (int j = 0; j < glaze_top_right_label.size(); j++) {
                            if (extractions[i].equals(glaze_top_right_label.get(j))) {
                                arrayList_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 41 || Integer.valueOf(extractions[i]) <= 48) {
                        for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                            if (extractions[i].equals(glaze_bottom_left_label.get(j))) {
                                arrayList_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 31 || Integer.valueOf(extractions[i]) <= 38) {
                        for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                            if (extractions[i].equals(glaze_bottom_right_label.get(j))) {
                                arrayList_bottom_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 51 || Integer.valueOf(extractions[i]) <= 55) {
                        for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                            if (extractions[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                arrayList_deciduous_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 61 || Integer.valueOf(extractions[i]) <= 65) {
                        for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                            if (extractions[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                arrayList_deciduous_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 81 || Integer.valueOf(extractions[i]) <= 85) {
                        for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                            if (extractions[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                arrayList_deciduous_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 71 || Integer.valueOf(extractions[i]) <= 75) {
                        for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                            if (extractions[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                arrayList_deciduous_bottom_right.add(j);
                            }
                        }
                    }
                }
                correct_top_left_labels.setSelects(arrayList_top_left);
                correct_top_right_labels.setSelects(arrayList_top_right);
                correct_bottom_left_labels.setSelects(arrayList_bottom_left);
                correct_bottom_right_labels.setSelects(arrayList_bottom_right);
                deciduous_tooth_top_left2.setSelects(arrayList_deciduous_top_left);
                deciduous_tooth_top_right2.setSelects(arrayList_deciduous_top_right);
                deciduous_tooth_bottom_left2.setSelects(arrayList_deciduous_bottom_left);
                deciduous_tooth_bottom_right2.setSelects(arrayList_deciduous_bottom_right);
            }
            String reply_central_location_upper_jaw = issueBean.reply_central_location_upper_jaw;
            String reply_central_location_the_jaw = issueBean.reply_central_location_the_jaw;
            // Each value here is copied back from issueBean's field, which is the same text that
            // was just parsed.
            if (reply_central_location_upper_jaw != null&&!reply_central_location_upper_jaw.isEmpty()) {
                upper_midline.setSelects(Integer.valueOf(reply_central_location_upper_jaw) - 1);
                this.reply_central_location_upper_jaw=issueBean.reply_central_location_upper_jaw;
            }
            if (reply_central_location_the_jaw != null&&!reply_central_location_the_jaw.isEmpty()) {
                the_jaw_line.setSelects(Integer.valueOf(reply_central_location_the_jaw) - 1);
                this.reply_central_location_the_jaw=issueBean.reply_central_location_the_jaw;
            }
            String cover_jaw = issueBean.cover_jaw;
            if (cover_jaw != null&&!cover_jaw.isEmpty()) {
                covering_the_jaw.setSelects(Integer.valueOf(cover_jaw) - 1);
                this.cover_jaw=issueBean.cover_jaw;
            }
            String cover_lid = issueBean.cover_lid;
            if (cover_lid != null&&!cover_lid.isEmpty()) {
                coverage.setSelects(Integer.valueOf(cover_lid) - 1);
                this.cover_lid=issueBean.cover_lid;
            }
            String molar_relation = issueBean.molar_relation;
            if (molar_relation != null&&!molar_relation.isEmpty()) {
                molar_relationship.setSelects(Integer.valueOf(molar_relation) - 1);
                this.molar_relation=issueBean.molar_relation;
            }
            String fangs_relation = issueBean.fangs_relation;
            if (fangs_relation != null&&!fangs_relation.isEmpty()) {
                fangs_relationship.setSelects(Integer.valueOf(fangs_relation) - 1);
                this.fangs_relation=issueBean.fangs_relation;
            }
            String face_type = issueBean.face_type;
            if (face_type != null&&!face_type.isEmpty()) {
                facial_forms.setSelects(Integer.valueOf(face_type) - 1);
                this.face_type=issueBean.face_type;
            }
            // A stored "2" shows the gap pickers and the third deciduous set.
            String teeth_gap = issueBean.teeth_gap;
            if (teeth_gap != null&&!teeth_gap.isEmpty()) {
                interval_labels.setSelects(Integer.valueOf(teeth_gap) - 1);
                this.teeth_gap=teeth_gap;
                switch (Integer.valueOf(teeth_gap) - 1) {
                    case 0:
                        rell_interval_labels.setVisibility(View.GONE);
                        deciduous_tooth3.setVisibility(View.GONE);
                        break;
                    case 1:
                        rell_interval_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth3.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            // The field takes issueBean's value directly, null included.
            String teeth_gap_text = issueBean.teeth_gap_text;
            this.teeth_gap_text = issueBean.teeth_gap_text;
            if (teeth_gap_text != null && !teeth_gap_text.isEmpty()) {
                String[] text = teeth_gap_text.split(",");
                ArrayList<Integer> arrayList_top_left = new ArrayList();
                ArrayList<Integer> arrayList_top_right = new ArrayList();
                ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                for (int i = 0; i < text.length; i++) {
                    if (Integer.valueOf(text[i]) >= 11 || Integer.valueOf(text[i]) <= 18) {
                        for (int j = 0; j < glaze_top_left_label.size(); j++) {
                            if (text[i].equals(glaze_top_left_label.get(j))) {
                                arrayList_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 21 || Integer.valueOf(text[i]) <= 28) {
                        for (int j = 0; j < glaze_top_right_label.size(); j++) {
                            if (text[i].equals(glaze_top_right_label.get(j))) {
                                arrayList_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 41 || Integer.valueOf(text[i]) <= 48) {
                        for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                            if (text[i].equals(glaze_bottom_left_label.get(j))) {
                                arrayList_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 31 || Integer.valueOf(text[i]) <= 38) {
                        for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                            if (text[i].equals(glaze_bottom_right_label.get(j))) {
                                arrayList_bottom_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 51 || Integer.valueOf(text[i]) <= 55) {
                        for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                            if (text[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                arrayList_deciduous_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 61 || Integer.valueOf(text[i]) <= 65) {
                        for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                            if (text[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                arrayList_deciduous_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 81 || Integer.valueOf(text[i]) <= 85) {
                        for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                            if (text[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                arrayList_deciduous_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 71 || Integer.valueOf(text[i]) <= 75) {
                        for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                            if (text[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                arrayList_deciduous_bottom_right.add(j);
                            }
                        }
                    }
                }
                interval_top_left_labels.setSelects(arrayList_top_left);
                interval_top_right_labels.setSelects(arrayList_top_right);
                interval_bottom_left_labels.setSelects(arrayList_bottom_left);
                interval_bottom_right_labels.setSelects(arrayList_bottom_right);
                deciduous_tooth_top_left3.setSelects(arrayList_deciduous_top_left);
                deciduous_tooth_top_right3.setSelects(arrayList_deciduous_top_right);
                deciduous_tooth_bottom_left3.setSelects(arrayList_deciduous_bottom_left);
                deciduous_tooth_bottom_right3.setSelects(arrayList_deciduous_bottom_right);
            }
            // Same single-choice rule: select the stored value minus one and keep the stored text.
            String backteeth_lock_jaw = issueBean.backteeth_lock_jaw;
            if (backteeth_lock_jaw != null&&!backteeth_lock_jaw.isEmpty()) {
                backteeth.setSelects(Integer.valueOf(backteeth_lock_jaw) - 1);
                this.backteeth_lock_jaw=issueBean.backteeth_lock_jaw;
            }
            String spe_curve = issueBean.spe_curve;
            if (spe_curve != null&&!spe_curve.isEmpty()) {
                spee.setSelects(Integer.valueOf(spe_curve) - 1);
                this.spe_curve=issueBean.spe_curve;
            }
            String overcorrection = issueBean.overcorrection;
            if (overcorrection != null&&!overcorrection.isEmpty()) {
                adjust.setSelects(Integer.valueOf(overcorrection) - 1);
                this.overcorrection=issueBean.overcorrection;
            }
        }

        // Phase values are applied last, so a non-empty phase value wins over both the plan and
        // issueBean for each question.
        if (phaseBean != null) {
            String cure_plan = phaseBean.getCure_plan();
            if (cure_plan != null&&!cure_plan.isEmpty()) {
                etContent.setText(cure_plan + "");
            }
            String need_talk = phaseBean.getNeed_talk();
            if (need_talk != null) {
                if (!need_talk.isEmpty()) {
                    communication_labels.setSelects(Integer.valueOf(need_talk) - 1);
                    this.need_talk = need_talk;
                }
            }
            String bad_habit = phaseBean.getBad_habit();
            if (bad_habit!= null && !bad_habit.isEmpty()) {
                String[] bad_habits = bad_habit.split(",");
                if (bad_habits.length > 0) {
                    List<Integer> badList = new ArrayList<>();
                    for (int i = 0; i < bad_habits.length; i++) {
                        badList.add(Integer.valueOf(bad_habits[i])-1);
                    }
                    if (badList.size()==1){
                        if (badList.get(0)==0){
                            lab_badHabits.setSelectType(LabelsView.SelectType.SINGLE);
                        }
                    }
                    lab_badHabits.setSelects(badList);
                }
            }
            String face_glaze = phaseBean.getFace_glaze();
            if (face_glaze != null && !face_glaze.isEmpty()) {
                glaze_labels.setSelects(Integer.valueOf(face_glaze) - 1);
                switch (Integer.valueOf(face_glaze) - 1) {
                    case 0:
                        this.face_glaze = "1";
                        rell_glaze_labels.setVisibility(View.GONE);
                        deciduous_tooth.setVisibility(View.GONE);
                        break;
                    case 1:
                        this.face_glaze = "2";
                        rell_glaze_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            String face_glaze_location = phaseBean.getFace_glaze_location();
            // No comma is appended, as in the issueBean restore. A null value also clears the
            // field.
            String glaze = face_glaze_location ;
            this.face_glaze_location = glaze;
            if (glaze != null && !glaze.isEmpty()) {
                ArrayList<Integer> arrayList_top_left = new ArrayList();
                ArrayList<Integer> arrayList_top_right = new ArrayList();
                ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                String[] glazes = glaze.split(",");
                for (int i = 0; i < glazes.length; i++) {
                    if (Integer.valueOf(glazes[i]) >= 11 || Integer.valueOf(glazes[i]) <= 18) {
                        for (int j = 0; j < glaze_top_left_label.size(); j++) {
                            if (glazes[i].equals(glaze_top_left_label.get(j))) {
                                arrayList_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 21 || Integer.valueOf(glazes[i]) <= 28) {
                        for (int j = 0; j < glaze_top_right_label.size(); j++) {
                            if (glazes[i].equals(glaze_top_right_label.get(j))) {
                                arrayList_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 41 || Integer.valueOf(glazes[i]) <= 48) {
                        for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                            if (glazes[i].equals(glaze_bottom_left_label.get(j))) {
                                arrayList_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 31 || Integer.valueOf(glazes[i]) <= 38) {
                        for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                            if (glazes[i].equals(glaze_bottom_right_label.get(j))) {
                                arrayList_bottom_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 51 || Integer.valueOf(glazes[i]) <= 55) {
                        for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                            if (glazes[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                arrayList_deciduous_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 61 || Integer.valueOf(glazes[i]) <= 65) {
                        for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                            if (glazes[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                arrayList_deciduous_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 81 || Integer.valueOf(glazes[i]) <= 85) {
                        for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                            if (glazes[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                arrayList_deciduous_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(glazes[i]) >= 71 || Integer.valueOf(glazes[i]) <= 75) {
                        for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                            if (glazes[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                arrayList_deciduous_bottom_right.add(j);
                            }
                        }
                    }
                }
                glaze_top_left_labels.setSelects(arrayList_top_left);
                glaze_top_right_labels.setSelects(arrayList_top_right);
                glaze_bottom_left_labels.setSelects(arrayList_bottom_left);
                glaze_bottom_right_labels.setSelects(arrayList_bottom_right);
                deciduous_tooth_top_left.setSelects(arrayList_deciduous_top_left);
                deciduous_tooth_top_right.setSelects(arrayList_deciduous_top_right);
                deciduous_tooth_bottom_left.setSelects(arrayList_deciduous_bottom_left);
                deciduous_tooth_bottom_right.setSelects(arrayList_deciduous_bottom_right);
            }
            String extraction = phaseBean.getExtraction();
            this.extraction = extraction;
            // The literal text "null" counts as missing here, so Integer.valueOf is never reached
            // for it, though the field still keeps that text from the assignment above.
            if (extraction != null && !extraction.isEmpty() && !extraction.equals("null")) {
                correct_labels.setSelects(Integer.valueOf(extraction) - 1);
                switch (Integer.valueOf(extraction) - 1) {
                    case 0:
                        this.extraction = "1";
                        rell_correct_labels.setVisibility(View.GONE);
                        deciduous_tooth2.setVisibility(View.GONE);
                        break;
                    case 1:
                        this.extraction = "2";
                        rell_correct_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth2.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            String extraction_text = phaseBean.getExtraction_text();
            this.extraction_text = extraction_text;
            // Extraction tokens from the phase bean fill the correct_* pickers and the second
            // deciduous set.
            if (extraction_text != null && !extraction_text.isEmpty()) {
                String[] extractions = extraction_text.split(",");
                ArrayList<Integer> arrayList_top_left = new ArrayList();
                ArrayList<Integer> arrayList_top_right = new ArrayList();
                ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                for (int i = 0; i < extractions.length; i++) {
                    if (Integer.valueOf(extractions[i]) >= 11 || Integer.valueOf(extractions[i]) <= 18) {
                        for (int j = 0; j < glaze_top_left_label.size(); j++) {
                            if (extractions[i].equals(glaze_top_left_label.get(j))) {
                                arrayList_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 21 || Integer.valueOf(extractions[i]) <= 28) {
                        for (int j = 0; j < glaze_top_right_label.size(); j++) {
                            if (extractions[i].equals(glaze_top_right_label.get(j))) {
                                arrayList_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 41 || Integer.valueOf(extractions[i]) <= 48) {
                        for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                            if (extractions[i].equals(glaze_bottom_left_label.get(j))) {
                                arrayList_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 31 || Integer.valueOf(extractions[i]) <= 38) {
                        for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                            if (extractions[i].equals(glaze_bottom_right_label.get(j))) {
                                arrayList_bottom_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 51 || Integer.valueOf(extractions[i]) <= 55) {
                        for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                            if (extractions[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                arrayList_deciduous_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 61 || Integer.valueOf(extractions[i]) <= 65) {
                        for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                            if (extractions[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                arrayList_deciduous_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 81 || Integer.valueOf(extractions[i]) <= 85) {
                        for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                            if (extractions[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                arrayList_deciduous_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(extractions[i]) >= 71 || Integer.valueOf(extractions[i]) <= 75) {
                        for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                            if (extractions[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                arrayList_deciduous_bottom_right.add(j);
                            }
                        }
                    }
                }
                correct_top_left_labels.setSelects(arrayList_top_left);
                correct_top_right_labels.setSelects(arrayList_top_right);
                correct_bottom_left_labels.setSelects(arrayList_bottom_left);
                correct_bottom_right_labels.setSelects(arrayList_bottom_right);
                deciduous_tooth_top_left2.setSelects(arrayList_deciduous_top_left);
                deciduous_tooth_top_right2.setSelects(arrayList_deciduous_top_right);
                deciduous_tooth_bottom_left2.setSelects(arrayList_deciduous_bottom_left);
                deciduous_tooth_bottom_right2.setSelects(arrayList_deciduous_bottom_right);
            }
            String reply_central_location_upper_jaw = phaseBean.getReply_central_location_upper_jaw();
            String reply_central_location_the_jaw = phaseBean.getReply_central_location_the_jaw();
            if (reply_central_location_upper_jaw != null&&!reply_central_location_upper_jaw.isEmpty()) {
                upper_midline.setSelects(Integer.valueOf(reply_central_location_upper_jaw) - 1);
                this.reply_central_location_upper_jaw=phaseBean.getReply_central_location_upper_jaw();
            }
            if (reply_central_location_the_jaw != null&&!reply_central_location_the_jaw.isEmpty()) {
                the_jaw_line.setSelects(Integer.valueOf(reply_central_location_the_jaw) - 1);
                this.reply_central_location_the_jaw=phaseBean.getReply_central_location_the_jaw();
            }
            String cover_jaw = phaseBean.getCover_jaw();
            if (cover_jaw != null&&!cover_jaw.isEmpty()) {
                covering_the_jaw.setSelects(Integer.valueOf(cover_jaw) - 1);
                this.cover_jaw=phaseBean.getCover_jaw();
            }
            String cover_lid = phaseBean.getCover_lid();
            if (cover_lid != null&&!cover_lid.isEmpty()) {
                coverage.setSelects(Integer.valueOf(cover_lid) - 1);
                this.cover_lid=phaseBean.getCover_lid();
            }
            String molar_relation = phaseBean.getMolar_relation();
            if (molar_relation != null&&!molar_relation.isEmpty()) {
                molar_relationship.setSelects(Integer.valueOf(molar_relation) - 1);
                this.molar_relation=phaseBean.getMolar_relation();
            }
            String fangs_relation = phaseBean.getFangs_relation();
            if (fangs_relation != null&&!fangs_relation.isEmpty()) {
                fangs_relationship.setSelects(Integer.valueOf(fangs_relation) - 1);
                this.fangs_relation=phaseBean.getFangs_relation();
            }
            String face_type = phaseBean.getFace_type();
            if (face_type != null&&!face_type.isEmpty()) {
                facial_forms.setSelects(Integer.valueOf(face_type) - 1);
                this.face_type=phaseBean.getFace_type();
            }
            String teeth_gap = phaseBean.getTeeth_gap();
            if (teeth_gap != null&&!teeth_gap.isEmpty()) {
                interval_labels.setSelects(Integer.valueOf(teeth_gap) - 1);
                this.teeth_gap=teeth_gap;
                switch (Integer.valueOf(teeth_gap) - 1) {
                    case 0:
                        rell_interval_labels.setVisibility(View.GONE);
                        deciduous_tooth3.setVisibility(View.GONE);
                        break;
                    case 1:
                        rell_interval_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth3.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            String teeth_gap_text = phaseBean.getTeeth_gap_text();
            this.teeth_gap_text = phaseBean.getTeeth_gap_text();
            // Gap tokens from the phase bean fill the interval pickers and the third deciduous
            // set.
            if (teeth_gap_text != null && !teeth_gap_text.isEmpty()) {
                String[] text = teeth_gap_text.split(",");
                ArrayList<Integer> arrayList_top_left = new ArrayList();
                ArrayList<Integer> arrayList_top_right = new ArrayList();
                ArrayList<Integer> arrayList_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_bottom_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_top_right = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_left = new ArrayList();
                ArrayList<Integer> arrayList_deciduous_bottom_right = new ArrayList();
                for (int i = 0; i < text.length; i++) {
                    if (Integer.valueOf(text[i]) >= 11 || Integer.valueOf(text[i]) <= 18) {
                        for (int j = 0; j < glaze_top_left_label.size(); j++) {
                            if (text[i].equals(glaze_top_left_label.get(j))) {
                                arrayList_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 21 || Integer.valueOf(text[i]) <= 28) {
                        for (int j = 0; j < glaze_top_right_label.size(); j++) {
                            if (text[i].equals(glaze_top_right_label.get(j))) {
                                arrayList_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 41 || Integer.valueOf(text[i]) <= 48) {
                        for (int j = 0; j < glaze_bottom_left_label.size(); j++) {
                            if (text[i].equals(glaze_bottom_left_label.get(j))) {
                                arrayList_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 31 || Integer.valueOf(text[i]) <= 38) {
                        for (int j = 0; j < glaze_bottom_right_label.size(); j++) {
                            if (text[i].equals(glaze_bottom_right_label.get(j))) {
                                arrayList_bottom_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 51 || Integer.valueOf(text[i]) <= 55) {
                        for (int j = 0; j < deciduous_tooth_top_left_label.size(); j++) {
                            if (text[i].equals(deciduous_tooth_top_left_label.get(j))) {
                                arrayList_deciduous_top_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 61 || Integer.valueOf(text[i]) <= 65) {
                        for (int j = 0; j < deciduous_tooth_top_right_label.size(); j++) {
                            if (text[i].equals(deciduous_tooth_top_right_label.get(j))) {
                                arrayList_deciduous_top_right.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 81 || Integer.valueOf(text[i]) <= 85) {
                        for (int j = 0; j < deciduous_tooth_bottom_left_label.size(); j++) {
                            if (text[i].equals(deciduous_tooth_bottom_left_label.get(j))) {
                                arrayList_deciduous_bottom_left.add(j);
                            }
                        }
                    }
                    if (Integer.valueOf(text[i]) >= 71 || Integer.valueOf(text[i]) <= 75) {
                        for (int j = 0; j < deciduous_tooth_bottom_right_label.size(); j++) {
                            if (text[i].equals(deciduous_tooth_bottom_right_label.get(j))) {
                                arrayList_deciduous_bottom_right.add(j);
                            }
                        }
                    }
                }
                interval_top_left_labels.setSelects(arrayList_top_left);
                interval_top_right_labels.setSelects(arrayList_top_right);
                interval_bottom_left_labels.setSelects(arrayList_bottom_left);
                interval_bottom_right_labels.setSelects(arrayList_bottom_right);
                deciduous_tooth_top_left3.setSelects(arrayList_deciduous_top_left);
                deciduous_tooth_top_right3.setSelects(arrayList_deciduous_top_right);
                deciduous_tooth_bottom_left3.setSelects(arrayList_deciduous_bottom_left);
                deciduous_tooth_bottom_right3.setSelects(arrayList_deciduous_bottom_right);
            }
            // The phase bean exposes this value through getBackTeeth_lock_jaw, and the save paths
            // write it back through setBackTeeth_lock_jaw.
            String backteeth_lock_jaw = phaseBean.getBackTeeth_lock_jaw();
            if (backteeth_lock_jaw != null&&!backteeth_lock_jaw.isEmpty()) {
                backteeth.setSelects(Integer.valueOf(backteeth_lock_jaw) - 1);
                this.backteeth_lock_jaw=phaseBean.getBackTeeth_lock_jaw();
            }
            String spe_curve = phaseBean.getSpe_curve();
            if (spe_curve != null&&!spe_curve.isEmpty()) {
                spee.setSelects(Integer.valueOf(spe_curve) - 1);
                this.spe_curve=phaseBean.getSpe_curve();
            }
            // Read through getOverCorrection, and written back through setOverCorrection on save.
            String overcorrection = phaseBean.getOverCorrection();
            if (overcorrection != null&&!overcorrection.isEmpty()) {
                adjust.setSelects(Integer.valueOf(overcorrection) - 1);
                this.overcorrection=phaseBean.getOverCorrection();
            }
        }
        // Replaces the back-arrow listener from initData with one making the same two calls. Each
        // resume installs it again.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                nextOrSave(false);
            }
        });
    }

    /**
     * Copies the form into issueBean and/or phaseBean and sets the bean as this screen's result.
     * It does not call super, so a back press by itself never closes the screen. btn_ts follows it
     * with finish(). The back arrow follows it with nextOrSave(false): a successful draft save then
     * finishes the screen, and with only phaseBean the screen closes at once.
     */
    @Override
    public void onBackPressed() {
        // Trimmed, so a plan made only of spaces saves as an empty string.
        String content = etContent.getText().toString().trim();
        // The three tooth strings are cleared and rebuilt from the pickers' selected label data,
        // discarding whatever the tap listeners appended.
        face_glaze_location = "";
        extraction_text = "";
        teeth_gap_text = "";
        // The order is fixed: the four permanent quadrants, then the deciduous set. Picking 17, 21
        // and 53 gives "17,21,53". Pickers hidden by a choice still contribute their selections.
        List<String> list = new ArrayList<>();
        list.addAll(glaze_top_left_labels.getSelectLabelDatas());
        list.addAll(glaze_top_right_labels.getSelectLabelDatas());
        list.addAll(glaze_bottom_left_labels.getSelectLabelDatas());
        list.addAll(glaze_bottom_right_labels.getSelectLabelDatas());
        list.addAll(deciduous_tooth_top_left.getSelectLabelDatas());
        list.addAll(deciduous_tooth_top_right.getSelectLabelDatas());
        list.addAll(deciduous_tooth_bottom_left.getSelectLabelDatas());
        list.addAll(deciduous_tooth_bottom_right.getSelectLabelDatas());
        // Commas go only between items. One item gives "17", and an empty list leaves "" with no
        // stray comma.
        for (int i = 0; i < list.size(); i++) {
            if (i != list.size() - 1) {
                face_glaze_location += list.get(i) + ",";
            } else {
                face_glaze_location += list.get(i);
            }
        }
        // Same join for the extraction pickers followed by the second deciduous set.
        List<String> list2 = new ArrayList<>();
        list2.addAll(correct_top_left_labels.getSelectLabelDatas());
        list2.addAll(correct_top_right_labels.getSelectLabelDatas());
        list2.addAll(correct_bottom_left_labels.getSelectLabelDatas());
        list2.addAll(correct_bottom_right_labels.getSelectLabelDatas());
        list2.addAll(deciduous_tooth_top_left2.getSelectLabelDatas());
        list2.addAll(deciduous_tooth_top_right2.getSelectLabelDatas());
        list2.addAll(deciduous_tooth_bottom_left2.getSelectLabelDatas());
        list2.addAll(deciduous_tooth_bottom_right2.getSelectLabelDatas());
        for (int i = 0; i < list2.size(); i++) {
            if (i != list2.size() - 1) {
                extraction_text += list2.get(i) + ",";
            } else {
                extraction_text += list2.get(i);
            }
        }
        // Same join for the gap pickers followed by the third deciduous set.
        List<String> list3 = new ArrayList<>();
        list3.addAll(interval_top_left_labels.getSelectLabelDatas());
        list3.addAll(interval_top_right_labels.getSelectLabelDatas());
        list3.addAll(interval_bottom_left_labels.getSelectLabelDatas());
        list3.addAll(interval_bottom_right_labels.getSelectLabelDatas());
        list3.addAll(deciduous_tooth_top_left3.getSelectLabelDatas());
        list3.addAll(deciduous_tooth_top_right3.getSelectLabelDatas());
        list3.addAll(deciduous_tooth_bottom_left3.getSelectLabelDatas());
        list3.addAll(deciduous_tooth_bottom_right3.getSelectLabelDatas());
        for (int i = 0; i < list3.size(); i++) {
            if (i != list3.size() - 1) {
                teeth_gap_text += list3.get(i) + ",";
            } else {
                teeth_gap_text += list3.get(i);
            }
        }
            // When both beans exist, both are written. The phase branch runs second and calls
            // setResult again with the same intent, which then carries both extras.
            if (issueBean != null) {
                issueBean.cure_plan = content;
                issueBean.need_talk = need_talk;
                // Overwrites the field with the group's current selected positions, encoded as
                // position + 1: [0] gives "1", and [2,5] gives "3,6".
                badList  = lab_badHabits.getSelectLabels();

                bad_badHabits = "";
                for (int i = 0; i < badList.size(); i++) {
                    if (i != badList.size() - 1) {
                        bad_badHabits += (badList.get(i)+1) + ",";
                    } else {
                        bad_badHabits += (badList.get(i)+1) + "";
                    }
                }
                issueBean.bad_habit = bad_badHabits;
                issueBean.face_glaze = face_glaze;
                issueBean.face_glaze_location = face_glaze_location;
                issueBean.extraction = extraction;
                issueBean.extraction_text = extraction_text;
                issueBean.reply_central_location_upper_jaw = reply_central_location_upper_jaw;
                issueBean.reply_central_location_the_jaw = reply_central_location_the_jaw;
                issueBean.cover_jaw = cover_jaw;
                issueBean.cover_lid = cover_lid;
                issueBean.molar_relation = molar_relation;
                issueBean.fangs_relation = fangs_relation;
                issueBean.face_type = face_type;
                issueBean.teeth_gap = teeth_gap;
                issueBean.teeth_gap_text = teeth_gap_text;
                issueBean.backteeth_lock_jaw = backteeth_lock_jaw;
                issueBean.spe_curve = spe_curve;
                issueBean.overcorrection = overcorrection;
                // The launching intent is reused as the result, so its "issueBean" extra now holds
                // the edited bean. The caller receives it only once the screen finishes.
                intent.putExtra("issueBean", issueBean);
                setResult(RESULT_OK, intent);
            }
            // Encodes the current habit selection the same way as the issueBean branch above.
            if (phaseBean != null) {
                phaseBean.setCure_plan(content);
                phaseBean.setNeed_talk(need_talk);
                phaseBean.setBad_habit(encodeBadHabits());
                phaseBean.setFace_glaze(face_glaze);
                phaseBean.setFace_glaze_location(face_glaze_location);
                phaseBean.setExtraction(extraction);
                phaseBean.setExtraction_text(extraction_text);
                phaseBean.setReply_central_location_upper_jaw(reply_central_location_upper_jaw);
                phaseBean.setReply_central_location_the_jaw(reply_central_location_the_jaw);
                phaseBean.setCover_jaw(cover_jaw);
                phaseBean.setCover_lid(cover_lid);
                phaseBean.setMolar_relation(molar_relation);
                phaseBean.setFangs_relation(fangs_relation);
                phaseBean.setFace_type(face_type);
                phaseBean.setTeeth_gap(teeth_gap);
                phaseBean.setTeeth_gap_text(teeth_gap_text);
                phaseBean.setBackTeeth_lock_jaw(backteeth_lock_jaw);
                phaseBean.setSpe_curve(spe_curve);
                phaseBean.setOverCorrection(overcorrection);
                // Replaces the intent's "phaseBean" extra with the edited phase bean before the
                // second setResult.
                intent.putExtra("phaseBean", phaseBean);
                setResult(RESULT_OK, intent);
            }
    }

    /**
     * Delivered on the main thread, the same thread as the click and lifecycle code that reads
     * issueBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // Only type 1 is handled. Its data is cast to IssueBean, so any other data under that type
        // throws ClassCastException. The new bean is restored into the form at the next onResume.
        if (event.getType() == 1) {
            issueBean = (IssueBean) event.getData();
        }
    }

    /**
     * ButterKnife routes taps on the three ids here.
     */
    @OnClick({R.id.right_title, R.id.btn_next,R.id.btn_ts})
    public void onViewClicked(View view) {
        // When AppContext.isFastClick() reports true, the tap is dropped, so a rapid second tap
        // does nothing.
        if (AppContext.isFastClick()) {
            return;
        }
        clearFocus();
        switch (view.getId()) {
            // Rebuilds the three tooth strings from the selections, then nextOrSave(true) copies
            // the form into the bean and opens SubmitActivity.
            case R.id.btn_next:
                face_glaze_location = "";
                extraction_text = "";
                teeth_gap_text = "";
                List<String> list = new ArrayList<>();
                list.addAll(glaze_top_left_labels.getSelectLabelDatas());
                list.addAll(glaze_top_right_labels.getSelectLabelDatas());
                list.addAll(glaze_bottom_left_labels.getSelectLabelDatas());
                list.addAll(glaze_bottom_right_labels.getSelectLabelDatas());
                list.addAll(deciduous_tooth_top_left.getSelectLabelDatas());
                list.addAll(deciduous_tooth_top_right.getSelectLabelDatas());
                list.addAll(deciduous_tooth_bottom_left.getSelectLabelDatas());
                list.addAll(deciduous_tooth_bottom_right.getSelectLabelDatas());
                // Same join as onBackPressed: commas only between items, and "" when nothing is
                // picked.
                for (int i = 0; i < list.size(); i++) {
                    if (i != list.size() - 1) {
                        face_glaze_location += list.get(i) + ",";
                    } else {
                        face_glaze_location += list.get(i);
                    }
                }
                List<String> list2 = new ArrayList<>();
                list2.addAll(correct_top_left_labels.getSelectLabelDatas());
                list2.addAll(correct_top_right_labels.getSelectLabelDatas());
                list2.addAll(correct_bottom_left_labels.getSelectLabelDatas());
                list2.addAll(correct_bottom_right_labels.getSelectLabelDatas());
                list2.addAll(deciduous_tooth_top_left2.getSelectLabelDatas());
                list2.addAll(deciduous_tooth_top_right2.getSelectLabelDatas());
                list2.addAll(deciduous_tooth_bottom_left2.getSelectLabelDatas());
                list2.addAll(deciduous_tooth_bottom_right2.getSelectLabelDatas());
                for (int i = 0; i < list2.size(); i++) {
                    if (i != list2.size() - 1) {
                        extraction_text += list2.get(i) + ",";
                    } else {
                        extraction_text += list2.get(i);
                    }
                }
                List<String> list3 = new ArrayList<>();
                list3.addAll(interval_top_left_labels.getSelectLabelDatas());
                list3.addAll(interval_top_right_labels.getSelectLabelDatas());
                list3.addAll(interval_bottom_left_labels.getSelectLabelDatas());
                list3.addAll(interval_bottom_right_labels.getSelectLabelDatas());
                list3.addAll(deciduous_tooth_top_left3.getSelectLabelDatas());
                list3.addAll(deciduous_tooth_top_right3.getSelectLabelDatas());
                list3.addAll(deciduous_tooth_bottom_left3.getSelectLabelDatas());
                list3.addAll(deciduous_tooth_bottom_right3.getSelectLabelDatas());
                for (int i = 0; i < list3.size(); i++) {
                    if (i != list3.size() - 1) {
                        teeth_gap_text += list3.get(i) + ",";
                    } else {
                        teeth_gap_text += list3.get(i);
                    }
                }
                // nextOrSave reads the tooth strings as they stand, so the rebuild above has to
                // come first.
                nextOrSave(true);
                break;
            // Writes the form into the beans and the result, then closes the screen, which
            // delivers that result to the caller.
            case R.id.btn_ts:
                onBackPressed();
                finish();
                break;
            // Same rebuild as btn_next, followed by a draft save instead of moving on.
            case R.id.right_title:
                face_glaze_location = "";
                extraction_text = "";
                teeth_gap_text = "";
                List<String> list1 = new ArrayList<>();
                list1.addAll(glaze_top_left_labels.getSelectLabelDatas());
                list1.addAll(glaze_top_right_labels.getSelectLabelDatas());
                list1.addAll(glaze_bottom_left_labels.getSelectLabelDatas());
                list1.addAll(glaze_bottom_right_labels.getSelectLabelDatas());
                list1.addAll(deciduous_tooth_top_left.getSelectLabelDatas());
                list1.addAll(deciduous_tooth_top_right.getSelectLabelDatas());
                list1.addAll(deciduous_tooth_bottom_left.getSelectLabelDatas());
                list1.addAll(deciduous_tooth_bottom_right.getSelectLabelDatas());
                for (int i = 0; i < list1.size(); i++) {
                    if (i != list1.size() - 1) {
                        face_glaze_location += list1.get(i) + ",";
                    } else {
                        face_glaze_location += list1.get(i);
                    }
                }
                List<String> list4 = new ArrayList<>();
                list4.addAll(correct_top_left_labels.getSelectLabelDatas());
                list4.addAll(correct_top_right_labels.getSelectLabelDatas());
                list4.addAll(correct_bottom_left_labels.getSelectLabelDatas());
                list4.addAll(correct_bottom_right_labels.getSelectLabelDatas());
                list4.addAll(deciduous_tooth_top_left2.getSelectLabelDatas());
                list4.addAll(deciduous_tooth_top_right2.getSelectLabelDatas());
                list4.addAll(deciduous_tooth_bottom_left2.getSelectLabelDatas());
                list4.addAll(deciduous_tooth_bottom_right2.getSelectLabelDatas());
                for (int i = 0; i < list4.size(); i++) {
                    if (i != list4.size() - 1) {
                        extraction_text += list4.get(i) + ",";
                    } else {
                        extraction_text += list4.get(i);
                    }
                }
                List<String> list5 = new ArrayList<>();
                list5.addAll(interval_top_left_labels.getSelectLabelDatas());
                list5.addAll(interval_top_right_labels.getSelectLabelDatas());
                list5.addAll(interval_bottom_left_labels.getSelectLabelDatas());
                list5.addAll(interval_bottom_right_labels.getSelectLabelDatas());
                list5.addAll(deciduous_tooth_top_left3.getSelectLabelDatas());
                list5.addAll(deciduous_tooth_top_right3.getSelectLabelDatas());
                list5.addAll(deciduous_tooth_bottom_left3.getSelectLabelDatas());
                list5.addAll(deciduous_tooth_bottom_right3.getSelectLabelDatas());
                for (int i = 0; i < list5.size(); i++) {
                    if (i != list5.size() - 1) {
                        teeth_gap_text += list5.get(i) + ",";
                    } else {
                        teeth_gap_text += list5.get(i);
                    }
                }
                // Disabled before the draft save. caseSubmitErr turns it back on, and
                // caseSubmitSuccess closes the screen.
                right.setClickable(false);

                nextOrSave(false);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses a branch from the beans present: caseBean first, then issueBean, then phaseBean;
     * with none of them nothing happens. When isNext is true it fills the bean and starts
     * SubmitActivity for a result. When false it sends a draft, or in phase-only mode just closes.
     * The caller must rebuild the three tooth strings first, because this method reads those
     * fields as they stand.
     */
    private void nextOrSave(boolean isNext) {
        // Read again from the view, trimmed, instead of taken from the caller.
        String content = etContent.getText().toString().trim();

        // This branch reads patient fields from issueBean without a null check, so an existing
        // case must arrive with an issueBean as well.
        if (caseBean != null) {
            String name = issueBean.name;
            String birthday = issueBean.birthday;
            String age = issueBean.age;
            String phone = issueBean.phone;
            String types = issueBean.types;
            String hospital = issueBean.hospital;
            String doctorName = issueBean.doctorName;
            String DoctorPhone = issueBean.DoctorPhone;
            String address_ID = issueBean.address_ID;


            String caseId = issueBean.caseId;
            String sex = issueBean.sex;
            String type = issueBean.type;
            int ctMark = issueBean.ctMark;
            String photos = issueBean.photos;
            String xPhotos = issueBean.xPhotos;
            // Habits are encoded from the live selection on both paths: [0,3] gives "1,4".
            badList  = lab_badHabits.getSelectLabels();

            bad_badHabits = "";
            for (int i = 0; i < badList.size(); i++) {
                if (i != badList.size() - 1) {
                    bad_badHabits += (badList.get(i)+1) + ",";
                } else {
                    bad_badHabits += (badList.get(i)+1) + "";
                }
            }
            // Next: the form goes into issueBean, and the bean is sent to SubmitActivity under
            // request 1013. onActivityResult takes back the returned bean.
            if (isNext) {
                issueBean.cure_plan = content;
                issueBean.need_talk = need_talk;
                issueBean.bad_habit = bad_badHabits;
                issueBean.face_glaze = face_glaze;
                issueBean.face_glaze_location = face_glaze_location;
                issueBean.extraction = extraction;
                issueBean.extraction_text = extraction_text;
                issueBean.reply_central_location_upper_jaw = reply_central_location_upper_jaw;
                issueBean.reply_central_location_the_jaw = reply_central_location_the_jaw;
                issueBean.cover_jaw = cover_jaw;
                issueBean.cover_lid = cover_lid;
                issueBean.molar_relation = molar_relation;
                issueBean.fangs_relation = fangs_relation;
                issueBean.face_type = face_type;
                issueBean.teeth_gap = teeth_gap;
                issueBean.teeth_gap_text = teeth_gap_text;
                issueBean.backteeth_lock_jaw = backteeth_lock_jaw;
                issueBean.spe_curve = spe_curve;
                issueBean.overcorrection = overcorrection;
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", userInfo);
                bundle.putSerializable("issueBean", issueBean);
                bundle.putSerializable("caseBean", caseBean);
                // userInfo, issueBean and caseBean are all put as extras on the new intent.
                Intent intent = new Intent(mContext, SubmitActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("issueBean", issueBean);
                intent.putExtra("caseBean", caseBean);
                // Request code 1013 is the one onActivityResult checks to take back issueBean.
                startActivityForResult(intent, 1013);
            } else {
                // When caseBean.getPlan_info() is non-null, the model fields come from the stored
                // plan; otherwise issueBean's own values are kept.
                if (caseBean.getPlan_info() != null) {
                    issueBean.model_type = caseBean.getPlan_info().getModel_type();
                    issueBean.model_sub_type = caseBean.getPlan_info().getModel_sub_type();
                }
                // Draft submit. Patient and exam values come from issueBean, and plan values come
                // from this screen's fields. Non-String values are turned into text with "" +
                // value, so a null object reference arrives as "null". The listener methods
                // further down handle the outcome.
                cPresenter.caseSubmit(
                        "" + ctMark, age, birthday, caseId, phone, doctorName, name, "0", sex, type,
                        photos, xPhotos, "" + issueBean.overbite_jaw_relation, "" + issueBean.overjet_relations,
                        issueBean.above, issueBean.above_left, issueBean.above_right,
                        issueBean.mandible, issueBean.mandible_left, issueBean.mandible_right,
                        "" + issueBean.fangs_relation_left, "" + issueBean.fangs_relation_right,
                        "" + issueBean.molar_relation_left, "" + issueBean.molar_relation_right,
                        "" + issueBean.soft_tissue_area, issueBean.patient_complaints, issueBean.other_note,
                        content, need_talk, bad_badHabits,
                        face_glaze, face_glaze_location, extraction, extraction_text,
                        reply_central_location_upper_jaw, reply_central_location_the_jaw,
                        cover_jaw, cover_lid, molar_relation, fangs_relation,
                        face_type, teeth_gap, teeth_gap_text,
                        backteeth_lock_jaw, spe_curve, overcorrection,
                        issueBean.model_type, issueBean.model_sub_type, issueBean.model_sub_file_1, issueBean.model_sub_file_2, issueBean.model_sub_file_3,
                        DoctorPhone,address_ID);
            }
        } else if (issueBean != null) {
            // Same flow as the caseBean branch, minus the model-field copy from the stored plan.
            // Here issueBean is known to be non-null.
            String name = issueBean.name;
            String birthday = issueBean.birthday;
            String age = issueBean.age;
            String phone = issueBean.phone;
            String types = issueBean.types;
            String hospital = issueBean.hospital;
            String doctorName = issueBean.doctorName;
            String DoctorPhone = issueBean.DoctorPhone;
            String address_ID = issueBean.address_ID;
            String caseId = issueBean.caseId;
            String sex = issueBean.sex;
            String type = issueBean.type;
            int ctMark = issueBean.ctMark;
            String photos = issueBean.photos;
            String xPhotos = issueBean.xPhotos;
            badList  = lab_badHabits.getSelectLabels();

            bad_badHabits = "";
            for (int i = 0; i < badList.size(); i++) {
                if (i != badList.size() - 1) {
                    bad_badHabits += (badList.get(i)+1) + ",";
                } else {
                    bad_badHabits += (badList.get(i)+1) + "";
                }
            }
            // Next: fills issueBean exactly as the caseBean branch does and sends it to
            // SubmitActivity under request 1013.
            if (isNext) {
                Bundle bundle = new Bundle();
                issueBean.cure_plan = content;
                issueBean.need_talk = need_talk;
                issueBean.bad_habit = bad_badHabits;
                System.out.println("前端数据:"+issueBean.bad_habit);
                issueBean.face_glaze = face_glaze;
                issueBean.face_glaze_location = face_glaze_location;
                issueBean.extraction = extraction;
                issueBean.extraction_text = extraction_text;
                issueBean.reply_central_location_upper_jaw = reply_central_location_upper_jaw;
                issueBean.reply_central_location_the_jaw = reply_central_location_the_jaw;
                issueBean.cover_jaw = cover_jaw;
                issueBean.cover_lid = cover_lid;
                issueBean.molar_relation = molar_relation;
                issueBean.fangs_relation = fangs_relation;
                issueBean.face_type = face_type;
                issueBean.teeth_gap = teeth_gap;
                issueBean.teeth_gap_text = teeth_gap_text;
                issueBean.backteeth_lock_jaw = backteeth_lock_jaw;
                issueBean.spe_curve = spe_curve;
                issueBean.overcorrection = overcorrection;
                bundle.putSerializable("userInfo", userInfo);
                bundle.putSerializable("issueBean", issueBean);
                bundle.putSerializable("caseBean", caseBean);
                Intent intent = new Intent(mContext, SubmitActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("issueBean", issueBean);
                intent.putExtra("caseBean", caseBean);
                startActivityForResult(intent, 1013);
            } else {
                // Same argument list as the caseBean branch. model_type and model_sub_type are
                // sent as issueBean holds them.
                cPresenter.caseSubmit(
                        "" + ctMark, age, birthday, caseId, phone, doctorName, name, "0", sex, type,
                        photos, xPhotos, "" + issueBean.overbite_jaw_relation, "" + issueBean.overjet_relations,
                        issueBean.above, issueBean.above_left, issueBean.above_right,
                        issueBean.mandible, issueBean.mandible_left, issueBean.mandible_right,
                        "" + issueBean.fangs_relation_left, "" + issueBean.fangs_relation_right,
                        "" + issueBean.molar_relation_left, "" + issueBean.molar_relation_right,
                        "" + issueBean.soft_tissue_area, issueBean.patient_complaints, issueBean.other_note,
                        content, need_talk, bad_badHabits,
                        face_glaze, face_glaze_location, extraction, extraction_text,
                        reply_central_location_upper_jaw, reply_central_location_the_jaw,
                        cover_jaw, cover_lid, molar_relation, fangs_relation,
                        face_type, teeth_gap, teeth_gap_text,
                        backteeth_lock_jaw, spe_curve, overcorrection,
                        issueBean.model_type, issueBean.model_sub_type, issueBean.model_sub_file_1, issueBean.model_sub_file_2, issueBean.model_sub_file_3,
                        DoctorPhone,address_ID);
            }
        }else if (phaseBean!=null){
            // Next hands over: SubmitActivity gets the phase bean under request code 1014, and
            // onActivityResult takes the returned one. Save has no draft to send and closes.
            if (isNext) {
                Bundle bundle =new Bundle();

                phaseBean.setCure_plan(content+"");
                phaseBean.setNeed_talk(need_talk+"");
                // Phase habits use the shared encoder, which also updates the field badList.
                phaseBean.setBad_habit(encodeBadHabits());
                phaseBean.setFace_glaze(face_glaze+"");
                phaseBean.setFace_glaze_location(face_glaze_location);
                phaseBean.setExtraction(extraction);
                phaseBean.setExtraction_text(extraction_text);
                phaseBean.setReply_central_location_upper_jaw(reply_central_location_upper_jaw);
                phaseBean.setReply_central_location_the_jaw(reply_central_location_the_jaw);
                phaseBean.setCover_jaw(cover_jaw);
                phaseBean.setCover_lid(cover_lid);
                phaseBean.setMolar_relation(molar_relation);
                phaseBean.setFangs_relation(fangs_relation);
                phaseBean.setFace_type(face_type);
                phaseBean.setTeeth_gap(teeth_gap);
                phaseBean.setTeeth_gap_text(teeth_gap_text);
                phaseBean.setBackTeeth_lock_jaw(backteeth_lock_jaw);
                phaseBean.setSpe_curve(spe_curve);
                phaseBean.setOverCorrection(overcorrection);

                bundle.putSerializable("phaseBean",phaseBean);

                Intent intent = new Intent(mContext, SubmitActivity.class);
                intent.putExtra("phaseBean",phaseBean);
                // Request 1014 sends the returned phase bean to phaseBean in onActivityResult.
                startActivityForResult(intent, 1014);

            } else {
                // Save in phase-only mode closes without sending a draft. The back arrow has
                // already run onBackPressed, so the result carries the edited phase bean.
                finish();
            }

        }
    }

    /**
     * Encodes the selected habit positions as 1-based codes joined by commas: [0] gives "1", [1,4]
     * gives "2,5", and no selection gives "". The positions are also left in the field badList.
     */
    private String encodeBadHabits() {
        badList = lab_badHabits.getSelectLabels();
        String habits = "";
        for (int i = 0; i < badList.size(); i++) {
            if (i != badList.size() - 1) {
                habits += (badList.get(i)+1) + ",";
            } else {
                habits += (badList.get(i)+1) + "";
            }
        }
        return habits;
    }

    /**
     * Installs a touch handler on the plan field so it can scroll its own text inside the
     * scrolling page.
     */
    private void initScrollHandler() {
        //事件冲突解决，使EditText和scrollView的事件不冲突
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The gesture is claimed only when the EditText can still scroll up or down.
                // Otherwise the page scrolls as usual.
                if ((etContent.canScrollVertically(1) ||
                        etContent.canScrollVertically(-1))) {
                    // Asks the parent chain not to intercept, so drags move the text instead of
                    // the page.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Released on lift, so the next gesture starts with normal interception.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText handle the touch itself, which keeps cursor
                // placement and its own scrolling.
                return false;
            }
        });
    }

    /**
     * Closes the earlier screens of the case flow through their static handles, shows the message,
     * and refreshes whichever list fragments are live. Then it removes and finishes this screen.
     * Each handle is null-checked because those screens may already be gone.
     */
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
        if (ExamineActivity.examineActivity != null) {
            ExamineActivity.examineActivity.finish();
        }
        // The message passed in by the caller is shown through ToastUtils.
        ToastUtils.show(mContext, msg);
        // Each fragment is refreshed only if its static handle is set.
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
        // Removed from ActivityManagerUtils before it finishes.
        ActivityManagerUtils.remove(this);
        finish();
    }

    /**
     * Turns right_title back on, since the draft-save tap disabled it, so the save can be tried
     * again. The message is shown through ToastUtils.
     */
    @Override
    public void caseSubmitErr(String msg) {
        right.setClickable(true);
        ToastUtils.show(mContext, msg);
    }

    /**
     * Android calls this before onResume, so the bean taken here is what onResume then restores
     * into the form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replaces the bean. On any other result the bean keeps the form values
        // written into it before launch.
        if (requestCode == 1013) {
            if (resultCode == RESULT_OK) {
                // With RESULT_OK, the returned intent must carry "issueBean". A missing extra sets
                // issueBean to null, and the next resume then skips the issueBean restore.
                issueBean = (IssueBean) data.getSerializableExtra("issueBean");
            }
        }
        // Same rule for the phase flow: a RESULT_OK under request 1014 replaces phaseBean with the
        // returned bean.
        if (requestCode == 1014) {
            if (resultCode == RESULT_OK) {
                phaseBean= (PhaseBean) data.getSerializableExtra("phaseBean");

            }
        }
    }

    /**
     * Unregisters from EventBus, pairing with the register call in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared only while the static handle still points here, so a newer instance that has
        // already taken the handle keeps it.
        if (cureActivity == this) {
            cureActivity = null;
        }
    }


}
