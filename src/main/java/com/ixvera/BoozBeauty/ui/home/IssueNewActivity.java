/*
 * Collects a new patient case's basic details (name, sex, birth date with derived age, case type,
 * doctor name and phone, organization, delivery address) and either stores a draft or moves on to
 * the X-ray step. initData builds the presenters and date picker and asks for doctor info, which
 * showUserInfo uses to prefill fields and hide the picker icons that have nothing to offer. The
 * name field's focus loss and the next button each run a server name check that sets the shared
 * isRepeat flag, and both save and next refuse to proceed while it is true. next() packs the form
 * into issueBean and opens XRayFilmActivity with request 101. The returned result or a type 1
 * event replaces issueBean and the photo strings that save() later submits.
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
import com.ixvera.BoozBeauty.utils.PopWindowUtil;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建病例
 */
public class IssueNewActivity extends BaseActivity implements CasePresenter.onCaseTypeListener, CasePresenter.onCaseListener, PopWindowUtil.popWindowClickListener, DoctorPresenter.onDoctorListListener {

    @BindView(R.id.iv_num)
    ImageView iv_num;
    @BindView(R.id.iv_name)
    ImageView iv_name;
    @BindView(R.id.iv_address)
    ImageView iv_address;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.tv_nan)
    TextView tvNan;
    @BindView(R.id.tv_nv)
    TextView tvNv;
    @BindView(R.id.et_age)
    EditText edtAge;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.edt_organization)
    TextView edtOrganization;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.edt_doctor_name)
    EditText edtDoctorName;
    @BindView(R.id.edt_doctor_number)
    EditText edtDoctorNumber;
    @BindView(R.id.llyt_doctor_num)
    LinearLayout llyt_doctor_num;
    @BindView(R.id.llyt_doctor_name)
    LinearLayout llyt_doctor_name;
    @BindView(R.id.edt_address)
    EditText edt_address;
    /**
     * Used only for getCaseType, whose answer comes back through showCaseType.
     */
    private CasePresenter presenter;
    /**
     * A second CasePresenter, registered as the submit listener; save() submits through it and the
     * reply arrives in caseSubmitSuccess or caseSubmitErr.
     */
    private CasePresenter cPresenter;
    private DoctorPresenter dPresenter;
    private PopWindowUtil popWindowUtil;
    /**
     * Empty until a sex tab is tapped, then "1" for tv_nan or "0" for tv_nv; next() refuses to
     * continue while it is empty.
     */
    private String sex = "";
    /**
     * Holds the case_type code chosen in IssuePop, while tvType shows the matching display text;
     * save and next send this code, not the text.
     */
    private String type = "";
    private TimePickerView mTimePickerView;
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Carries the case data through the flow; onActivityResult or a type 1 event replaces the
     * whole object, so fields set earlier on the old instance are dropped.
     */
    private IssueBean issueBean;
    private PersonalUserInfo userInfo;
    /**
     * Copied from id in initData; both start empty, and the same value goes to caseSubmit and into
     * issueBean.
     */
    private String caseId = "";
    private String photos = "";
    private String id = "";
    private String xPhotos = "";
    private String noteJson = "";
    private CaseMessageBean caseBean;
    /**
     * Set only when an address is picked in ReceiveAddressPop; next() requires it, so typed
     * address text alone is not enough.
     */
    private String address_ID = "";
    /**
     * Static handle to the live screen; onDestroy clears it only if it still points at that
     * instance.
     */
    public static IssueNewActivity issueNewActivity;
    /**
     * Set by both name checks. It is true after a server error, a network failure of the focus
     * check, or a real duplicate.
     */
    private boolean isRepeat = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issuenew;
    }

    @Override
    protected void initData() {
        issueNewActivity = this;
        initOnlyTitle("新建病例");
        userInfo = (PersonalUserInfo) getIntent().getSerializableExtra("userInfo");
        issueBean = new IssueBean();
        // The casts pick the constructor to use, since this activity implements both listener
        // interfaces and a bare this would match either.
        presenter = new CasePresenter((Activity) this, (CasePresenter.onCaseTypeListener) this);
        cPresenter = new CasePresenter((Activity) this, (CasePresenter.onCaseListener) this);
        dPresenter = new DoctorPresenter(this, this);
        popWindowUtil = new PopWindowUtil(this, this);
        initTimePickerView();
        // Both sex tabs start unselected, in line with sex being empty.
        tvNan.setSelected(false);
        tvNv.setSelected(false);
        caseId = id;
        right_title.setVisibility(View.VISIBLE);
        right_title.setText("暂存");
        right_title.setTextColor(Color.rgb(141, 204, 37));
        // The reply arrives in showUserInfo, which fills organization and doctor fields and
        // decides which picker icons stay visible.
        dPresenter.getDoctorInfo();


        check();
    }
    private void check() {
        Map<String, Object> map = new HashMap<>();
        map.put("key", "打开新建病例");
        MobclickAgent.onEventObject(IssueNewActivity.this, "openNewBuild", map);
    }
    /**
     * Builds the birth-date picker. Its range runs from 100 years before today to 3 years before
     * today, and it opens on the 3-years-ago date; the variable named endDate is the lower bound
     * of that range.
     */
    private void initTimePickerView() {
        Calendar selected = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, -100);
        selected.add(Calendar.YEAR, -3);
        Calendar end = Calendar.getInstance();//系统当前时间
        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Dates later than now are rejected with a toast; otherwise the date is shown in
                // yyyy-MM-dd form and the age field is filled from getAge with the current time
                // first and the birth date second.
                if (date.getTime() <= new Date().getTime()) {
                    tvTime.setText(mSdf.format(date));
                    int age = getAge(new Date(System.currentTimeMillis()), date);//通过生日计算年龄
                    edtAge.setText(age + "");
                } else {
                    toast("选择的日期有误！");
                }
            }
        }).setRangDate(endDate, selected).setDate(selected).build();
    }

    //通过生日计算年龄
    public static int getAge(Date bir, Date birthDay) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(bir);
        Calendar birthDayCal = Calendar.getInstance();
        birthDayCal.setTime(birthDay);
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        int yearBirth = birthDayCal.get(Calendar.YEAR);
        int monthBirth = birthDayCal.get(Calendar.MONTH);
        int dayOfMonthBirth = birthDayCal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;
        if (monthNow < monthBirth) {
            age--;
        } else if (monthNow == monthBirth && dayOfMonthNow < dayOfMonthBirth) {
            age--;
        }
        return age;
    }

    @OnFocusChange({R.id.edt_name})
    public void onFocusChanged(boolean hasFocus) {
        // The check is asynchronous, so isRepeat keeps its old value until the server replies; a
        // save tapped right after leaving the field may still see the previous result.
        if (!hasFocus) {//失去焦点
            checkSameName(edtName.getText().toString().trim());
        }
    }

    @OnClick({R.id.btn_next, R.id.rl_back, R.id.tv_nan, R.id.tv_nv, R.id.tv_time, R.id.tv_type, R.id.right_title, R.id.iv_num, R.id.iv_name, R.id.iv_address, R.id.llyt_doctor_num, R.id.llyt_doctor_name})
    public void onViewClicked(View view) {
        // The whole handler is skipped when AppContext reports a fast repeat click, which keeps
        // double taps from sending two requests or opening two popups.
        if (!AppContext.isFastClick()) {
            clearFocus();
            String name = edtName.getText().toString().trim();
            switch (view.getId()) {
                case R.id.iv_num:
                    // The chosen doctor phone replaces whatever is typed in edtDoctorNumber.
                    new DoctorNumPop(mContext, new DoctorNumPop.popOnItemClickListener() {
                        @Override
                        public void itemClick(String item, int position) {
                            edtDoctorNumber.setText(item);
                        }
                    },id).showPopupWindow();
                    break;
                case R.id.iv_name:
                    new DoctorPop(mContext, new DoctorPop.popOnItemClickListener() {
                        @Override
                        public void itemClick(String item, int position) {
                            edtDoctorName.setText(item);
                        }
                    },id).showPopupWindow();

                    break;
                case R.id.iv_address:
                    new ReceiveAddressPop(mContext, new ReceiveAddressPop.popOnItemClickListener() {
                        @Override
                        public void itemClick(AddressBean addressBean, int position) {
                            // The field shows name, mobile and full address joined by spaces, for
                            // display only; address_ID is what gets submitted.
                            edt_address.setText(addressBean.getName() + " " + addressBean.getMobile() + " "
                                    + addressBean.getProvince() + " " + addressBean.getCity() + " " + addressBean.getArea() + " " + addressBean.getAddress());
                            address_ID = addressBean.getId();
                        }
                    }, id).showPopupWindow();
                    break;
                case R.id.right_title:
                    // A draft needs only a name that is not marked as a duplicate; the other
                    // fields may be empty.
                    if (StringUtils.isEmpty(name)) {
                        ToastUtils.show(mContext, "请输入姓名");
                        return;
                    }
                    if (isRepeat) {
                        ToastUtils.show(mContext, "输入患者名重复,请重新输入！");
                        return;
                    }
                    save();
                    break;
                case R.id.rl_back:
                    // Without a name the screen closes with nothing saved. With a name it saves a
                    // draft and closes only after caseSubmitSuccess, so on a failed submit it
                    // stays open.
                    if (StringUtils.isEmpty(name)) {
                        ActivityManagerUtils.remove(this);
                        finish();
                    } else {
                        save();
                    }
                    break;
                case R.id.tv_nan:
                    sex = "1";
                    tvNan.setSelected(true);
                    tvNv.setSelected(false);
                    tvNan.setTextColor(getResources().getColor(R.color.theme));
                    tvNv.setTextColor(getResources().getColor(R.color.color_E6E6E6));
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
                case R.id.tv_type:
                    // Fetches the case types from the server; the selection popup opens in
                    // showCaseType once they arrive.
                    presenter.getCaseType();
                    break;
                case R.id.btn_next:
                    //下一步
                    checkName();
                    break;
                default:
                    break;
            }
        }
    }
    //校验姓名
    private void checkName() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHECK_NAME)
                .addParam("name", edtName.getText().toString().trim())
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        isRepeat = false;
                        next();
                    }

                    @Override
                    public void onError(int code, String message) {
                        isRepeat = true;
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "网络连接失败,请稍后重试");
                    }
                });
    }

    /**
     * 暂存
     */
    private void save() {
        String name = edtName.getText().toString().trim();
        String time = tvTime.getText().toString().trim();
        String age = edtAge.getText().toString().trim();
        String phone = edtNumber.getText().toString().trim();
        String DoctorName = edtDoctorName.getText().toString().trim();
        String DoctorNumber = edtDoctorNumber.getText().toString().trim();
        cPresenter.caseSubmit("" + issueBean.ctMark,age, time,caseId, phone, DoctorName,
                name, "0", sex, type, issueBean.photos, issueBean.xPhotos,issueBean.overbite_jaw_relation,issueBean.overjet_relations,
                issueBean.above,issueBean.above_left,issueBean.above_right,issueBean.mandible, issueBean.mandible_left,
                issueBean.mandible_right,issueBean.fangs_relation_left,issueBean.fangs_relation_right,issueBean.molar_relation_left,
                issueBean.molar_relation_right,issueBean.soft_tissue_area,issueBean.patient_complaints,issueBean.other_note,
                issueBean.cure_plan,issueBean.need_talk,issueBean.bad_habit,issueBean.face_glaze,issueBean.face_glaze_location,
                issueBean.extraction,issueBean.extraction_text,
                issueBean.reply_central_location_upper_jaw,issueBean.reply_central_location_the_jaw,
                issueBean.cover_jaw,issueBean.cover_lid,issueBean.molar_relation,issueBean.fangs_relation,issueBean.face_type,
                issueBean.teeth_gap,issueBean.teeth_gap_text,issueBean.backteeth_lock_jaw,issueBean.spe_curve,
                issueBean.overcorrection,issueBean.model_type,issueBean.model_sub_type,issueBean.model_sub_file_1,issueBean.model_sub_file_2,issueBean.model_sub_file_3,
                DoctorNumber, address_ID);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: name,
     * duplicate flag, sex, birth date, case type, doctor name, doctor phone, address.
     */
    private void next() {
        String name = edtName.getText().toString().trim();
        String time = tvTime.getText().toString().trim();
        String age = edtAge.getText().toString().trim();
        String phone = edtNumber.getText().toString().trim();
        String types = tvType.getText().toString().trim();
        String hospital = edtOrganization.getText().toString().trim();
        String DoctorName = edtDoctorName.getText().toString().trim();
        String DoctorNumber = edtDoctorNumber.getText().toString().trim();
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
        if (StringUtils.isEmpty(time)) {
            ToastUtils.show(mContext, "请选择出生日期");
            return;
        }
        if (StringUtils.isEmpty(types)) {
            ToastUtils.show(mContext, "请输入类型");
            return;
        }
        if (StringUtils.isEmpty(DoctorName)) {
            ToastUtils.show(mContext, "请输入医生姓名");
            return;
        }
        if (StringUtils.isEmpty(DoctorNumber)) {
            ToastUtils.show(mContext, "请输入医生电话");
            return;
        }
        // Only an address picked from ReceiveAddressPop sets address_ID, the one value sent, so
        // text typed into the box alone does not count.
        if (StringUtils.isEmpty(address) || StringUtils.isEmpty(address_ID)) {
            ToastUtils.show(mContext, "请选择收货地址");
            return;
        }
        // The bundle carries the user info, the filled issueBean and any caseBean from an earlier
        // pass; request code 101 is what onActivityResult looks for.
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", userInfo);
        issueBean.name = name;
        issueBean.birthday = time;
        issueBean.age = age;
        issueBean.phone = phone;
        // Both types and type receive the case_type code, not the text shown in tvType.
        issueBean.types = type;
        issueBean.hospital = hospital;
        issueBean.doctorName = DoctorName;
        issueBean.DoctorPhone = DoctorNumber;
        issueBean.address_ID = address_ID;
        issueBean.caseId = caseId;
        issueBean.sex = sex;
        issueBean.type = type;
        issueBean.photos = photos;
        issueBean.xPhotos = xPhotos;
        bundle.putSerializable("issueBean", issueBean);
        bundle.putSerializable("caseBean", caseBean);
        MyApplication.openActivityForResult(mContext, XRayFilmActivity.class, bundle, 101);
    }

    @Override
    public void showCaseType(List<CaseListInfo> info) {
        // Picking an item updates both the shown text and the code in type; dismissing the popup
        // leaves them unchanged.
        new IssuePop(mContext, new IssuePop.popOnItemClickListener() {
            @Override
            public void itemClick(CaseListInfo item, int position) {
                tvType.setText(item.case_type_option);
                type = item.case_type;
            }
        }, info).showPopupWindow();
    }

    @Override
    public void caseSubmitSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        // Each list screen is reached through its static reference and refreshed only if it
        // exists, so the new draft shows up before this screen finishes.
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
            HomeFragment.homeFragment.getTabCount();//获取TabCount
        }
        ActivityManagerUtils.remove(this);
        finish();
    }

    @Override
    public void caseSubmitErr(String msg) {
        // The screen stays open, so the user can retry the save.
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onItemClick(PopWindowInfo info) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        int type = event.getType();
        // Type 1 events carry a whole IssueBean that replaces the current one, along with its
        // photo strings; other types are ignored.
        if (type == 1) {
            issueBean = (IssueBean) event.getData();
            photos = issueBean.photos;
            xPhotos = issueBean.xPhotos;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back-out from the next screen with no data leaves issueBean and caseBean as they were.
        if (data == null) {
            return;
        }
        // Only result code 1002 from request 101 brings back an updated issueBean and caseBean;
        // other results change nothing.
        if (requestCode == 101 && resultCode == 1002) {
            //刷新图片
            issueBean = (IssueBean) data.getSerializableExtra("issueBean");
            photos = issueBean.photos;
            xPhotos = issueBean.xPhotos;
        }
        if (requestCode == 101 && resultCode == 1002) {
            caseBean = (CaseMessageBean) data.getSerializableExtra("caseBean");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Guards against a newer instance that has already replaced the static reference.
        if (issueNewActivity == this) {
            issueNewActivity = null;
        }
    }

    @Override
    public void showUserInfo(DoctorBean bean) {
        // With no doctor info, all three picker icons are hidden. Otherwise each icon stays
        // visible only when its list is non-null and non-empty.
        if(bean != null){
            edtOrganization.setText(bean.getHospital_name());
            edtDoctorName.setText(bean.getDoctor_name());
            edtDoctorNumber.setText(bean.getDoctor_mobile());
            if(bean.getDoctorName()!=null){
                if (bean.getDoctorName().size()==0) iv_name.setVisibility(View.GONE);
            }else iv_name.setVisibility(View.GONE);
            if(bean.getAddress()!=null){
                if (bean.getAddress().size()==0) iv_address.setVisibility(View.GONE);
            }else iv_address.setVisibility(View.GONE);
            if(bean.getDoctorMobile()!=null){
                if (bean.getDoctorMobile().size()==0) iv_num.setVisibility(View.GONE);
            }else iv_num.setVisibility(View.GONE);
        }else {
            iv_num.setVisibility(View.GONE);
            iv_name.setVisibility(View.GONE);
            iv_address.setVisibility(View.GONE);
        }

    }
    //校验姓名是否重复
    public void checkSameName(String search) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.NAME_REPEAT)
                .addParam("name", search)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        isRepeat = false;
                    }

                    @Override
                    public void onError(int code, String message) {
                        isRepeat = true;
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        isRepeat = true;
                    }
                });
    }

    /**
     * Without a call to super the system back key does nothing; leaving goes through rl_back,
     * which saves a draft when a name was entered.
     */
    @Override
    public void onBackPressed() {
    }

}
