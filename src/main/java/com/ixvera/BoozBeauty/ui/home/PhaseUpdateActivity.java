/*
 * Collects a staged treatment-adjustment form for one case and hands it on as a PhaseBean. The
 * form has an adjustment reason, arch, movement-limit, existing-attachment, new-attachment, ipr
 * and traction options, tooth-number pickers for each quadrant, upper and lower step counts, and
 * up to six photos. Each option listener turns the tapped label position into a string code
 * (position + 1) held in a field. Picked photos go through EasyPhotos into onActivityResult, which
 * previews and uploads them; uploadFileCodeSuccess then stores each returned URL in phasePhotos by
 * request code. Unless opened with isValid, getData refills the form from the server first, and
 * next() validates, fills a PhaseBean and opens XRayFilmActivity.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.bean.PhaseBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.presenter.ImageLoadPresenter;
import com.ixvera.BoozBeauty.ui.presenter.UploadFilePresenter;
import com.ixvera.BoozBeauty.utils.FileUtil;
import com.ixvera.BoozBeauty.utils.GlideEngine1;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Registers itself as the upload listener, so uploadFileCodeSuccess is called back with the
 * request code that onActivityResult passed to the upload presenter.
 */
public class PhaseUpdateActivity extends BaseActivity implements UploadFilePresenter.onUploadFileCodeListener {

    /**
     * Shows the six updateReasons. Its click listener sets RestartReason and isFineAdjustment, and
     * next() requires a selection here unless fine adjustment is active.
     */
    @BindView(R.id.model_labels)
    LabelsView model_labels;
    @BindView(R.id.cure_dental_arch_labels)
    LabelsView cure_dental_arch_labels;
    /**
     * Two choices: any tooth may move, or a listed set may not. Choosing position 1 reveals
     * rell_correct_labels and deciduous_tooth2 and sets teethLimit to "2".
     */
    @BindView(R.id.tooth_move_limit)
    LabelsView tooth_move_limit;
    @BindView(R.id.attach_existed_labels)
    LabelsView attach_existed_labels;
    @BindView(R.id.attach_labels)
    LabelsView attach_labels;
    @BindView(R.id.ipr_labels)
    LabelsView ipr_labels;
    @BindView(R.id.drag_labels)
    LabelsView drag_labels;

    /**
     * This view and the three after it form the first permanent-tooth quadrant group. next()
     * appends their selections to teeth_move_text, and getData restores them from
     * restriction_text.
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
     * First deciduous-tooth group, shown through deciduous_tooth2. Its selections are appended to
     * teeth_move_text after the four permanent quadrants.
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
     * Second permanent-tooth group, for the existing attachments to remove. Its selections build
     * remove_attach_text and are restored from getExisting_text when existAttach is "2".
     */
    @BindView(R.id.correct_top_left_labels2)
    LabelsView correct_top_left_labels2;

    @BindView(R.id.correct_top_right_labels2)
    LabelsView correct_top_right_labels2;

    @BindView(R.id.correct_bottom_left_labels2)
    LabelsView correct_bottom_left_labels2;

    @BindView(R.id.correct_bottom_right_labels2)
    LabelsView correct_bottom_right_labels2;
    /**
     * Second deciduous group, shown through deciduous_tooth3. It is paired with the "remove these
     * attachments" choice and also feeds remove_attach_text.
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
     * Third permanent-tooth group, for teeth that should get no new attachment. Its selections
     * build attach_text and are restored from getNew_text.
     */
    @BindView(R.id.correct_top_left_labels3)
    LabelsView correct_top_left_labels3;

    @BindView(R.id.correct_top_right_labels3)
    LabelsView correct_top_right_labels3;

    @BindView(R.id.correct_bottom_left_labels3)
    LabelsView correct_bottom_left_labels3;

    @BindView(R.id.correct_bottom_right_labels3)
    LabelsView correct_bottom_right_labels3;
    /**
     * Third deciduous group, shown through deciduous_tooth4. Like the permanent group before it,
     * it feeds attach_text.
     */
    @BindView(R.id.deciduous_tooth_top_left4)
    LabelsView deciduous_tooth_top_left4;

    @BindView(R.id.deciduous_tooth_top_right4)
    LabelsView deciduous_tooth_top_right4;

    @BindView(R.id.deciduous_tooth_bottom_left4)
    LabelsView deciduous_tooth_bottom_left4;

    @BindView(R.id.deciduous_tooth_bottom_right4)
    LabelsView deciduous_tooth_bottom_right4;

    /**
     * Made visible only while existAttach is "2", either by the label listener or by getData.
     */
    @BindView(R.id.exist_attach_rll)
    RelativeLayout exist_attach_rll;

    /**
     * Made visible only while attach is "2".
     */
    @BindView(R.id.attach_rll)
    RelativeLayout attach_rll;
    /**
     * Holds the lower step count. next() passes it to setUnderStep, and getData fills it from
     * getLower_steps. et_above_right is the upper counterpart.
     */
    @BindView(R.id.et_above_left)
    EditText et_above_left;
    @BindView(R.id.et_above_right)
    EditText et_above_right;
    /**
     * The first row of three photo slots. These three views map to phasePhotos indices 0, 1 and 2
     * and to request codes IV_LEFT_SIDE, IV_REVERSE and IV_FRONT.
     */
    @BindView(R.id.iv_left_side)
    ImageView iv_left_side;
    @BindView(R.id.iv_reverse)
    ImageView iv_reverse;
    @BindView(R.id.iv_front)
    ImageView iv_front;
    /**
     * The second row of photo slots. These views map to phasePhotos indices 3, 4 and 5 and to
     * request codes IV_ABOVE, IV_MANDIBLE and IV_LEFT_TOOTH.
     */
    @BindView(R.id.iv_left_side2)
    ImageView iv_left_side2;
    @BindView(R.id.iv_reverse2)
    ImageView iv_reverse2;
    @BindView(R.id.iv_front2)
    ImageView iv_front2;

    /**
     * Hint text for tv_content. initData colours part of it red, so editing the text must keep the
     * word at the span start and the closing ")" that ends the span.
     */
    String content = "不贴合/异常位/脱套的局部照片 佩戴矫治器照片至少上传两张，不贴合照片至少上传一张(精调可不上传)";
    /**
     * Hidden until getData receives a reject reason that is neither null nor the literal text
     * "null".
     */
    @BindView(R.id.reject_reason)
    TextView reject_reason;
    /**
     * Made visible only for reason code "6", together with other_reason_ll. edt_leave feeds
     * setReboot_text in that case.
     */
    @BindView(R.id.chat)
    CardView chat;
    /**
     * Holds the part of the form that fine adjustment (reason code "5") hides.
     */
    @BindView(R.id.base_ll)
    LinearLayout base_ll;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.edt_leave)
    EditText edt_leave;
    @BindView(R.id.rell_correct_labels)
    RelativeLayout rell_correct_labels;
    @BindView(R.id.other_reason_ll)
    LinearLayout other_reason_ll;
    /**
     * The three deciduous containers 2, 3 and 4 switch visibility together with
     * rell_correct_labels, exist_attach_rll and attach_rll respectively.
     */
    @BindView(R.id.deciduous_tooth2)
    RelativeLayout deciduous_tooth2;

    @BindView(R.id.deciduous_tooth3)
    RelativeLayout deciduous_tooth3;

    @BindView(R.id.deciduous_tooth4)
    RelativeLayout deciduous_tooth4;

    /**
     * Label order matters. Position p is sent as code p + 1, so position 4 gives "5", which turns
     * on fine adjustment. getData reverses this with parseInt(code) - 1. Reordering these arrays
     * changes the meaning of stored codes.
     */
    private String[] updateReasons = {"患者依从性差", "治疗方案改变", "患者做过新的修复或补牙", "牙齿移动偏离原治疗方案", "治疗结束需要精细调整", "其他原因"};
    /**
     * The same position-to-code rule applies to each option array below: jaws gives "1" to "3",
     * teeth "1" to "2", existedAttach and attaches "1" to "3", iprDesign "1" to "2", and drags "1"
     * to "4".
     */
    private String[] jaws = {"双颌", "上颌", "下颌"};
    private String[] teeth = {"无(可以移动所有牙齿)", "以下牙齿不可移动"};
    private String[] existedAttach = {"去除全部附件", "去除以下附件", "保留全部附件"};
    private String[] attaches = {"根据需要设计附件", "以下牙齿不要设计附件", "不新增附件"};
    private String[] iprDesign = {"已经依据临床操作说明进行去釉", "没有进行去釉"};
    private String[] drags = {"无", "放置的位置和上次一致", "根据当前设计放置牵引", "其他说明(请在治疗方案设计里说明)"};

    /**
     * Current display rotation for each photo slot, as advanced by setImageAngle with type 1. Only
     * indices 0 to 5 are used by the click handlers.
     */
    private int[] photos_angle = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Rotation state for the setImageAngle branch where type is not 1. No click handler in this
     * class calls that branch.
     */
    private int[] xPhotos_angle = new int[]{0, 0};

    private ImageLoadPresenter iPresenter;
    /**
     * Set when the first required photo has been picked or loaded. next() needs both firstWare and
     * secondWare, plus the uploaded URLs in phasePhotos[0] and [1].
     */
    private boolean firstWare = false;
    private boolean secondWare = false;

    /**
     * Set when any of the four extra photos (slots 2 to 5) has been picked or loaded. Outside fine
     * adjustment, next() requires it together with at least one non-empty URL in those slots.
     */
    private boolean unFitWare = false;

    /**
     * Request codes for the six photo slots, 0x10 to 0x15. The same value travels through
     * selectImg, onActivityResult and the upload callback to pick the target view and phasePhotos
     * index.
     */
    private final int IV_LEFT_SIDE = 0X10;
    private final int IV_REVERSE = 0X11;
    private final int IV_FRONT = 0X12;
    private final int IV_ABOVE = 0X13;
    private final int IV_MANDIBLE = 0X14;
    private final int IV_LEFT_TOOTH = 0X15;
    private UploadFilePresenter uPresenter;
    /**
     * The bean being built. It comes from the "phaseBean" extra or is newly created, and it is
     * replaced when XRayFilmActivity returns with result 1003.
     */
    private PhaseBean phaseBean;
    /**
     * The server copy of the case, set only by getData. While it is null, next() copies no
     * inspection or plan fields.
     */
    private CaseMessageBean caseMessage;

    /**
     * JSON arrays for these two fields are attached by next() when isValid is false. Their
     * contents come only from getData, which copies the server's photo lists into them.
     */
    String[] photos = new String[]{"", "", "", "", "", "", "", ""};
    String[] xPhotos = new String[]{"", ""};
    /**
     * Adjustment reason code "1" to "6", from the label listener or from getAdjust_category. It
     * stays empty only if neither has run.
     */
    private String RestartReason = "";
    private String case_id;
    /**
     * Uploaded URLs for the six photo slots, indexed as described for the image views. An empty
     * entry means nothing has been uploaded, and the rotate, zoom and mirror handlers then do
     * nothing.
     */
    private String[] phasePhotos = {"", "", "", "", "", ""};
    private String DentalArch = "";
    private String teethLimit = "";
    private String existAttach = "";
    private String attach = "";
    private String ipr = "";
    private String drag = "";
    /**
     * Sent unchanged via setCT_Mark. It stays "0" unless getData replaces it with the server
     * value.
     */
    private String CT_MARK = "0";
    /**
     * Filled from the bean returned by XRayFilmActivity (getPhotos and getxPhotos). next() reuses
     * them as the photo JSON when isValid is true.
     */
    private String s = "";
    private String x = "";
    /**
     * Read from the "isValid" intent extra, default false. When true, getData is skipped and
     * next() reuses s and x instead of the photos and xPhotos arrays.
     */
    private boolean isValid;

    /**
     * Comma-terminated tooth lists built fresh in each next() call. Selecting 11 and 21, for
     * example, gives "11,21,".
     */
    private String teeth_move_text = "";
    private String remove_attach_text = "";
    private String attach_text = "";

    private ArrayList<String> reasonList = new ArrayList<>();
    private ArrayList<String> jawList = new ArrayList<>();
    private ArrayList<String> toothList = new ArrayList<>();
    private ArrayList<String> existAttachList = new ArrayList<>();
    private ArrayList<String> attachList = new ArrayList<>();
    private ArrayList<String> iprList = new ArrayList<>();
    private ArrayList<String> dragList = new ArrayList<>();
    /**
     * Tooth-number labels in display order. The same four permanent and four deciduous lists back
     * all three picker groups, so a label index means the same tooth in every group.
     */
    private ArrayList<String> permanentTopLeftList = new ArrayList<>();
    private ArrayList<String> permanentTopRightList = new ArrayList<>();
    private ArrayList<String> permanentDownLeftList = new ArrayList<>();
    private ArrayList<String> permanentDownRightList = new ArrayList<>();
    private ArrayList<String> deciduousTopLeftList = new ArrayList<>();
    private ArrayList<String> deciduousTopRightList = new ArrayList<>();
    private ArrayList<String> deciduousDownLeftList = new ArrayList<>();
    private ArrayList<String> deciduousDownRightList = new ArrayList<>();

    /**
     * True only for reason code "5". It skips the option and step validations in next() and the
     * extra-photo requirement.
     */
    private boolean isFineAdjustment;//是否精调

    /**
     * The layout must contain every view id bound above; each one is dereferenced in initData or
     * in the click handlers.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phase_update;
    }

    /**
     * Runs once when the screen is set up. It fills all label views before any listener is
     * attached and before getData, because getData restores selections by index into these lists.
     */
    @Override
    protected void initData() {
        initTitle("病例");
        SpannableString ss = new SpannableString(content);
        // The end index is exclusive, hence the + 1 so the ")" itself is coloured. Everything from
        // the first matched word through the closing bracket turns red.
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.liji_material_red_500)), content.indexOf("佩戴"), content.indexOf(")") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(ss);
        phaseBean = (PhaseBean) getIntent().getSerializableExtra("phaseBean");
        case_id = getIntent().getStringExtra("case_id");
        isValid = getIntent().getBooleanExtra("isValid", false);
        // When no bean is passed in, an empty one is created so that next() can call its setters
        // without a null check.
        if (phaseBean == null) {
            phaseBean = new PhaseBean();
        }
        uPresenter = new UploadFilePresenter(this, this);
        iPresenter = new ImageLoadPresenter(this);

        // Counts down to produce "18" … "11", so index 0 is 18 and index 7 is 11.
        for (int i = 18; i > 10; i--) {
            permanentTopLeftList.add("" + i);
        }
        // Counts up to produce "21" … "28". The lower-left list below counts down ("48" … "41")
        // and the lower-right list counts up ("31" … "38").
        for (int i = 21; i < 29; i++) {
            permanentTopRightList.add("" + i);
        }
        for (int i = 48; i > 40; i--) {
            permanentDownLeftList.add("" + i);
        }
        for (int i = 31; i < 39; i++) {
            permanentDownRightList.add("" + i);
        }
        // The deciduous lists are five entries each: "55" … "51" counting down, "61" … "65"
        // counting up, "85" … "81" counting down and "71" … "75" counting up.
        for (int i = 55; i > 50; i--) {
            deciduousTopLeftList.add("" + i);
        }
        for (int i = 61; i < 66; i++) {
            deciduousTopRightList.add("" + i);
        }
        for (int i = 85; i > 80; i--) {
            deciduousDownLeftList.add("" + i);
        }
        for (int i = 71; i < 76; i++) {
            deciduousDownRightList.add("" + i);
        }


        // Copies the option arrays into lists because LabelsView.setLabels is given lists here.
        // The list order is the array order, which keeps the position-to-code mapping intact.
        for (int i = 0; i < updateReasons.length; i++) {
            reasonList.add(updateReasons[i]);
        }
        for (int i = 0; i < jaws.length; i++) {
            jawList.add(jaws[i]);
        }
        for (int i = 0; i < teeth.length; i++) {
            toothList.add(teeth[i]);
        }
        for (int i = 0; i < existedAttach.length; i++) {
            existAttachList.add(existedAttach[i]);
        }
        for (int i = 0; i < attaches.length; i++) {
            attachList.add(attaches[i]);
        }
        for (int i = 0; i < iprDesign.length; i++) {
            iprList.add(iprDesign[i]);
        }
        for (int i = 0; i < drags.length; i++) {
            dragList.add(drags[i]);
        }

        model_labels.setLabels(reasonList);
        cure_dental_arch_labels.setLabels(jawList);
        tooth_move_limit.setLabels(toothList);
        attach_existed_labels.setLabels(existAttachList);
        attach_labels.setLabels(attachList);
        ipr_labels.setLabels(iprList);
        drag_labels.setLabels(dragList);

        correct_top_left_labels.setLabels(permanentTopLeftList);
        correct_top_right_labels.setLabels(permanentTopRightList);
        correct_bottom_left_labels.setLabels(permanentDownLeftList);
        correct_bottom_right_labels.setLabels(permanentDownRightList);
        deciduous_tooth_top_left2.setLabels(deciduousTopLeftList);
        deciduous_tooth_top_right2.setLabels(deciduousTopRightList);
        deciduous_tooth_bottom_left2.setLabels(deciduousDownLeftList);
        deciduous_tooth_bottom_right2.setLabels(deciduousDownRightList);
        correct_top_left_labels2.setLabels(permanentTopLeftList);
        correct_top_right_labels2.setLabels(permanentTopRightList);
        correct_bottom_left_labels2.setLabels(permanentDownLeftList);
        correct_bottom_right_labels2.setLabels(permanentDownRightList);
        deciduous_tooth_top_left3.setLabels(deciduousTopLeftList);
        deciduous_tooth_top_right3.setLabels(deciduousTopRightList);
        deciduous_tooth_bottom_left3.setLabels(deciduousDownLeftList);
        deciduous_tooth_bottom_right3.setLabels(deciduousDownRightList);
        correct_top_left_labels3.setLabels(permanentTopLeftList);
        correct_top_right_labels3.setLabels(permanentTopRightList);
        correct_bottom_left_labels3.setLabels(permanentDownLeftList);
        correct_bottom_right_labels3.setLabels(permanentDownRightList);
        deciduous_tooth_top_left4.setLabels(deciduousTopLeftList);
        deciduous_tooth_top_right4.setLabels(deciduousTopRightList);
        deciduous_tooth_bottom_left4.setLabels(deciduousDownLeftList);
        deciduous_tooth_bottom_right4.setLabels(deciduousDownRightList);


        // Only a non-valid entry reloads the earlier submission. In the valid case the form starts
        // blank and next() relies on s and x instead.
        if (!isValid) {
            getData();
        }


        // Position p becomes RestartReason p + 1. Positions 0 to 3 show the base form and hide the
        // other-reason inputs. Position 4 turns on fine adjustment and hides base_ll, but leaves
        // chat and other_reason_ll as they were. Position 5 shows all three.
        model_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                switch (position) {
                    case 0:
                        RestartReason = "1";
                        isFineAdjustment = false;
                        base_ll.setVisibility(View.VISIBLE);
                        chat.setVisibility(View.GONE);
                        other_reason_ll.setVisibility(View.GONE);
                        break;
                    case 1:
                        RestartReason = "2";
                        isFineAdjustment = false;
                        base_ll.setVisibility(View.VISIBLE);
                        chat.setVisibility(View.GONE);
                        other_reason_ll.setVisibility(View.GONE);
                        break;
                    case 2:
                        RestartReason = "3";
                        isFineAdjustment = false;
                        base_ll.setVisibility(View.VISIBLE);
                        chat.setVisibility(View.GONE);
                        other_reason_ll.setVisibility(View.GONE);
                        break;
                    case 3:
                        RestartReason = "4";
                        isFineAdjustment = false;
                        base_ll.setVisibility(View.VISIBLE);
                        chat.setVisibility(View.GONE);
                        other_reason_ll.setVisibility(View.GONE);
                        break;
                    case 4:
                        RestartReason = "5";
                        isFineAdjustment = true;
                        base_ll.setVisibility(View.GONE);
                        break;
                    case 5:
                        isFineAdjustment = false;
                        RestartReason = "6";
                        chat.setVisibility(View.VISIBLE);
                        other_reason_ll.setVisibility(View.VISIBLE);
                        base_ll.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Position 0, 1 or 2 becomes DentalArch "1", "2" or "3". The value is read only when
        // next() builds the bean.
        cure_dental_arch_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                switch (position) {
                    case 0://both
                        DentalArch = "1";
                        break;
                    case 1://maxilla
                        DentalArch = "2";
                        break;
                    case 2://mandible
                        DentalArch = "3";
                        break;
                    default:
                        break;
                }
            }
        });
        // Visibility follows the choice, but tooth selections already made in the hidden pickers
        // are still read by next().
        tooth_move_limit.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                switch (position) {
                    case 0:
                        rell_correct_labels.setVisibility(View.GONE);
                        deciduous_tooth2.setVisibility(View.GONE);
                        teethLimit = "1";
                        break;
                    case 1:
                        rell_correct_labels.setVisibility(View.VISIBLE);
                        deciduous_tooth2.setVisibility(View.VISIBLE);
                        teethLimit = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        // Only position 1 ("2") reveals the second tooth-picker group. Positions 0 and 2 hide it
        // again without clearing its selections.
        attach_existed_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                switch (position) {
                    case 0:
                        existAttach = "1";
                        exist_attach_rll.setVisibility(View.GONE);
                        deciduous_tooth3.setVisibility(View.GONE);
                        break;
                    case 1:
                        existAttach = "2";
                        exist_attach_rll.setVisibility(View.VISIBLE);
                        deciduous_tooth3.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        existAttach = "3";
                        exist_attach_rll.setVisibility(View.GONE);
                        deciduous_tooth3.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Mirrors the existing-attachment listener: position 1 ("2") shows attach_rll and
        // deciduous_tooth4, and the other choices hide them.
        attach_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                switch (position) {
                    case 0:
                        attach = "1";
                        attach_rll.setVisibility(View.GONE);
                        deciduous_tooth4.setVisibility(View.GONE);
                        break;
                    case 1:
                        attach = "2";
                        attach_rll.setVisibility(View.VISIBLE);
                        deciduous_tooth4.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        attach = "3";
                        attach_rll.setVisibility(View.GONE);
                        deciduous_tooth4.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Two choices, giving ipr "1" or "2".
        ipr_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                switch (position) {
                    case 0:
                        ipr = "1";
                        break;
                    case 1:
                        ipr = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        // Four choices, giving drag "1" to "4".
        drag_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                switch (position) {
                    case 0:
                        drag = "1";
                        break;
                    case 1:
                        drag = "2";
                        break;
                    case 2:
                        drag = "3";
                        break;
                    case 3:
                        drag = "4";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Handles two returns: an EasyPhotos pick (RESULT_OK, any request code) and XRayFilmActivity
     * finishing with result code 1003 for request 102.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //这是选择或拍摄的结果
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // An empty pick changes nothing, and no upload starts.
            if (resultPhotos.isEmpty()) {
                return;
            }
            // The size limit is 20 * 1024 * 1024 = 20,971,520 bytes. A larger file is rejected
            // before any flag is set or any upload starts.
            if (FileUtil.Companion.getFileSize(resultPhotos.get(0).path) > 20 * 1024 * 1024) {
                ToastUtils.show(mContext, "图片太大，请重新选择");
                return;
            }
            // Sets the flag for the slot and previews the local file with the slot's placeholder.
            // After the switch, the same path is uploaded with requestCode as its tag, and
            // phasePhotos is filled only later, when uploadFileCodeSuccess returns the URL.
            switch (requestCode) {
                case IV_LEFT_SIDE:
                    firstWare = true;
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_left_side, R.mipmap.iv_left_side);
                    break;
                case IV_REVERSE:
                    secondWare = true;
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_reverse, R.mipmap.iv_reverse);
                    break;
                case IV_FRONT:
                    unFitWare = true;
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_front, R.mipmap.iv_front);
                    break;
                case IV_ABOVE:
                    unFitWare = true;
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_left_side2, R.mipmap.iv_above);
                    break;
                case IV_MANDIBLE:
                    unFitWare = true;
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_reverse2, R.mipmap.iv_mandible);
                    break;
                case IV_LEFT_TOOTH:
                    unFitWare = true;
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_front2, R.mipmap.iv_left_tooth);
                    break;
                default:
                    break;
            }
            //上传照片
            uPresenter.uploudImgCode(resultPhotos.get(0).path, requestCode);
        } else if (requestCode == 102 && resultCode == 1003) {
            // Keeps the bean returned by XRayFilmActivity and caches its photo JSON in s and x. A
            // later next() with isValid true then resubmits those values.
            phaseBean = (PhaseBean) data.getSerializableExtra("phaseBean");
            s = phaseBean.getPhotos();
            x = phaseBean.getxPhotos();
        }

    }

    /**
     * One handler for the six photo slots, their rotate, zoom and mirror buttons, and the next and
     * back buttons.
     */
    @OnClick({R.id.iv_left_side, R.id.iv_reverse, R.id.iv_front, R.id.iv_left_side2, R.id.iv_reverse2, R.id.iv_front2, R.id.front_revolve, R.id.left_side_revolve, R.id.reverse_revolve, R.id.front_revolve2, R.id.left_side_revolve2, R.id.reverse_revolve2, R.id.front_amplification, R.id.left_side_amplification, R.id.reverse_amplification, R.id.front_amplification2, R.id.left_side_amplification2, R.id.reverse_amplification2, R.id.iv_mirror_vertical, R.id.iv_mirror_reverse_vertical, R.id.iv_mirror_reverse_horizontal, R.id.iv_mirror_front_horizontal, R.id.iv_mirror_front_vertical, R.id.iv_mirror_horizontal, R.id.iv_mirror_vertical2, R.id.iv_mirror_reverse_vertical2, R.id.iv_mirror_reverse_horizontal2, R.id.iv_mirror_front_horizontal2, R.id.iv_mirror_front_vertical2, R.id.iv_mirror_horizontal2, R.id.btn_next, R.id.btn_ts})
    public void onViewClicked(View view) {
        // Ignores taps that AppContext treats as too fast, so a double tap cannot open the picker
        // or start next() twice.
        if (AppContext.isFastClick()) {
            return;
        }
        // Closes the keyboard before any action, so the step fields lose focus before next() reads
        // them.
        clearFocus();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_ts:
                finish();
                break;
            case R.id.btn_next:
                next();
                break;
            // Slot views map to request codes in order: row one to IV_LEFT_SIDE, IV_REVERSE and
            // IV_FRONT, and row two to IV_ABOVE, IV_MANDIBLE and IV_LEFT_TOOTH.
            case R.id.iv_left_side:
                selectImg(IV_LEFT_SIDE);
                break;
            case R.id.iv_reverse:
                selectImg(IV_REVERSE);
                break;
            case R.id.iv_front:
                selectImg(IV_FRONT);
                break;
            case R.id.iv_left_side2:
                selectImg(IV_ABOVE);
                break;
            case R.id.iv_reverse2:
                selectImg(IV_MANDIBLE);
                break;
            case R.id.iv_front2:
                selectImg(IV_LEFT_TOOTH);
                break;
            // Rotation is applied only once the slot has an uploaded URL. The angle is absolute:
            // setImageAngle advances the stored angle by 90 and the view is set to the new value,
            // so taps go 90, 180, 270, 360, 90 and so on.
            case R.id.front_revolve:
                if (phasePhotos[2].isEmpty()) {
                    return;
                }
                //顺时针旋转90度
                iv_front.setRotation(setImageAngle(photos_angle[2], 2, 1));
                break;
            case R.id.left_side_revolve:
                if (phasePhotos[0].isEmpty()) {
                    return;
                }
                //顺时针旋转90度
                iv_left_side.setRotation(setImageAngle(photos_angle[0], 0, 1));
                break;
            case R.id.reverse_revolve:
                if (phasePhotos[1].isEmpty()) {
                    return;
                }
                //顺时针旋转90度
                iv_reverse.setRotation(setImageAngle(photos_angle[1], 1, 1));
                break;
            case R.id.front_revolve2:
                if (phasePhotos[5].isEmpty()) {
                    return;
                }
                //顺时针旋转90度
                iv_front2.setRotation(setImageAngle(photos_angle[5], 5, 1));
                break;
            case R.id.left_side_revolve2:
                if (phasePhotos[3].isEmpty()) {
                    return;
                }
                //顺时针旋转90度
                iv_left_side2.setRotation(setImageAngle(photos_angle[3], 3, 1));
                break;
            case R.id.reverse_revolve2:
                if (phasePhotos[4].isEmpty()) {
                    return;
                }
                //顺时针旋转90度
                iv_reverse2.setRotation(setImageAngle(photos_angle[4], 4, 1));
                break;
            // Zoom opens PhotoLookActivity with the uploaded URL rather than the local file, so it
            // is available only after the upload callback has filled the slot.
            case R.id.front_amplification:
                if (phasePhotos[2].isEmpty()) {
                    return;
                }
                //放大
                bundle.putString("url", phasePhotos[2]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.reverse_amplification:
                if (phasePhotos[1].isEmpty()) {
                    return;
                }
                //放大
                bundle.putString("url", phasePhotos[1]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.left_side_amplification:
                if (phasePhotos[0].isEmpty()) {
                    return;
                }
                //放大
                bundle.putString("url", phasePhotos[0]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.front_amplification2:
                if (phasePhotos[5].isEmpty()) {
                    return;
                }
                //放大
                bundle.putString("url", phasePhotos[5]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.reverse_amplification2:
                if (phasePhotos[4].isEmpty()) {
                    return;
                }
                //放大
                bundle.putString("url", phasePhotos[4]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.left_side_amplification2:
                if (phasePhotos[3].isEmpty()) {
                    return;
                }
                //放大
                bundle.putString("url", phasePhotos[3]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            // Mirroring replaces the bitmap shown in the view with a flipped copy. The uploaded
            // URL in phasePhotos stays the same. The cast assumes the image loader left a
            // BitmapDrawable in the view.
            case R.id.iv_mirror_front_horizontal:
                if (phasePhotos[2].isEmpty()) {
                    return;
                }
                iv_front.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_front.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_front_vertical:
                if (phasePhotos[2].isEmpty()) {
                    return;
                }
                iv_front.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_front.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_front_horizontal2:
                if (phasePhotos[5].isEmpty()) {
                    return;
                }
                iv_front2.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_front2.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_front_vertical2:
                if (phasePhotos[5].isEmpty()) {
                    return;
                }
                iv_front2.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_front2.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_horizontal:
                if (phasePhotos[0].isEmpty()) {
                    return;
                }
                iv_left_side.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_left_side.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_reverse_horizontal:
                if (phasePhotos[1].isEmpty()) {
                    return;
                }
                iv_reverse.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_reverse.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_vertical:
                if (phasePhotos[0].isEmpty()) {
                    return;
                }
                iv_left_side.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_left_side.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_reverse_vertical2:
                if (phasePhotos[4].isEmpty()) {
                    return;
                }
                iv_reverse2.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_reverse2.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_reverse_horizontal2:
                if (phasePhotos[4].isEmpty()) {
                    return;
                }
                iv_reverse2.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_reverse2.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_horizontal2:
                if (phasePhotos[3].isEmpty()) {
                    return;
                }
                iv_left_side2.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_left_side2.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_vertical2:
                if (phasePhotos[3].isEmpty()) {
                    return;
                }
                iv_left_side2.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_left_side2.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_reverse_vertical:
                if (phasePhotos[1].isEmpty()) {
                    return;
                }
                iv_reverse.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_reverse.getDrawable()).getBitmap()));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the bean in a fixed order: collect the tooth texts, validate the required options,
     * copy the form and server fields, check the steps and photos, then open XRayFilmActivity for
     * result 102.
     */
    private void next() {
        Gson gson = new Gson();
        // Reset on every call, because the loops below append to these fields. Without the reset,
        // a second tap would repeat the numbers.
        teeth_move_text = "";
        remove_attach_text = "";
        attach_text = "";
        // The photo URL array is serialised before validation. A failed check simply discards this
        // snapshot.
        String result = gson.toJson(phasePhotos);
        String et_above_rightStr = et_above_right.getText().toString().trim();
        String et_above_leftStr = et_above_left.getText().toString().trim();

        List<String> correct_top_left_list = correct_top_left_labels.getSelectLabelDatas();
        List<String> correct_top_right_list = correct_top_right_labels.getSelectLabelDatas();
        List<String> correct_down_left_list = correct_bottom_left_labels.getSelectLabelDatas();
        List<String> correct_down_right_list = correct_bottom_right_labels.getSelectLabelDatas();

        List<String> tooth_top_left_list2 = deciduous_tooth_top_left2.getSelectLabelDatas();
        List<String> tooth_top_right_list2 = deciduous_tooth_top_right2.getSelectLabelDatas();
        List<String> tooth_down_left_list2 = deciduous_tooth_bottom_left2.getSelectLabelDatas();
        List<String> tooth_down_right_list2 = deciduous_tooth_bottom_right2.getSelectLabelDatas();

        // Appends in order: permanent top-left, top-right, bottom-left and bottom-right, then the
        // four deciduous quadrants. Each number ends with a comma, so picking 13 and 52 gives
        // "13,52,".
        for (int i = 0; i < correct_top_left_list.size(); i++) {
            teeth_move_text += correct_top_left_list.get(i) + ",";
        }
        for (int i = 0; i < correct_top_right_list.size(); i++) {
            teeth_move_text += correct_top_right_list.get(i) + ",";
        }
        for (int i = 0; i < correct_down_left_list.size(); i++) {
            teeth_move_text += correct_down_left_list.get(i) + ",";
        }
        for (int i = 0; i < correct_down_right_list.size(); i++) {
            teeth_move_text += correct_down_right_list.get(i) + ",";
        }
        for (int i = 0; i < tooth_top_left_list2.size(); i++) {
            teeth_move_text += tooth_top_left_list2.get(i) + ",";
        }

        for (int i = 0; i < tooth_top_right_list2.size(); i++) {
            teeth_move_text += tooth_top_right_list2.get(i) + ",";
        }
        for (int i = 0; i < tooth_down_left_list2.size(); i++) {
            teeth_move_text += tooth_down_left_list2.get(i) + ",";
        }
        for (int i = 0; i < tooth_down_right_list2.size(); i++) {
            teeth_move_text += tooth_down_right_list2.get(i) + ",";
        }

        // Same concatenation for the second group, written into remove_attach_text.
        List<String> correct_top_left_list2 = correct_top_left_labels2.getSelectLabelDatas();
        List<String> correct_top_right_list2 = correct_top_right_labels2.getSelectLabelDatas();
        List<String> correct_down_left_list2 = correct_bottom_left_labels2.getSelectLabelDatas();
        List<String> correct_down_right_list2 = correct_bottom_right_labels2.getSelectLabelDatas();

        List<String> tooth_top_left_list3 = deciduous_tooth_top_left3.getSelectLabelDatas();
        List<String> tooth_top_right_list3 = deciduous_tooth_top_right3.getSelectLabelDatas();
        List<String> tooth_down_left_list3 = deciduous_tooth_bottom_left3.getSelectLabelDatas();
        List<String> tooth_down_right_list3 = deciduous_tooth_bottom_right3.getSelectLabelDatas();

        for (int i = 0; i < correct_top_left_list2.size(); i++) {
            remove_attach_text += correct_top_left_list2.get(i) + ",";
        }
        for (int i = 0; i < correct_top_right_list2.size(); i++) {
            remove_attach_text += correct_top_right_list2.get(i) + ",";
        }
        for (int i = 0; i < correct_down_left_list2.size(); i++) {
            remove_attach_text += correct_down_left_list2.get(i) + ",";
        }
        for (int i = 0; i < correct_down_right_list2.size(); i++) {
            remove_attach_text += correct_down_right_list2.get(i) + ",";
        }
        for (int i = 0; i < tooth_top_left_list3.size(); i++) {
            remove_attach_text += tooth_top_left_list3.get(i) + ",";
        }
        for (int i = 0; i < tooth_top_right_list3.size(); i++) {
            remove_attach_text += tooth_top_right_list3.get(i) + ",";
        }
        for (int i = 0; i < tooth_down_left_list3.size(); i++) {
            remove_attach_text += tooth_down_left_list3.get(i) + ",";
        }
        for (int i = 0; i < tooth_down_right_list3.size(); i++) {
            remove_attach_text += tooth_down_right_list3.get(i) + ",";
        }


        // Same concatenation for the third group, written into attach_text.
        List<String> correct_top_left_list3 = correct_top_left_labels3.getSelectLabelDatas();
        List<String> correct_top_right_list3 = correct_top_right_labels3.getSelectLabelDatas();
        List<String> correct_down_left_list3 = correct_bottom_left_labels3.getSelectLabelDatas();
        List<String> correct_down_right_list3 = correct_bottom_right_labels3.getSelectLabelDatas();

        List<String> tooth_top_left_list4 = deciduous_tooth_top_left4.getSelectLabelDatas();
        List<String> tooth_top_right_list4 = deciduous_tooth_top_right4.getSelectLabelDatas();
        List<String> tooth_down_left_list4 = deciduous_tooth_bottom_left4.getSelectLabelDatas();
        List<String> tooth_down_right_list4 = deciduous_tooth_bottom_right4.getSelectLabelDatas();

        for (int i = 0; i < correct_top_left_list3.size(); i++) {
            attach_text += correct_top_left_list3.get(i) + ",";
        }
        for (int i = 0; i < correct_top_right_list3.size(); i++) {
            attach_text += correct_top_right_list3.get(i) + ",";
        }
        for (int i = 0; i < correct_down_left_list3.size(); i++) {
            attach_text += correct_down_left_list3.get(i) + ",";
        }
        for (int i = 0; i < correct_down_right_list3.size(); i++) {
            attach_text += correct_down_right_list3.get(i) + ",";
        }
        for (int i = 0; i < tooth_top_left_list4.size(); i++) {
            attach_text += tooth_top_left_list4.get(i) + ",";
        }
        for (int i = 0; i < tooth_top_right_list4.size(); i++) {
            attach_text += tooth_top_right_list4.get(i) + ",";
        }
        for (int i = 0; i < tooth_down_left_list4.size(); i++) {
            attach_text += tooth_down_left_list4.get(i) + ",";
        }
        for (int i = 0; i < tooth_down_right_list4.size(); i++) {
            attach_text += tooth_down_right_list4.get(i) + ",";
        }

        // These seven checks stop at the first option group with no selection. Each is skipped
        // while isFineAdjustment is true, so a fine adjustment may leave them all empty.
        if (model_labels.getSelectLabelDatas().size() == 0&&!isFineAdjustment) {
            ToastUtils.show(mContext, "请选择调整原因");
            return;
        }
        if (cure_dental_arch_labels.getSelectLabelDatas().size() == 0&&!isFineAdjustment) {
            ToastUtils.show(mContext, "请选择患者治疗的牙弓");
            return;
        }
        if (tooth_move_limit.getSelectLabelDatas().size() == 0&&!isFineAdjustment) {
            ToastUtils.show(mContext, "请选择牙齿移动限制的设计");
            return;
        }
        if (attach_existed_labels.getSelectLabelDatas().size() == 0&&!isFineAdjustment) {
            ToastUtils.show(mContext, "请选择对已存在附件的设计");
            return;
        }
        if (attach_labels.getSelectLabelDatas().size() == 0&&!isFineAdjustment) {
            ToastUtils.show(mContext, "请选择对附件的设计");
            return;
        }
        if (ipr_labels.getSelectLabelDatas().size() == 0&&!isFineAdjustment) {
            ToastUtils.show(mContext, "请选择去釉设计");
            return;
        }
        if (drag_labels.getSelectLabelDatas().size() == 0&&!isFineAdjustment) {
            ToastUtils.show(mContext, "请选择牵引设计");
            return;
        }
        // Free text from edt_leave is attached only for reason code "6" outside fine adjustment.
        // For other reasons the bean keeps whatever reboot text it already had.
        if (RestartReason.equals("6")&&!isFineAdjustment) {
            phaseBean.setReboot_text(edt_leave.getText().toString().trim() + "");
        }
        String userArrStr = gson.toJson(photos);
        String xPhotosStr = gson.toJson(xPhotos);
        // The form values are set even when a later check fails. Those checks return early, so the
        // bean is only passed on when every check passes.
        phaseBean.setRestartPhotos(result);
        phaseBean.setCase_id(case_id);
        phaseBean.setRestartReason(RestartReason);
        phaseBean.setDentalArch(DentalArch);
        phaseBean.setMovementRestriction(teethLimit);
        phaseBean.setExistingAttachment(existAttach);
        phaseBean.setAnnex(attach);
        phaseBean.setDeglazeDesign(ipr);
        phaseBean.setTraction(drag);
        phaseBean.setAnnex_text(attach_text);
        phaseBean.setExistingAttachment_text(remove_attach_text);
        phaseBean.setMovementRestriction_text(teeth_move_text);
        phaseBean.setCT_Mark(CT_MARK);
        // Copies each inspection field from the fetched case only when caseMessage, its inspect
        // info and that field are all non-null. The bean's own value is kept otherwise.
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getPatient_complaints()!=null){
            phaseBean.setPatient_complaints(caseMessage.getRestart().getInspect_info().getPatient_complaints());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getOverbite_jaw_relation()!=null){
            phaseBean.setOverbite_jaw_relation(caseMessage.getRestart().getInspect_info().getOverbite_jaw_relation());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getOverjet_relations()!=null){
            phaseBean.setOverJet_relations(caseMessage.getRestart().getInspect_info().getOverjet_relations());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getCentral_location_upper_jaw()!=null){
            phaseBean.setCentral_location_upper_jaw(caseMessage.getRestart().getInspect_info().getCentral_location_upper_jaw());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getCentral_location_upper_jaw_mm()!=null){
            phaseBean.setCentral_location_upper_jaw_mm(caseMessage.getRestart().getInspect_info().getCentral_location_upper_jaw_mm());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getCentral_location_the_jaw()!=null){
            phaseBean.setCentral_location_the_jaw(caseMessage.getRestart().getInspect_info().getCentral_location_the_jaw());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getCentral_location_the_jaw_mm()!=null){
            phaseBean.setCentral_location_the_jaw_mm(caseMessage.getRestart().getInspect_info().getCentral_location_the_jaw_mm());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getFangs_relation_left()!=null){
            phaseBean.setFangs_relation_left(caseMessage.getRestart().getInspect_info().getFangs_relation_left());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getFangs_relation_right()!=null){
            phaseBean.setFangs_relation_right(caseMessage.getRestart().getInspect_info().getFangs_relation_right());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getFangs_relation_right()!=null){
            phaseBean.setFangs_relation_right(caseMessage.getRestart().getInspect_info().getFangs_relation_right());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getMolar_relation_left()!=null){
            phaseBean.setMolar_relation_left(caseMessage.getRestart().getInspect_info().getMolar_relation_left());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getMolar_relation_right()!=null){
            phaseBean.setMolar_relation_right(caseMessage.getRestart().getInspect_info().getMolar_relation_right());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getSoft_tissue_area()!=null){
            phaseBean.setSoft_tissue_area(caseMessage.getRestart().getInspect_info().getSoft_tissue_area());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getInspect_info()!=null&&caseMessage.getRestart().getInspect_info().getOther_note()!=null){
            phaseBean.setOther_note(caseMessage.getRestart().getInspect_info().getOther_note());
        }

        // Copies the plan fields under the same null checks, using the plan info instead of the
        // inspection info.
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getCure_plan()!=null){
            phaseBean.setCure_plan(caseMessage.getRestart().getPlan_info().getCure_plan());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getNeed_talk()!=null){
            phaseBean.setNeed_talk(caseMessage.getRestart().getPlan_info().getNeed_talk());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getFace_glaze()!=null){
            phaseBean.setFace_glaze(caseMessage.getRestart().getPlan_info().getFace_glaze());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getFace_glaze_location()!=null){
            phaseBean.setFace_glaze_location(caseMessage.getRestart().getPlan_info().getFace_glaze_location());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getExtraction()!=null){
            phaseBean.setExtraction(caseMessage.getRestart().getPlan_info().getExtraction());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getExtraction_text()!=null){
            phaseBean.setExtraction_text(caseMessage.getRestart().getPlan_info().getExtraction_text());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getReply_central_location_upper_jaw()!=null){
            phaseBean.setReply_central_location_upper_jaw(caseMessage.getRestart().getPlan_info().getReply_central_location_upper_jaw());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getReply_central_location_the_jaw()!=null){
            phaseBean.setReply_central_location_the_jaw(caseMessage.getRestart().getPlan_info().getReply_central_location_the_jaw());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getCover_jaw()!=null){
            phaseBean.setCover_jaw(caseMessage.getRestart().getPlan_info().getCover_jaw());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getCover_lid()!=null){
            phaseBean.setCover_lid(caseMessage.getRestart().getPlan_info().getCover_lid());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getMolar_relation()!=null){
            phaseBean.setMolar_relation(caseMessage.getRestart().getPlan_info().getMolar_relation());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getFangs_relation()!=null){
            phaseBean.setFangs_relation(caseMessage.getRestart().getPlan_info().getFangs_relation());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getFace_type()!=null){
            phaseBean.setFace_type(caseMessage.getRestart().getPlan_info().getFace_type());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getTeeth_gap()!=null){
            phaseBean.setTeeth_gap(caseMessage.getRestart().getPlan_info().getTeeth_gap());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getTeeth_gap_text()!=null){
            phaseBean.setTeeth_gap_text(caseMessage.getRestart().getPlan_info().getTeeth_gap_text());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getBackteeth_lock_jaw()!=null){
            phaseBean.setBackTeeth_lock_jaw(caseMessage.getRestart().getPlan_info().getBackteeth_lock_jaw());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getSpe_curve()!=null){
            phaseBean.setSpe_curve(caseMessage.getRestart().getPlan_info().getSpe_curve());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getOvercorrection()!=null){
            phaseBean.setOverCorrection(caseMessage.getRestart().getPlan_info().getOvercorrection());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getModel_sub_type()!=null){
            phaseBean.setModel_sub_type(caseMessage.getRestart().getPlan_info().getModel_sub_type());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getModel_type()!=null){
            phaseBean.setModel_type(caseMessage.getRestart().getPlan_info().getModel_type());
        }
        // For the three model files, only the URL of each file object is copied into the bean.
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getModel_sub_file_1()!=null){
            phaseBean.setModel_sub_file_1(caseMessage.getRestart().getPlan_info().getModel_sub_file_1().getUrl());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getModel_sub_file_2()!=null){
            phaseBean.setModel_sub_file_2(caseMessage.getRestart().getPlan_info().getModel_sub_file_2().getUrl());
        }
        if(caseMessage!=null&&caseMessage.getRestart().getPlan_info()!=null&&caseMessage.getRestart().getPlan_info().getModel_sub_file_3()!=null){
            phaseBean.setModel_sub_file_3(caseMessage.getRestart().getPlan_info().getModel_sub_file_3().getUrl());
        }



        // Both step fields must be non-empty after trimming unless fine adjustment is active. They
        // are stored as text with no numeric check.
        if (!isFineAdjustment&&(StringUtils.isEmpty(et_above_rightStr) || StringUtils.isEmpty(et_above_leftStr))) {
            ToastUtils.show(mContext, "当前佩戴步数不能为空");
            return;
        }
        phaseBean.setOnStep(et_above_rightStr);
        phaseBean.setUnderStep(et_above_leftStr);
        // Both required photos must have been picked and uploaded. A pick whose upload has not
        // returned yet still leaves phasePhotos[0] or [1] empty and fails here.
        if (firstWare && secondWare && !phasePhotos[0].isEmpty() && !phasePhotos[1].isEmpty()) {
            // Outside fine adjustment, at least one extra photo must have been picked and have an
            // uploaded URL in slots 2 to 5.
            if ((!unFitWare || (phasePhotos[2].isEmpty() && phasePhotos[3].isEmpty() && phasePhotos[4].isEmpty() && phasePhotos[5].isEmpty()))&&!isFineAdjustment) {
                ToastUtils.show(mContext, "请至少上传一张不贴合照片");
                return;
            }
            Bundle bundle = new Bundle();
            // A fresh entry sends the photo lists fetched by getData. A valid entry resends the
            // JSON cached from the last XRayFilmActivity return, which is empty until that has
            // happened once.
            if (!isValid) {
                phaseBean.setPhotos(userArrStr);
                phaseBean.setxPhotos(xPhotosStr);
                phaseBean.setRestartReason(RestartReason);
            } else {
                phaseBean.setPhotos(s);
                phaseBean.setxPhotos(x);
            }
            bundle.putSerializable("phaseBean", phaseBean);
            // Request code 102 matches the branch in onActivityResult that reads the returned
            // bean.
            MyApplication.openActivityForResult(mContext, XRayFilmActivity.class, bundle, 102);
        } else {
            ToastUtils.show(mContext, "请上传两张佩戴矫治器照片");
        }
    }

    /**
     * Posts case_id to the restart endpoint and, on success, refills every form field, selection,
     * visibility and photo slot from the stored submission.
     */
    public void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CASE_MESSAGE_RESTART)
                .addParam("case_id", case_id)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The parsed bean is kept in caseMessage so that next() can later copy its
                        // inspection and plan info.
                        caseMessage = JSONUtils.jsonString2Bean(data, CaseMessageBean.class);
                        CaseMessageBean.RestartDataBean bean = caseMessage.getRestart();
                        RestartReason = bean.getAdjust_category();
                        teethLimit = bean.getMovement_restriction();
                        existAttach = bean.getExistingattachment();
                        attach = bean.getAdd_attachment();
                        // Also treats the literal text "null" as "no reason", since the server may
                        // send that string.
                        if (bean.getReject_reason() != null && !bean.getReject_reason().equals("null")) {
                            reject_reason.setVisibility(View.VISIBLE);
                            reject_reason.setText("驳回原因：" + bean.getReject_reason());
                        }
                        // Fine adjustment follows the stored category exactly: "5" turns it on and
                        // any other value turns it off.
                        if(bean.getAdjust_category().equals("5")){
                            isFineAdjustment = true;
                        }else{
                            isFineAdjustment = false;
                        }
                        // Copies the server lists into the fixed arrays by index. The arrays hold
                        // 8 and 2 entries, so longer lists would exceed them, and slots past the
                        // list length stay "".
                        for (int i = 0; i < bean.getPhotos().size(); i++) {
                            photos[i] = bean.getPhotos().get(i);
                        }
                        for (int i = 0; i < bean.getXphotos().size(); i++) {
                            xPhotos[i] = bean.getXphotos().get(i);
                        }

                        CT_MARK = bean.getCT_Mark();

                        if (bean.getAdjust_category().equals("5")) {
                            base_ll.setVisibility(View.GONE);
                        }
                        if (bean.getAdjust_category().equals("6")) {
                            chat.setVisibility(View.VISIBLE);
                            other_reason_ll.setVisibility(View.VISIBLE);
                            base_ll.setVisibility(View.VISIBLE);
                        }
                        // Codes map back to label positions by subtracting one, so category "3"
                        // selects position 2. A category that is empty or not numeric makes
                        // parseInt throw.
                        model_labels.setSelects(Integer.parseInt(bean.getAdjust_category()) - 1);
                        RestartReason = bean.getAdjust_category();
                        // The upper step count goes into et_above_right and the lower into
                        // et_above_left, matching setOnStep and setUnderStep in next().
                        et_above_right.setText(bean.getUpper_steps());
                        et_above_left.setText(bean.getLower_steps());
                        // Each option is restored only when the stored code is non-empty, and the
                        // field is set together with the selection so that next() sends the same
                        // code back.
                        if (!bean.getRestart_arch().isEmpty()) {
                            DentalArch = bean.getRestart_arch();
                            cure_dental_arch_labels.setSelects(Integer.parseInt(bean.getRestart_arch()) - 1);
                        }
                        if (!bean.getMovement_restriction().isEmpty()) {
                            teethLimit = bean.getMovement_restriction();
                            tooth_move_limit.setSelects(Integer.parseInt(bean.getMovement_restriction()) - 1);
                        }
                        if (!bean.getExistingattachment().isEmpty()) {
                            existAttach = bean.getExistingattachment();
                            attach_existed_labels.setSelects(Integer.parseInt(bean.getExistingattachment()) - 1);
                        }
                        if (!bean.getAdd_attachment().isEmpty()) {
                            attach = bean.getAdd_attachment();
                            attach_labels.setSelects(Integer.parseInt(bean.getAdd_attachment()) - 1);
                        }
                        if (!bean.getIpr_design().isEmpty()) {
                            ipr = bean.getIpr_design();
                            ipr_labels.setSelects(Integer.parseInt(bean.getIpr_design()) - 1);
                        }
                        if (!bean.getTraction().isEmpty()) {
                            drag = bean.getTraction();
                            drag_labels.setSelects(Integer.parseInt(bean.getTraction()) - 1);
                        }
                        edt_leave.setText(bean.getAdjust_category_content());

                        // Restores the first picker group from restriction_text. Each
                        // comma-separated number is matched by text equality against every
                        // quadrant list and marked by its index there.
                        if (bean.getMovement_restriction().equals("2")) {
                            rell_correct_labels.setVisibility(View.VISIBLE);
                            deciduous_tooth2.setVisibility(View.VISIBLE);
                            ArrayList<Integer> top_left_indexs = new ArrayList<>();
                            ArrayList<Integer> top_right_indexs = new ArrayList<>();
                            ArrayList<Integer> bottom_left_indexs = new ArrayList<>();
                            ArrayList<Integer> bottom_right_indexs = new ArrayList<>();

                            ArrayList<Integer> top_left_indexs2 = new ArrayList<>();
                            ArrayList<Integer> top_right_indexs2 = new ArrayList<>();
                            ArrayList<Integer> bottom_left_indexs2 = new ArrayList<>();
                            ArrayList<Integer> bottom_right_indexs2 = new ArrayList<>();
                            // split drops trailing empty strings, so "13,52," gives ["13", "52"].
                            // The empty check skips any inner empty entry, such as the middle one
                            // in "13,,52".
                            String[] strings = bean.getRestriction_text().split(",");
                            for (int i = 0; i < strings.length; i++) {
                                if (!strings[i].isEmpty()) {
                                    // A number is marked only in the list that contains it. For
                                    // example, "13" matches permanentTopLeftList ("18" … "11") at
                                    // index 5. Each entry is parsed with Integer.valueOf, so a
                                    // non-numeric entry throws NumberFormatException.
                                    if (Integer.valueOf(strings[i]) >= 11 || Integer.valueOf(strings[i]) <= 18) {
                                        for (int j = 0; j < permanentTopLeftList.size(); j++) {
                                            if (strings[i].equals(permanentTopLeftList.get(j))) {
                                                top_left_indexs.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 21 || Integer.valueOf(strings[i]) <= 28) {
                                        for (int j = 0; j < permanentTopRightList.size(); j++) {
                                            if (strings[i].equals(permanentTopRightList.get(j))) {
                                                top_right_indexs.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 41 || Integer.valueOf(strings[i]) <= 48) {
                                        for (int j = 0; j < permanentDownLeftList.size(); j++) {
                                            if (strings[i].equals(permanentDownLeftList.get(j))) {
                                                bottom_left_indexs.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 31 || Integer.valueOf(strings[i]) <= 38) {
                                        for (int j = 0; j < permanentDownRightList.size(); j++) {
                                            if (strings[i].equals(permanentDownRightList.get(j))) {
                                                bottom_right_indexs.add(j);
                                            }
                                        }
                                    }

                                    if (Integer.valueOf(strings[i]) >= 51 || Integer.valueOf(strings[i]) <= 55) {
                                        for (int j = 0; j < deciduousTopLeftList.size(); j++) {
                                            if (strings[i].equals(deciduousTopLeftList.get(j))) {
                                                top_left_indexs2.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 61 || Integer.valueOf(strings[i]) <= 65) {
                                        for (int j = 0; j < deciduousTopRightList.size(); j++) {
                                            if (strings[i].equals(deciduousTopRightList.get(j))) {
                                                top_right_indexs2.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 81 || Integer.valueOf(strings[i]) <= 85) {
                                        for (int j = 0; j < deciduousDownLeftList.size(); j++) {
                                            if (strings[i].equals(deciduousDownLeftList.get(j))) {
                                                bottom_left_indexs2.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 71 || Integer.valueOf(strings[i]) <= 75) {
                                        for (int j = 0; j < deciduousDownRightList.size(); j++) {
                                            if (strings[i].equals(deciduousDownRightList.get(j))) {
                                                bottom_right_indexs2.add(j);
                                            }
                                        }
                                    }
                                }
                            }
                            // Applies the collected indices to the first group. These replace the
                            // selections in each picker.
                            correct_top_left_labels.setSelects(top_left_indexs);
                            correct_top_right_labels.setSelects(top_right_indexs);
                            correct_bottom_left_labels.setSelects(bottom_left_indexs);
                            correct_bottom_right_labels.setSelects(bottom_right_indexs);
                            deciduous_tooth_top_left2.setSelects(top_left_indexs2);
                            deciduous_tooth_top_right2.setSelects(top_right_indexs2);
                            deciduous_tooth_bottom_left2.setSelects(bottom_left_indexs2);
                            deciduous_tooth_bottom_right2.setSelects(bottom_right_indexs2);
                        }
                        // The same restore for the existing-attachment group, using
                        // getExisting_text and the second set of pickers.
                        if (bean.getExistingattachment().equals("2")) {
                            exist_attach_rll.setVisibility(View.VISIBLE);
                            deciduous_tooth3.setVisibility(View.VISIBLE);

                            ArrayList<Integer> top_left_indexs = new ArrayList<>();
                            ArrayList<Integer> top_right_indexs = new ArrayList<>();
                            ArrayList<Integer> bottom_left_indexs = new ArrayList<>();
                            ArrayList<Integer> bottom_right_indexs = new ArrayList<>();

                            ArrayList<Integer> top_left_indexs2 = new ArrayList<>();
                            ArrayList<Integer> top_right_indexs2 = new ArrayList<>();
                            ArrayList<Integer> bottom_left_indexs2 = new ArrayList<>();
                            ArrayList<Integer> bottom_right_indexs2 = new ArrayList<>();
                            String[] strings = bean.getExisting_text().split(",");
                            for (int i = 0; i < strings.length; i++) {
                                if (!strings[i].isEmpty()) {
                                    if (Integer.valueOf(strings[i]) >= 11 || Integer.valueOf(strings[i]) <= 18) {
                                        for (int j = 0; j < permanentTopLeftList.size(); j++) {
                                            if (strings[i].equals(permanentTopLeftList.get(j))) {
                                                top_left_indexs.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 21 || Integer.valueOf(strings[i]) <= 28) {
                                        for (int j = 0; j < permanentTopRightList.size(); j++) {
                                            if (strings[i].equals(permanentTopRightList.get(j))) {
                                                top_right_indexs.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 41 || Integer.valueOf(strings[i]) <= 48) {
                                        for (int j = 0; j < permanentDownLeftList.size(); j++) {
                                            if (strings[i].equals(permanentDownLeftList.get(j))) {
                                                bottom_left_indexs.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 31 || Integer.valueOf(strings[i]) <= 38) {
                                        for (int j = 0; j < permanentDownRightList.size(); j++) {
                                            if (strings[i].equals(permanentDownRightList.get(j))) {
                                                bottom_right_indexs.add(j);
                                            }
                                        }
                                    }

                                    if (Integer.valueOf(strings[i]) >= 51 || Integer.valueOf(strings[i]) <= 55) {
                                        for (int j = 0; j < deciduousTopLeftList.size(); j++) {
                                            if (strings[i].equals(deciduousTopLeftList.get(j))) {
                                                top_left_indexs2.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 61 || Integer.valueOf(strings[i]) <= 65) {
                                        for (int j = 0; j < deciduousTopRightList.size(); j++) {
                                            if (strings[i].equals(deciduousTopRightList.get(j))) {
                                                top_right_indexs2.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 81 || Integer.valueOf(strings[i]) <= 85) {
                                        for (int j = 0; j < deciduousDownLeftList.size(); j++) {
                                            if (strings[i].equals(deciduousDownLeftList.get(j))) {
                                                bottom_left_indexs2.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 71 || Integer.valueOf(strings[i]) <= 75) {
                                        for (int j = 0; j < deciduousDownRightList.size(); j++) {
                                            if (strings[i].equals(deciduousDownRightList.get(j))) {
                                                bottom_right_indexs2.add(j);
                                            }
                                        }
                                    }
                                }
                            }
                            correct_top_left_labels2.setSelects(top_left_indexs);
                            correct_top_right_labels2.setSelects(top_right_indexs);
                            correct_bottom_left_labels2.setSelects(bottom_left_indexs);
                            correct_bottom_right_labels2.setSelects(bottom_right_indexs);
                            deciduous_tooth_top_left3.setSelects(top_left_indexs2);
                            deciduous_tooth_top_right3.setSelects(top_right_indexs2);
                            deciduous_tooth_bottom_left3.setSelects(bottom_left_indexs2);
                            deciduous_tooth_bottom_right3.setSelects(bottom_right_indexs2);

                        }
                        // The same restore for the new-attachment group. getNew_text is checked
                        // for null first, and an empty array leaves every picker unselected.
                        if (bean.getAdd_attachment().equals("2")) {
                            attach_rll.setVisibility(View.VISIBLE);
                            deciduous_tooth4.setVisibility(View.VISIBLE);
                            ArrayList<Integer> top_left_indexs = new ArrayList<>();
                            ArrayList<Integer> top_right_indexs = new ArrayList<>();
                            ArrayList<Integer> bottom_left_indexs = new ArrayList<>();
                            ArrayList<Integer> bottom_right_indexs = new ArrayList<>();

                            ArrayList<Integer> top_left_indexs2 = new ArrayList<>();
                            ArrayList<Integer> top_right_indexs2 = new ArrayList<>();
                            ArrayList<Integer> bottom_left_indexs2 = new ArrayList<>();
                            ArrayList<Integer> bottom_right_indexs2 = new ArrayList<>();
                            String[] strings = new String[]{};
                            if (bean.getNew_text() != null) {
                                strings = bean.getNew_text().split(",");
                            }
                            for (int i = 0; i < strings.length; i++) {
                                if (!strings[i].isEmpty()) {
                                    if (Integer.valueOf(strings[i]) >= 11 || Integer.valueOf(strings[i]) <= 18) {
                                        for (int j = 0; j < permanentTopLeftList.size(); j++) {
                                            if (strings[i].equals(permanentTopLeftList.get(j))) {
                                                top_left_indexs.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 21 || Integer.valueOf(strings[i]) <= 28) {
                                        for (int j = 0; j < permanentTopRightList.size(); j++) {
                                            if (strings[i].equals(permanentTopRightList.get(j))) {
                                                top_right_indexs.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 41 || Integer.valueOf(strings[i]) <= 48) {
                                        for (int j = 0; j < permanentDownLeftList.size(); j++) {
                                            if (strings[i].equals(permanentDownLeftList.get(j))) {
                                                bottom_left_indexs.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 31 || Integer.valueOf(strings[i]) <= 38) {
                                        for (int j = 0; j < permanentDownRightList.size(); j++) {
                                            if (strings[i].equals(permanentDownRightList.get(j))) {
                                                bottom_right_indexs.add(j);
                                            }
                                        }
                                    }

                                    if (Integer.valueOf(strings[i]) >= 51 || Integer.valueOf(strings[i]) <= 55) {
                                        for (int j = 0; j < deciduousTopLeftList.size(); j++) {
                                            if (strings[i].equals(deciduousTopLeftList.get(j))) {
                                                top_left_indexs2.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 61 || Integer.valueOf(strings[i]) <= 65) {
                                        for (int j = 0; j < deciduousTopRightList.size(); j++) {
                                            if (strings[i].equals(deciduousTopRightList.get(j))) {
                                                top_right_indexs2.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 81 || Integer.valueOf(strings[i]) <= 85) {
                                        for (int j = 0; j < deciduousDownLeftList.size(); j++) {
                                            if (strings[i].equals(deciduousDownLeftList.get(j))) {
                                                bottom_left_indexs2.add(j);
                                            }
                                        }
                                    }
                                    if (Integer.valueOf(strings[i]) >= 71 || Integer.valueOf(strings[i]) <= 75) {
                                        for (int j = 0; j < deciduousDownRightList.size(); j++) {
                                            if (strings[i].equals(deciduousDownRightList.get(j))) {
                                                bottom_right_indexs2.add(j);
                                            }
                                        }
                                    }
                                }
                            }
                            correct_top_left_labels3.setSelects(top_left_indexs);
                            correct_top_right_labels3.setSelects(top_right_indexs);
                            correct_bottom_left_labels3.setSelects(bottom_left_indexs);
                            correct_bottom_right_labels3.setSelects(bottom_right_indexs);
                            deciduous_tooth_top_left4.setSelects(top_left_indexs2);
                            deciduous_tooth_top_right4.setSelects(top_right_indexs2);
                            deciduous_tooth_bottom_left4.setSelects(bottom_left_indexs2);
                            deciduous_tooth_bottom_right4.setSelects(bottom_right_indexs2);

                        }


                        // Slots are filled in list order, 0 to 5, each setting its flag and the
                        // URL in phasePhotos, so the loaded photos count as uploaded for next().
                        List<String> list = bean.getAdjust_category_photo();
                        if (list.size() > 0) {
                            firstWare = true;
                            iPresenter.loadImg("" + list.get(0), iv_left_side, R.mipmap.iv_above);
                            phasePhotos[0] = list.get(0);
                        }
                        if (list.size() > 1) {
                            secondWare = true;
                            iPresenter.loadImg("" + list.get(1), iv_reverse, R.mipmap.iv_mandible);
                            phasePhotos[1] = list.get(1);
                        }
                        if (list.size() > 2) {

                            unFitWare = true;
                            iPresenter.loadImg("" + list.get(2), iv_front, R.mipmap.iv_reverse);
                            phasePhotos[2] = list.get(2);
                        }
                        if (list.size() > 3) {
                            unFitWare = true;
                            iPresenter.loadImg("" + list.get(3), iv_left_side2, R.mipmap.iv_reverse);
                            phasePhotos[3] = list.get(3);
                        }
                        if (list.size() > 4) {
                            unFitWare = true;
                            iPresenter.loadImg("" + list.get(4), iv_reverse2, R.mipmap.iv_reverse);
                            phasePhotos[4] = list.get(4);
                        }
                        if (list.size() > 5) {
                            unFitWare = true;
                            iPresenter.loadImg("" + list.get(5), iv_front2, R.mipmap.iv_reverse);
                            phasePhotos[5] = list.get(5);
                        }
                    }

                    // Nothing is done on an error code or a network failure, so the form keeps its
                    // blank state.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Hides the soft keyboard only when the focused view is an EditText. Other focused views are
     * left alone.
     */
    @Override
    protected void clearFocus() {
        View v = getWindow().getDecorView().getRootView().findFocus();
        if (v != null && v instanceof EditText) {
            ScreenUtils.closeKeybord((EditText) v, mContext);
        }
    }

    /**
     * 选择照片
     */
    private void selectImg(int requestCode) {
        // Opens the album with the camera option, one photo and puzzles turned off. The request
        // code comes back unchanged to onActivityResult to pick the target slot.
        EasyPhotos.createAlbum(mContext, true, GlideEngine1.getInstance())
                .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                .setPuzzleMenu(false)
                .setCount(1).start(requestCode);
    }

    /**
     * Routes the returned URL into phasePhotos by the tag given at upload time. A code outside the
     * six slot codes is ignored.
     */
    @Override
    public void uploadFileCodeSuccess(String url, int code) {
        switch (code) {
            case IV_LEFT_SIDE:
                phasePhotos[0] = url.isEmpty() ? "" : url;
                break;
            case IV_REVERSE:
                phasePhotos[1] = url.isEmpty() ? "" : url;
                break;
            case IV_FRONT:
                phasePhotos[2] = url.isEmpty() ? "" : url;
                break;
            case IV_ABOVE:
                phasePhotos[3] = url.isEmpty() ? "" : url;
                break;
            case IV_MANDIBLE:
                phasePhotos[4] = url.isEmpty() ? "" : url;
                break;
            case IV_LEFT_TOOTH:
                phasePhotos[5] = url.isEmpty() ? "" : url;
                break;
            default:
                break;
        }
    }

    /**
     * 旋转角度
     *
     * @param angle 角度
     * @param num   照片序号
     * @param type  1 记录到 photos_angle，否则记录到 xPhotos_angle
     */
    public float setImageAngle(int angle, int num, int type) {
        // Returns the next angle and stores it for slot num: 0 or 360 goes to 90, 90 to 180, 180
        // to 270 and 270 to 360. Any other input returns 0 and stores nothing. Starting from 0,
        // five taps give 90, 180, 270, 360, 90.
        switch (angle) {
            case 0:
                if (type == 1) {
                    photos_angle[num] = 90;
                } else {
                    xPhotos_angle[num] = 90;
                }
                return 90f;
            case 360:
                if (type == 1) {
                    photos_angle[num] = 90;
                } else {
                    xPhotos_angle[num] = 90;
                }
                return 90f;
            case 90:
                if (type == 1) {
                    photos_angle[num] = 180;
                } else {
                    xPhotos_angle[num] = 180;
                }
                return 180f;
            case 180:
                if (type == 1) {
                    photos_angle[num] = 270;
                } else {
                    xPhotos_angle[num] = 270;
                }
                return 270f;
            case 270:
                if (type == 1) {
                    photos_angle[num] = 360;
                } else {
                    xPhotos_angle[num] = 360;
                }
                return 360f;
        }
        return 0f;
    }

    /**
     * 垂直镜像
     */
    public Bitmap toVerticalMirror(Bitmap bmp) {
        // Scaling by (1, -1) flips the image top to bottom. createBitmap with filtering returns a
        // new bitmap of the same w by h size.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix m = new Matrix();
        m.postScale(1, -1);   //镜像垂直翻转
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, w, h, m, true);
        return bitmap;
    }

    /**
     * 水平镜像
     */
    public Bitmap toHorizontalMirror(Bitmap bmp) {
        // Scaling by (-1, 1) flips the image left to right, again returning a new bitmap of the
        // same size.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix m = new Matrix();
        m.postScale(-1, 1);   //镜像水平翻转
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, w, h, m, true);
        return bitmap;
    }
}
