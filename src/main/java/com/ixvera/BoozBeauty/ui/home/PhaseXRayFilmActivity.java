/*
 * Screen in a stage-adjustment flow that gathers eight photos and two X-ray images for one case,
 * lets the user rotate, mirror, enlarge or replace each one, and submits them with the case's
 * restart data. getData fills the photos and xPhotos URL arrays from the RESTART_CASE response.
 * Tapping a slot opens the EasyPhotos picker with a request code from 16 to 25, and that code
 * travels through onActivityResult and the upload back to uploadFileCodeSuccess, which stores the
 * returned URL in the matching slot. Every save path sets the shared field code, runs dealData to
 * copy the arrays and restartDataBean into phaseBean, and submits through CasePresenter.
 * caseSubmitSuccess then reads code to decide whether to close, move on to PhaseExamineActivity,
 * or refresh PhaseAdjustmentActivity.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ixvera.BoozBeauty.ui.presenter.CasePresenter;
import com.ixvera.BoozBeauty.ui.presenter.ImageLoadPresenter;
import com.ixvera.BoozBeauty.ui.presenter.UploadFilePresenter;
import com.ixvera.BoozBeauty.utils.GlideEngine1;
import com.ixvera.BoozBeauty.utils.TextFormatUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 阶段调整 - X光片与照片
 */
public class PhaseXRayFilmActivity extends BaseActivity implements CasePresenter.onCaseListener, UploadFilePresenter.onUploadFileCodeListener {

    /**
     * Public static handle to the live instance. initData sets it, and onDestroy clears it only
     * while it still points at this object.
     */
    public static PhaseXRayFilmActivity phaseXRayFilmActivity;
    /**
     * The *_revolve and *_amplification views are the per-slot controls handled in onViewClicked.
     * A revolve view rotates its slot's image view, and an amplification view opens
     * PhotoLookActivity with the slot's stored URL.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.left_side_revolve)
    ImageView left_side_revolve;
    @BindView(R.id.left_side_amplification)
    ImageView left_side_amplification;
    @BindView(R.id.reverse_revolve)
    ImageView reverse_revolve;
    @BindView(R.id.reverse_amplification)
    ImageView reverse_amplification;
    @BindView(R.id.front_revolve)
    ImageView front_revolve;
    @BindView(R.id.front_amplification)
    ImageView front_amplification;
    @BindView(R.id.above_revolve)
    ImageView above_revolve;
    @BindView(R.id.above_amplification)
    ImageView above_amplification;
    @BindView(R.id.left_tooth_revolve)
    ImageView left_tooth_revolve;
    @BindView(R.id.left_tooth_amplification)
    ImageView left_tooth_amplification;
    @BindView(R.id.tooth_revolve)
    ImageView tooth_revolve;
    @BindView(R.id.tooth_amplification)
    ImageView tooth_amplification;
    @BindView(R.id.right_tooth_revolve)
    ImageView right_tooth_revolve;
    @BindView(R.id.right_tooth_amplification)
    ImageView right_tooth_amplification;
    @BindView(R.id.mandible_revolve)
    ImageView mandible_revolve;
    @BindView(R.id.mandible_amplification)
    ImageView mandible_amplification;
    @BindView(R.id.eyelash_revolve)
    ImageView eyelash_revolve;
    @BindView(R.id.eyelash_amplification)
    ImageView eyelash_amplification;
    @BindView(R.id.x_offside_revolve)
    ImageView x_offside_revolve;
    @BindView(R.id.x_offside_amplification)
    ImageView x_offside_amplification;
    /**
     * The iv_* image views display each slot's picture, or its mipmap placeholder when there is
     * none. Tapping one starts the picker for that slot.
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

    /**
     * These three views show photos[5], photos[6] and photos[7]. iv_mandible, declared above them,
     * uses photos[4].
     */
    @BindView(R.id.iv_left_tooth)
    ImageView iv_left_tooth;
    @BindView(R.id.iv_tooth)
    ImageView iv_tooth;
    @BindView(R.id.iv_right_tooth)
    ImageView iv_right_tooth;

    /**
     * These two views show the X-ray slots xPhotos[0] and xPhotos[1]. They use the separate
     * xPhotos_angle array for rotation.
     */
    @BindView(R.id.iv_eyelash)
    ImageView iv_eyelash;
    @BindView(R.id.iv_x_offside)
    ImageView iv_x_offside;
    /**
     * Sets code to 1 before saving, so a successful submit opens the next screen through next().
     */
    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * The yes/no pair sets ctMark and toggles llyt. getData also checks rb_yes when the server's
     * CT_Mark is "1".
     */
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    /**
     * Bound to llyt2. It is visible only while ctMark is 1.
     */
    @BindView(R.id.llyt2)
    LinearLayout llyt;
    /**
     * Hidden in initView whenever a "rejected" extra is present. Otherwise it saves with code 2.
     */
    @BindView(R.id.btn_ts)
    Button btn_ts;
    @BindView(R.id.tv_cbct)
    TextView tv_cbct;
    @BindView(R.id.tv_mailbox)
    TextView tv_mailbox;

    /**
     * Each *_horizontal / *_vertical pair flips the bitmap currently shown in one slot's image
     * view. The flip changes only the display; the stored URL is not touched.
     */
    @BindView(R.id.iv_mirror_vertical)
    ImageView iv_mirror_vertical;
    @BindView(R.id.iv_mirror_horizontal)
    ImageView iv_mirror_horizontal;
    @BindView(R.id.iv_mirror_reverse_horizontal)
    ImageView iv_mirror_reverse_horizontal;
    @BindView(R.id.iv_mirror_reverse_vertical)
    ImageView iv_mirror_reverse_vertical;
    @BindView(R.id.iv_mirror_front_horizontal)
    ImageView iv_mirror_front_horizontal;
    @BindView(R.id.iv_mirror_front_vertical)
    ImageView iv_mirror_front_vertical;
    @BindView(R.id.iv_mirror_above_horizontal)
    ImageView iv_mirror_above_horizontal;
    @BindView(R.id.iv_mirror_above_vertical)
    ImageView iv_mirror_above_vertical;
    @BindView(R.id.iv_mirror_mandible_horizontal)
    ImageView iv_mirror_mandible_horizontal;
    @BindView(R.id.iv_mirror_mandible_vertical)
    ImageView iv_mirror_mandible_vertical;

    /**
     * The tooth mirror pair works on iv_tooth and is guarded by photos[6]. The left and right
     * pairs below use photos[5] and photos[7].
     */
    @BindView(R.id.iv_mirror_tooth_horizontal)
    ImageView iv_mirror_tooth_horizontal;
    @BindView(R.id.iv_mirror_tooth_vertical)
    ImageView iv_mirror_tooth_vertical;
    @BindView(R.id.iv_mirror_left_tooth_horizontal)
    ImageView iv_mirror_left_tooth_horizontal;
    @BindView(R.id.iv_mirror_left_tooth_vertical)
    ImageView iv_mirror_left_tooth_vertical;
    @BindView(R.id.iv_mirror_right_tooth_horizontal)
    ImageView iv_mirror_right_tooth_horizontal;
    @BindView(R.id.iv_mirror_right_tooth_vertical)
    ImageView iv_mirror_right_tooth_vertical;
    @BindView(R.id.iv_mirror_eyelash_horizontal)
    ImageView iv_mirror_eyelash_horizontal;
    @BindView(R.id.iv_mirror_eyelash_vertical)
    ImageView iv_mirror_eyelash_vertical;
    @BindView(R.id.iv_mirror_x_offside_horizontal)
    ImageView iv_mirror_x_offside_horizontal;
    @BindView(R.id.iv_mirror_x_offside_vertical)
    ImageView iv_mirror_x_offside_vertical;

    /**
     * Request codes for the picker and the upload presenter, one per slot. Codes 16 to 23 map to
     * photos[0] through photos[7], and 24 and 25 map to xPhotos[0] and xPhotos[1].
     */
    private final int IV_LEFT_SIDE = 16;
    private final int IV_REVERSE = 17;
    private final int IV_FRONT = 18;
    private final int IV_ABOVE = 19;
    private final int IV_MANDIBLE = 20;
    private final int IV_LEFT_TOOTH = 21;
    private final int IV_TOOTH = 22;
    private final int IV_RIGHT_TOOTH = 23;
    private final int IV_EYELASH = 24;
    private final int IV_X_OFFSIDE = 25;
    /**
     * Centre title view, set to "阶段调整" in initData.
     */
    @BindView(R.id.center_title)
    TextView cenTent;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Right-hand title view. initData turns it into the 暂存 (temporary save) action, which saves
     * with code 0.
     */
    @BindView(R.id.right_title)
    TextView right;


    /**
     * Shows the CBCT explanation text, with one sentence coloured red by initData.
     */
    @BindView(R.id.tv_ct)
    TextView tv_ct;
    /**
     * Records which action started the current save, for caseSubmitSuccess to read. 0 means back
     * arrow or right title, 1 means btn_next, 2 means btn_ts.
     */
    private int code;

    /**
     * Read from the launching intent. It is sent to RESTART_CASE, copied into phaseBean and passed
     * on to PhaseExamineActivity.
     */
    private String case_id;
    /**
     * Only checked against null, to decide whether btn_ts is shown.
     */
    private String rejected;
    /**
     * Assigned in next() for the PhaseExamineActivity launch.
     */
    private Intent intent;
    /**
     * 拍照的8个面
     */
    private String[] photos = new String[]{"", "", "", "", "", "", "", ""};

    /**
     * 拍照的2个面
     */
    private String[] xPhotos = new String[]{"", ""};

    /**
     * Current rotation for each X-ray slot: index 0 for iv_eyelash, 1 for iv_x_offside.
     * setImageAngle updates it when called with id 2.
     */
    private int[] xPhotos_angle = new int[]{0, 0};
    /**
     * Current angle per photo slot, read by setImageAngle. Every slot starts at 0, so its first
     * tap returns 90. These angles only drive View.setRotation and are not put into phaseBean.
     */
    private int[] photos_angle = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Uploads picked files and calls back uploadFileCodeSuccess with the request code it was
     * given.
     */
    private UploadFilePresenter uPresenter;
    /**
     * Loads a URL or local path into an ImageView, with the given placeholder.
     */
    private ImageLoadPresenter iPresenter;
    /**
     * Performs the submit and reports back through caseSubmitSuccess or caseSubmitErr.
     */
    private CasePresenter cPresenter;
    /**
     * One bean reused for every submit. dealData overwrites only the fields it sets, so values
     * copied on an earlier save stay in place when a later source value is null.
     */
    private PhaseBean phaseBean;

    /**
     * Full parsed RESTART_CASE response. It stays null if the request fails or parsing returns
     * null.
     */
    private CaseMessageBean caseMessage;
    /**
     * Restart data from the response, null until getData succeeds. dealData copies its fields only
     * when it is non-null.
     */
    private CaseMessageBean.RestartDataBean restartDataBean;
    /**
     * 0 or 1. dealData sends it to the server as the string "0" or "1".
     */
    private int ctMark = 0;

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_x_ray_film_phase;
    }

    /**
     * Reads the launch extras and creates the submit presenter and bean. Both saveData and
     * dealData rely on these objects.
     */
    @Override
    protected void initView() {
        super.initView();
        case_id = getIntent().getStringExtra("case_id");
        rejected = getIntent().getStringExtra("rejected");
        // Any non-null value hides the button, even an empty string.
        if (rejected != null) {
            btn_ts.setVisibility(View.GONE);
        }
        cPresenter = new CasePresenter(this, this);
        phaseBean = new PhaseBean();
    }


    /**
     * Finishes setting up the screen and starts loading the saved case data.
     */
    @Override
    protected void initData() {
        // Publishes this instance through the static field cleared in onDestroy.
        phaseXRayFilmActivity = this;
        cenTent.setText("阶段调整");
        // The red span runs from the start of "如您发送" up to, but not including, the first ")". Both
        // substrings must be present in the converted text for the span bounds to be valid.
        String CbctRemark = TextFormatUtil.ToDBC("(Cone beam CT的简称，即锥形束CT，锥形束投照计算\n" +
                "机重组断层影像设备获得的三维图像，非X光片提交选项\n。如您发送ct数据至邮箱需选择“是”.)"
        );
        SpannableString str = new SpannableString(CbctRemark);//创建带颜色的字符串
        str.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.liji_material_red_500)), CbctRemark.indexOf("如您发送"), CbctRemark.indexOf(")"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_ct.setText(str);

        // Created here rather than in initView. Pick-and-upload and image loading need them, and
        // getData's callback uses iPresenter.
        uPresenter = new UploadFilePresenter(this, this);
        iPresenter = new ImageLoadPresenter(this);
        // The right title is hidden here and made visible again a few lines below.
        right.setVisibility(View.GONE);
        title.setText("阶段调整");
        // The back arrow does not simply close the screen. It saves with code 0, and only a
        // successful submit finishes the activity.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code = 0;
                saveData();
            }
        });
        // From here on the right title is the 暂存 action. It is matched as R.id.right_title in
        // onViewClicked.
        right.setVisibility(View.VISIBLE);
        right.setText("暂存");
        right.setTextColor(Color.rgb(141, 204, 37));

        // Loads any photos saved earlier for this case so they can be shown and edited.
        getData();
    }

    /**
     * Posts case_id to RESTART_CASE and fills the slot arrays and the CT choice from the reply.
     * Errors and failures are ignored, so the slots keep their empty strings and placeholders.
     */
    public void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RESTART_CASE).addParam("case_id", case_id).post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A null parse result ends the callback, leaving restartDataBean null. dealData
                // then sends only the arrays and ctMark.
                caseMessage = JSONUtils.jsonString2Bean(data, CaseMessageBean.class);
                if (caseMessage == null) {
                    return;
                }
                restartDataBean = caseMessage.getRestartData();
                if (restartDataBean == null) {
                    return;
                }
                // Both lists are read before either is used. Each branch runs only when its list
                // has at least one entry.
                List<String> photos1 = restartDataBean.getPhotos();
                List<String> xPhotos1 = restartDataBean.getXphotos();

                // Entries are copied by position, so list entry i fills slot i. Slots past the end
                // of the list keep their empty string, and loadImg is still called for all eight,
                // showing the placeholder for those.
                if (photos1.size() > 0) {
                    for (int i = 0; i < photos1.size(); i++) {
                        photos[i] = photos1.get(i);
                    }
                    iPresenter.loadImg(photos[0] + "", iv_left_side, R.mipmap.iv_left_side);
                    iPresenter.loadImg(photos[1] + "", iv_reverse, R.mipmap.iv_reverse);
                    iPresenter.loadImg(photos[2] + "", iv_front, R.mipmap.iv_front);
                    iPresenter.loadImg(photos[3] + "", iv_above, R.mipmap.iv_above);
                    iPresenter.loadImg(photos[4] + "", iv_mandible, R.mipmap.iv_mandible);
                    iPresenter.loadImg(photos[5] + "", iv_left_tooth, R.mipmap.iv_left_tooth);
                    iPresenter.loadImg(photos[6] + "", iv_tooth, R.mipmap.iv_tooth);
                    iPresenter.loadImg(photos[7] + "", iv_right_tooth, R.mipmap.iv_right_tooth);
                }
                // The same positional copy for the two X-ray slots. For example, a one-entry list
                // fills xPhotos[0] and leaves xPhotos[1] as "".
                if (xPhotos1.size() > 0) {
                    for (int i = 0; i < xPhotos1.size(); i++) {
                        xPhotos[i] = xPhotos1.get(i);
                    }
                    iPresenter.loadImg(xPhotos[0], iv_eyelash, R.mipmap.iv_eyelash);
                    iPresenter.loadImg(xPhotos[1], iv_x_offside, R.mipmap.iv_x_offside);
                }
                // Only the exact string "1" restores the yes state. Any other value, or null,
                // leaves ctMark at 0 and the radio group as laid out.
                if (restartDataBean.getCT_Mark() != null && restartDataBean.getCT_Mark().equals("1")) {
                    rb_yes.setChecked(true);
                    llyt.setVisibility(View.VISIBLE);
                    ctMark = 1;
                }
            }

            // Server errors are not reported to the user.
            @Override
            public void onError(int code, String msg) {

            }

            // Network failures are likewise silent.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }


    /**
     * One handler for every tappable control on the screen. Its switch dispatches on the view id.
     */
    @OnClick({R.id.left_side_revolve, R.id.left_side_amplification, R.id.reverse_revolve,
            R.id.reverse_amplification, R.id.front_revolve, R.id.front_amplification,
            R.id.above_revolve, R.id.above_amplification, R.id.left_tooth_revolve,
            R.id.left_tooth_amplification, R.id.tooth_revolve, R.id.tooth_amplification,
            R.id.right_tooth_revolve, R.id.right_tooth_amplification, R.id.mandible_revolve,
            R.id.mandible_amplification, R.id.eyelash_revolve, R.id.eyelash_amplification,
            R.id.x_offside_revolve, R.id.x_offside_amplification, R.id.iv_left_side,
            R.id.iv_reverse, R.id.iv_front, R.id.iv_above, R.id.iv_mandible, R.id.iv_left_tooth,
            R.id.iv_tooth, R.id.iv_right_tooth, R.id.iv_eyelash, R.id.iv_x_offside, R.id.btn_next,
            R.id.btn_ts, R.id.rb_yes, R.id.rb_no, R.id.right_title,
            R.id.tv_cbct, R.id.tv_ct, R.id.rg, R.id.tv_mailbox,
            R.id.iv_mirror_horizontal, R.id.iv_mirror_vertical, R.id.iv_mirror_reverse_horizontal, R.id.iv_mirror_reverse_vertical,
            R.id.iv_mirror_front_horizontal, R.id.iv_mirror_front_vertical, R.id.iv_mirror_above_horizontal, R.id.iv_mirror_above_vertical,
            R.id.iv_mirror_mandible_horizontal, R.id.iv_mirror_mandible_vertical, R.id.iv_mirror_tooth_horizontal, R.id.iv_mirror_tooth_vertical,
            R.id.iv_mirror_left_tooth_horizontal, R.id.iv_mirror_left_tooth_vertical, R.id.iv_mirror_right_tooth_horizontal, R.id.iv_mirror_right_tooth_vertical,
            R.id.iv_mirror_eyelash_horizontal, R.id.iv_mirror_eyelash_vertical, R.id.iv_mirror_x_offside_horizontal, R.id.iv_mirror_x_offside_vertical,
    })
    public void onViewClicked(View view) {
        // Drops the tap when AppContext reports a fast repeat click.
        if (AppContext.isFastClick()) {
            return;
        }
        // The bundle is filled only by the amplification cases. bitmap is used only by the mirror
        // cases.
        Bundle b = new Bundle();
        Bitmap bitmap;

        // Revolve taps for slots 0 to 2 are ignored until the slot holds a URL. The other revolve
        // cases rotate whatever is displayed, including the placeholder.
        switch (view.getId()) {
            case R.id.left_side_revolve:
                if (photos[0].isEmpty()) return;
                // Passes the slot's stored angle and writes the returned value to the view. From
                // the initial 0, successive taps give 90, 180, 270, 360, and then 90 again,
                // because setImageAngle treats 360 like 0.
                iv_left_side.setRotation(setImageAngle(photos_angle[0], 0, 1));
                break;
            case R.id.left_side_amplification:
                if (photos[0].isEmpty()) return;
                // PhotoLookActivity receives the stored URL under "url", so an image picked but
                // not yet uploaded is not the one shown.
                b.putString("url", photos[0]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, b);
                break;
            case R.id.reverse_revolve:
                if (photos[1].isEmpty()) return;
                iv_reverse.setRotation(setImageAngle(photos_angle[1], 1, 1));
                break;
            case R.id.reverse_amplification:
                if (photos[1].isEmpty()) return;
                b.putString("url", photos[1]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, b);
                break;
            case R.id.front_revolve:
                if (photos[2].isEmpty()) return;
                iv_front.setRotation(setImageAngle(photos_angle[2], 2, 1));
                break;
            case R.id.front_amplification:
                if (photos[2].isEmpty()) return;
                b.putString("url", photos[2]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, b);
                break;
            case R.id.above_revolve:
                iv_above.setRotation(setImageAngle(photos_angle[3], 3, 1));
                break;
            case R.id.above_amplification:
                if (photos[3].isEmpty()) return;
                b.putString("url", photos[3]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, b);
                break;
            case R.id.left_tooth_revolve:
                iv_left_tooth.setRotation(setImageAngle(photos_angle[5], 5, 1));
                break;
            case R.id.left_tooth_amplification:
                if (photos[5].isEmpty()) return;
                b.putString("url", photos[5]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, b);
                break;
            case R.id.tooth_revolve:
                iv_tooth.setRotation(setImageAngle(photos_angle[6], 6, 1));
                break;
            case R.id.tooth_amplification:
                if (photos[6].isEmpty()) return;
                b.putString("url", photos[6]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, b);
                break;
            case R.id.right_tooth_revolve:
                iv_right_tooth.setRotation(setImageAngle(photos_angle[7], 7, 1));
                break;
            case R.id.right_tooth_amplification:
                if (photos[7].isEmpty()) return;
                b.putString("url", photos[7]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, b);
                break;
            // Mandible maps to index 4 even though it is handled after the tooth slots. Keep this
            // index in step with uploadFileCodeSuccess.
            case R.id.mandible_revolve:
                iv_mandible.setRotation(setImageAngle(photos_angle[4], 4, 1));
                break;
            case R.id.mandible_amplification:
                if (photos[4].isEmpty()) return;
                b.putString("url", photos[4]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, b);
                break;
            case R.id.eyelash_revolve:
                // The X-ray slots pass id 2, so setImageAngle updates xPhotos_angle instead of
                // photos_angle.
                iv_eyelash.setRotation(setImageAngle(xPhotos_angle[0], 0, 2));
                break;
            case R.id.eyelash_amplification:
                if (xPhotos[0].isEmpty()) return;
                b.putString("url", xPhotos[0]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, b);
                break;
            case R.id.x_offside_revolve:
                iv_x_offside.setRotation(setImageAngle(xPhotos_angle[1], 1, 2));
                break;
            case R.id.x_offside_amplification:
                if (xPhotos[1].isEmpty()) return;
                b.putString("url", xPhotos[1]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, b);
                break;
            // Each image tap starts the picker with that slot's request code. The code later
            // identifies the slot in onActivityResult and uploadFileCodeSuccess.
            case R.id.iv_left_side:
                selectImg(IV_LEFT_SIDE);
                break;
            case R.id.iv_reverse:
                selectImg(IV_REVERSE);
                break;
            case R.id.iv_front:
                selectImg(IV_FRONT);
                break;
            case R.id.iv_above:
                selectImg(IV_ABOVE);
                break;
            case R.id.iv_mandible:
                selectImg(IV_MANDIBLE);
                break;
            case R.id.iv_left_tooth:
                selectImg(IV_LEFT_TOOTH);
                break;
            case R.id.iv_tooth:
                selectImg(IV_TOOTH);
                break;
            case R.id.iv_right_tooth:
                selectImg(IV_RIGHT_TOOTH);
                break;
            case R.id.iv_eyelash:
                selectImg(IV_EYELASH);
                break;
            case R.id.iv_x_offside:
                selectImg(IV_X_OFFSIDE);
                break;
            // Disables the right title so it cannot start a second submit. Only caseSubmitErr
            // re-enables it; success finishes the screen.
            case R.id.right_title:
                code = 0;
                right.setClickable(false);
                saveData();
                break;
            // Unlike the right title, btn_next stays clickable while its submit is in flight.
            case R.id.btn_next:
                code = 1;
                saveData();
                break;
            // Code 2 makes a successful submit refresh PhaseAdjustmentActivity and close this
            // screen.
            case R.id.btn_ts:
                code = 2;
                saveData();
                break;
            // The CT choice is kept only in ctMark. It reaches the server on the next save.
            case R.id.rb_yes:
                ctMark = 1;
                llyt.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_no:
                ctMark = 0;
                llyt.setVisibility(View.GONE);
                break;
            // Mirroring requires the slot to hold a URL. It also requires the view's current
            // drawable to be a BitmapDrawable, because the cast reads its bitmap.
            case R.id.iv_mirror_horizontal:
                if (photos[0].isEmpty()) return;
                // The flipped bitmap replaces the displayed image only. photos[0] is unchanged, so
                // an enlarge or a later upload still uses the unflipped file.
                bitmap = toHorizontalMirror(((BitmapDrawable) iv_left_side.getDrawable()).getBitmap());
                iv_left_side.setImageBitmap(bitmap);
                break;
            // Two taps on the same axis restore the original orientation. For example, vertical
            // then vertical flips the image back.
            case R.id.iv_mirror_vertical:
                if (photos[0].isEmpty()) return;
                bitmap = toVerticalMirror(((BitmapDrawable) iv_left_side.getDrawable()).getBitmap());
                iv_left_side.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_reverse_horizontal:
                if (photos[1].isEmpty()) return;
                bitmap = toHorizontalMirror(((BitmapDrawable) iv_reverse.getDrawable()).getBitmap());
                iv_reverse.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_reverse_vertical:
                if (photos[1].isEmpty()) return;
                bitmap = toVerticalMirror(((BitmapDrawable) iv_reverse.getDrawable()).getBitmap());
                iv_reverse.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_front_horizontal:
                if (photos[2].isEmpty()) return;
                bitmap = toHorizontalMirror(((BitmapDrawable) iv_front.getDrawable()).getBitmap());
                iv_front.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_front_vertical:
                if (photos[2].isEmpty()) return;
                bitmap = toVerticalMirror(((BitmapDrawable) iv_front.getDrawable()).getBitmap());
                iv_front.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_above_horizontal:
                if (photos[3].isEmpty()) return;
                bitmap = toHorizontalMirror(((BitmapDrawable) iv_above.getDrawable()).getBitmap());
                iv_above.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_above_vertical:
                if (photos[3].isEmpty()) return;
                bitmap = toVerticalMirror(((BitmapDrawable) iv_above.getDrawable()).getBitmap());
                iv_above.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_mandible_horizontal:
                if (photos[4].isEmpty()) return;
                bitmap = toHorizontalMirror(((BitmapDrawable) iv_mandible.getDrawable()).getBitmap());
                iv_mandible.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_mandible_vertical:
                if (photos[4].isEmpty()) return;
                bitmap = toVerticalMirror(((BitmapDrawable) iv_mandible.getDrawable()).getBitmap());
                iv_mandible.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_tooth_horizontal:
                if (photos[6].isEmpty()) return;
                bitmap = toHorizontalMirror(((BitmapDrawable) iv_tooth.getDrawable()).getBitmap());
                iv_tooth.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_tooth_vertical:
                if (photos[6].isEmpty()) return;
                bitmap = toVerticalMirror(((BitmapDrawable) iv_tooth.getDrawable()).getBitmap());
                iv_tooth.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_left_tooth_horizontal:
                if (photos[5].isEmpty()) return;
                bitmap = toHorizontalMirror(((BitmapDrawable) iv_left_tooth.getDrawable()).getBitmap());
                iv_left_tooth.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_left_tooth_vertical:
                if (photos[5].isEmpty()) return;
                bitmap = toVerticalMirror(((BitmapDrawable) iv_left_tooth.getDrawable()).getBitmap());
                iv_left_tooth.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_right_tooth_horizontal:
                if (photos[7].isEmpty()) return;
                bitmap = toHorizontalMirror(((BitmapDrawable) iv_right_tooth.getDrawable()).getBitmap());
                iv_right_tooth.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_right_tooth_vertical:
                if (photos[7].isEmpty()) return;
                bitmap = toVerticalMirror(((BitmapDrawable) iv_right_tooth.getDrawable()).getBitmap());
                iv_right_tooth.setImageBitmap(bitmap);
                break;
            // The X-ray mirror cases check xPhotos rather than photos.
            case R.id.iv_mirror_eyelash_horizontal:
                if (xPhotos[0].isEmpty()) return;
                bitmap = toHorizontalMirror(((BitmapDrawable) iv_eyelash.getDrawable()).getBitmap());
                iv_eyelash.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_eyelash_vertical:
                if (xPhotos[0].isEmpty()) return;
                bitmap = toVerticalMirror(((BitmapDrawable) iv_eyelash.getDrawable()).getBitmap());
                iv_eyelash.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_x_offside_horizontal:
                if (xPhotos[1].isEmpty()) return;
                bitmap = toHorizontalMirror(((BitmapDrawable) iv_x_offside.getDrawable()).getBitmap());
                iv_x_offside.setImageBitmap(bitmap);
                break;
            case R.id.iv_mirror_x_offside_vertical:
                if (xPhotos[1].isEmpty()) return;
                bitmap = toVerticalMirror(((BitmapDrawable) iv_x_offside.getDrawable()).getBitmap());
                iv_x_offside.setImageBitmap(bitmap);
                break;
        }
    }


    /**
     * Opens PhaseExamineActivity for the same case. This screen stays in the back stack.
     */
    private void next() {
        intent = new Intent(this, PhaseExamineActivity.class);
        intent.putExtra("case_id", case_id);
        startActivity(intent);
    }

    /**
     * Refreshes phaseBean from the current screen state, then submits it. This runs for every save
     * action, so code must already be set when it is called.
     */
    private void saveData() {
        dealData();
        // All arguments are positional, so their order must match CasePresenter.phaseCaseSubmit
        // exactly. The + "" conversions turn the extraction and model file values into strings,
        // and a null among them is sent as "null".
        cPresenter.phaseCaseSubmit(
                phaseBean.getCase_id(),
                phaseBean.getPhotos(),
                phaseBean.getxPhotos(),
                phaseBean.getCT_Mark(),
                phaseBean.getBackTeeth_lock_jaw(),
                phaseBean.getCover_jaw(),
                phaseBean.getCover_lid(),
                phaseBean.getCure_plan(),
                phaseBean.getExtraction() + "",
                phaseBean.getExtraction_text(),
                phaseBean.getFace_glaze(),
                phaseBean.getFace_glaze_location(),
                phaseBean.getFace_type(),
                phaseBean.getFangs_relation(),
                phaseBean.getModel_sub_file_1() + "",
                phaseBean.getModel_sub_file_2() + "",
                phaseBean.getModel_sub_file_3() + "",
                phaseBean.getModel_sub_type(),
                phaseBean.getModel_type(),
                phaseBean.getMolar_relation(),
                phaseBean.getNeed_talk(),
                phaseBean.getBad_habit(),
                phaseBean.getOverCorrection(),
                phaseBean.getReply_central_location_the_jaw(),
                phaseBean.getReply_central_location_upper_jaw(),
                phaseBean.getSpe_curve(),
                phaseBean.getTeeth_gap(),
                phaseBean.getTeeth_gap_text(),
                phaseBean.getDeglazeDesign(),
                phaseBean.getDentalArch(),
                phaseBean.getExistingAttachment(),
                phaseBean.getExistingAttachment_text(),
                phaseBean.getReboot_text(),
                phaseBean.getRestartReason(),
                phaseBean.getRestartPhotos(),
                phaseBean.getTraction(),
                phaseBean.getAnnex(),
                phaseBean.getAnnex_text(),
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
                phaseBean.getSoft_tissue_area(),
                "1");

    }

    //处理逻辑
    private void dealData() {
        // Builds the submit payload. The arrays and CT choice come from this screen; everything
        // else is copied from restartDataBean.
        Gson gson = new Gson();
        phaseBean.setCase_id(case_id);
        // Gson serialises the array as a JSON string array with empty slots kept, for example
        // ["url","","","","","","",""].
        phaseBean.setPhotos(gson.toJson(photos));
        phaseBean.setxPhotos(gson.toJson(xPhotos));
        phaseBean.setCT_Mark(String.valueOf(ctMark));
        // Without a successful getData, only case_id, the two photo arrays and CT_Mark are set on
        // the bean.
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
            // Serialised separately because the bean stores the category photos as one JSON
            // string. A null list becomes "null".
            String photoJson = gson.toJson(restartDataBean.getAdjust_category_photo());
            phaseBean.setRestartPhotos(photoJson);

            // Each inspection field is copied only when non-null. A missing value leaves the
            // bean's existing value, rather than clearing it.
            if (restartDataBean.getInspect_info() != null) {
                if (restartDataBean.getInspect_info().getPatient_complaints() != null)
                    phaseBean.setPatient_complaints(restartDataBean.getInspect_info().getPatient_complaints());

                if (restartDataBean.getInspect_info().getOverbite_jaw_relation() != null)
                    phaseBean.setOverbite_jaw_relation(restartDataBean.getInspect_info().getOverbite_jaw_relation());

                if (restartDataBean.getInspect_info().getOverjet_relations() != null)
                    phaseBean.setOverJet_relations(restartDataBean.getInspect_info().getOverjet_relations());
                if (restartDataBean.getInspect_info().getCentral_location_upper_jaw() != null)
                    phaseBean.setCentral_location_upper_jaw(restartDataBean.getInspect_info().getCentral_location_upper_jaw());
                if (restartDataBean.getInspect_info().getCentral_location_upper_jaw_mm() != null)
                    phaseBean.setCentral_location_upper_jaw_mm(restartDataBean.getInspect_info().getCentral_location_upper_jaw_mm());
                if (restartDataBean.getInspect_info().getCentral_location_the_jaw() != null)
                    phaseBean.setCentral_location_the_jaw(restartDataBean.getInspect_info().getCentral_location_the_jaw());
                if (restartDataBean.getInspect_info().getCentral_location_the_jaw_mm() != null)
                    phaseBean.setCentral_location_the_jaw_mm(restartDataBean.getInspect_info().getCentral_location_the_jaw_mm());
                if (restartDataBean.getInspect_info().getFangs_relation_left() != null)
                    phaseBean.setFangs_relation_left(restartDataBean.getInspect_info().getFangs_relation_left());
                if (restartDataBean.getInspect_info().getFangs_relation_right() != null)
                    phaseBean.setFangs_relation_right(restartDataBean.getInspect_info().getFangs_relation_right());
                if (restartDataBean.getInspect_info().getFangs_relation_right() != null)
                    phaseBean.setFangs_relation_right(restartDataBean.getInspect_info().getFangs_relation_right());
                if (restartDataBean.getInspect_info().getMolar_relation_left() != null)
                    phaseBean.setMolar_relation_left(restartDataBean.getInspect_info().getMolar_relation_left());
                if (restartDataBean.getInspect_info().getMolar_relation_right() != null)
                    phaseBean.setMolar_relation_right(restartDataBean.getInspect_info().getMolar_relation_right());
                if (restartDataBean.getInspect_info() != null && restartDataBean.getInspect_info().getSoft_tissue_area() != null)
                    phaseBean.setSoft_tissue_area(restartDataBean.getInspect_info().getSoft_tissue_area());
                if (restartDataBean.getInspect_info() != null && restartDataBean.getInspect_info().getOther_note() != null)
                    phaseBean.setOther_note(restartDataBean.getInspect_info().getOther_note());
            }
            // Plan fields follow the same copy-only-if-non-null rule as the inspection fields.
            if (restartDataBean.getPlan_info() != null) {
                if (restartDataBean.getPlan_info().getCure_plan() != null)
                    phaseBean.setCure_plan(restartDataBean.getPlan_info().getCure_plan());
                if (restartDataBean.getPlan_info().getNeed_talk() != null)
                    phaseBean.setNeed_talk(restartDataBean.getPlan_info().getNeed_talk());
                if (restartDataBean.getPlan_info().getBad_habit() != null)
                    phaseBean.setBad_habit(restartDataBean.getPlan_info().getBad_habit());
                if (restartDataBean.getPlan_info().getFace_glaze() != null)
                    phaseBean.setFace_glaze(restartDataBean.getPlan_info().getFace_glaze());
                if (caseMessage != null && restartDataBean.getPlan_info() != null && restartDataBean.getPlan_info().getFace_glaze_location() != null)
                    phaseBean.setFace_glaze_location(restartDataBean.getPlan_info().getFace_glaze_location());
                if (restartDataBean.getPlan_info().getExtraction() != null)
                    phaseBean.setExtraction(restartDataBean.getPlan_info().getExtraction());
                if (restartDataBean.getPlan_info().getExtraction_text() != null)
                    phaseBean.setExtraction_text(restartDataBean.getPlan_info().getExtraction_text());
                if (restartDataBean.getPlan_info().getReply_central_location_upper_jaw() != null)
                    phaseBean.setReply_central_location_upper_jaw(restartDataBean.getPlan_info().getReply_central_location_upper_jaw());
                if (restartDataBean.getPlan_info().getReply_central_location_the_jaw() != null)
                    phaseBean.setReply_central_location_the_jaw(restartDataBean.getPlan_info().getReply_central_location_the_jaw());
                if (restartDataBean.getPlan_info().getCover_jaw() != null)
                    phaseBean.setCover_jaw(restartDataBean.getPlan_info().getCover_jaw());

                if (restartDataBean.getPlan_info().getCover_lid() != null)
                    phaseBean.setCover_lid(restartDataBean.getPlan_info().getCover_lid());
                if (restartDataBean.getPlan_info().getMolar_relation() != null)
                    phaseBean.setMolar_relation(restartDataBean.getPlan_info().getMolar_relation());
                if (restartDataBean.getPlan_info().getFangs_relation() != null)
                    phaseBean.setFangs_relation(restartDataBean.getPlan_info().getFangs_relation());
                if (restartDataBean.getPlan_info().getFace_type() != null)
                    phaseBean.setFace_type(restartDataBean.getPlan_info().getFace_type());
                if (restartDataBean.getPlan_info().getTeeth_gap() != null)
                    phaseBean.setTeeth_gap(restartDataBean.getPlan_info().getTeeth_gap());
                if (restartDataBean.getPlan_info().getTeeth_gap_text() != null)
                    phaseBean.setTeeth_gap_text(restartDataBean.getPlan_info().getTeeth_gap_text());
                if (restartDataBean.getPlan_info().getBackteeth_lock_jaw() != null)
                    phaseBean.setBackTeeth_lock_jaw(restartDataBean.getPlan_info().getBackteeth_lock_jaw());
                if (restartDataBean.getPlan_info().getSpe_curve() != null)
                    phaseBean.setSpe_curve(restartDataBean.getPlan_info().getSpe_curve());
                if (restartDataBean.getPlan_info().getOvercorrection() != null)
                    phaseBean.setOverCorrection(restartDataBean.getPlan_info().getOvercorrection());
                if (restartDataBean.getPlan_info().getModel_sub_type() != null)
                    phaseBean.setModel_sub_type(restartDataBean.getPlan_info().getModel_sub_type());
                if (restartDataBean.getPlan_info().getModel_type() != null)
                    phaseBean.setModel_type(restartDataBean.getPlan_info().getModel_type());
                // The model sub-files are objects, and only their URL is kept. saveData then sends
                // each one as a string.
                if (restartDataBean.getPlan_info().getModel_sub_file_1() != null)
                    phaseBean.setModel_sub_file_1(restartDataBean.getPlan_info().getModel_sub_file_1().getUrl());
                if (restartDataBean.getPlan_info().getModel_sub_file_2() != null)
                    phaseBean.setModel_sub_file_2(restartDataBean.getPlan_info().getModel_sub_file_2().getUrl());
                if (restartDataBean.getPlan_info().getModel_sub_file_3() != null)
                    phaseBean.setModel_sub_file_3(restartDataBean.getPlan_info().getModel_sub_file_3().getUrl());
            }
        }
    }


    //image水平镜像
    public Bitmap toHorizontalMirror(Bitmap bitmap) {
        // Scaling by -1 on x mirrors the image left-to-right. createBitmap then builds a new
        // bitmap of the same w by h from the source, with filtering on.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    //image垂直镜像
    public Bitmap toVerticalMirror(Bitmap bitmap) {
        // Scaling by -1 on y mirrors the image top-to-bottom. The result is again a new w by h
        // bitmap.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    //返回 image 旋转的角度
    public float setImageAngle(int angle, int i, int id) {
        // Returns the next quarter-turn after angle and stores it at index i, in photos_angle when
        // id is 1 and in xPhotos_angle for any other id. Any angle outside 0, 90, 180, 270 and 360
        // returns 0 and stores nothing.
        float f;
        switch (angle) {
            case 0:
            case 360:
                f = 90;
                if (id == 1) {
                    photos_angle[i] = 90;
                } else {
                    xPhotos_angle[i] = 90;
                }
                break;
            case 90:
                f = 180;
                if (id == 1) {
                    photos_angle[i] = 180;
                } else {
                    xPhotos_angle[i] = 180;
                }
                break;
            case 180:
                f = 270;
                if (id == 1) {
                    photos_angle[i] = 270;
                } else {
                    xPhotos_angle[i] = 270;
                }
                break;
            case 270:
                f = 360;
                if (id == 1) {
                    photos_angle[i] = 360;
                } else {
                    xPhotos_angle[i] = 360;
                }
                break;
            default:
                f = 0;
                break;

        }
        return f;
    }

    /**
     * Opens the EasyPhotos album limited to one photo, with the puzzle menu off. id becomes the
     * request code returned to onActivityResult.
     */
    private void selectImg(int id) {
        EasyPhotos.createAlbum(mContext, true, GlideEngine1.getInstance())
                .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                .setPuzzleMenu(false)
                .setCount(1)
                .start(id);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Cancelling the picker leaves the slot unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //获取选择器返回的数据
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // With no photo returned, nothing is previewed or uploaded.
            if (resultPhotos.isEmpty()) return;
            long fileSize = getFileSize(resultPhotos.get(0).path);
            // 20971520 is 20 × 1024 × 1024 bytes, so files over 20 MiB are rejected. getFileSize
            // returns -1 for a missing path, which passes this check.
            if (fileSize > 20971520) {
                ToastUtils.show(mContext, "图片太大，请重新选择");
                return;
            }
            // Shows the local file at once as a preview. The slot's URL string is not updated
            // until the upload callback.
            switch (requestCode) {
                case IV_LEFT_SIDE:
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_left_side, R.mipmap.iv_left_side);
                    break;
                case IV_REVERSE:
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_reverse, R.mipmap.iv_reverse);
                    break;
                case IV_FRONT:
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_front, R.mipmap.iv_front);
                    break;
                case IV_ABOVE:
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_above, R.mipmap.iv_above);
                    break;
                case IV_MANDIBLE:
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_mandible, R.mipmap.iv_mandible);
                    break;
                case IV_LEFT_TOOTH:
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_left_tooth, R.mipmap.iv_left_tooth);
                    break;
                case IV_TOOTH:
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_tooth, R.mipmap.iv_tooth);
                    break;
                case IV_RIGHT_TOOTH:
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_right_tooth, R.mipmap.iv_right_tooth);
                    break;
                case IV_EYELASH:
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_eyelash, R.mipmap.iv_eyelash);
                    break;
                case IV_X_OFFSIDE:
                    iPresenter.loadImg(resultPhotos.get(0).path, iv_x_offside, R.mipmap.iv_x_offside);
                    break;
            }
            // The request code goes to the upload presenter as well, so uploadFileCodeSuccess can
            // tell which slot the returned URL belongs to.
            uPresenter.uploudImgCode(resultPhotos.get(0).path, requestCode);
        }
    }

    @Override
    public void uploadFileCodeSuccess(String url, int code) {
        // Stores the uploaded URL in the slot, after which the revolve, enlarge and mirror guards
        // accept it. The view is then reloaded from the URL in place of the local preview.
        switch (code) {
            case IV_LEFT_SIDE:
                photos[0] = url.isEmpty() ? "" : url;
                iPresenter.loadImg(url, iv_left_side, R.mipmap.iv_left_side);
                break;
            case IV_REVERSE:
                photos[1] = url.isEmpty() ? "" : url;
                iPresenter.loadImg(url, iv_reverse, R.mipmap.iv_reverse);
                break;
            case IV_FRONT:
                photos[2] = url.isEmpty() ? "" : url;
                iPresenter.loadImg(url, iv_front, R.mipmap.iv_front);
                break;
            case IV_ABOVE:
                photos[3] = url.isEmpty() ? "" : url;
                iPresenter.loadImg(url, iv_above, R.mipmap.iv_above);
                break;
            case IV_MANDIBLE:
                photos[4] = url.isEmpty() ? "" : url;
                iPresenter.loadImg(url, iv_mandible, R.mipmap.iv_mandible);
                break;
            case IV_LEFT_TOOTH:
                photos[5] = url.isEmpty() ? "" : url;
                iPresenter.loadImg(url, iv_left_tooth, R.mipmap.iv_left_tooth);
                break;
            case IV_TOOTH:
                photos[6] = url.isEmpty() ? "" : url;
                iPresenter.loadImg(url, iv_tooth, R.mipmap.iv_tooth);
                break;
            case IV_RIGHT_TOOTH:
                photos[7] = url.isEmpty() ? "" : url;
                iPresenter.loadImg(url, iv_right_tooth, R.mipmap.iv_right_tooth);
                break;
            case IV_EYELASH:
                xPhotos[0] = url.isEmpty() ? "" : url;
                iPresenter.loadImg(url, iv_eyelash, R.mipmap.iv_eyelash);
                break;
            case IV_X_OFFSIDE:
                xPhotos[1] = url.isEmpty() ? "" : url;
                iPresenter.loadImg(url, iv_x_offside, R.mipmap.iv_x_offside);
                break;
        }
    }


    @Override
    public void caseSubmitSuccess(String success) {
        // Chooses the follow-up from the code set by the action that started the save.
        switch (code) {
            case 0:
                ToastUtils.show(mContext, success);
                // PhaseAdjustmentActivity is closed too, when its static instance is alive, before
                // this screen finishes.
                if (PhaseAdjustmentActivity.phaseAdjustmentActivity != null) {
                    PhaseAdjustmentActivity.phaseAdjustmentActivity.finish();
                }
                finish();
                break;
            case 1:
                // Opens PhaseExamineActivity without finishing this screen.
                next();
                break;
            case 2:
                // Reloads PhaseAdjustmentActivity through its static instance, then closes this
                // screen to return to it.
                PhaseAdjustmentActivity.phaseAdjustmentActivity.getData();
                finish();
                break;
        }
    }

    @Override
    public void caseSubmitErr(String msg) {
        // Re-enables the right title that was disabled when the save started, so the user can
        // retry.
        right.setClickable(true);
        ToastUtils.show(mContext, msg);

    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still refers to this instance. A newer instance that
        // already replaced it keeps its own reference.
        if (phaseXRayFilmActivity == this) {
            phaseXRayFilmActivity = null;
        }
        super.onDestroy();
    }

    /**
     * The system back action is swallowed, so leaving the screen goes through the back arrow or
     * one of the save buttons.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * 获取指定文件大小，文件不存在时返回 -1
     */
    public static long getFileSize(String path) {
        // Directories also return -1, since only regular files pass the check. An empty file
        // returns 0.
        File file = new File(path);
        long size = 0;
        if (file.exists() && file.isFile()) {
            //获取大小
            size = file.length();
            return size;
        } else {
            System.out.println("文件不存在");
        }
        return -1;
    }
}
