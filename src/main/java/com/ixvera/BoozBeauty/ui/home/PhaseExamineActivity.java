/*
 * Runs one step of a case's phase-adjustment flow: a screen that shows and edits bite, overjet,
 * canine, molar, midline and facial-profile findings for a case, then submits them. initView reads
 * case_id from the launching Intent and creates the presenter and the single PhaseBean reused for
 * every save. initData builds the label rows, wires listeners, then calls getData, which fills the
 * form from the server's inspect_info and keeps the restart data. Each save runs dealData, which
 * copies the form and restart data into phaseBean, then saveData hands it to CasePresenter. The
 * presenter calls back into caseSubmitSuccess or caseSubmitErr, which branch on the code chosen by
 * the button that started the save.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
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
import java.util.List;

import okhttp3.Call;

/**
 * Screen state lives in the String fields below rather than in the views, so dealData reads those
 * fields and not the label views' own selection.
 */
public class PhaseExamineActivity extends BaseActivity implements CasePresenter.onCaseListener {

    @BindView(R.id.right_title)
    TextView right;
    @BindView(R.id.center_title)
    TextView cenTent;
    TextView title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_ts)
    Button btnTs;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_remark)
    EditText et_remark;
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
    @BindView(R.id.et_above_left)
    EditText et_above_left;
    @BindView(R.id.et_above_right)
    EditText et_above_right;
    @BindView(R.id.tv_above)
    TextView tv_above;
    @BindView(R.id.et_mandible_left)
    EditText et_mandible_left;
    @BindView(R.id.et_mandible_right)
    EditText et_mandible_right;
    @BindView(R.id.tv_mandible)
    TextView tv_mandible;

    private Intent intent;
    private String case_id;
    /**
     * Each of these holds the chosen label's one-based position as text, or "" when nothing has
     * been picked or loaded; dealData copies them into phaseBean unchanged.
     */
    private String overbite_jaw_relation = "";
    private String overjet_relations = "";
    private String fangs_relation_left = "";
    private String fangs_relation_right = "";
    private String molar_relation_left = "";
    private String molar_relation_right = "";
    private String soft_tissue_area = "";
    /**
     * Midline choice for the upper jaw: "3" when the left field has text, "1" when the right field
     * has text, "2" when tv_above is pressed, "" when none of these has happened yet.
     */
    private String above = "";
    /**
     * Same encoding as above, for the lower jaw, driven by the two et_mandible fields and
     * tv_mandible.
     */
    private String mandible = "";
    private CasePresenter cPresenter;
    /**
     * One instance for the life of the screen; dealData overwrites the form fields on every save,
     * but plan fields are only set when the server sent them, so values from an earlier save stay
     * in place.
     */
    private PhaseBean phaseBean;
    /**
     * Set just before each saveData call and read later in caseSubmitSuccess, so it must be
     * assigned before the request goes out.
     */
    private int code; //0 保存
                      //1 保存并进入下一页面
                      //2 返回拍摄
    private CaseMessageBean caseMessage;
    /**
     * Stays null until getData succeeds; while it is null, dealData sends only the form fields.
     */
    private CaseMessageBean.RestartDataBean restartDataBean;
    private CaseMessageBean.InspectInfoBean inspectInfoBean;
    /**
     * Static handle to the live screen so other code can reach it; onDestroy clears it.
     */
    public static PhaseExamineActivity phaseExamineActivity;


    /**
     * Runs before initData, so case_id, cPresenter and phaseBean exist before any listener or
     * request uses them.
     */
    @Override
    protected void initView() {
        super.initView();

        // May be null if the launching Intent carries no "case_id"; the value is sent as-is in
        // both the fetch and the save.
        case_id=getIntent().getStringExtra("case_id");
        cPresenter=new CasePresenter(this,this);
        phaseBean=new PhaseBean();
    }

    /**
     * Wires the whole form and only then calls getData, so the listeners are in place when the
     * server data is loaded into the views.
     */
    @Override
    protected void initData() {

        // Overwritten by each new instance, so the static field always points at the most recently
        // created screen.
        phaseExamineActivity=this;
        initTitle("阶段调整");
        initScrollHandler();

        //咬合关系 主客观检查
        List<String> list = new ArrayList<String>();
        // The order of these labels matters: the position clicked, plus one, is the code that is
        // saved, and getData reverses it with minus one.
        list.add("深覆颌");
        list.add("正常");
        list.add("开颌");
        list.add("反颌");
        jawLabels.setLabels(list);

        //覆盖关系 主客观检查
        List<String> list2 = new ArrayList<String>();
        list2.add("深覆盖");
        list2.add("正常");
        list2.add("反覆盖");
        coverLabels.setLabels(list2);

        //尖牙关系  主客观检查
        List<String> list3 = new ArrayList<String>();
        list3.add("近中");
        list3.add("中性");
        list3.add("远中");
        // The same three labels serve the left and right canine rows and both molar rows, so all
        // four share one set of one-based codes.
        cuspid_teeth_left_labels.setLabels(list3);
        cuspid_teeth_right_labels.setLabels(list3);
        molar_left_labels.setLabels(list3);
        molar_right_labels.setLabels(list3);

        //软组织面型 主客观检查
        List<String> list4 = new ArrayList<String>();
        list4.add("直面型");
        list4.add("凸面型");
        list4.add("凹面型");
        flab_labels.setLabels(list4);

        // The left and right fields of each pair exclude each other. Typing in one field clears
        // the other and takes the midline button out of the selected state.
        et_above_left.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length check keeps clearing from looping back. For example, typing "2" in
                // the left field sets above to "3" and clears the right field. The right field's
                // watcher then sees length 0 and does nothing, so above stays "3".
                if(et_above_left.getText().toString().length()>0){
                    above="3";
                    // Clearing here fires the other field's watcher. Its own length check stops it
                    // from changing above or clearing this field back.
                    et_above_right.setText("");
                    tv_above.setSelected(false);
                    tv_above.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Mirror of the left field's watcher; a non-empty right field sets above to "1".
        et_above_right.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(et_above_right.getText().toString().length()>0){
                    above="1";
                    et_above_left.setText("");
                    tv_above.setSelected(false);
                    tv_above.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Same exclusive-pair logic for the lower jaw: the left field sets mandible to "3" and the
        // right field sets it to "1".
        et_mandible_left.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(et_mandible_left.getText().toString().length()>0){
                    mandible="3";
                    et_mandible_right.setText("");
                    tv_mandible.setSelected(false);
                    tv_mandible.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
        });

        // Right lower-jaw field; clearing the left field re-enters that field's watcher, which
        // exits on empty text.
        et_mandible_right.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(et_mandible_right.getText().toString().length()>0){
                    mandible="1";
                    et_mandible_left.setText("");
                    tv_mandible.setSelected(false);
                    tv_mandible.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
        });

        //咬合关系
        jawLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The select type is set on every click, before setSelects, so each row allows one
                // choice that a second tap cannot clear.
                jawLabels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                jawLabels.setSelects(new int[]{position});
                // Turns the zero-based position into a one-based string code. For example, a click
                // on position 2 stores "3".
                overbite_jaw_relation = position+1+"";
            }
        });

        //高度覆盖
        coverLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                coverLabels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                coverLabels.setSelects(new int[]{position});
                overjet_relations = position+1+"";
            }
        });

        //尖牙关系左
        cuspid_teeth_left_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                cuspid_teeth_left_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                cuspid_teeth_left_labels.setSelects(new int[]{position});
                fangs_relation_left = position+1+"";
            }
        });

        //尖牙关系右
        cuspid_teeth_right_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                cuspid_teeth_right_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                cuspid_teeth_right_labels.setSelects(new int[]{position});
                fangs_relation_right = position+1+"";
            }
        });

        //磨牙关系左
        molar_left_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                molar_left_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                molar_left_labels.setSelects(new int[]{position});
                molar_relation_left = position +1+"";
            }
        });

        //磨牙关系右
        molar_right_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                molar_right_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                molar_right_labels.setSelects(new int[]{position});
                molar_relation_right =position +1+"";
            }
        });

        //软组织面型
        flab_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener(){
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                flab_labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                flab_labels.setSelects(new int[]{position});
                soft_tissue_area = position+1+"";
            }
        });

        // The title bar's back area does not simply close the screen. It saves with code 0, and
        // only a successful save closes the screen, in caseSubmitSuccess.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                code=0;
                saveData();
            }
        });
        // Called last, so the form and all listeners exist before any response fills them.
        getData();
    }

    /**
     * Fetches the case's restart data. On success it fills the form from inspect_info and keeps
     * restartDataBean for dealData. On an error or failure the user is told and the screen closes,
     * so no save can send the case without its restart and plan fields.
     */
    public void getData(){
        // Posts case_id to RESTART_CASE; the results are delivered through the BaseCallBack below.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RESTART_CASE).addParam("case_id",case_id)
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Each null in the chain from caseMessage to restartDataBean to inspectInfoBean
                // ends the fill early. Fields set before that point, such as restartDataBean, keep
                // their values for dealData.
                caseMessage= JSONUtils.jsonString2Bean(data,CaseMessageBean.class);
                if(caseMessage==null){return;}
                restartDataBean =caseMessage.getRestartData();
                if(restartDataBean ==null){return;}
                inspectInfoBean = restartDataBean.getInspect_info();
                if(inspectInfoBean ==null){return;}
               if(inspectInfoBean !=null){
                   String patient_complaints = inspectInfoBean.getPatient_complaints();
                   if(patient_complaints!=null && !patient_complaints.isEmpty()){
                       et_content.setText(patient_complaints);
                   }

                   // These locals share names with the fields, so the code writes the fields
                   // through PhaseExamineActivity.this.
                   String overbite_jaw_relation = inspectInfoBean.getOverbite_jaw_relation();
                   if(overbite_jaw_relation!=null &&  !overbite_jaw_relation.isEmpty()){
                       // Server codes are one-based, so one is subtracted to get the label index;
                       // for example, "2" selects position 1. Integer.valueOf throws
                       // NumberFormatException if the text is not a number.
                       jawLabels.setSelects(new int[]{Integer.valueOf(overbite_jaw_relation)-1});
                       PhaseExamineActivity.this.overbite_jaw_relation=overbite_jaw_relation;
                   }

                   String overjet_relations = inspectInfoBean.getOverjet_relations();
                   if(overjet_relations!=null && !overjet_relations.isEmpty()){
                       coverLabels.setSelects(new int[]{Integer.valueOf(overjet_relations)-1});
                       PhaseExamineActivity.this.overjet_relations=overjet_relations;
                   }

                   String central_location_upper_jaw = inspectInfoBean.getCentral_location_upper_jaw();
                   String central_location_upper_jaw_mm = inspectInfoBean.getCentral_location_upper_jaw_mm();
                   // The stored code decides which view shows the millimetre value. With code 1 it
                   // goes in the right field, with code 3 in the left field. With code 2 no field
                   // is filled and tv_above is shown as selected.
                   if(central_location_upper_jaw!=null && !central_location_upper_jaw.isEmpty()){
                       above= central_location_upper_jaw;
                       switch (Integer.valueOf(above)){
                           case 1:
                               if(central_location_upper_jaw_mm!=null && !central_location_upper_jaw_mm.isEmpty()){
                                   // setText fires the right field's watcher, which sets above to
                                   // "1" again, clears the left field and deselects tv_above,
                                   // matching what this branch sets.
                                   et_above_right.setText(central_location_upper_jaw_mm);
                               }
                               tv_above.setSelected(false);
                               break;
                           case 2:
                               tv_above.setSelected(true);
                               // -1 as an ARGB int is opaque white, the same color a click on
                               // tv_above applies.
                               tv_above.setTextColor(-1);

                               break;
                           case 3:

                               if(central_location_upper_jaw_mm!=null && !central_location_upper_jaw_mm.isEmpty()){
                                   et_above_left.setText(central_location_upper_jaw_mm);
                               }
                               tv_above.setSelected(false);
                               break;
                       }

                   }

                   // Same three-way decoding for the lower jaw: code 1 fills et_mandible_right,
                   // code 3 fills et_mandible_left, and code 2 selects tv_mandible.
                   String central_location_the_jaw = inspectInfoBean.getCentral_location_the_jaw();
                   String central_location_the_jaw_mm = inspectInfoBean.getCentral_location_the_jaw_mm();
                   if(central_location_the_jaw!=null && !central_location_the_jaw.isEmpty()){
                       mandible= central_location_the_jaw;
                       switch (Integer.valueOf(mandible)){
                           case 1:
                               if(central_location_the_jaw_mm!=null && !central_location_the_jaw_mm.isEmpty()){
                                   et_mandible_right.setText(central_location_the_jaw_mm);
                               }
                               tv_mandible.setSelected(false);
                               break;
                           case 2:
                               tv_mandible.setSelected(true);
                               tv_mandible.setTextColor(-1);
                               break;
                           case 3:

                               if(central_location_the_jaw_mm!=null && !central_location_the_jaw_mm.isEmpty()){
                                   et_mandible_left.setText(central_location_the_jaw_mm);
                               }
                               tv_mandible.setSelected(false);
                               break;
                       }

                   }

                   // Left and right are checked separately, so a case with only one side recorded
                   // selects just that row.
                   String fangs_relation_left = inspectInfoBean.getFangs_relation_left();
                   String fangs_relation_right = inspectInfoBean.getFangs_relation_right();

                   if(fangs_relation_left!=null && !fangs_relation_left.isEmpty()){
                       cuspid_teeth_left_labels.setSelects(new int[]{Integer.valueOf(fangs_relation_left)-1});
                       PhaseExamineActivity.this.fangs_relation_left=fangs_relation_left;

                   }

                   if(fangs_relation_right!=null && !fangs_relation_right.isEmpty()){
                       cuspid_teeth_right_labels.setSelects(new int[]{Integer.valueOf(fangs_relation_right)-1});
                       PhaseExamineActivity.this.fangs_relation_right=fangs_relation_right;
                   }

                   String molar_relation_left = inspectInfoBean.getMolar_relation_left();
                   String molar_relation_right = inspectInfoBean.getMolar_relation_right();
                   if(molar_relation_left!=null && !molar_relation_left.isEmpty()){
                       molar_left_labels.setSelects(new int[]{Integer.valueOf(molar_relation_left)-1});
                       PhaseExamineActivity.this.molar_relation_left=molar_relation_left;
                   }

                   if(molar_relation_right!=null && !molar_relation_right.isEmpty()){
                       molar_right_labels.setSelects(new int[]{Integer.valueOf(molar_relation_right)-1});
                       PhaseExamineActivity.this.molar_relation_right=molar_relation_right;
                   }

                   String soft_tissue_area = inspectInfoBean.getSoft_tissue_area();
                   if(soft_tissue_area!=null && !soft_tissue_area.isEmpty()){
                       flab_labels.setSelects(new int[]{Integer.valueOf(soft_tissue_area)-1});
                       PhaseExamineActivity.this.soft_tissue_area=soft_tissue_area;
                   }

                   // Free-text fields are filled only when non-empty, so a blank server value
                   // leaves whatever the view already holds.
                   String other_note = inspectInfoBean.getOther_note();
                   if(other_note!=null && !other_note.isEmpty()){
                       et_remark.setText(other_note);
                   }
               }
            }

            // Both failure paths close the screen after the toast. Without this, the user would be
            // left on a form with no restart data.
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext,msg);
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext,"网络请求失败");
                finish();
            }
        });
    }

    /**
     * One handler serves all five click targets. The fast-click guard drops repeated taps before
     * any of them can start a second save.
     */
    @OnClick({R.id.right_title,R.id.btn_next,R.id.btn_ts,
        R.id.tv_above,R.id.tv_mandible})
    public void onViewClicked(View view) {

        if (!AppContext.isFastClick()) {
            // clearFocus comes from BaseActivity and is run before the branch, so focus is cleared
            // before any save or button change.
            clearFocus();
            switch (view.getId()) {
                case R.id.right_title:

                    code=0;
                    // Disabled so a second tap cannot send a second save. It is re-enabled only in
                    // caseSubmitErr; on success the screen closes.
                    right.setClickable(false);
                    saveData();
                    break;

                case R.id.btn_next:

                    code=1;
                    saveData();
                    break;
                case R.id.btn_ts:

                    // The screen is closed straight after the request is sent, without waiting for
                    // the result. caseSubmitSuccess's code-2 branch refreshes the X-ray screen if
                    // that callback arrives.
                    code=2;
                    saveData();
                    finish();
                    break;
                case R.id.tv_above:
                    // Choosing the button form of the midline clears both millimetre fields. Their
                    // watchers see empty text and leave above at "2".
                    above="2";
                    tv_above.setSelected(true);
                    tv_above.setTextColor(getResources().getColor(R.color.white));
                    et_above_right.setText("");
                    et_above_left.setText("");
                    break;
                case R.id.tv_mandible:
                    mandible="2";
                    tv_mandible.setSelected(true);
                    tv_mandible.setTextColor(getResources().getColor(R.color.white));
                    et_mandible_right.setText("");
                    et_mandible_left.setText("");
                    break;
            }
        }
    }

    /**
     * Every save, whatever its code, sends the full record built by dealData, so the code only
     * changes what happens after success.
     */
    private void saveData(){
        // Must come first: phaseCaseSubmit reads every value from phaseBean, and only dealData
        // copies the current form into it.
        dealData();
        // The +"" on some getters turns those values into Strings for the call. The trailing "1"
        // is a fixed argument sent with every submission.
        cPresenter.phaseCaseSubmit(phaseBean.getCase_id(),phaseBean.getPhotos(),
                                    phaseBean.getxPhotos(),phaseBean.getCT_Mark(),
                                    phaseBean.getBackTeeth_lock_jaw(),phaseBean.getCover_jaw(),
                                    phaseBean.getCover_lid(),phaseBean.getCure_plan(),
                                    phaseBean.getExtraction()+"",phaseBean.getExtraction_text(),
                                    phaseBean.getFace_glaze(),phaseBean.getFace_glaze_location(),
                                    phaseBean.getFace_type(),phaseBean.getFangs_relation(),
                                    phaseBean.getModel_sub_file_1()+"",phaseBean.getModel_sub_file_2()+"",
                                    phaseBean.getModel_sub_file_3()+"",phaseBean.getModel_sub_type(),
                                    phaseBean.getModel_type(),phaseBean.getMolar_relation(),
                                    phaseBean.getNeed_talk(),phaseBean.getBad_habit(),
                                    phaseBean.getOverCorrection(),phaseBean.getReply_central_location_the_jaw(),
                                    phaseBean.getReply_central_location_upper_jaw(),phaseBean.getSpe_curve(),
                                    phaseBean.getTeeth_gap(),phaseBean.getTeeth_gap_text(),phaseBean.getDeglazeDesign(),
                                    phaseBean.getDentalArch(),phaseBean.getExistingAttachment(),
                                    phaseBean.getExistingAttachment_text(),phaseBean.getReboot_text(),
                                    phaseBean.getRestartReason(),phaseBean.getRestartPhotos(),
                                    phaseBean.getTraction(),phaseBean.getAnnex(),phaseBean.getAnnex_text(),
                                    phaseBean.getMovementRestriction(),phaseBean.getMovementRestriction_text(),
                                    phaseBean.getOnStep(),phaseBean.getUnderStep(),
                                    phaseBean.getCentral_location_the_jaw(),phaseBean.getCentral_location_the_jaw_mm(),
                                    phaseBean.getCentral_location_upper_jaw(),phaseBean.getCentral_location_upper_jaw_mm(),
                                    phaseBean.getFangs_relation_left(),phaseBean.getFangs_relation_right(),
                                    phaseBean.getMolar_relation_left(),phaseBean.getMolar_relation_right(),
                                    phaseBean.getOther_note(),phaseBean.getOverbite_jaw_relation(),
                                    phaseBean.getOverJet_relations(),phaseBean.getPatient_complaints(),
                                    phaseBean.getSoft_tissue_area(),"1");

    }

    //处理数据
    private void dealData(){

        // Used only to turn the restart photo lists into JSON strings for the submit call.
        Gson gson=new Gson();
        phaseBean.setCase_id(case_id);
        // Text fields are trimmed, so input of only spaces is sent as an empty string.
        phaseBean.setPatient_complaints(et_content.getText().toString().trim());
        phaseBean.setOverbite_jaw_relation(overbite_jaw_relation);
        phaseBean.setOverJet_relations(overjet_relations);
        phaseBean.setCentral_location_upper_jaw(above);
        String aboveLeft = et_above_left.getText().toString().trim();
        String aboveRight = et_above_right.getText().toString().trim();
        // Only one field of a pair usually holds text because of the watchers, but if both do, the
        // left value wins. For example, left "1.5" and right "2" sends "1.5".
        if(aboveLeft.length()>0){
            phaseBean.setCentral_location_upper_jaw_mm(aboveLeft);

        }else {
            phaseBean.setCentral_location_upper_jaw_mm(aboveRight);
        }
        phaseBean.setCentral_location_the_jaw(mandible);
        String mandibleLeft = et_mandible_left.getText().toString().trim();
        String mandibleRight = et_mandible_right.getText().toString().trim();
        if(mandibleLeft.length()>0){
            phaseBean.setCentral_location_the_jaw_mm(mandibleLeft);
        }else {
            phaseBean.setCentral_location_the_jaw_mm(mandibleRight);
        }
        phaseBean.setFangs_relation_left(fangs_relation_left);
        phaseBean.setFangs_relation_right(fangs_relation_right);
        phaseBean.setMolar_relation_left(molar_relation_left);
        phaseBean.setMolar_relation_right(molar_relation_right);
        phaseBean.setSoft_tissue_area(soft_tissue_area);
        phaseBean.setOther_note(et_remark.getText().toString().trim());

        // The restart and plan fields come only from the server copy; this screen never edits
        // them. When the fetch has not filled restartDataBean, they keep their earlier values in
        // phaseBean.
        if(restartDataBean !=null){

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
            // The photo lists are sent as JSON text, not as objects.
            String restartPhotos=gson.toJson(restartDataBean.getAdjust_category_photo());
            phaseBean.setRestartPhotos(restartPhotos);
            phaseBean.setPhotos(gson.toJson(restartDataBean.getPhotos()));
            phaseBean.setxPhotos(gson.toJson(restartDataBean.getXphotos()));
            phaseBean.setCT_Mark(restartDataBean.getCT_Mark());
            //获取治疗方案信息
            if(restartDataBean.getPlan_info()!=null){
                if(restartDataBean.getPlan_info().getCure_plan()!=null){
                    phaseBean.setCure_plan(restartDataBean.getPlan_info().getCure_plan());
                }

                if(restartDataBean.getPlan_info().getNeed_talk()!= null){
                    phaseBean.setNeed_talk(restartDataBean.getPlan_info().getNeed_talk());
                }

                if(restartDataBean.getPlan_info().getBad_habit()!= null){
                    phaseBean.setBad_habit(restartDataBean.getPlan_info().getBad_habit());
                }

                if(restartDataBean.getPlan_info().getFace_glaze()!= null){
                    phaseBean.setFace_glaze(restartDataBean.getPlan_info().getFace_glaze());
                }

                if(caseMessage!=null && restartDataBean.getPlan_info()!= null && restartDataBean.getPlan_info().getFace_glaze_location()!= null){
                    phaseBean.setFace_glaze_location(restartDataBean.getPlan_info().getFace_glaze_location());
                }

                if(restartDataBean.getPlan_info().getExtraction()!= null){
                    phaseBean.setExtraction(restartDataBean.getPlan_info().getExtraction());
                }

                if(restartDataBean.getPlan_info().getExtraction_text()!= null){
                    phaseBean.setExtraction_text(restartDataBean.getPlan_info().getExtraction_text());
                }

                if(restartDataBean.getPlan_info().getReply_central_location_upper_jaw()!= null){
                    phaseBean.setReply_central_location_upper_jaw(restartDataBean.getPlan_info().getReply_central_location_upper_jaw());
                }

                if(restartDataBean.getPlan_info().getReply_central_location_the_jaw()!= null){
                    phaseBean.setReply_central_location_the_jaw(restartDataBean.getPlan_info().getReply_central_location_the_jaw());
                }

                if(restartDataBean.getPlan_info().getCover_jaw()!= null){
                    phaseBean.setCover_jaw(restartDataBean.getPlan_info().getCover_jaw());
                }

                if(restartDataBean.getPlan_info().getCover_lid()!= null){
                    phaseBean.setCover_lid(restartDataBean.getPlan_info().getCover_lid());
                }

                if(restartDataBean.getPlan_info().getMolar_relation()!= null){
                    phaseBean.setMolar_relation(restartDataBean.getPlan_info().getMolar_relation());
                }

                if(restartDataBean.getPlan_info().getFangs_relation()!= null){
                    phaseBean.setFangs_relation(restartDataBean.getPlan_info().getFangs_relation());
                }

                if(restartDataBean.getPlan_info().getFace_type()!= null){
                    phaseBean.setFace_type(restartDataBean.getPlan_info().getFace_type());
                }

                if(restartDataBean.getPlan_info().getTeeth_gap()!= null){
                    phaseBean.setTeeth_gap(restartDataBean.getPlan_info().getTeeth_gap());
                }

                if(restartDataBean.getPlan_info().getTeeth_gap_text()!= null){
                    phaseBean.setTeeth_gap_text(restartDataBean.getPlan_info().getTeeth_gap_text());
                }

                if(restartDataBean.getPlan_info().getBackteeth_lock_jaw()!= null){
                    phaseBean.setBackTeeth_lock_jaw(restartDataBean.getPlan_info().getBackteeth_lock_jaw());
                }

                if(restartDataBean.getPlan_info().getSpe_curve()!= null){
                    phaseBean.setSpe_curve(restartDataBean.getPlan_info().getSpe_curve());
                }

                if(restartDataBean.getPlan_info().getOvercorrection()!= null){
                    phaseBean.setOverCorrection(restartDataBean.getPlan_info().getOvercorrection());
                }

                if(restartDataBean.getPlan_info().getModel_sub_type()!= null){
                    phaseBean.setModel_sub_type(restartDataBean.getPlan_info().getModel_sub_type());
                }

                if(restartDataBean.getPlan_info().getModel_type()!= null){
                    phaseBean.setModel_type(restartDataBean.getPlan_info().getModel_type());
                }
                // Only the URL of each model file is kept; the rest of that object is not sent.
                if(restartDataBean.getPlan_info().getModel_sub_file_1()!= null){
                    phaseBean.setModel_sub_file_1(restartDataBean.getPlan_info().getModel_sub_file_1().getUrl());
                }
                if(restartDataBean.getPlan_info().getModel_sub_file_2()!= null){
                    phaseBean.setModel_sub_file_2(restartDataBean.getPlan_info().getModel_sub_file_2().getUrl());
                }
                if(restartDataBean.getPlan_info().getModel_sub_file_3()!= null){
                    phaseBean.setModel_sub_file_3(restartDataBean.getPlan_info().getModel_sub_file_3().getUrl());
                }
            }
        }
    }

    /**
     * Opens the next step with the same case_id; this screen stays on the back stack.
     */
    private void next(){

        intent=new Intent(this,PhaseCureActivity.class);
        intent.putExtra("case_id",case_id);
        startActivity(intent);
    }


    /**
     * Handles a successful save according to the button that started it, using the code field.
     */
    @Override
    public void caseSubmitSuccess(String msg) {
        // With code 0 the earlier flow screens are closed along with this one. With code 1 the
        // next step opens and this screen stays. With code 2 the X-ray screen reloads its data and
        // this one closes.
        switch (code){
            case 0:
                ToastUtils.show(mContext,msg);
                // Static handles to the earlier flow screens; each is checked for null because
                // that screen may already be gone.
                if(PhaseAdjustmentActivity.phaseAdjustmentActivity!=null){
                    PhaseAdjustmentActivity.phaseAdjustmentActivity.finish();
                }

                if(PhaseXRayFilmActivity.phaseXRayFilmActivity!=null){
                    PhaseXRayFilmActivity.phaseXRayFilmActivity.finish();
                }
                finish();
                break;

            case 1:
                next();
                break;

            case 2:
                // Reloads the X-ray screen so it shows the data that was just saved.
                if(PhaseXRayFilmActivity.phaseXRayFilmActivity!=null){
                    PhaseXRayFilmActivity.phaseXRayFilmActivity.getData();
                }
                finish();
                break;
        }
    }

    /**
     * Re-enables the save title so the user can retry after the error toast.
     */
    @Override
    public void caseSubmitErr(String msg) {
        right.setClickable(true);
        ToastUtils.show(mContext,msg);
    }


    /**
     * Lets the two multi-line fields scroll their own text inside a scrolling parent.
     */
    private void initScrollHandler() {

        et_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Takes over the touch only when the field can scroll in at least one direction; a
                // field whose text fits leaves the gesture to the parent.
                if (et_content.canScrollVertically(1) ||
                        et_content.canScrollVertically(-1)) {
                    // Stops the parent from intercepting the gesture for its duration. ACTION_UP
                    // hands control back so later touches scroll the page again.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText still handle the event itself for cursor
                // placement and scrolling.
                return false;
            }
        });



        // Same scroll hand-off for the remark field.
        et_remark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (et_remark.canScrollVertically(1) ||
                        et_remark.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

    }


    /**
     * Clears the static handle only when it still points at this instance, so a newer screen's
     * handle is not wiped.
     */
    @Override
    protected void onDestroy() {
        if(phaseExamineActivity==this){
            phaseExamineActivity=null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_phase;
    }

    /**
     * Empty on purpose of its effect: the system back key does nothing, so this screen is left
     * only through rl_back or the buttons, each of which saves first.
     */
    @Override
    public void onBackPressed() {

    }
}
