/*
 * Edits a draft case. initData fills the patient and doctor form from the CaseMessageBean and
 * strings passed in the Intent. The click handler opens pickers and popups that write back into
 * the form and into the sex, type and address_ID fields. The top-left back control saves the draft
 * through CasePresenter.caseSubmit. The next button first calls CHECK_NAME on the server and, only
 * on success, runs next(), which checks the form and opens XRayFilmActivity for request 101. Photo
 * data returns through an EventBus event of type 1 or result code 1002, and either one replaces
 * issueBean.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.AddressBean;
import com.ixvera.BoozBeauty.bean.CaseListInfo;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.bean.DoctorBean;
import com.ixvera.BoozBeauty.bean.IssueBean;
import com.ixvera.BoozBeauty.bean.MessageEvent;
import com.ixvera.BoozBeauty.bean.PopWindowInfo;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.pop.DoctorNumPop;
import com.ixvera.BoozBeauty.pop.DoctorPop;
import com.ixvera.BoozBeauty.pop.IssuePop;
import com.ixvera.BoozBeauty.pop.ReceiveAddressPop;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.CasePresenter;
import com.ixvera.BoozBeauty.ui.presenter.DoctorPresenter;
import com.ixvera.BoozBeauty.utils.AlertDialog;
import com.ixvera.BoozBeauty.utils.PopWindowUtil;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下发病例
 */

public class IssueActivity extends BaseActivity implements CasePresenter.onCaseTypeListener,
        CasePresenter.onCaseListener, PopWindowUtil.popWindowClickListener, DoctorPresenter.onDoctorListListener {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.et_age)
    EditText edtAge;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private TimePickerView mTimePickerView;
    /**
     * Holds "1" when tvNan is chosen and "0" when tvNv is chosen; empty means no choice yet, which
     * next() rejects.
     */
    private String sex = "";//性别
    /**
     * Server code of the case type, taken from the draft's _type or from a CaseListInfo picked in
     * showCaseType; tvType shows a label instead, so the two hold different text.
     */
    private String type = "";//病例类型
    /**
     * Formats picked birthdays as year-month-day, the same shape initData keeps from the draft's
     * birthday.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private PersonalUserInfo userInfo;
    /**
     * Two CasePresenter instances are bound to different listener interfaces: presenter reports
     * case types to showCaseType, and cPresenter reports submit results to caseSubmitSuccess and
     * caseSubmitErr.
     */
    private CasePresenter presenter;
    private CasePresenter cPresenter;
    private DoctorPresenter dPresenter;
    /**
     * Carries the form and exam values to XRayFilmActivity; onReceiveEvent and onActivityResult
     * replace it as a whole.
     */
    private IssueBean issueBean;
    @BindView(R.id.tv_nan)
    TextView tvNan;
    @BindView(R.id.tv_nv)
    TextView tvNv;
    @BindView(R.id.edt_organization)
    TextView edtOrganization;
    @BindView(R.id.edt_doctor_name)
    EditText edtDoctorName;
    @BindView(R.id.edt_doctor_number)
    EditText edtDoctorNumber;
    @BindView(R.id.edt_address)
    EditText edt_address;
    /**
     * Copied from id in initData and sent by save() and inside issueBean by next().
     */
    private String caseId = "";
    /**
     * Photo strings last received from an event or an activity result; they stay empty until then,
     * and next() copies them into issueBean.
     */
    private String photos = "";
    private String id = "";
    private String xPhotos = "";
    private String noteJson = "";
    /**
     * Static handle set in initData and cleared in onDestroy only while it still points at this
     * instance, so destroying an older IssueActivity does not clear a newer one.
     */
    public static IssueActivity issueActivity;
    private PopWindowUtil popWindowUtil;
    @BindView(R.id.iv_name)
    ImageView iv_name;
    @BindView(R.id.iv_num)
    ImageView iv_num;
    @BindView(R.id.iv_address)
    ImageView iv_address;
    @BindView(R.id.llyt_doctor_name)
    LinearLayout llyt_doctor_name;
    @BindView(R.id.llyt_doctor_num)
    LinearLayout llyt_doctor_num;
    /**
     * Id of the address picked in ReceiveAddressPop; it stays empty when the draft's address is
     * only shown as text.
     */
    private String address_ID = "";
    private CaseMessageBean caseBean;
    /**
     * Result of the last checkSameName reply; while true, save() and next() both stop with a
     * toast.
     */
    private boolean isRepeat = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue;
    }

    Gson gson = new Gson();

    @Override
    protected void initData() {
        // Publishes this instance through the static field before the rest of the setup runs.
        issueActivity = this;
        initOnlyTitle("草稿病例");
        // userInfo is only passed on to XRayFilmActivity, while caseBean is the draft that fills
        // the form and supplies exam data to save().
        userInfo = (PersonalUserInfo) getIntent().getSerializableExtra("userInfo");
        caseBean = (CaseMessageBean) getIntent().getSerializableExtra("caseBean");
        issueBean = new IssueBean();
        id = getIntent().getStringExtra("id");
        noteJson = getIntent().getStringExtra("_type");
        presenter = new CasePresenter((Activity) this, (CasePresenter.onCaseTypeListener) this);
        cPresenter = new CasePresenter((Activity) this, (CasePresenter.onCaseListener) this);
        dPresenter = new DoctorPresenter(this, this);
        popWindowUtil = new PopWindowUtil(this, this);
        initTimePickerView();

        // Both sex labels start unselected; the draft's sex below may select one.
        tvNan.setSelected(false);
        tvNv.setSelected(false);
        caseId = id;
        // Shows the right-hand title as the delete-draft control that onViewClicked handles.
        right_title.setVisibility(View.VISIBLE);
        right_title.setText("刪除病例");
        right_title.setTextColor(Color.rgb(141, 204, 37));
        // Every prefill below needs the draft passed as caseBean; without it the form stays empty.
        if (caseBean != null) {
            edtName.setText(caseBean.getName().isEmpty() ? "" : caseBean.getName());
            // Age is set here and again below, where an empty string or the text "null" is also
            // rejected.
            if (caseBean.getAge() != null) {
                edtAge.setText(caseBean.getAge() + "");
            }
            // Only "1" and "0" map to a sex; any other value leaves sex empty and both labels
            // unselected.
            if (caseBean.getSex() != null && caseBean.getSex().equals("1")){
                sex = "1";
                tvNan.setSelected(true);
                tvNv.setSelected(false);
                tvNan.setTextColor(getResources().getColor(R.color.theme));
                tvNv.setTextColor(getResources().getColor(R.color.color_E6E6E6));
            }else if (caseBean.getSex() != null && caseBean.getSex().equals("0")){
                sex = "0";
                tvNan.setSelected(false);
                tvNv.setSelected(true);
                tvNan.setTextColor(getResources().getColor(R.color.color_E6E6E6));
                tvNv.setTextColor(getResources().getColor(R.color.theme));
            }
            String birthday = caseBean.getBirthday();
            String age = caseBean.getAge();
            String mobile = caseBean.getMobile();
            String t = caseBean.get_type();
            String doctor_name = caseBean.getDoctor_name();
            String doctor_mobile = caseBean.getDoctor_mobile();
            String hospital_name = caseBean.getHospital_name();
            String address = caseBean.getAddress();
            // type keeps the draft's code while tvType below shows the _type Intent extra, so the
            // draft keeps its type even if the user never opens the type popup.
            type = t;
            // The zero-filled placeholder is skipped, which leaves tvTime empty; any other value
            // is split on the space, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
            if (birthday != null && !birthday.equals("0000-00-00 00:00:00")) {
                String[] arry = birthday.split(" ");
                tvTime.setText(arry[0]);
            }
            if (age != null && !age.isEmpty() && !age.equals("null")) {
                edtAge.setText(age + "");
            }
            if (mobile != null) {
                edtNumber.setText(mobile + "");
            }
            if (doctor_name != null) {
                edtDoctorName.setText(doctor_name + "");
            }
            if (doctor_mobile != null) {
                edtDoctorNumber.setText(doctor_mobile + "");
            }
            tvType.setText(noteJson + "");
            edtOrganization.setText(hospital_name == null ? "" : hospital_name);
            // The draft address is stored as JSON; when it parses, its parts are joined with
            // spaces in the same order the address popup uses, but address_ID is not set from it.
            AddressBean addressBean = JSONUtils.jsonString2Bean(address, AddressBean.class);
            if (addressBean != null) {
                edt_address.setText(addressBean.getName() + " " + addressBean.getMobile() + " " + addressBean.getProvince() + " " +
                        addressBean.getCity() + " " + addressBean.getArea() + " " + addressBean.getAddress());
            }
        }
    }

    /**
     * 初始化时间选择控件
     */
    private void initTimePickerView() {
        // The range runs from 100 years ago to 3 years ago, and the wheel opens on the latest
        // allowed day, so a birthday less than 3 years back cannot be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -100);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, -3);
        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Guards against a future date; an accepted date writes both the birthday text and
                // the age from getAge, which overwrites any age typed by hand.
                if (date.getTime() <= new Date().getTime()) {
                    tvTime.setText(mSdf.format(date));
                    int age1 = getAge(new Date(System.currentTimeMillis()), date);
                    edtAge.setText(age1 + "");
                } else {
                    toast("选择的日期有误！");
                }
            }

        }).setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();
    }

    /**
     * * 根据年 月 日计算年龄
     *
     * @param currentDate 当前日期
     * @param birthDay    生日
     */
    public static int getAge(Date currentDate, Date birthDay) {
        Calendar cal = Calendar.getInstance();
        //将日期设置为当前日期
        cal.setTime(currentDate);
        int yearNow = cal.get(Calendar.YEAR);
        //月份是从0开始的
        int monthNow = cal.get(Calendar.MONTH);
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);
        //将日期设置为出生日期
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayBirth = cal.get(Calendar.DAY_OF_MONTH);
        //开始计算年龄
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayNow < dayBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    /**
     * Runs when edtName loses focus; the trimmed name goes to checkSameName, whose reply sets the
     * isRepeat flag that save() and next() test.
     */
    @OnFocusChange(R.id.edt_name)
    public void onFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            checkSameName(edtName.getText().toString().trim());
        }
    }

    @OnClick({R.id.btn_next, R.id.tv_nan, R.id.tv_nv, R.id.tv_time, R.id.tv_type,
            R.id.rl_back, R.id.right_title, R.id.iv_name, R.id.iv_num, R.id.iv_address,
            R.id.llyt_doctor_name, R.id.llyt_doctor_num})
    public void onViewClicked(View view) {
        // Rapid repeated clicks are dropped by AppContext.isFastClick before any branch runs.
        if (AppContext.isFastClick()) {
            return;
        }
        clearFocus();
        switch (view.getId()) {
            case R.id.rl_back:
                // The back control saves the draft instead of simply closing; the activity
                // finishes only when caseSubmitSuccess is called.
                save();
                break;
            case R.id.iv_name:
                // Each picker popup gets the case id and writes the chosen value straight into its
                // field; the index is ignored.
                DoctorPop doctorPop = new DoctorPop(mContext, (doctorName, index) -> {
                    edtDoctorName.setText(doctorName);
                }, id);
                doctorPop.showPopupWindow();
                break;
            case R.id.iv_num:
                DoctorNumPop doctorNumPop = new DoctorNumPop(mContext, (number, index) -> {
                    edtDoctorNumber.setText(number);
                }, id);
                doctorNumPop.showPopupWindow();
                break;
            case R.id.iv_address:
                // Besides the text, the address popup sets address_ID, which save() and next()
                // send on.
                ReceiveAddressPop receiveAddressPop = new ReceiveAddressPop(mContext, (bean, positionPop) -> {
                    edt_address.setText(bean.getName() + " " + bean.getMobile() + " " + bean.getProvince() + " " +
                            bean.getCity() + " " + bean.getArea() + " " + bean.getAddress());
                    address_ID = bean.getId();
                }, id);
                receiveAddressPop.showPopupWindow();
                break;
            case R.id.btn_next:
                // The server name check runs first; next() runs only from its success callback.
                checkName();
                break;
            case R.id.tv_nan:
                sex = "1";
                tvNan.setSelected(true);
                tvNv.setSelected(false);
                tvNan.setTextColor(getResources().getColor(R.color.theme));
                tvNv.setTextColor(getResources().getColor(R.color.color_E6E6E6));
                break;
            case R.id.tv_type:
                // The case types come back later through showCaseType via the CasePresenter
                // listener.
                presenter.getCaseType();
                break;
            case R.id.tv_nv:
                sex = "0";
                tvNan.setSelected(false);
                tvNv.setSelected(true);
                tvNan.setTextColor(getResources().getColor(R.color.color_E6E6E6));
                tvNv.setTextColor(getResources().getColor(R.color.theme));
                break;
            case R.id.tv_time:
                clearFocus();
                mTimePickerView.show();
                break;
            case R.id.right_title:
                // Confirmation dialog before the draft is deleted; cancel closes it and sends no
                // request.
                AlertDialog myDialog3 = new AlertDialog(mContext).builder();
                myDialog3.setGone().setTitle("温馨提示")
                        .setMsg("确定要刪除草稿吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Posts the draft id to DELETE_DRAFT; the dialog is dismissed
                                // right after the request is queued, without waiting for the
                                // reply.
                                BaseOkHttpClient.newBuilder().
                                        url(NetUrlUtils.DELETE_DRAFT)
                                        .addParam("case_id", id)
                                        .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
                                    @Override
                                    public void onSuccess(String o, String msg) {
                                        ToastUtils.show(mContext, msg);
                                        // Each static fragment handle is null-checked because that
                                        // screen may not exist; unlike caseSubmitSuccess, this
                                        // path also refreshes the home tab count.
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
                                        ActivityManagerUtils.remove(IssueActivity.this);
                                        finish();
                                    }

                                    // An error reply or a network failure leaves the activity open
                                    // with no message.
                                    @Override
                                    public void onError(int code, String msg) {

                                    }

                                    @Override
                                    public void onFailure(Call call, IOException e) {

                                    }
                                });
                                myDialog3.dismiss();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Sends the trimmed name to CHECK_NAME; a success reply continues to next(), an error reply
     * shows the server message, and a network failure does nothing.
     */
    private void checkName() {
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.CHECK_NAME)
                .addParam("name", edtName.getText().toString().trim())
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String o, String msg) {
                next();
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
     * Builds the draft from the form plus the exam and plan data in caseBean and submits it
     * through cPresenter; it needs only a non-empty name and a passing duplicate check, far fewer
     * than next().
     */
    private void save() {
        String name = edtName.getText().toString().trim();
        String birthday = tvTime.getText().toString().trim();
        String age = edtAge.getText().toString().trim();
        String phone = edtNumber.getText().toString().trim();
        String DoctorName = edtDoctorName.getText().toString().trim();
        String DoctorPhone = edtDoctorNumber.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(mContext, "请输入姓名");
            return;
        }
        if (isRepeat) {
            ToastUtils.show(mContext, "输入患者名重复,请重新输入！");
            return;
        }
        // caseBean, its inspect info and its plan info must all be non-null here, since each is
        // read without a check; the photo lists are stored as JSON text.
        issueBean.photos = gson.toJson(caseBean.getPhotos());
        issueBean.xPhotos = gson.toJson(caseBean.getXphotos());
        if (caseBean.getCT_Mark() != null) {
            // When present, CT_Mark must parse as an integer; when absent, ctMark keeps whatever
            // issueBean already holds.
            issueBean.ctMark = Integer.valueOf(caseBean.getCT_Mark());
        }
        issueBean.patient_complaints = caseBean.getInspect_info().getPatient_complaints();
        issueBean.overbite_jaw_relation = caseBean.getInspect_info().getOverbite_jaw_relation();
        issueBean.overjet_relations = caseBean.getInspect_info().getOverjet_relations();
        issueBean.above = caseBean.getInspect_info().getCentral_location_upper_jaw();
        issueBean.mandible = caseBean.getInspect_info().getCentral_location_the_jaw();
        issueBean.above_left = caseBean.getInspect_info().getCentral_location_upper_jaw_mm();
        issueBean.above_right = caseBean.getInspect_info().getCentral_location_upper_jaw_mm();
        issueBean.mandible_left = caseBean.getInspect_info().getCentral_location_the_jaw_mm();
        issueBean.mandible_right = caseBean.getInspect_info().getCentral_location_the_jaw_mm();
        issueBean.fangs_relation_left = caseBean.getInspect_info().getFangs_relation_left();
        issueBean.fangs_relation_right = caseBean.getInspect_info().getFangs_relation_right();
        issueBean.molar_relation_left = caseBean.getInspect_info().getMolar_relation_left();
        issueBean.molar_relation_right = caseBean.getInspect_info().getMolar_relation_right();
        issueBean.soft_tissue_area = caseBean.getInspect_info().getSoft_tissue_area();
        issueBean.other_note = caseBean.getInspect_info().getOther_note();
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

        // ctMark is sent as text, "0" is passed in the fixed slot before sex, and the
        // model_sub_file values come from issueBean as last set by an event or an activity result.
        cPresenter.caseSubmit("" + issueBean.ctMark, age, birthday, caseId, phone, DoctorName, name, "0", sex, type,
                issueBean.photos, issueBean.xPhotos, issueBean.overbite_jaw_relation,
                issueBean.overjet_relations, issueBean.above, issueBean.above_left, issueBean.above_right,
                issueBean.mandible, issueBean.mandible_left, issueBean.mandible_right, issueBean.fangs_relation_left,
                issueBean.fangs_relation_right, issueBean.molar_relation_left, issueBean.molar_relation_right,
                issueBean.soft_tissue_area, issueBean.patient_complaints, issueBean.other_note, issueBean.cure_plan,
                issueBean.need_talk, issueBean.bad_habit, issueBean.face_glaze,
                issueBean.face_glaze_location, issueBean.extraction, issueBean.extraction_text,
                issueBean.reply_central_location_upper_jaw, issueBean.reply_central_location_the_jaw,
                issueBean.cover_jaw, issueBean.cover_lid, issueBean.molar_relation, issueBean.fangs_relation,
                issueBean.face_type, issueBean.teeth_gap, issueBean.teeth_gap_text, issueBean.backteeth_lock_jaw,
                issueBean.spe_curve, issueBean.overcorrection, issueBean.model_type, issueBean.model_sub_type,
                issueBean.model_sub_file_1, issueBean.model_sub_file_2, issueBean.model_sub_file_3,
                DoctorPhone, address_ID);
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast: name,
     * duplicate flag, sex, birthday, type label, doctor name, doctor phone, address text. Patient
     * phone and hospital may be empty.
     */
    private void next() {
        String name = edtName.getText().toString().trim();
        String birthday = tvTime.getText().toString().trim();
        String age = edtAge.getText().toString().trim();
        String phone = edtNumber.getText().toString().trim();
        String DoctorName = edtDoctorName.getText().toString().trim();
        String DoctorPhone = edtDoctorNumber.getText().toString().trim();
        String typeText = tvType.getText().toString().trim();
        String hospital = edtOrganization.getText().toString().trim();
        String address = edt_address.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(mContext, "请输入姓名");
            return;
        }
        if (isRepeat) {
            ToastUtils.show(mContext, "输入患者名重复,请重新输入！");
            return;
        }
        if (StringUtils.isEmpty(sex)) {
            ToastUtils.show(mContext, "请选择性别");
            return;
        }
        if (StringUtils.isEmpty(birthday)) {
            ToastUtils.show(mContext, "请选择出生日期");
            return;
        }
        if (StringUtils.isEmpty(typeText)) {
            ToastUtils.show(mContext, "请输入类型");
            return;
        }
        if (StringUtils.isEmpty(DoctorName)) {
            ToastUtils.show(mContext, "请输入医生姓名");
            return;
        }
        if (StringUtils.isEmpty(DoctorPhone)) {
            ToastUtils.show(mContext, "请输入医生电话");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            ToastUtils.show(mContext, "请选择收货地址");
            return;
        }
        // The form values go into issueBean, which still holds any exam data from earlier events
        // or results. It is passed with caseBean and userInfo to XRayFilmActivity under request
        // code 101, so onActivityResult can take them back.
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", userInfo);
        issueBean.name = name;
        issueBean.birthday = birthday;
        issueBean.age = age;
        issueBean.phone = phone;
        issueBean.types = type;
        issueBean.hospital = hospital;
        issueBean.doctorName = DoctorName;
        issueBean.DoctorPhone = DoctorPhone;
        issueBean.address_ID = address_ID;
        issueBean.caseId = caseId;
        issueBean.sex = sex;
        issueBean.type = type;
        // These overwrite the photo JSON that save() or an event stored, and they are empty until
        // an event or a 1002 result arrives.
        issueBean.photos = photos;
        issueBean.xPhotos = xPhotos;
        System.out.println("这个实体类是多少:" + issueBean.molar_relation_left);
        bundle.putSerializable("issueBean", issueBean);
        bundle.putSerializable("caseBean", caseBean);
        MyApplication.openActivityForResult(mContext, XRayFilmActivity.class, bundle, 101);
    }

    @Override
    public void showCaseType(List<CaseListInfo> list) {
        IssuePop issuePop = new IssuePop(mContext, new IssuePop.popOnItemClickListener() {
            @Override
            public void itemClick(CaseListInfo item, int pos) {
                tvType.setText(item.case_type_option);
                type = item.case_type;
            }
        }, list);
        issuePop.showPopupWindow();
    }

    @Override
    public void caseSubmitSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        if (SubmitCaseFragment.submitCaseFragment != null) {
            SubmitCaseFragment.submitCaseFragment.initData();
        }
        if (AllCaseFragment.allCaseFragment != null) {
            AllCaseFragment.allCaseFragment.getAllCaseList();
        }
        if (PendingCaseFragment.pendingCaseFragment != null) {
            PendingCaseFragment.pendingCaseFragment.initData();
        }
        ActivityManagerUtils.remove(this);
        finish();
    }

    @Override
    public void caseSubmitErr(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onItemClick(PopWindowInfo item) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        int type = event.getType();
        if (type == 1) {
            issueBean = (IssueBean) event.getData();
            photos = issueBean.photos;
            xPhotos = issueBean.xPhotos;
        }
    }

    /**
     * Only results for request 101 are used. 1002 replaces issueBean, its photo strings and
     * caseBean (with the photos uploaded there). A null Intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 101 && resultCode == 1002) {
            issueBean = (IssueBean) data.getSerializableExtra("issueBean");
            photos = issueBean.photos;
            xPhotos = issueBean.xPhotos;
        }
        if (requestCode == 101 && resultCode == 1002) {
            caseBean = (CaseMessageBean) data.getSerializableExtra("caseBean");
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so that onReceiveEvent stops receiving events
        // after destruction.
        EventBus.getDefault().unregister(this);
        if (issueActivity == this) {
            issueActivity = null;
        }
    }

    @Override
    public void showUserInfo(DoctorBean info) {
        if (info != null) {
            edtOrganization.setText(info.getHospital_name());
            edtDoctorName.setText(info.getDoctor_name());
            edtDoctorNumber.setText(info.getDoctor_mobile());
            if (info.getDoctorName() != null) {
                if (info.getDoctorName().size() == 0) {
                    iv_name.setVisibility(View.GONE);
                }
            } else {
                iv_name.setVisibility(View.GONE);
            }
            if (info.getAddress() != null) {
                if (info.getAddress().size() == 0) {
                    iv_address.setVisibility(View.GONE);
                }
            } else {
                iv_address.setVisibility(View.GONE);
            }
            if (info.getDoctorMobile() != null) {
                if (info.getDoctorMobile().size() == 0) {
                    iv_num.setVisibility(View.GONE);
                }
            } else {
                iv_num.setVisibility(View.GONE);
            }
        }else {
            iv_num.setVisibility(View.GONE);
            iv_name.setVisibility(View.GONE);
            iv_address.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the name to NAME_REPEAT; success clears isRepeat, while an error reply or a network
     * failure sets it, so a failed check also blocks saving until a later check succeeds.
     */
    public void checkSameName(String name){
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.NAME_REPEAT).
                addParam("name",name).
                post().
                build().
                enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String o, String msg) {
                        isRepeat = false;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        isRepeat = true;
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        isRepeat = true;
                    }
                });
    }
}
