/*
 * Shows one orthodontic case record, either as first submitted or as a restart request, filling
 * text views and photo slots from a single server response. initView reads case_id and isRestart
 * from the launching Intent. initData then picks the matching URL, starts getData and builds
 * mHandler. getData posts case_id, parses the reply into a CaseMessageBean and passes it to
 * mHandler in a Message, so all text and photo updates from the response happen in handleMessage.
 * handleMessage turns numeric string codes into label texts and fills the photos, xPhotosPath and
 * phaseUpdatePhotos arrays, which onClick later reads to open PhotoLookActivity for a tapped
 * photo.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.AddressBean;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.presenter.ImageLoadPresenter;
import com.ixvera.BoozBeauty.utils.ToothPositions;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 病例资料
 */
public class CaseDateActivity extends BaseActivity {

    @BindView(R.id.name)
    TextView t_name;
    @BindView(R.id.tv_case_no)
    TextView tv_case_no;
    /**
     * The eight photo views from iv_left_side to iv_left_tooth show the entries of photos.
     * handleMessage loads indexes 0 to 4 into the first five views in field order, then index 5
     * into iv_left_tooth, 6 into iv_tooth and 7 into iv_right_tooth, which is not the order these
     * three fields are declared in.
     */
    @BindView(R.id.iv_left_side)
    ImageView iv_left_side;
    @BindView(R.id.iv_reverse)
    ImageView iv_reverse;
    @BindView(R.id.iv_front)
    ImageView iv_front;
    @BindView(R.id.iv_above)
    ImageView iv_above;
    @BindView(R.id.iv_mandible)
    ImageView iv_mandible;
    @BindView(R.id.iv_right_tooth)
    ImageView iv_right_tooth;
    @BindView(R.id.iv_tooth)
    ImageView iv_tooth;
    @BindView(R.id.iv_left_tooth)
    ImageView iv_left_tooth;
    /**
     * Each *_amplification view is a tap target for onClick, which opens the full-size photo of
     * the matching slot. The first five read photos[0] to photos[4] in order, and the three tooth
     * targets read photos[7], photos[6] and photos[5] in declaration order.
     */
    @BindView(R.id.left_side_amplification)
    ImageView left_side_amplification;//左侧放大
    @BindView(R.id.reverse_amplification)
    ImageView reverse_amplification;//反面放大
    @BindView(R.id.front_amplification)
    ImageView front_amplification;//正面放大
    @BindView(R.id.above_amplification)
    ImageView above_amplification;//上颌放大
    @BindView(R.id.mandible_amplification)
    ImageView mandible_amplification;//下颌放大
    @BindView(R.id.right_tooth_amplification)
    ImageView right_tooth_amplification;//右侧牙放大
    @BindView(R.id.tooth_amplification)
    ImageView tooth_amplification;//牙放大
    @BindView(R.id.left_tooth_amplification)
    ImageView left_tooth_amplification;//左侧牙放大
    /**
     * iv_eyelash and iv_x_offside show xPhotosPath[0] and xPhotosPath[1], and their amplification
     * views open the same two paths.
     */
    @BindView(R.id.iv_eyelash)
    ImageView iv_eyelash;
    @BindView(R.id.eyelash_amplification)
    ImageView eyelash_amplification;
    @BindView(R.id.iv_x_offside)
    ImageView iv_x_offside;
    @BindView(R.id.x_offside_amplification)
    ImageView x_offside_amplification;

    /**
     * The six restart adjustment photo views take adjust_category_photo entries 0 to 5 in this
     * order. They are filled only when isRestart is set and restart data is present. Their tap
     * targets are the *_large ids handled in onClick, not these views.
     */
    @BindView(R.id.iv_correct1)
    ImageView iv_correct1;
    @BindView(R.id.iv_correct2)
    ImageView iv_correct2;
    @BindView(R.id.iv_unfit1)
    ImageView iv_unfit1;
    @BindView(R.id.iv_unfit2)
    ImageView iv_unfit2;
    @BindView(R.id.iv_unfit3)
    ImageView iv_unfit3;
    @BindView(R.id.iv_unfit4)
    ImageView iv_unfit4;

    /**
     * Patient and doctor rows are filled straight from CaseMessageBean getters in handleMessage,
     * except tv_sex and tv_birthday, which are reformatted, and tv_address, which is built from
     * parsed JSON.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_doctor_name)
    TextView tv_doctor_name;
    @BindView(R.id.tv_doctor_mobile)
    TextView tv_doctor_mobile;
    @BindView(R.id.tv_hospital_name)
    TextView tv_hospital_name;
    @BindView(R.id.tv_type)
    TextView tv_type;

    /**
     * Inspection rows are filled only when the chosen InspectInfoBean is not null. Each shows a
     * label picked from a numeric code and keeps its layout text when the code is null, empty or
     * outside the handled cases.
     */
    @BindView(R.id.overbite_jaw_relation)
    TextView overbite_jaw_relation;
    @BindView(R.id.overjet_relations)
    TextView overjet_relations;
    @BindView(R.id.inspect_info_central_location_upper_jaw)
    TextView inspect_info_central_location_upper_jaw;
    @BindView(R.id.inspect_info_central_location_the_jaw)
    TextView inspect_info_central_location_the_jaw;
    @BindView(R.id.inspect_info_fangs_relation)
    TextView inspect_info_fangs_relation;
    @BindView(R.id.inspect_info_molar_relation)
    TextView inspect_info_molar_relation;
    @BindView(R.id.inspect_info_soft_tissue_area)
    TextView inspect_info_soft_tissue_area;
    @BindView(R.id.plan_info_cure_plan)
    TextView plan_info_cure_plan;
    /**
     * plan_info_model_type1 and plan_info_model_type together show one or two model texts. For a
     * single sub-type the first is hidden and the second carries the text.
     */
    @BindView(R.id.plan_info_model_type1)
    TextView plan_info_model_type1;
    @BindView(R.id.plan_info_model_type2)
    TextView plan_info_model_type;
    @BindView(R.id.plan_info_need_talk)
    TextView plan_info_need_talk;


    @BindView(R.id.tv_patient_complaints)
    TextView tv_patient_complaints;
    /**
     * restart_ll is the container for the restart-only rows declared after it. Its visibility is
     * set in handleMessage from isRestart alone.
     */
    @BindView(R.id.restart_ll)
    LinearLayout restart_ll;
    @BindView(R.id.tv_restart_reason)
    TextView tv_restart_reason;
    @BindView(R.id.tv_phase)
    TextView tv_phase;
    @BindView(R.id.wear_step)
    TextView wear_step;
    @BindView(R.id.tv_teeth_arc)
    TextView tv_teeth_arc;
    @BindView(R.id.tv_tooth_move_limit)
    TextView tv_tooth_move_limit;
    @BindView(R.id.tv_exist_attach)
    TextView tv_exist_attach;
    @BindView(R.id.tv_attach)
    TextView tv_attach;
    @BindView(R.id.tv_ipr)
    TextView tv_ipr;
    @BindView(R.id.tv_drag)
    TextView tv_drag;

    @BindView(R.id.inspect_info_other_note)
    TextView inspect_info_other_note;

    /**
     * Plan result rows are each driven by one PlanInfoBean code. A code with no matching case
     * leaves the row as laid out.
     */
    @BindView(R.id.plan_info_teeth_gap)
    TextView plan_info_teeth_gap;
    @BindView(R.id.plan_info_reply_central_location_upper_jaw)
    TextView plan_info_reply_central_location_upper_jaw;
    @BindView(R.id.plan_info_reply_central_location_the_jaw)
    TextView plan_info_reply_central_location_the_jaw;
    @BindView(R.id.plan_info_fangs_relation)
    TextView plan_info_fangs_relation;
    @BindView(R.id.plan_info_molar_relation)
    TextView plan_info_molar_relation;
    @BindView(R.id.plan_info_face_type)
    TextView plan_info_face_type;
    @BindView(R.id.plan_info_cover_lid)
    TextView plan_info_cover_lid;
    @BindView(R.id.plan_info_cover_jaw)
    TextView plan_info_cover_jaw;
    @BindView(R.id.plan_info_backteeth_lock_jaw)
    TextView plan_info_backteeth_lock_jaw;
    @BindView(R.id.plan_info_spe_curve)
    TextView plan_info_spe_curve;
    @BindView(R.id.plan_info_overcorrection)
    TextView plan_info_overcorrection;

    /**
     * tv_plan_info_overcorrection shows the extraction choice from getExtraction. The
     * overcorrection code itself goes to plan_info_overcorrection above.
     */
    @BindView(R.id.tv_plan_info_overcorrection)
    TextView tv_plan_info_overcorrection;
    @BindView(R.id.plan_info_face_glaze)
    TextView plan_info_face_glaze;
    @BindView(R.id.tv_badHabits)
    TextView tv_badHabits;

    /**
     * Loads a photo path into an ImageView, with a mipmap resource passed as the third argument.
     * It is created in initView with this activity, before any response can reach handleMessage.
     */
    private ImageLoadPresenter iPresenter;
    /**
     * Set by getData's onSuccess from the parsed response. handleMessage reads its own copy from
     * the Message bundle instead of this field.
     */
    private CaseMessageBean caseMessageBean;
    /**
     * Created in initData. onSuccess sends the parsed bean through it, so the view updates run in
     * handleMessage on the handler's thread.
     */
    private Handler mHandler;

    /**
     * Eight photo paths, filled by handleMessage and read by onClick. "" marks a slot with no
     * photo, so a tap on that slot opens nothing.
     */
    private String[] photos = {"", "", "", "", "", "", "", ""};
    /**
     * Two X-ray paths, using the same empty-string convention as photos.
     */
    private String[] xPhotosPath = {"", ""};
    /**
     * Six restart adjustment photo paths. They are filled only in the restart branch and read by
     * the *_large cases in onClick.
     */
    private String[] phaseUpdatePhotos = {"", "", "", "", "", ""};
    private String case_id;
    /**
     * Restart reason labels, indexed by the adjust_category code minus one, so code "2" reads
     * index 1. Code "6" shows adjust_category_content instead of reading this array.
     */
    private String[] restartReasons = {"患者依从性差", "治疗方案改变", "患者做过新的修复或补牙", "牙齿移动偏移原治疗方案", "治疗结束需要精细调整", "其他原因"};
    /**
     * Arch labels for restart_arch codes 1 to 3, indexed as the code minus one.
     */
    private String[] toothArcs = {"双颌", "上颌", "下颌"};
    /**
     * Labels for ipr_design codes 1 and 2, indexed as the code minus one.
     */
    private String[] iprs = {"已经依据临床操作进行去釉", "没有进行去釉"};
    /**
     * Labels for traction codes 1 to 4, indexed as the code minus one.
     */
    private String[] drags = {"无", "放置的位置与上次一致", "根据当前设计放置牵引", "其他说明（请在治疗方案设计里说明）"};
    /**
     * Read once in initView. It picks the URL, the source of the plan and inspect data, which
     * photos load, the visibility of restart_ll, and whether onSuccess rewrites _type.
     */
    private boolean isRestart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_date;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle("病例资料");
        // Without an isRestart extra the flag defaults to false, so the normal case URL and view
        // are used.
        Intent intent = getIntent();
        case_id = intent.getStringExtra("case_id");
        isRestart = intent.getBooleanExtra("isRestart", false);

        iPresenter = new ImageLoadPresenter(this);//将上下文传递过去

        // Reports an openCaseData analytics event through MobclickAgent with a single describe
        // attribute, once per initView call.
        Map<String, Object> map = new HashMap<>();
        map.put("describe", "病例资料");
        MobclickAgent.onEventObject(this, "openCaseData", map);
    }

    @Override
    protected void initData() {
        // isRestart, already set in initView, chooses between CASE_MESSAGE and
        // CASE_MESSAGE_RESTART. Both are posted with the same case_id parameter.
        String url = NetUrlUtils.CASE_MESSAGE;
        if (isRestart) {
            url = NetUrlUtils.CASE_MESSAGE_RESTART;
        }
        getData(url);
        // A Handler made with the no-argument constructor is tied to the looper of the thread
        // running initData, so handleMessage runs its view writes on that thread. Its only input
        // is the bean stored under "caseMessageBean" in the message bundle.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bundle bundle = msg.getData();
                // This local bean shadows the field of the same name, and every read below uses
                // the bundle copy.
                CaseMessageBean caseMessageBean = (CaseMessageBean) bundle.getSerializable("caseMessageBean");
                String name = caseMessageBean.getName();
                String case_no = caseMessageBean.getCase_no();
                String sex = caseMessageBean.getSex();
                String birthday = caseMessageBean.getBirthday();
                String age = caseMessageBean.getAge();
                String mobile = caseMessageBean.getMobile();
                String _type = caseMessageBean.get_type();
                String doctor_name = caseMessageBean.getDoctor_name();
                String doctor_mobile = caseMessageBean.getDoctor_mobile();
                String hospital_name = caseMessageBean.getHospital_name();
                // t_name and tv_case_no get label prefixes before their values, while tv_name gets
                // the bare name.
                t_name.setText("患者姓名：" + name);
                tv_case_no.setText("病例编号：" + case_no);
                tv_name.setText(name);
                // Sex code "0" shows 女 and "1" shows 男. Any other text is shown as received.
                if (sex.equals("0")) {
                    tv_sex.setText("女");
                } else if (sex.equals("1")) {
                    tv_sex.setText("男");
                } else {
                    tv_sex.setText(sex);
                }
                // Only the part before the first space is shown, so a value that carries a time
                // after a space loses it. An empty birthday leaves the row unchanged.
                if (!birthday.isEmpty()) {
                    String[] split = birthday.split(" ");
                    tv_birthday.setText(split[0]);
                }
                tv_age.setText(age);
                tv_number.setText(mobile);
                tv_type.setText(_type);
                tv_doctor_name.setText(doctor_name);
                tv_doctor_mobile.setText(doctor_mobile);
                tv_hospital_name.setText(hospital_name);

                // The server sends the literal text "false" when there is no address. Any other
                // value is parsed as JSON into AddressBean, and if that yields null the address
                // row stays unchanged.
                AddressBean addressBean = null;
                String address = caseMessageBean.getAddress();
                if (!address.equals("false")) {
                    addressBean = JSONUtils.jsonString2Bean(caseMessageBean.getAddress(), AddressBean.class);
                }
                if (addressBean != null) {
                    String province = addressBean.getProvince();
                    String city = addressBean.getCity();
                    String area = addressBean.getArea();
                    String mAddress = addressBean.getAddress();
                    String mMobile = addressBean.getMobile();
                    // Joins province, city, area, street address and mobile with single spaces.
                    // String concatenation turns a null part into the text "null".
                    String tAddress = province + " " + city + " " + area + " " + mAddress + " " + mMobile;
                    tv_address.setText("" + tAddress);
                }

                // For a restart that has restart data, the plan and inspect sections come from
                // restartData. Otherwise they come from the top level of the bean, and that
                // includes a restart whose restartData is null.
                CaseMessageBean.PlanInfoBean planInfoBean = null;
                CaseMessageBean.InspectInfoBean inspectInfoBean = null;

                CaseMessageBean.RestartDataBean restartData = caseMessageBean.getRestart();
                if (isRestart && restartData != null) {
                    planInfoBean = restartData.getPlan_info();
                    inspectInfoBean = restartData.getInspect_info();
                } else {
                    planInfoBean = caseMessageBean.getPlan_info();
                    inspectInfoBean = caseMessageBean.getInspect_info();
                }

                // The restart section is shown whenever isRestart is true, even when restartData
                // is null. In that case its rows keep their layout text.
                if (isRestart) {
                    restart_ll.setVisibility(View.VISIBLE);
                    if (restartData != null) {
                        // Code "6" shows the free text. Any other code has to be 1 to 5 to index
                        // restartReasons, and a non-numeric code makes Integer.parseInt throw
                        // NumberFormatException.
                        if (restartData.getAdjust_category().equals("6")) {
                            tv_restart_reason.setText(restartData.getAdjust_category_content());
                        } else {
                            tv_restart_reason.setText("" + restartReasons[Integer.parseInt(restartData.getAdjust_category()) - 1]);
                        }
                        // The phase comes from the top-level bean, not from restartData. The step
                        // line combines upper_steps and lower_steps, so 10 and 12 give
                        // 上颌：10,下颌：12.
                        tv_phase.setText(caseMessageBean.getPhase());
                        wear_step.setText("上颌：" + restartData.getUpper_steps() + ",下颌：" + restartData.getLower_steps());
                        // restart_arch "1" to "3" indexes toothArcs. A null or empty value leaves
                        // tv_teeth_arc unchanged.
                        if (restartData.getRestart_arch() != null && !restartData.getRestart_arch().isEmpty()) {
                            tv_teeth_arc.setText("" + toothArcs[Integer.parseInt(restartData.getRestart_arch()) - 1]);
                        }
                        // Movement restriction "2" lists the immovable teeth from
                        // restriction_text, or shows a not-selected message when that text is
                        // empty. "1" means no restriction, and other codes leave the row
                        // unchanged.
                        if (restartData.getMovement_restriction().equals("2")) {
                            if (restartData.getRestriction_text().isEmpty()) {
                                tv_tooth_move_limit.setText("牙齿不可移动未选择牙位");
                            } else {
                                tv_tooth_move_limit.setText("以下牙齿不可移动" + restartData.getRestriction_text());
                            }
                        } else if (restartData.getMovement_restriction().equals("1")) {
                            tv_tooth_move_limit.setText("无（可以移动所有牙齿）");
                        }

                        // Existing-attachment codes: "1" removes all attachments, "2" removes
                        // those on the teeth in existing_text (with a not-selected message when it
                        // is empty), and "3" keeps all of them.
                        if (restartData.getExistingattachment().equals("1")) {
                            tv_exist_attach.setText("去除所有附件");
                        } else if (restartData.getExistingattachment().equals("2")) {
                            if (restartData.getExisting_text().isEmpty()) {
                                tv_exist_attach.setText("去除已存在附件未选择牙位");
                            } else {
                                tv_exist_attach.setText("去除以下附件" + restartData.getExisting_text());
                            }
                        } else if (restartData.getExistingattachment().equals("3")) {
                            tv_exist_attach.setText("保留全部附件");
                        }

                        // Added-attachment codes follow the same 1/2/3 shape as the
                        // existing-attachment block, with new_text listing the teeth for code "2".
                        if (restartData.getAdd_attachment().equals("1")) {
                            tv_attach.setText("根据需要设计附件");
                        } else if (restartData.getAdd_attachment().equals("2")) {
                            if (restartData.getNew_text().isEmpty()) {
                                tv_attach.setText("以下牙齿不要设计附件为选择牙位");
                            } else {
                                tv_attach.setText("以下牙齿不要设计附件" + restartData.getNew_text());
                            }
                        } else if (restartData.getAdd_attachment().equals("3")) {
                            tv_attach.setText("不新增附件");
                        }

                        // ipr_design is optional. When present it is shown from iprs at index code
                        // minus one.
                        if (restartData.getIpr_design() != null && !restartData.getIpr_design().isEmpty()) {
                            tv_ipr.setText("" + iprs[Integer.parseInt(restartData.getIpr_design()) - 1]);
                        }

                        // traction is optional in the same way and is shown from drags, so code
                        // "3" reads index 2.
                        if (restartData.getTraction() != null && !restartData.getTraction().isEmpty()) {
                            tv_drag.setText("" + drags[Integer.parseInt(restartData.getTraction()) - 1]);
                        }

                        // imgs and xphotosp may be null. adjust_category_photo falls back to an
                        // empty list, so the size checks below need no null test.
                        List<String> imgs = restartData.getPhotos();
                        List<String> xphotosp = restartData.getXphotos();
                        List<String> adjustCategoryPhotos = restartData.getAdjust_category_photo() != null ? restartData.getAdjust_category_photo() : new ArrayList<String>();
                        // Copies up to eight restart photos; slots the list does not reach stay "".
                        for (int i = 0; imgs != null && i < photos.length && i < imgs.size(); i++) {
                            photos[i] = imgs.get(i);
                        }
                        // Copies up to two X-ray photos.
                        for (int i = 0; xphotosp != null && i < xPhotosPath.length && i < xphotosp.size(); i++) {
                            xPhotosPath[i] = xphotosp.get(i);
                        }
                        // Fills phaseUpdatePhotos so onClick can open the restart adjustment
                        // photos, keeping at most six.
                        for (int i = 0; i < adjustCategoryPhotos.size() && i < phaseUpdatePhotos.length; i++) {
                            phaseUpdatePhotos[i] = adjustCategoryPhotos.get(i);
                        }

                        // All eight slots are loaded once the list exists, even when it has fewer
                        // than eight entries. The remaining views are passed an empty path
                        // together with their mipmap resource.
                        if (imgs != null) {
                            iPresenter.loadImg("" + photos[0], iv_left_side, R.mipmap.iv_left_side);
                            iPresenter.loadImg("" + photos[1], iv_reverse, R.mipmap.iv_reverse);
                            iPresenter.loadImg("" + photos[2], iv_front, R.mipmap.iv_front);
                            iPresenter.loadImg("" + photos[3], iv_above, R.mipmap.iv_above);
                            iPresenter.loadImg("" + photos[4], iv_mandible, R.mipmap.iv_mandible);
                            iPresenter.loadImg("" + photos[5], iv_left_tooth, R.mipmap.iv_left_tooth);
                            iPresenter.loadImg("" + photos[6], iv_tooth, R.mipmap.iv_tooth);
                            iPresenter.loadImg("" + photos[7], iv_right_tooth, R.mipmap.iv_right_tooth);
                        }
                        // Both X-ray slots are loaded as soon as the X-ray list exists, with the
                        // same empty-path rule for a missing second entry.
                        if (xphotosp != null) {
                            iPresenter.loadImg("" + xPhotosPath[0], iv_eyelash, R.mipmap.iv_eyelash);
                            iPresenter.loadImg("" + xPhotosPath[1], iv_x_offside, R.mipmap.iv_x_offside);
                        }
                        // Each adjustment view loads only when the list reaches its index. For a
                        // list of three, iv_correct1, iv_correct2 and iv_unfit1 load, and
                        // iv_unfit2 to iv_unfit4 are left as they are.
                        if (adjustCategoryPhotos.size() > 0) {
                            iPresenter.loadImg("" + adjustCategoryPhotos.get(0), iv_correct1, R.mipmap.iv_above);
                        }
                        if (adjustCategoryPhotos.size() > 1) {
                            iPresenter.loadImg("" + adjustCategoryPhotos.get(1), iv_correct2, R.mipmap.iv_mandible);
                        }
                        if (adjustCategoryPhotos.size() > 2) {
                            iPresenter.loadImg("" + adjustCategoryPhotos.get(2), iv_unfit1, R.mipmap.iv_reverse);
                        }
                        if (adjustCategoryPhotos.size() > 3) {
                            iPresenter.loadImg("" + adjustCategoryPhotos.get(3), iv_unfit2, R.mipmap.iv_reverse);
                        }
                        if (adjustCategoryPhotos.size() > 4) {
                            iPresenter.loadImg("" + adjustCategoryPhotos.get(4), iv_unfit3, R.mipmap.iv_reverse);
                        }
                        if (adjustCategoryPhotos.size() > 5) {
                            iPresenter.loadImg("" + adjustCategoryPhotos.get(5), iv_unfit4, R.mipmap.iv_reverse);
                        }
                    }
                } else {
                    // The normal view hides the restart rows, and the photos load later from the
                    // top level of the bean.
                    restart_ll.setVisibility(View.GONE);
                }

                if (inspectInfoBean != null) {
                    if (inspectInfoBean.getOverbite_jaw_relation() != null && !inspectInfoBean.getOverbite_jaw_relation().isEmpty()) {
                        // Integer.valueOf parses the code. An unhandled value such as 5 matches no
                        // case and leaves the text unchanged, while non-numeric text throws
                        // NumberFormatException.
                        int i = Integer.valueOf(inspectInfoBean.getOverbite_jaw_relation()).intValue();
                        switch (i) {
                            case 1:
                                overbite_jaw_relation.setText("深覆颌");
                                break;
                            case 2:
                                overbite_jaw_relation.setText("正常");
                                break;
                            case 3:
                                overbite_jaw_relation.setText("开颌");
                                break;
                            case 4:
                                overbite_jaw_relation.setText("反颌");
                                break;
                        }
                    }

                    if (inspectInfoBean.getOverjet_relations() != null && !inspectInfoBean.getOverjet_relations().isEmpty()) {
                        // Overjet has codes 1 to 3 only, so unlike the overbite switch above there
                        // is no fourth label.
                        int i = Integer.valueOf(inspectInfoBean.getOverjet_relations()).intValue();
                        switch (i) {
                            case 1:
                                overjet_relations.setText("深覆盖");
                                break;
                            case 2:
                                overjet_relations.setText("正常");
                                break;
                            case 3:
                                overjet_relations.setText("反覆盖");
                                break;
                        }
                    }

                    String central_location_upper_jaw = inspectInfoBean.getCentral_location_upper_jaw();
                    String central_location_upper_jaw_mm = inspectInfoBean.getCentral_location_upper_jaw_mm();
                    String central_location_the_jaw = inspectInfoBean.getCentral_location_the_jaw();
                    String central_location_the_jaw_mm = inspectInfoBean.getCentral_location_the_jaw_mm();

                    // The mm value is appended as received, but only for the two offset codes.
                    // Code "1" with mm "2" shows 上颌：右偏 2mm, and code 2 ignores mm.
                    if (central_location_upper_jaw != null && !central_location_upper_jaw.isEmpty()) {
                        int i = Integer.valueOf(central_location_upper_jaw).intValue();
                        switch (i) {
                            case 1:
                                inspect_info_central_location_upper_jaw.setText("上颌：右偏 " + central_location_upper_jaw_mm + "mm");
                                break;
                            case 2:
                                inspect_info_central_location_upper_jaw.setText("上颌：居中");
                                break;
                            case 3:
                                inspect_info_central_location_upper_jaw.setText("上颌：左偏 " + central_location_upper_jaw_mm + "mm");
                                break;
                        }
                    }

                    // The lower jaw uses the same three codes and the same mm rule as the upper
                    // jaw.
                    if (central_location_the_jaw != null && !central_location_the_jaw.isEmpty()) {
                        int i = Integer.valueOf(central_location_the_jaw).intValue();
                        switch (i) {
                            case 1:
                                inspect_info_central_location_the_jaw.setText("下颌：右偏 " + central_location_the_jaw_mm + "mm");
                                break;
                            case 2:
                                inspect_info_central_location_the_jaw.setText("下颌：居中");
                                break;
                            case 3:
                                inspect_info_central_location_the_jaw.setText("下颌：左偏 " + central_location_the_jaw_mm + "mm");
                                break;
                        }
                    }

                    // When only the left code is present, the label shows the left side alone. An
                    // unhandled left code with no right code leaves the row unchanged.
                    if (inspectInfoBean.getFangs_relation_left() != null && !inspectInfoBean.getFangs_relation_left().isEmpty()) {//左侧
                        int i = Integer.valueOf(inspectInfoBean.getFangs_relation_left()).intValue();
                        switch (i) {
                            case 1:
                                inspect_info_fangs_relation.setText("左侧: 近中");
                                break;
                            case 2:
                                inspect_info_fangs_relation.setText("左侧: 中性");
                                break;
                            case 3:
                                inspect_info_fangs_relation.setText("左侧: 远中");
                                break;
                        }

                        if (inspectInfoBean.getFangs_relation_right() != null && !inspectInfoBean.getFangs_relation_right().isEmpty()) {//右侧
                            // When the right code is also present, the raw codes are written
                            // first, so left "1" and right "2" give 左侧1 右侧2. The nested switch
                            // then replaces that with labels when both codes are 1 to 3, so the
                            // raw form stays only for other codes.
                            inspect_info_fangs_relation.setText("左侧" + inspectInfoBean.getFangs_relation_left() +
                                    " 右侧" + inspectInfoBean.getFangs_relation_right());

                            // The left and right codes are parsed again from their strings here
                            // and in each branch. A non-numeric right code throws
                            // NumberFormatException.
                            int a = Integer.valueOf(inspectInfoBean.getFangs_relation_left()).intValue();//左侧
                            switch (a) {
                                case 1:
                                    if (Integer.valueOf(inspectInfoBean.getFangs_relation_right()).intValue() == 1) {
                                        inspect_info_fangs_relation.setText("左侧: 近中 右侧：近中");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getFangs_relation_right()).intValue() == 2) {
                                        inspect_info_fangs_relation.setText("左侧: 近中 右侧：中性");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getFangs_relation_right()).intValue() == 3) {
                                        inspect_info_fangs_relation.setText("左侧: 近中 右侧：远中");
                                    }
                                    break;
                                case 2:
                                    if (Integer.valueOf(inspectInfoBean.getFangs_relation_right()).intValue() == 1) {
                                        inspect_info_fangs_relation.setText("左侧: 中性 右侧：近中");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getFangs_relation_right()).intValue() == 2) {
                                        inspect_info_fangs_relation.setText("左侧: 中性 右侧：中性");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getFangs_relation_right()).intValue() == 3) {
                                        inspect_info_fangs_relation.setText("左侧: 中性 右侧：远中");
                                    }
                                    break;
                                case 3:
                                    if (Integer.valueOf(inspectInfoBean.getFangs_relation_right()).intValue() == 1) {
                                        inspect_info_fangs_relation.setText("左侧: 远中 右侧：近中");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getFangs_relation_right()).intValue() == 2) {
                                        inspect_info_fangs_relation.setText("左侧: 远中 右侧：中性");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getFangs_relation_right()).intValue() == 3) {
                                        inspect_info_fangs_relation.setText("左侧: 远中 右侧：远中");
                                    }
                                    break;
                            }
                        }


                    }

                    // Molar relation follows the same left-then-right steps as the canine block
                    // above, writing to inspect_info_molar_relation.
                    if (inspectInfoBean.getMolar_relation_left() != null && !inspectInfoBean.getMolar_relation_left().isEmpty()) {//左侧
                        int i = Integer.valueOf(inspectInfoBean.getMolar_relation_left()).intValue();
                        switch (i) {
                            case 1:
                                inspect_info_molar_relation.setText("左侧: 近中");
                                break;
                            case 2:
                                inspect_info_molar_relation.setText("左侧: 中性");
                                break;
                            case 3:
                                inspect_info_molar_relation.setText("左侧: 远中");
                                break;
                        }

                        if (inspectInfoBean.getMolar_relation_right() != null && !inspectInfoBean.getMolar_relation_right().isEmpty()) {//右侧
                            inspect_info_molar_relation.setText("左侧" + inspectInfoBean.getMolar_relation_left() +
                                    " 右侧" + inspectInfoBean.getMolar_relation_right());

                            int a = Integer.valueOf(inspectInfoBean.getMolar_relation_left()).intValue();//左侧
                            switch (a) {
                                case 1:
                                    if (Integer.valueOf(inspectInfoBean.getMolar_relation_right()).intValue() == 1) {
                                        inspect_info_molar_relation.setText("左侧: 近中 右侧：近中");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getMolar_relation_right()).intValue() == 2) {
                                        inspect_info_molar_relation.setText("左侧: 近中 右侧：中性");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getMolar_relation_right()).intValue() == 3) {
                                        inspect_info_molar_relation.setText("左侧: 近中 右侧：远中");
                                    }
                                    break;
                                case 2:
                                    if (Integer.valueOf(inspectInfoBean.getMolar_relation_right()).intValue() == 1) {
                                        inspect_info_molar_relation.setText("左侧: 中性 右侧：近中");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getMolar_relation_right()).intValue() == 2) {
                                        inspect_info_molar_relation.setText("左侧: 中性 右侧：中性");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getMolar_relation_right()).intValue() == 3) {
                                        inspect_info_molar_relation.setText("左侧: 中性 右侧：远中");
                                    }
                                    break;
                                case 3:
                                    if (Integer.valueOf(inspectInfoBean.getMolar_relation_right()).intValue() == 1) {
                                        inspect_info_molar_relation.setText("左侧: 远中 右侧：近中");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getMolar_relation_right()).intValue() == 2) {
                                        inspect_info_molar_relation.setText("左侧: 远中 右侧：中性");
                                    }
                                    if (Integer.valueOf(inspectInfoBean.getMolar_relation_right()).intValue() == 3) {
                                        inspect_info_molar_relation.setText("左侧: 远中 右侧：远中");
                                    }
                                    break;
                            }
                        }

                    }

                    // Soft tissue profile codes 1 to 3 map to the straight, convex and concave
                    // labels.
                    if (inspectInfoBean.getSoft_tissue_area() != null && !inspectInfoBean.getSoft_tissue_area().isEmpty()) {
                        int i = Integer.valueOf(inspectInfoBean.getSoft_tissue_area()).intValue();
                        switch (i) {
                            case 1:
                                inspect_info_soft_tissue_area.setText("直面型");
                                break;
                            case 2:
                                inspect_info_soft_tissue_area.setText("凸面型");
                                break;
                            case 3:
                                inspect_info_soft_tissue_area.setText("凹面型");
                                break;
                        }
                    }
                }

                // Plan rows are filled only when a plan bean was chosen above. Each row is skipped
                // when its code is null or empty.
                if (planInfoBean != null) {
                    // The cure plan goes through string concatenation, so a null value shows as
                    // "null".
                    plan_info_cure_plan.setText("" + planInfoBean.getCure_plan());
                    if (planInfoBean.getModel_type() != null) {
                        if (planInfoBean.getModel_type().equals("1")) {
                            String model_sub_type = planInfoBean.getModel_sub_type();
                            if (model_sub_type != null && !model_sub_type.isEmpty()) {
                                List<String> modelList = new ArrayList<>();
                                String[] model_sub_type_split = model_sub_type.split(",");
                                // A comma-separated sub-type with two or more parts, such as
                                // "1,2", fills both model views. A single part such as "1" hides
                                // plan_info_model_type1 and shows only the base model name. Only
                                // the count of parts is checked, not their values.
                                if (model_sub_type_split.length >= 2) {
                                    //代表硅橡胶模型
                                    plan_info_model_type1.setText("硅橡胶模型");
                                    //代表硅橡胶模型咬合记录
                                    plan_info_model_type.setText("硅橡胶咬合记录");
                                } else {
                                    plan_info_model_type1.setVisibility(View.GONE);
                                    plan_info_model_type.setVisibility(View.VISIBLE);
                                    plan_info_model_type.setText("硅橡胶模型");
                                }
                            }
                        } else if (planInfoBean.getModel_type().equals("2")) {
                            // Model type "2" needs no sub-type and shows only
                            // plan_info_model_type.
                            plan_info_model_type.setVisibility(View.VISIBLE);
                            plan_info_model_type1.setVisibility(View.GONE);
                            plan_info_model_type.setText("数字模型文件");
                        } else if (planInfoBean.getModel_type().equals("3")) {
                            // Model type "3" mirrors type "1" with plaster texts. A null or empty
                            // sub-type leaves both views as laid out.
                            String model_sub_type = planInfoBean.getModel_sub_type();
                            if (model_sub_type != null && !model_sub_type.isEmpty()) {
                                List<String> modelList = new ArrayList<>();
                                String[] model_sub_type_split = model_sub_type.split(",");

                                if (model_sub_type_split.length >= 2) {
                                    //代表石膏模型
                                    plan_info_model_type1.setText("石膏模型");
                                    //代表石膏模型咬合记录
                                    plan_info_model_type.setText("石膏模型咬合记录");
                                } else {
                                    plan_info_model_type1.setVisibility(View.GONE);
                                    plan_info_model_type.setVisibility(View.VISIBLE);
                                    plan_info_model_type.setText("石膏模型");
                                }
                            }
                        }
                    }
                    // need_talk code 1 shows needed and code 2 shows not needed.
                    if (planInfoBean.getNeed_talk() != null && !planInfoBean.getNeed_talk().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getNeed_talk()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_need_talk.setText("需要");
                                break;
                            case 2:
                                plan_info_need_talk.setText("不需要");
                                break;
                        }
                    }
                    // Prints the raw bad_habit value to standard output before it is decoded.
                    System.out.println("不良习惯是什么:" + planInfoBean.getBad_habit());
                    if (planInfoBean.getBad_habit() != null && !planInfoBean.getBad_habit().isEmpty()) {
                        String bad_habit = planInfoBean.getBad_habit();
                        // A value of exactly "1" shows 无 directly. Anything else is split on
                        // commas, and each code from 1 to 12 adds its label.
                        if (bad_habit.contains(",") || !bad_habit.equals("1")) {
                            String[] split = bad_habit.split(",");
                            String habits = "";
                            // Codes 2 to 12 append their label followed by a comma, code 1 appends
                            // 无 without one, and unknown codes add nothing.
                            for (int i = 0; i < split.length; i++) {
                                switch (Integer.valueOf(split[i])) {
                                    case 1:
                                        habits = habits + "无";
                                        break;
                                    case 2:
                                        habits = habits + "吐舌,";
                                        break;
                                    case 3:
                                        habits = habits + "伸舌头吞咽,";
                                        break;
                                    case 4:
                                        habits = habits + "咬上唇,";
                                        break;
                                    case 5:
                                        habits = habits + "咬下唇,";
                                        break;
                                    case 6:
                                        habits = habits + "吸上唇,";
                                        break;
                                    case 7:
                                        habits = habits + "吸下唇,";
                                        break;
                                    case 8:
                                        habits = habits + "咬手指,";
                                        break;
                                    case 9:
                                        habits = habits + "咬异物,";
                                        break;
                                    case 10:
                                        habits = habits + "口呼吸,";
                                        break;
                                    case 11:
                                        habits = habits + "唇肌肌功能训练,";
                                        break;
                                    case 12:
                                        habits = habits + "舌肌肌功能训练,";
                                        break;
                                }
                            }
                            // Drops the last character, which removes the trailing comma. "2,5"
                            // builds 吐舌,咬下唇, and shows 吐舌,咬下唇.
                            tv_badHabits.setText("" + habits.substring(0, habits.length() - 1));
                        } else {
                            tv_badHabits.setText("无");
                        }
                    }
                    // Face glaze code 1 means not needed. Code 2 lists the sorted tooth positions
                    // through ToothPositions.sorted.
                    if (planInfoBean.getFace_glaze() != null && !planInfoBean.getFace_glaze().isEmpty()) {
                        // Codes other than 1 and 2 leave plan_info_face_glaze unchanged, and a
                        // non-numeric code throws NumberFormatException.
                        int i = Integer.valueOf(planInfoBean.getFace_glaze()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_face_glaze.setText("不需要");
                                break;
                            case 2:
                                String face_glaze_location = planInfoBean.getFace_glaze_location();
                                // Splits the tooth positions on single spaces. An empty
                                // face_glaze_location splits to one empty element, which joins
                                // back to "" and takes the "not selected" branch below, so
                                // ToothPositions.sorted is never handed an empty string.
                                String[] split = face_glaze_location.split(" ");
                                List<String> list = new ArrayList<>();
                                for (int j = 0; j < split.length; j++) {
                                    list.add(split[j]);
                                }
                                // Sorts the positions as strings, not numbers: ["21", "3", "11"]
                                // becomes ["11", "21", "3"]. ToothPositions.sorted receives them in
                                // that order.
                                Collections.sort(list);
                                String a = listToString(list, ' ');
                                // The not-selected text appears only when the joined positions are
                                // empty. Otherwise the sorted text replaces the view text.
                                if (a == null || a.isEmpty()) {
                                    plan_info_face_glaze.setText("邻面去釉，牙位未选");
                                    break;
                                } else {
                                    StringBuilder sorted = ToothPositions.sorted(a);
                                    plan_info_face_glaze.setText("" + sorted.toString());
                                    break;
                                }
                        }
                    }
                    // Extraction is skipped when it is null, empty or the literal text "null".
                    // Code 1 shows not needed, and code 2 lists the positions from extraction_text
                    // the same way as the face glaze block, with its own not-selected text.
                    if (planInfoBean.getExtraction() != null && !planInfoBean.getExtraction().isEmpty() && !planInfoBean.getExtraction().equals("null")) {
                        int i = Integer.valueOf(planInfoBean.getExtraction()).intValue();
                        switch (i) {
                            case 1:
                                tv_plan_info_overcorrection.setText("不需要");
                                break;
                            case 2:
                                String face_glaze_location = planInfoBean.getExtraction_text();
                                String[] split = face_glaze_location.split(" ");
                                List<String> list = new ArrayList<>();
                                for (int j = 0; j < split.length; j++) {
                                    list.add(split[j]);
                                }
                                Collections.sort(list);
                                String a = listToString(list, ' ');
                                if (a == null || a.isEmpty()) {
                                    tv_plan_info_overcorrection.setText("拔除矫正，牙位未选");
                                    break;
                                } else {
                                    StringBuilder sorted = ToothPositions.sorted(a);
                                    tv_plan_info_overcorrection.setText("" + sorted.toString());
                                    break;
                                }
                        }
                    }
                    // Upper midline codes 1 to 5 mean: keep the midline, move left 1 to 2 mm, move
                    // left more than 2 mm, move right 1 to 2 mm, and move right more than 2 mm.
                    if (planInfoBean.getReply_central_location_upper_jaw() != null && !planInfoBean.getReply_central_location_upper_jaw().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getReply_central_location_upper_jaw()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_reply_central_location_upper_jaw.setText("上颌保持上颌中线");
                                break;
                            case 2:
                                plan_info_reply_central_location_upper_jaw.setText("上颌调整向左1~2mm");
                                break;
                            case 3:
                                plan_info_reply_central_location_upper_jaw.setText("上颌调整向左2mm以上");
                                break;
                            case 4:
                                plan_info_reply_central_location_upper_jaw.setText("上颌调整向右1~2mm");
                                break;
                            case 5:
                                plan_info_reply_central_location_upper_jaw.setText("上颌调整向右2mm以上");
                                break;
                        }
                    }
                    // The lower-jaw midline uses the same five codes as the upper jaw.
                    if (planInfoBean.getReply_central_location_the_jaw() != null && !planInfoBean.getReply_central_location_the_jaw().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getReply_central_location_the_jaw()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_reply_central_location_the_jaw.setText("下颌保持下颌中线");
                                break;
                            case 2:
                                plan_info_reply_central_location_the_jaw.setText("下颌调整向左1~2mm");
                                break;
                            case 3:
                                plan_info_reply_central_location_the_jaw.setText("下颌调整向左2mm以上");
                                break;
                            case 4:
                                plan_info_reply_central_location_the_jaw.setText("下颌调整向右1~2mm");
                                break;
                            case 5:
                                plan_info_reply_central_location_the_jaw.setText("下颌调整向右2mm以上");
                                break;
                        }
                    }
                    // Overbite plan code 1 keeps it, and codes 2 to 4 improve it by intruding the
                    // upper, the lower, or both sets of front teeth.
                    if (planInfoBean.getCover_jaw() != null && !planInfoBean.getCover_jaw().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getCover_jaw()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_cover_jaw.setText("保持");
                                break;
                            case 2:
                                plan_info_cover_jaw.setText("压低上前牙改善");
                                break;
                            case 3:
                                plan_info_cover_jaw.setText("压低下前牙改善");
                                break;
                            case 4:
                                plan_info_cover_jaw.setText("压低上下前牙改善");
                                break;
                        }
                    }
                    // Overjet plan code 1 keeps it and code 2 improves it.
                    if (planInfoBean.getCover_lid() != null && !planInfoBean.getCover_lid().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getCover_lid()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_cover_lid.setText("保持");
                                break;
                            case 2:
                                plan_info_cover_lid.setText("改善");
                                break;
                        }
                    }
                    // Molar plan code 1 keeps the existing relation and code 2 adjusts it. The
                    // canine block below has the same shape.
                    if (planInfoBean.getMolar_relation() != null && !planInfoBean.getMolar_relation().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getMolar_relation()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_molar_relation.setText("保持原有磨牙关系");
                                break;
                            case 2:
                                plan_info_molar_relation.setText("调整磨牙关系");
                                break;
                        }
                    }
                    if (planInfoBean.getFangs_relation() != null && !planInfoBean.getFangs_relation().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getFangs_relation()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_fangs_relation.setText("保持原有尖牙关系");
                                break;
                            case 2:
                                plan_info_fangs_relation.setText("调整尖牙关系");
                                break;
                        }
                    }
                    // Face profile code 1 keeps it. Code 2 improves it, and its label notes that
                    // more improvement may need more stripping or extraction.
                    if (planInfoBean.getFace_type() != null && !planInfoBean.getFace_type().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getFace_type()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_face_type.setText("保持");
                                break;
                            case 2:
                                plan_info_face_type.setText("改善（如改善较多，需较多邻面去釉或拔牙）");
                                break;
                        }
                    }
                    // Gap code 1 closes all gaps. Code 2 lists the reserved gap positions from
                    // teeth_gap_text, sorted and joined like the face glaze positions.
                    if (planInfoBean.getTeeth_gap() != null && !planInfoBean.getTeeth_gap().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getTeeth_gap()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_teeth_gap.setText("关闭所有间隙");
                                break;
                            case 2:
                                String teeth_gap_text = planInfoBean.getTeeth_gap_text();
                                String[] split = teeth_gap_text.split(" ");
                                List<String> list = new ArrayList<>();
                                for (int j = 0; j < split.length; j++) {
                                    list.add(split[j]);
                                }
                                Collections.sort(list);
                                String a = listToString(list, ' ');
                                if (a == null || a.isEmpty()) {
                                    plan_info_teeth_gap.setText("调整间隙，牙位未选");
                                    break;
                                } else {
                                    StringBuilder sorted = ToothPositions.sorted(a);
                                    // The reserved-gap message puts the prefix before the text
                                    // from ToothPositions.sorted. The face glaze and extraction blocks
                                    // show that text alone.
                                    plan_info_teeth_gap.setText("调整间隙，预留间隙在 " + sorted.toString());
                                    break;
                                }
                        }
                    }
                    // Posterior crossbite code 1 keeps it, and code 2 improves it, possibly with
                    // cross elastics.
                    if (planInfoBean.getBackteeth_lock_jaw() != null && !planInfoBean.getBackteeth_lock_jaw().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getBackteeth_lock_jaw()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_backteeth_lock_jaw.setText("保持");
                                break;
                            case 2:
                                plan_info_backteeth_lock_jaw.setText("改善（可能需配合交互牵引）");
                                break;
                        }
                    }
                    // Spee curve code 1 keeps it and code 2 improves it.
                    if (planInfoBean.getSpe_curve() != null && !planInfoBean.getSpe_curve().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getSpe_curve()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_spe_curve.setText("保持");
                                break;
                            case 2:
                                plan_info_spe_curve.setText("改善");
                                break;
                        }
                    }
                    // Overcorrection code 1 shows needed and code 2 shows not needed, the same
                    // order as need_talk.
                    if (planInfoBean.getOvercorrection() != null && !planInfoBean.getOvercorrection().isEmpty()) {
                        int i = Integer.valueOf(planInfoBean.getOvercorrection()).intValue();
                        switch (i) {
                            case 1:
                                plan_info_overcorrection.setText("需要");
                                break;
                            case 2:
                                plan_info_overcorrection.setText("不需要");
                                break;
                        }
                    }
                }
                // Complaints and other notes are written after the plan block and use
                // concatenation, so null values show as "null".
                if (inspectInfoBean != null) {
                    tv_patient_complaints.setText("" + inspectInfoBean.getPatient_complaints());
                    inspect_info_other_note.setText("" + inspectInfoBean.getOther_note());
                }

                // The normal view loads its photos from the top level of the bean. The restart
                // branch above has already filled and loaded them from restartData.
                if (!isRestart) {
                    // This local list shadows the photos field, which is why the array is reached
                    // as CaseDateActivity.this.photos.
                    List<String> photos = caseMessageBean.getPhotos();
                    if (photos != null && photos.size() > 0) {
                        // Copies up to eight entries; slots the server does not fill stay "".
                        for (int i = 0; i < photos.size() && i < CaseDateActivity.this.photos.length; i++) {
                            CaseDateActivity.this.photos[i] = photos.get(i);
                        }
                        // As in the restart branch, all eight views are loaded even when fewer
                        // paths arrived, and the missing slots get an empty path.
                        iPresenter.loadImg("" + CaseDateActivity.this.photos[0], iv_left_side, R.mipmap.iv_left_side);
                        iPresenter.loadImg("" + CaseDateActivity.this.photos[1], iv_reverse, R.mipmap.iv_reverse);
                        iPresenter.loadImg("" + CaseDateActivity.this.photos[2], iv_front, R.mipmap.iv_front);
                        iPresenter.loadImg("" + CaseDateActivity.this.photos[3], iv_above, R.mipmap.iv_above);
                        iPresenter.loadImg("" + CaseDateActivity.this.photos[4], iv_mandible, R.mipmap.iv_mandible);
                        iPresenter.loadImg("" + CaseDateActivity.this.photos[5], iv_left_tooth, R.mipmap.iv_left_tooth);
                        iPresenter.loadImg("" + CaseDateActivity.this.photos[6], iv_tooth, R.mipmap.iv_tooth);
                        iPresenter.loadImg("" + CaseDateActivity.this.photos[7], iv_right_tooth, R.mipmap.iv_right_tooth);
                    }
                    // The X-ray paths use the same copy-then-load steps, and both views load once
                    // at least one path exists.
                    List<String> xphotos = caseMessageBean.getXphotos();
                    if (xphotos != null && xphotos.size() > 0) {
                        // Copies up to two X-ray entries; a missing one stays "".
                        for (int i = 0; i < xphotos.size() && i < CaseDateActivity.this.xPhotosPath.length; i++) {
                            CaseDateActivity.this.xPhotosPath[i] = xphotos.get(i);
                        }
                        iPresenter.loadImg("" + CaseDateActivity.this.xPhotosPath[0], iv_eyelash, R.mipmap.iv_eyelash);
                        iPresenter.loadImg("" + CaseDateActivity.this.xPhotosPath[1], iv_x_offside, R.mipmap.iv_x_offside);
                    }
                }
            }
        };
    }

    /**
     * Each tap target opens PhotoLookActivity with its stored path under the "url" key. A target
     * whose slot is still "" does nothing, which covers every slot before the response arrives and
     * the restart-only slots in a normal view.
     */
    @OnClick({R.id.left_side_amplification, R.id.reverse_amplification, R.id.front_amplification,
            R.id.above_amplification, R.id.mandible_amplification, R.id.right_tooth_amplification,
            R.id.tooth_amplification, R.id.left_tooth_amplification, R.id.eyelash_amplification,
            R.id.x_offside_amplification, R.id.iv_correct1_large, R.id.iv_correct2_large,
            R.id.iv_unfit1_large, R.id.iv_unfit2_large, R.id.iv_unfit3_large, R.id.iv_unfit4_large})
    public void onClick(View view) {
        // A tap that AppContext.isFastClick reports as too fast is dropped before any bundle is
        // built.
        if (AppContext.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.left_side_amplification:
                if (photos[0].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[0]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.reverse_amplification:
                if (photos[1].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[1]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.front_amplification:
                if (photos[2].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[2]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.above_amplification:
                if (photos[3].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[3]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.mandible_amplification:
                if (photos[4].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[4]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            // The tooth targets do not follow array order: right tooth reads index 7, tooth reads
            // 6 and left tooth reads 5, matching where handleMessage loaded those views.
            case R.id.right_tooth_amplification:
                if (photos[7].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[7]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.tooth_amplification:
                if (photos[6].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[6]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.left_tooth_amplification:
                if (photos[5].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[5]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            // The two X-ray targets read xPhotosPath[0] and xPhotosPath[1].
            case R.id.eyelash_amplification:
                if (xPhotosPath[0].isEmpty()) {
                    return;
                }
                bundle.putString("url", xPhotosPath[0]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.x_offside_amplification:
                if (xPhotosPath[1].isEmpty()) {
                    return;
                }
                bundle.putString("url", xPhotosPath[1]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;

            // The *_large ids read phaseUpdatePhotos 0 to 5, which is filled only in the restart
            // branch.
            case R.id.iv_correct1_large:
                if (phaseUpdatePhotos[0].isEmpty()) {
                    return;
                }
                bundle.putString("url", phaseUpdatePhotos[0]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_correct2_large:
                if (phaseUpdatePhotos[1].isEmpty()) {
                    return;
                }
                bundle.putString("url", phaseUpdatePhotos[1]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_unfit1_large:
                if (phaseUpdatePhotos[2].isEmpty()) {
                    return;
                }
                bundle.putString("url", phaseUpdatePhotos[2]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_unfit2_large:
                if (phaseUpdatePhotos[3].isEmpty()) {
                    return;
                }
                bundle.putString("url", phaseUpdatePhotos[3]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_unfit3_large:
                if (phaseUpdatePhotos[4].isEmpty()) {
                    return;
                }
                bundle.putString("url", phaseUpdatePhotos[4]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_unfit4_large:
                if (phaseUpdatePhotos[5].isEmpty()) {
                    return;
                }
                bundle.putString("url", phaseUpdatePhotos[5]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
        }
    }

    /**
     * Joins the items with c between them by appending c after each item and then trimming the
     * last character. ["11", "21", "3"] with ' ' gives "11 21 3". Items go through
     * StringBuilder.append(Object), so a null item becomes "null".
     */
    public static String listToString(List str, char c) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.size(); i++) {
            sb.append(str.get(i));
            sb.append(c);
        }
        // The isEmpty test returns "" for an empty list, because trimming one character from an
        // empty builder would call substring(0, -1).
        return str.isEmpty() ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * Posts case_id to the given URL through BaseOkHttpClient, passing false and mContext to
     * enqueue. Failure and error only dismiss the loading dialog, so the screen keeps its layout
     * text and the photo arrays stay empty.
     */
    public void getData(String url) {
        BaseOkHttpClient.newBuilder().
                url(url).
                addParam("case_id", case_id).
                post().
                build().
                enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        // Parses the whole data string into CaseMessageBean before any field is
                        // read.
                        caseMessageBean = JSONUtils.jsonString2Bean(data, CaseMessageBean.class);
                        // For the normal view, _type is replaced with what JSONUtils.getNoteJson
                        // returns for the "_type" key of the raw response. A restart response
                        // keeps the parsed value.
                        if (!isRestart) {
                            String noteJson = JSONUtils.getNoteJson(data, "_type");
                            caseMessageBean.set_type(noteJson);
                        }
                        // The bean travels as a Serializable in the message bundle, under the key
                        // that handleMessage reads, and mHandler delivers it on its looper's
                        // thread.
                        Message message = Message.obtain();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("caseMessageBean", caseMessageBean);
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                    }
                });
    }
}
