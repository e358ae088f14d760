/*
 * Lets the user fill ten photo slots for a case, eight in photos and two in xPhotos, and then
 * either continue to ExamineActivity or submit the case as a draft. Starting data comes in as
 * caseBean, issueBean or phaseBean extras, and initData loads their stored URLs into the slots and
 * sets the CT radio buttons. Tapping a slot opens an EasyPhotos picker, and the request code of
 * that picker (16 to 25) names the slot. onActivityResult previews the picked file and uploads it,
 * and uploadFileCodeSuccess writes the returned URL back into the slot arrays. nextOrSave and
 * onBackPressed turn both arrays into JSON strings and pass them on through the beans.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.bean.IssueBean;
import com.ixvera.BoozBeauty.bean.MessageEvent;
import com.ixvera.BoozBeauty.bean.PhaseBean;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.CasePresenter;
import com.ixvera.BoozBeauty.ui.presenter.ImageLoadPresenter;
import com.ixvera.BoozBeauty.ui.presenter.UploadFilePresenter;
import com.ixvera.BoozBeauty.utils.GlideEngine1;
import com.ixvera.BoozBeauty.utils.TextFormatUtil;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both presenter callbacks. CasePresenter reports a draft submission through
 * caseSubmitSuccess or caseSubmitErr, and UploadFilePresenter reports each finished upload through
 * uploadFileCodeSuccess, along with the request code it was given.
 */
public class XRayFilmActivity extends BaseActivity implements CasePresenter.onCaseListener, UploadFilePresenter.onUploadFileCodeListener {
    /**
     * Each of the ten photo slots binds three views: the image itself, a rotate button and a zoom
     * button. The image views are also the targets that loadImg fills, and that the mirror
     * handlers read their bitmap from.
     */
    @BindView(R.id.center_title)
    TextView cenTent;
    @BindView(R.id.iv_left_side)
    ImageView iv_left_side;
    @BindView(R.id.left_side_revolve)
    ImageView left_side_revolve;
    @BindView(R.id.left_side_amplification)
    ImageView left_side_amplification;

    @BindView(R.id.iv_reverse)
    ImageView iv_reverse;
    @BindView(R.id.reverse_revolve)
    ImageView reverse_revolve;
    @BindView(R.id.reverse_amplification)
    ImageView reverse_amplification;

    @BindView(R.id.iv_front)
    ImageView iv_front;
    @BindView(R.id.front_revolve)
    ImageView front_revolve;
    @BindView(R.id.front_amplification)
    ImageView front_amplification;

    @BindView(R.id.iv_above)
    ImageView iv_above;
    @BindView(R.id.above_revolve)
    ImageView above_revolve;
    @BindView(R.id.above_amplification)
    ImageView above_amplification;

    @BindView(R.id.iv_mandible)
    ImageView iv_mandible;
    @BindView(R.id.mandible_revolve)
    ImageView mandible_revolve;
    @BindView(R.id.mandible_amplification)
    ImageView mandible_amplification;

    @BindView(R.id.iv_left_tooth)
    ImageView iv_left_tooth;
    @BindView(R.id.left_tooth_revolve)
    ImageView left_tooth_revolve;
    @BindView(R.id.left_tooth_amplification)
    ImageView left_tooth_amplification;

    @BindView(R.id.iv_tooth)
    ImageView iv_tooth;
    @BindView(R.id.tooth_revolve)
    ImageView tooth_revolve;
    @BindView(R.id.tooth_amplification)
    ImageView tooth_amplification;

    @BindView(R.id.iv_right_tooth)
    ImageView iv_right_tooth;
    @BindView(R.id.right_tooth_revolve)
    ImageView right_tooth_revolve;
    @BindView(R.id.right_tooth_amplification)
    ImageView right_tooth_amplification;

    @BindView(R.id.iv_eyelash)
    ImageView iv_eyelash;
    @BindView(R.id.eyelash_revolve)
    ImageView eyelash_revolve;
    @BindView(R.id.eyelash_amplification)
    ImageView eyelash_amplification;

    @BindView(R.id.iv_x_offside)
    ImageView iv_x_offside;
    @BindView(R.id.x_offside_revolve)
    ImageView x_offside_revolve;
    @BindView(R.id.x_offside_amplification)
    ImageView x_offside_amplification;

    @BindView(R.id.btn_ts)
    Button btn_ts;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_cbct)
    TextView tv_cbct;
    @BindView(R.id.tv_ct)
    TextView tv_ct;
    @BindView(R.id.tv_mailbox)
    TextView tv_mailbox;
    /**
     * Holds the extra CT-related content. It is shown while ctMark is 1 and hidden when the "no"
     * radio button is chosen.
     */
    @BindView(R.id.llyt)
    LinearLayout llyt;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.right_title)
    TextView right;
    @BindView(R.id.title)
    TextView title;

    /**
     * Twenty mirror buttons, one horizontal and one vertical for each of the ten slots. Each one
     * flips only the bitmap currently shown in its slot's ImageView.
     */
    @BindView(R.id.iv_mirror_left_tooth_horizontal)
    ImageView iv_mirror_left_tooth_horizontal;
    @BindView(R.id.iv_mirror_left_tooth_vertical)
    ImageView iv_mirror_left_tooth_vertical;
    @BindView(R.id.iv_mirror_tooth_horizontal)
    ImageView iv_mirror_tooth_horizontal;
    @BindView(R.id.iv_mirror_tooth_vertical)
    ImageView iv_mirror_tooth_vertical;
    @BindView(R.id.iv_mirror_right_tooth_horizontal)
    ImageView iv_mirror_right_tooth_horizontal;
    @BindView(R.id.iv_mirror_right_tooth_vertical)
    ImageView iv_mirror_right_tooth_vertical;
    @BindView(R.id.iv_mirror_reverse_horizontal)
    ImageView iv_mirror_reverse_horizontal;
    @BindView(R.id.iv_mirror_reverse_vertical)
    ImageView iv_mirror_reverse_vertical;
    @BindView(R.id.iv_mirror_front_horizontal)
    ImageView iv_mirror_front_horizontal;
    @BindView(R.id.iv_mirror_front_vertical)
    ImageView iv_mirror_front_vertical;
    @BindView(R.id.iv_mirror_horizontal)
    ImageView iv_mirror_horizontal;
    @BindView(R.id.iv_mirror_vertical)
    ImageView iv_mirror_vertical;
    @BindView(R.id.iv_mirror_mandible_horizontal)
    ImageView iv_mirror_mandible_horizontal;
    @BindView(R.id.iv_mirror_mandible_vertical)
    ImageView iv_mirror_mandible_vertical;
    @BindView(R.id.iv_mirror_above_horizontal)
    ImageView iv_mirror_above_horizontal;
    @BindView(R.id.iv_mirror_above_vertical)
    ImageView iv_mirror_above_vertical;
    @BindView(R.id.iv_mirror_x_offside_horizontal)
    ImageView iv_mirror_x_offside_horizontal;
    @BindView(R.id.iv_mirror_x_offside_vertical)
    ImageView iv_mirror_x_offside_vertical;
    @BindView(R.id.iv_mirror_eyelash_horizontal)
    ImageView iv_mirror_eyelash_horizontal;
    @BindView(R.id.iv_mirror_eyelash_vertical)
    ImageView iv_mirror_eyelash_vertical;
    /**
     * The launching intent is kept so that onBackPressed can put updated beans into it and return
     * that same intent as the activity result.
     */
    private Intent intent;

    /**
     * Set from the launch extras. It can later be replaced by a MessageEvent of type 1, or by the
     * issueBean that ExamineActivity sends back. nextOrSave reads patient and doctor fields from
     * it in both of its draft branches.
     */
    private IssueBean issueBean;//待发布
    /**
     * When present, the screen runs in phase-adjustment mode: the title changes, the right-title
     * button is hidden, and results go back with code 1003 or through request code 1011.
     */
    private PhaseBean phaseBean;//阶段调整接收数据
    private PersonalUserInfo userInfo;

    /**
     * Static handle to the live instance, assigned in initData. onDestroy clears it only if it
     * still points at the instance being destroyed.
     */
    public static XRayFilmActivity xRayFilmActivity;

    /**
     * Shows a fixed toast. The handler field at the bottom calls it when it receives a message
     * whose what is 1.
     */
    private void show() {
        ToastUtils.show(mContext,"测试成功");

    }

    @Override
    protected void initView() {
        super.initView();
        // Registration is paired with the unregister call in onDestroy. While it is active,
        // onReceiveEvent can swap in a new issueBean.
        EventBus.getDefault().register(this);
        intent = getIntent();
        // Any of these extras may be missing, and a missing one stays null. initData and
        // nextOrSave test each bean for null to choose between case, draft and phase behaviour.
        issueBean = (IssueBean) intent.getSerializableExtra("issueBean");
        userInfo = (PersonalUserInfo) intent.getSerializableExtra("userInfo");
        caseBean = (CaseMessageBean) intent.getSerializableExtra("caseBean");
        phaseBean = (PhaseBean) intent.getSerializableExtra("phaseBean");
        // Created here so that it already exists before any draft submission from nextOrSave.
        cPresenter = new CasePresenter(this, this);

    }

    @Override
    protected void initData() {
        // Published here rather than in initView, so other screens see the instance only once its
        // views are being filled.
        xRayFilmActivity=this;
        cenTent.setText("草稿病例");
        // The explanatory text is passed through TextFormatUtil.ToDBC before the span is placed.
        // The span offsets below are looked up in this converted text, not in the literal.
        String context = TextFormatUtil.ToDBC("(Cone beam CT的简称，即锥形束CT，锥形束投照计算\n机重组断层影像设备获得的三维图像，非X光片提交选项\n。如您发送ct数据至邮箱需选择“是”。)");
        SpannableString spannableString = new SpannableString(context);
        // Colors from the first occurrence of "如您发送" up to, but not including, the first ")".
        // INCLUSIVE_EXCLUSIVE means text inserted at the start edge takes the color, and text
        // inserted at the end edge does not.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.liji_material_red_500)), context.indexOf("如您发送"), context.indexOf(")"),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_ct.setText(spannableString);
        uPresenter = new UploadFilePresenter(this, this);
        iPresenter = new ImageLoadPresenter(this);

        // The three sources are loaded in order: caseBean, then issueBean, then phaseBean. A later
        // source overwrites any slot that it also supplies.
        if (caseBean != null) {
            List<String> photo_list = (List<String>) caseBean.getPhotos();
            if (photo_list != null) {
                // Entries are copied into the eight slots by position. A shorter list leaves the
                // later slots at their previous value, which is an empty string on first load.
                for (int i = 0; i < photo_list.size(); i++) {
                    photos[i] = photo_list.get(i);
                }
                // Each slot is loaded with its own placeholder mipmap as the fallback image, so an
                // empty slot shows its placeholder.
                iPresenter.loadImg("" + photos[0], iv_left_side, R.mipmap.iv_left_side);
                iPresenter.loadImg("" + photos[1], iv_reverse, R.mipmap.iv_reverse);
                iPresenter.loadImg("" + photos[2], iv_front, R.mipmap.iv_front);
                iPresenter.loadImg("" + photos[3], iv_above, R.mipmap.iv_above);
                iPresenter.loadImg("" + photos[4], iv_mandible, R.mipmap.iv_mandible);
                iPresenter.loadImg("" + photos[5], iv_left_tooth, R.mipmap.iv_left_tooth);
                iPresenter.loadImg("" + photos[6], iv_tooth, R.mipmap.iv_tooth);
                iPresenter.loadImg("" + photos[7], iv_right_tooth, R.mipmap.iv_right_tooth);
            }
            List<String> xphoto_list = (List<String>) caseBean.getXphotos();
            if (xphoto_list != null) {
                for (int i = 0; i < xphoto_list.size(); i++) {
                    xPhotos[i] = xphoto_list.get(i);
                }
                iPresenter.loadImg(xPhotos[0], iv_eyelash, R.mipmap.iv_eyelash);
                iPresenter.loadImg(xPhotos[1], iv_x_offside, R.mipmap.iv_x_offside);
            }
            // A CT_Mark of "1" selects yes, shows llyt and sets ctMark to 1. A value of "0"
            // selects no and hides llyt. Any other value, or null, leaves the radio buttons as
            // they are and ctMark at 0.
            if (caseBean.getCT_Mark() != null && caseBean.getCT_Mark().equals("1")) {
                rb_yes.setChecked(true);
                rb_no.setChecked(false);
                llyt.setVisibility(View.VISIBLE);
                ctMark = 1;
            } else if (caseBean.getCT_Mark() != null && caseBean.getCT_Mark().equals("0")) {
                rb_yes.setChecked(false);
                rb_no.setChecked(true);
                llyt.setVisibility(View.GONE);
            }
        }
        // Here the photo lists are JSON array strings rather than lists. They are parsed with
        // JSONUtils, and each result fills the slots in the same order as the caseBean lists.
        if (issueBean != null) {
            String photo = issueBean.photos;
            String xPhoto = issueBean.xPhotos;
            // A null photos string returns from initData at once, so nothing below it runs,
            // including the phase block and the back-arrow listener.
            if (photo == null) {
                return;
            }
            if (photo.isEmpty()==false) {
                List<String> photo_list = JSONUtils.jsonString2Beans(photo, String.class);
                for (int i = 0; i < photo_list.size(); i++) {
                    photos[i] = photo_list.get(i);
                }
                iPresenter.loadImg("" + photos[0], iv_left_side, R.mipmap.iv_left_side);
                iPresenter.loadImg("" + photos[1], iv_reverse, R.mipmap.iv_reverse);
                iPresenter.loadImg("" + photos[2], iv_front, R.mipmap.iv_front);
                iPresenter.loadImg("" + photos[3], iv_above, R.mipmap.iv_above);
                iPresenter.loadImg("" + photos[4], iv_mandible, R.mipmap.iv_mandible);
                iPresenter.loadImg("" + photos[5], iv_left_tooth, R.mipmap.iv_left_tooth);
                iPresenter.loadImg("" + photos[6], iv_tooth, R.mipmap.iv_tooth);
                iPresenter.loadImg("" + photos[7], iv_right_tooth, R.mipmap.iv_right_tooth);
            }
            if (xPhoto.isEmpty()==false) {
                List<String> xphoto_list = JSONUtils.jsonString2Beans(xPhoto, String.class);
                for (int i = 0; i < xphoto_list.size(); i++) {
                    xPhotos[i] = xphoto_list.get(i);
                }
                iPresenter.loadImg(xPhotos[0], iv_eyelash, R.mipmap.iv_eyelash);
                iPresenter.loadImg(xPhotos[1], iv_x_offside, R.mipmap.iv_x_offside);
            }
        }
        // Phase mode hides the right-title draft button, which matches nextOrSave having no draft
        // submission for a phaseBean alone.
        if (phaseBean != null) {
            right.setVisibility(View.GONE);
            title.setText("阶段调整");
            String photo = phaseBean.getPhotos();
            String xphoto = phaseBean.getxPhotos();
            if(photo!=null&&!photo.isEmpty()){
                List<String> photo_list = JSONUtils.jsonString2Beans(photo, String.class);
                for (int i = 0; i < photo_list.size(); i++) {
                    photos[i] = photo_list.get(i);
                }
                iPresenter.loadImg("" + photos[0], iv_left_side, R.mipmap.iv_left_side);
                iPresenter.loadImg("" + photos[1], iv_reverse, R.mipmap.iv_reverse);
                iPresenter.loadImg("" + photos[2], iv_front, R.mipmap.iv_front);
                iPresenter.loadImg("" + photos[3], iv_above, R.mipmap.iv_above);
                iPresenter.loadImg("" + photos[4], iv_mandible, R.mipmap.iv_mandible);
                iPresenter.loadImg("" + photos[5], iv_left_tooth, R.mipmap.iv_left_tooth);
                iPresenter.loadImg("" + photos[6], iv_tooth, R.mipmap.iv_tooth);
                iPresenter.loadImg("" + photos[7], iv_right_tooth, R.mipmap.iv_right_tooth);
            }
            if(xphoto!=null&&!xphoto.isEmpty()){
                List<String> xphoto_list = JSONUtils.jsonString2Beans(xphoto, String.class);
                for (int i = 0; i < xphoto_list.size(); i++) {
                    xPhotos[i] = xphoto_list.get(i);
                }
                iPresenter.loadImg(xPhotos[0], iv_eyelash, R.mipmap.iv_eyelash);
                iPresenter.loadImg(xPhotos[1], iv_x_offside, R.mipmap.iv_x_offside);
            }
            // Only "1" is handled here. In phase mode ctMark otherwise stays 0, and rb_no is not
            // checked.
            if (phaseBean.getCT_Mark() != null && phaseBean.getCT_Mark().equals("1")) {
                rb_yes.setChecked(true);
                ctMark = 1;
            }
        }

        //返回
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overridden onBackPressed only sets the result and does not close the screen.
                // nextOrSave(false) then either submits a draft or, with only a phaseBean,
                // finishes the activity.
                onBackPressed();
                nextOrSave(false);
            }
        });
    }

    /*返回时回传当前照片数据*/
    @Override
    public void onBackPressed() {
        // Does not call super, so pressing back does not close the activity by itself. For
        // example, with photos[0] set to "u" and the rest empty, photo becomes
        // ["u","","","","","","",""]. When both beans are present, the phase result (1003) is set
        // last and wins, and the same intent carries both extras.
        Gson gson = new Gson();
        String photo = gson.toJson(photos);
        String xPhoto = gson.toJson(xPhotos);
        // Only issueBean receives ctMark on this path. The phaseBean branch below copies the photo
        // JSON but not the CT mark.
        if (issueBean != null) {
            issueBean.photos = photo;
            issueBean.xPhotos = xPhoto;
            issueBean.ctMark = ctMark;
            intent.putExtra("issueBean", issueBean);
            setResult(1002, intent);
        }
        if (phaseBean != null) {
            phaseBean.setPhotos(photo);
            phaseBean.setxPhotos(xPhoto);
            intent.putExtra("phaseBean", phaseBean);
            setResult(1003, intent);
        }
    }

    /**
     * Delivered on the main thread, so it can safely replace the field that the click handlers
     * read. Events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        if (event.getType() == 1) {
            issueBean = (IssueBean) event.getData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    //水平镜面反转
    public Bitmap toHorizontalMirror(Bitmap bitmap) {
        // A scale of -1 on x reflects the image about its left edge. Bitmap.createBitmap then
        // recomputes the bounds, so the result keeps the width w and height h and is not shifted
        // off-canvas.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix matrix = new Matrix();

        matrix.postScale(-1, 1);   //镜像水平翻转
        // Returns a new Bitmap and leaves the source untouched. The filter flag set to true asks
        // for bilinear filtering during the transform.
        Bitmap convertBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return convertBmp;
    }

    //垂直镜面反转
    public Bitmap toVerticalMirror(Bitmap bitmap) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix matrix = new Matrix();

        // The same as the horizontal version with the reflection on y. Applying it twice gives
        // back the original orientation.
        matrix.postScale(1, -1);   //镜像垂直翻转
        Bitmap convertBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return convertBmp;
    }

    /**
     * Steps the stored angle of one slot by 90 degrees and returns the new value for
     * View.setRotation. Here t is the slot index, and kind 1 selects photos_angle while any other
     * kind selects xPhotos_angle. For example, three taps on a fresh slot give 90, then 180, then
     * 270.
     */
    public float setImageAngle(int rotation, int t, int kind) {//角度每次加90度
        float angle = 0;
        // The cycle is 0 to 90 to 180 to 270 to 360, and 360 goes back to 90. A value outside
        // these five matches no case, so the method returns 0 and leaves the stored angle
        // unchanged.
        switch ((int) rotation) {
            case 0:
                angle = 90f;
                if (kind == 1) {
                    photos_angle[t] = 90;
                } else {
                    xPhotos_angle[t] = 90;
                }
                break;
            case 90:
                angle = 180f;
                if (kind == 1) {
                    photos_angle[t] = 180;
                } else {
                    xPhotos_angle[t] = 180;
                }
                break;
            case 180:
                angle = 270f;
                if (kind == 1) {
                    photos_angle[t] = 270;
                } else {
                    xPhotos_angle[t] = 270;
                }
                break;
            case 270:
                angle = 360f;
                if (kind == 1) {
                    photos_angle[t] = 360;
                } else {
                    xPhotos_angle[t] = 360;
                }
                break;
            // 360 is stored instead of being reduced to 0, so this case is what continues the
            // cycle. Visually 360 and 0 are the same rotation.
            case 360:
                angle = 90f;
                if (kind == 1) {
                    photos_angle[t] = 90;
                } else {
                    xPhotos_angle[t] = 90;
                }
                break;
        }
        return angle;
    }

    /**
     * One handler serves every bound clickable view. Slot-specific work is chosen by view id in
     * the switch below.
     */
    @OnClick({R.id.iv_left_side, R.id.left_side_revolve, R.id.left_side_amplification, R.id.iv_reverse, R.id.reverse_revolve, R.id.reverse_amplification,
            R.id.iv_front, R.id.front_revolve, R.id.front_amplification, R.id.iv_above, R.id.above_revolve, R.id.above_amplification,
            R.id.iv_mandible, R.id.mandible_revolve, R.id.mandible_amplification, R.id.iv_left_tooth, R.id.left_tooth_revolve, R.id.left_tooth_amplification,
            R.id.iv_tooth, R.id.tooth_revolve, R.id.tooth_amplification, R.id.iv_right_tooth, R.id.right_tooth_revolve, R.id.right_tooth_amplification,
            R.id.iv_eyelash, R.id.eyelash_revolve, R.id.eyelash_amplification, R.id.iv_x_offside, R.id.x_offside_revolve, R.id.x_offside_amplification,
            R.id.btn_ts, R.id.btn_next,
            R.id.right_title,R.id.iv_mirror_horizontal,R.id.iv_mirror_vertical,
            R.id.iv_mirror_left_tooth_horizontal,R.id.iv_mirror_left_tooth_vertical,R.id.iv_mirror_tooth_horizontal,R.id.iv_mirror_tooth_vertical,R.id.iv_mirror_right_tooth_horizontal,
            R.id.iv_mirror_right_tooth_vertical,R.id.iv_mirror_reverse_horizontal,R.id.iv_mirror_reverse_vertical,R.id.iv_mirror_front_horizontal,R.id.iv_mirror_front_vertical,
            R.id.iv_mirror_above_horizontal,R.id.iv_mirror_above_vertical,R.id.iv_mirror_mandible_horizontal,R.id.iv_mirror_mandible_vertical,R.id.iv_mirror_x_offside_horizontal,
            R.id.iv_mirror_x_offside_vertical,R.id.iv_mirror_eyelash_horizontal,R.id.iv_mirror_eyelash_vertical,
            R.id.rb_yes, R.id.rb_no, R.id.rg, R.id.tv_cbct, R.id.tv_ct, R.id.tv_mailbox})
    public void onViewClicked(View v) {
        // The radio buttons skip the fast-click guard so that a quick change of answer always
        // updates ctMark and the visibility of llyt. Every other view is dropped if
        // AppContext.isFastClick reports a rapid repeat.
        if (v.getId() != R.id.rb_yes && v.getId() != R.id.rb_no && AppContext.isFastClick()) {
            return;
        }
        // Created for each click, but only filled by the zoom cases, which pass the slot URL to
        // PhotoLookActivity under the key "url".
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Opens the picker with this slot's request code. The chosen file comes back through
            // onActivityResult, which matches the same constant.
            case R.id.iv_left_side://正侧
                switchThread(IV_LEFT_SIDE);
                break;
            case R.id.left_side_revolve://正侧转动角度
                if (photos[0].isEmpty()) {
                    return;
                }
                // Rotation is applied only to the view. photos_angle is not serialized by
                // onBackPressed or nextOrSave, so the angle never leaves this screen.
                iv_left_side.setRotation(setImageAngle(photos_angle[0], 0, 1));
                break;
            case R.id.left_side_amplification://正侧放大
                if (photos[0].isEmpty()) {
                    return;
                }
                // The zoom cases require a non-empty URL in the slot. On the first load that means
                // an upload must have succeeded or a stored URL must have been loaded.
                bundle.putString("url", photos[0]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_reverse://反侧
                switchThread(IV_REVERSE);
                break;
            case R.id.reverse_revolve://反侧转动角度
                if (photos[1].isEmpty()) {
                    return;
                }
                iv_reverse.setRotation(setImageAngle(photos_angle[1], 1, 1));
                break;
            case R.id.reverse_amplification://反侧放大
                if (photos[1].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[1]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_front://正面
                switchThread(IV_FRONT);
                break;
            case R.id.front_revolve://正面转动角度
                if (photos[2].isEmpty()) {
                    return;
                }
                iv_front.setRotation(setImageAngle(photos_angle[2], 2, 1));
                break;
            case R.id.front_amplification://正面放大
                if (photos[2].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[2]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_above://上颌
                switchThread(IV_ABOVE);
                break;
            case R.id.above_revolve://上颌转动角度
                // Unlike the first three slots, this rotate case has no empty-slot check, so it
                // also turns the placeholder image.
                iv_above.setRotation(setImageAngle(photos_angle[3], 3, 1));
                break;
            case R.id.above_amplification://上颌放大
                if (photos[3].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[3]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_mandible://下颌
                switchThread(IV_MANDIBLE);
                break;
            case R.id.mandible_revolve://下颌转动角度
                iv_mandible.setRotation(setImageAngle(photos_angle[4], 4, 1));
                break;
            case R.id.mandible_amplification://下颌放大
                if (photos[4].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[4]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_left_tooth://左侧咬合
                switchThread(IV_LEFT_TOOTH);
                break;
            case R.id.left_tooth_revolve://左侧咬合转动角度
                iv_left_tooth.setRotation(setImageAngle(photos_angle[5], 5, 1));
                break;
            case R.id.left_tooth_amplification://左侧咬合放大
                if (photos[5].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[5]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_tooth://正面咬合
                switchThread(IV_TOOTH);
                break;
            case R.id.tooth_revolve://正面咬合转动角度
                iv_tooth.setRotation(setImageAngle(photos_angle[6], 6, 1));
                break;
            case R.id.tooth_amplification://正面咬合放大
                if (photos[6].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[6]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_right_tooth://右侧咬合
                switchThread(IV_RIGHT_TOOTH);
                break;
            case R.id.right_tooth_revolve://右侧咬合转动角度
                iv_right_tooth.setRotation(setImageAngle(photos_angle[7], 7, 1));
                break;
            case R.id.right_tooth_amplification://右侧咬合放大
                if (photos[7].isEmpty()) {
                    return;
                }
                bundle.putString("url", photos[7]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_eyelash:
                switchThread(IV_EYELASH);
                break;
            case R.id.eyelash_revolve://眼睫面转动角度
                // Kind 2 routes the angle into xPhotos_angle. Index 0 here refers to the first
                // X-ray slot, not to photos[0].
                iv_eyelash.setRotation(setImageAngle(xPhotos_angle[0], 0, 2));
                break;
            case R.id.eyelash_amplification://眼睫面放大
                if (xPhotos[0].isEmpty()) {
                    return;
                }
                bundle.putString("url", xPhotos[0]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.iv_x_offside:
                switchThread(IV_X_OFFSIDE);
                break;
            case R.id.x_offside_revolve://脑侧面转动角度
                iv_x_offside.setRotation(setImageAngle(xPhotos_angle[1], 1, 2));
                break;
            case R.id.x_offside_amplification://脑侧面放大
                if (xPhotos[1].isEmpty()) {
                    return;
                }
                bundle.putString("url", xPhotos[1]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
                break;
            case R.id.right_title:
                // Disabled before submitting so that repeated taps cannot send a second draft.
                // caseSubmitErr turns it back on, and on success the activity finishes.
                right.setClickable(false);
                nextOrSave(false);
                break;
            case R.id.rb_yes://是
                // ctMark is the value that onBackPressed and nextOrSave send on, as a number in
                // the issue bean or as a string in the phase bean and the submission.
                ctMark = 1;
                llyt.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_no://否
                ctMark = 0;
                llyt.setVisibility(View.GONE);
                break;
            case R.id.btn_ts://跳过
                // The overridden onBackPressed stores the current photos into the result without
                // closing, so finish is called here to leave.
                onBackPressed();
                finish();
                break;
            case R.id.btn_next://下一步
                // Passing true goes to ExamineActivity rather than submitting a draft.
                nextOrSave(true);
                break;
            case R.id.iv_mirror_horizontal:
                if (photos[0].isEmpty()) {
                    return;
                }
                // Reads the bitmap that the view currently shows, so repeated taps build on one
                // another: two horizontal flips give back the original. The uploaded file and the
                // stored URL are not changed.
                iv_left_side.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_left_side.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_vertical:
                if (photos[0].isEmpty()) {
                    return;
                }
                iv_left_side.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_left_side.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_left_tooth_horizontal:
                if (photos[5].isEmpty()) {
                    return;
                }
                iv_left_tooth.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_left_tooth.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_left_tooth_vertical:
                if (photos[5].isEmpty()) {
                    return;
                }
                iv_left_tooth.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_left_tooth.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_tooth_horizontal:
                if (photos[6].isEmpty()) {
                    return;
                }
                iv_tooth.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_tooth.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_tooth_vertical:
                if (photos[6].isEmpty()) {
                    return;
                }
                iv_tooth.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_tooth.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_right_tooth_horizontal:
                if (photos[7].isEmpty()) {
                    return;
                }
                iv_right_tooth.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_right_tooth.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_right_tooth_vertical:
                if (photos[7].isEmpty()) {
                    return;
                }
                iv_right_tooth.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_right_tooth.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_reverse_horizontal:
                if (photos[1].isEmpty()) {
                    return;
                }
                iv_reverse.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_reverse.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_reverse_vertical:
                if (photos[1].isEmpty()) {
                    return;
                }
                iv_reverse.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_reverse.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_front_horizontal:
                if (photos[2].isEmpty()) {
                    return;
                }
                iv_front.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_front.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_front_vertical:
                if (photos[2].isEmpty()) {
                    return;
                }
                iv_front.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_front.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_above_horizontal:
                if (photos[3].isEmpty()) {
                    return;
                }
                iv_above.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_above.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_above_vertical:
                if (photos[3].isEmpty()) {
                    return;
                }
                iv_above.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_above.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_mandible_horizontal:
                if (photos[4].isEmpty()) {
                    return;
                }
                iv_mandible.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_mandible.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_mandible_vertical:
                if (photos[4].isEmpty()) {
                    return;
                }
                iv_mandible.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_mandible.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_x_offside_horizontal:
                if (xPhotos[1].isEmpty()) {
                    return;
                }
                iv_x_offside.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_x_offside.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_x_offside_vertical:
                if (xPhotos[1].isEmpty()) {
                    return;
                }
                iv_x_offside.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_x_offside.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_eyelash_horizontal:
                if (xPhotos[0].isEmpty()) {
                    return;
                }
                iv_eyelash.setImageBitmap(toHorizontalMirror(((BitmapDrawable) iv_eyelash.getDrawable()).getBitmap()));
                break;
            case R.id.iv_mirror_eyelash_vertical:
                if (xPhotos[0].isEmpty()) {
                    return;
                }
                iv_eyelash.setImageBitmap(toVerticalMirror(((BitmapDrawable) iv_eyelash.getDrawable()).getBitmap()));
                break;
        }
    }

    /**
     * Runs selectImg on a newly started background thread. The picker result still arrives on this
     * activity through onActivityResult.
     */
    private void switchThread(int code) {
        new Thread() {
            @Override
            public void run() {
                selectImg(code);
            }
        }.start();
    }

    private void selectImg(int code) {
        // Builds an EasyPhotos album with camera capture enabled, a limit of one photo and no
        // puzzle menu. The file-provider authority has to match the provider declared for the app,
        // or camera capture cannot share its file. The code passed to start becomes the
        // requestCode of onActivityResult.
        EasyPhotos.createAlbum(mContext, true, GlideEngine1.getInstance())
                .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                .setPuzzleMenu(false)
                .setCount(1)
                .start(code);

    }

    /* 选择照片后回传获取 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is handled only when resultCode is RESULT_OK. Results from
        // ExamineActivity use their own result codes and fall through to the branches further
        // down.
        if (resultCode == RESULT_OK) {
            // The picker returns its photos under this key. Because the count was set to 1, only
            // the first entry is ever used.
            ArrayList<Photo> ios = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (ios.isEmpty()) {
                return;
            }
            //图片超过20MB时提示重新选择
            if (getFileSize(ios.get(0).path) > 20971520) {
                // 20971520 is 20 × 1024 × 1024 bytes. getFileSize returns -1 when the path is not
                // an existing file, and -1 passes this check.
                ToastUtils.show(mContext, "图片太大，请重新选择");
                return;
            }
            // The local file is shown at once as a preview. It is replaced by the remote URL when
            // uploadFileCodeSuccess reloads the same view.
            switch (requestCode) {
                case IV_LEFT_SIDE:
                    iPresenter.loadImg(ios.get(0).path, iv_left_side, R.mipmap.iv_left_side);
                    break;
                case IV_REVERSE:
                    iPresenter.loadImg(ios.get(0).path, iv_reverse, R.mipmap.iv_reverse);
                    break;
                case IV_FRONT:
                    iPresenter.loadImg(ios.get(0).path, iv_front, R.mipmap.iv_front);
                    break;
                case IV_ABOVE:
                    iPresenter.loadImg(ios.get(0).path, iv_above, R.mipmap.iv_above);
                    break;
                case IV_MANDIBLE:
                    iPresenter.loadImg(ios.get(0).path, iv_mandible, R.mipmap.iv_mandible);
                    break;
                case IV_LEFT_TOOTH:
                    iPresenter.loadImg(ios.get(0).path, iv_left_tooth, R.mipmap.iv_left_tooth);
                    break;
                case IV_TOOTH:
                    iPresenter.loadImg(ios.get(0).path, iv_tooth, R.mipmap.iv_tooth);
                    break;
                case IV_RIGHT_TOOTH:
                    iPresenter.loadImg(ios.get(0).path, iv_right_tooth, R.mipmap.iv_right_tooth);
                    break;
                case IV_EYELASH:
                    iPresenter.loadImg(ios.get(0).path, iv_eyelash, R.mipmap.iv_eyelash);
                    break;
                case IV_X_OFFSIDE:
                    iPresenter.loadImg(ios.get(0).path, iv_x_offside, R.mipmap.iv_x_offside);
                    break;
            }
            // The request code is handed to the uploader and comes back in uploadFileCodeSuccess,
            // which is how the returned URL finds its slot. For example, code 21 maps to
            // photos[5].
            uPresenter.uploudImgCode(ios.get(0).path, requestCode);
        } else if (requestCode == 1010 && resultCode == 1011) {//收到案例发布传回的IssueBean数据
            // Request code 1010 is the one nextOrSave uses to open ExamineActivity for a case or a
            // draft. Its result code 1011 brings back the updated issueBean.
            issueBean = (IssueBean) data.getSerializableExtra("issueBean");
        } else if (requestCode == 1011 && resultCode == 1013) {//阶段调整收到检测内容传回的PhaseBean数据
            // Request code 1011 is the phase-mode launch from nextOrSave, and result code 1013
            // brings back the updated phaseBean.
            phaseBean = (PhaseBean) data.getSerializableExtra("phaseBean");
        }
    }

    /* 上传图片成功回调 */
    @Override
    public void uploadFileCodeSuccess(String url, int code) {
        // Codes 16 to 23 map to photos[0] to photos[7], and codes 24 and 25 map to xPhotos[0] and
        // xPhotos[1]. The stored URL is what onBackPressed and nextOrSave later serialize.
        switch (code) {
            case IV_LEFT_SIDE:
                photos[0] = url.isEmpty() ? "" : url;
                if (caseBean != null) {
                    // Keeps the list inside caseBean in step with the array. That list must
                    // already hold this index, since set replaces an element and does not add one.
                    caseBean.getPhotos().set(0, photos[0]);
                }
                iPresenter.loadImg(url, iv_left_side, R.mipmap.iv_left_side);
                break;
            case IV_REVERSE:
                photos[1] = url.isEmpty() ? "" : url;
                if (caseBean != null) {
                    caseBean.getPhotos().set(1, photos[1]);
                }
                iPresenter.loadImg(url, iv_reverse, R.mipmap.iv_reverse);
                break;
            case IV_FRONT:
                photos[2] = url.isEmpty() ? "" : url;
                if (caseBean != null) {
                    caseBean.getPhotos().set(2, photos[2]);
                }
                iPresenter.loadImg(url, iv_front, R.mipmap.iv_front);
                break;
            case IV_ABOVE:
                photos[3] = url.isEmpty() ? "" : url;
                if (caseBean != null) {
                    caseBean.getPhotos().set(3, photos[3]);
                }
                iPresenter.loadImg(url, iv_above, R.mipmap.iv_above);
                break;
            case IV_MANDIBLE:
                photos[4] = url.isEmpty() ? "" : url;
                if (caseBean != null) {
                    caseBean.getPhotos().set(4, photos[4]);
                }
                iPresenter.loadImg(url, iv_mandible, R.mipmap.iv_mandible);
                break;
            case IV_LEFT_TOOTH:
                photos[5] = url.isEmpty() ? "" : url;
                if (caseBean != null) {
                    caseBean.getPhotos().set(5, photos[5]);
                }
                iPresenter.loadImg(url, iv_left_tooth, R.mipmap.iv_left_tooth);
                break;
            case IV_TOOTH:
                photos[6] = url.isEmpty() ? "" : url;
                if (caseBean != null) {
                    caseBean.getPhotos().set(6, photos[6]);
                }
                iPresenter.loadImg(url, iv_tooth, R.mipmap.iv_tooth);
                break;
            case IV_RIGHT_TOOTH:
                photos[7] = url.isEmpty() ? "" : url;
                if (caseBean != null) {
                    caseBean.getPhotos().set(7, photos[7]);
                }
                iPresenter.loadImg(url, iv_right_tooth, R.mipmap.iv_right_tooth);
                break;
            case IV_EYELASH:
                xPhotos[0] = url.isEmpty() ? "" : url;
                if (caseBean != null) {
                    caseBean.getXphotos().set(0, xPhotos[0]);
                }
                iPresenter.loadImg(url, iv_eyelash, R.mipmap.iv_eyelash);
                break;
            case IV_X_OFFSIDE:
                xPhotos[1] = url.isEmpty() ? "" : url;
                if (caseBean != null) {
                    caseBean.getXphotos().set(1, xPhotos[1]);
                }
                iPresenter.loadImg(url, iv_x_offside, R.mipmap.iv_x_offside);
                break;
        }
    }
    /*下一步跳转检查页面，或提交草稿*/
    private void nextOrSave(boolean isNext) {
        // Gson serializes both arrays in full, so the JSON always has eight and two entries, with
        // empty strings for unfilled slots. The branch taken depends on which beans are present,
        // checked in the order case, then issue, then phase.
        Gson gson = new Gson();
        String photo = gson.toJson(photos);
        String xPhoto = gson.toJson(xPhotos);
        // The case branch still reads patient, doctor and plan values from issueBean, so an
        // issueBean is needed here as well.
        if (caseBean != null) {
            String name = issueBean.name;
            String birthday = issueBean.birthday;
            String age = issueBean.age;
            String phone = issueBean.phone;
            String types = issueBean.types;
            String hospital = issueBean.hospital;
            String doctor_name = issueBean.doctorName;
            String doctor_phone = issueBean.DoctorPhone;
            String address_id = issueBean.address_ID;
            String caseId = issueBean.caseId;
            String sex = issueBean.sex;
            String plan_type = issueBean.type;
            /***页面跳转****/
            if (isNext) {
                Bundle bundle = new Bundle();
                // The current ctMark and photo JSON are written into issueBean before it goes into
                // the intent, so ExamineActivity receives the slots as they are now. Request code
                // 1010 lets onActivityResult read the bean back.
                issueBean.ctMark = ctMark;
                issueBean.photos = photo;
                issueBean.xPhotos = xPhoto;
                bundle.putSerializable("userInfo", userInfo);
                bundle.putSerializable("issueBean", issueBean);
                bundle.putSerializable("caseBean", caseBean);
                System.out.println("这个值是什么:" + issueBean.molar_relation_left);
                Intent intent = new Intent(mContext, ExamineActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("issueBean", issueBean);
                intent.putExtra("caseBean", caseBean);
                startActivityForResult(intent, 1010);
            } else {/*提交草稿请求*/
                // Before a draft is saved, examination answers from caseBean's inspect info
                // overwrite the matching issueBean fields, so the submission carries the stored
                // case values.
                issueBean.patient_complaints = caseBean.getInspect_info().getPatient_complaints();//病人主诉
                issueBean.overbite_jaw_relation = caseBean.getInspect_info().getOverbite_jaw_relation();//覆颌
                issueBean.overjet_relations = caseBean.getInspect_info().getOverjet_relations();//覆盖
                issueBean.above = caseBean.getInspect_info().getCentral_location_upper_jaw();//上颌
                issueBean.mandible = caseBean.getInspect_info().getCentral_location_the_jaw();//下颌
                issueBean.above_left = caseBean.getInspect_info().getCentral_location_upper_jaw_mm();//上左
                issueBean.above_right = caseBean.getInspect_info().getCentral_location_upper_jaw_mm();//上右
                issueBean.mandible_left = caseBean.getInspect_info().getCentral_location_the_jaw_mm();//下左
                issueBean.mandible_right = caseBean.getInspect_info().getCentral_location_the_jaw_mm();//下右
                issueBean.fangs_relation_left = caseBean.getInspect_info().getFangs_relation_left();//尖牙关系
                issueBean.fangs_relation_right = caseBean.getInspect_info().getFangs_relation_right();//尖牙关系
                issueBean.molar_relation_left = caseBean.getInspect_info().getMolar_relation_left();//磨牙关系
                issueBean.molar_relation_right = caseBean.getInspect_info().getMolar_relation_right();//磨牙关系
                issueBean.soft_tissue_area = caseBean.getInspect_info().getSoft_tissue_area();//软组织区域
                issueBean.other_note = caseBean.getInspect_info().getOther_note();//其他备注
                // The treatment-plan fields are copied from caseBean's plan info in the same way,
                // before the long caseSubmit argument list reads them back from issueBean.
                issueBean.cure_plan = caseBean.getPlan_info().getCure_plan();//治疗方案
                issueBean.need_talk = caseBean.getPlan_info().getNeed_talk();//需求交谈
                issueBean.bad_habit = caseBean.getPlan_info().getBad_habit();//不良习惯
                issueBean.face_glaze = caseBean.getPlan_info().getFace_glaze();//正面粘瓷
                issueBean.face_glaze_location = caseBean.getPlan_info().getFace_glaze_location();//定位
                issueBean.extraction = caseBean.getPlan_info().getExtraction();//拔除
                issueBean.extraction_text = caseBean.getPlan_info().getExtraction_text();//拔除说明
                issueBean.reply_central_location_upper_jaw = caseBean.getPlan_info().getReply_central_location_upper_jaw();//定位上颌
                issueBean.reply_central_location_the_jaw = caseBean.getPlan_info().getReply_central_location_the_jaw();//定位下颌
                issueBean.cover_jaw = caseBean.getPlan_info().getCover_jaw();//覆颌
                issueBean.cover_lid = caseBean.getPlan_info().getCover_lid();//覆盖
                issueBean.molar_relation = caseBean.getPlan_info().getMolar_relation();//磨牙关系
                issueBean.fangs_relation = caseBean.getPlan_info().getFangs_relation();//尖牙关系
                issueBean.face_type = caseBean.getPlan_info().getFace_type();
                issueBean.teeth_gap = caseBean.getPlan_info().getTeeth_gap();
                issueBean.teeth_gap_text = caseBean.getPlan_info().getTeeth_gap_text();
                issueBean.backteeth_lock_jaw = caseBean.getPlan_info().getBackteeth_lock_jaw();
                issueBean.spe_curve = caseBean.getPlan_info().getSpe_curve();//spe曲线
                issueBean.overcorrection = caseBean.getPlan_info().getOvercorrection();//矫枉过正
                issueBean.model_type = caseBean.getPlan_info().getModel_type();
                issueBean.model_sub_type = caseBean.getPlan_info().getModel_sub_type();

                // The argument order must match the caseSubmit parameter list exactly. ctMark is
                // sent as a string, the literal "0" takes the eighth position, and the freshly
                // serialized photo and xPhoto JSON take the places of the bean's stored strings.
                cPresenter.caseSubmit(
                        "" + ctMark,
                        age, birthday, caseId, phone, doctor_name, name, "" + 0,
                        sex, plan_type, photo, xPhoto,
                        issueBean.overbite_jaw_relation,//覆颌
                        issueBean.overjet_relations,//覆盖
                        issueBean.above,//上颌
                        issueBean.above_left,//上左
                        issueBean.above_right,//上右
                        issueBean.mandible,//下颌
                        issueBean.mandible_left,//下左
                        issueBean.mandible_right,//下右
                        issueBean.fangs_relation_left,//尖牙
                        issueBean.fangs_relation_right,//尖牙
                        issueBean.molar_relation_left,//磨牙
                        issueBean.molar_relation_right,//磨牙
                        issueBean.soft_tissue_area,//软组织
                        issueBean.patient_complaints,//病人主诉
                        issueBean.other_note,//其他备注
                        issueBean.cure_plan,//治疗方案
                        issueBean.need_talk,//需求交谈
                        issueBean.bad_habit,//不良习惯
                        issueBean.face_glaze,//正面粘瓷
                        issueBean.face_glaze_location,//正面粘瓷（定位）
                        issueBean.extraction,//拔除
                        issueBean.extraction_text,//拔除说明
                        issueBean.reply_central_location_upper_jaw,//定位上颌
                        issueBean.reply_central_location_the_jaw,//定位下颌
                        issueBean.cover_jaw,//覆颌
                        issueBean.cover_lid,//覆盖
                        issueBean.molar_relation,//磨牙关系
                        issueBean.fangs_relation,//尖牙关系
                        issueBean.face_type,
                        issueBean.teeth_gap,
                        issueBean.teeth_gap_text,
                        issueBean.backteeth_lock_jaw,
                        issueBean.spe_curve,//spe曲线
                        issueBean.overcorrection,//矫枉过正
                        issueBean.model_type,
                        issueBean.model_sub_type,
                        issueBean.model_sub_file_1,
                        issueBean.model_sub_file_2,
                        issueBean.model_sub_file_3,
                        doctor_phone, address_id
                );
            }
        } else if (issueBean != null) {
            // Used for a draft that has no caseBean. Every field goes straight from issueBean,
            // without the inspect and plan copy of the case branch.
            String name = issueBean.name;
            String birthday = issueBean.birthday;
            String age = issueBean.age;
            String phone = issueBean.phone;
            String types = issueBean.types;
            String hospital = issueBean.hospital;
            String doctor_name = issueBean.doctorName;
            String doctor_phone = issueBean.DoctorPhone;
            String address_id = issueBean.address_ID;
            String caseId = issueBean.caseId;
            String sex = issueBean.sex;
            String plan_type = issueBean.type;
            if (isNext) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", userInfo);
                issueBean.ctMark = ctMark;
                issueBean.photos = photo;
                issueBean.xPhotos = xPhoto;
                bundle.putSerializable("issueBean", issueBean);
                bundle.putSerializable("caseBean", caseBean);
                Intent intent = new Intent(mContext, ExamineActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("issueBean", issueBean);
                intent.putExtra("caseBean", caseBean);
                startActivityForResult(intent, 1010);
            } else {
                // Same argument layout as the case-branch call, so any change to caseSubmit's
                // parameters has to be made in both places.
                cPresenter.caseSubmit(
                        "" + ctMark,
                        age, birthday, caseId, phone, doctor_name, name, "" + 0,
                        sex, plan_type, photo, xPhoto,
                        issueBean.overbite_jaw_relation,//覆颌
                        issueBean.overjet_relations,//覆盖
                        issueBean.above,//上颌
                        issueBean.above_left,//上左
                        issueBean.above_right,//上右
                        issueBean.mandible,//下颌
                        issueBean.mandible_left,//下左
                        issueBean.mandible_right,//下右
                        issueBean.fangs_relation_left,//尖牙
                        issueBean.fangs_relation_right,//尖牙
                        issueBean.molar_relation_left,//磨牙
                        issueBean.molar_relation_right,//磨牙
                        issueBean.soft_tissue_area,//软组织
                        issueBean.patient_complaints,//病人主诉
                        issueBean.other_note,//其他备注
                        issueBean.cure_plan,//治疗方案
                        issueBean.need_talk,//需求交谈
                        issueBean.bad_habit,//不良习惯
                        issueBean.face_glaze,//正面粘瓷
                        issueBean.face_glaze_location,//正面粘瓷（定位）
                        issueBean.extraction,//拔除
                        issueBean.extraction_text,//拔除说明
                        issueBean.reply_central_location_upper_jaw,//定位上颌
                        issueBean.reply_central_location_the_jaw,//定位下颌
                        issueBean.cover_jaw,//覆颌
                        issueBean.cover_lid,//覆盖
                        issueBean.molar_relation,//磨牙关系
                        issueBean.fangs_relation,//尖牙关系
                        issueBean.face_type,
                        issueBean.teeth_gap,
                        issueBean.teeth_gap_text,
                        issueBean.backteeth_lock_jaw,
                        issueBean.spe_curve,//spe曲线
                        issueBean.overcorrection,//矫枉过正
                        issueBean.model_type,
                        issueBean.model_sub_type,
                        issueBean.model_sub_file_1,
                        issueBean.model_sub_file_2,
                        issueBean.model_sub_file_3,
                        doctor_phone, address_id
                );
            }
        } else if (phaseBean != null && isNext) {
            // In phase mode the CT mark is stored as a string and the photo JSON goes into
            // phaseBean. Request code 1011 routes the returned bean back through onActivityResult
            // when the result code is 1013.
            Bundle bundle = new Bundle();
            phaseBean.setCT_Mark(String.valueOf(ctMark));
            phaseBean.setPhotos(photo);
            phaseBean.setxPhotos(xPhoto);
            bundle.putSerializable("phaseBean", phaseBean);
            Intent intent = new Intent(mContext, ExamineActivity.class);
            intent.putExtra("phaseBean", phaseBean);
            startActivityForResult(intent, 1011);
        } else if (phaseBean != null) {
            // Only phaseBean: there is no draft to save, so the back arrow just closes the step.
            finish();
        }
    }

    /*提交草稿回传*/
    @Override
    public void caseSubmitSuccess(String data) {

        // After a successful draft save, the earlier issue screens are closed through their static
        // handles, so the user does not return to a stale form.
        if (IssueNewActivity.issueNewActivity != null) {
            IssueNewActivity.issueNewActivity.finish();
        }
        if (IssueActivity.issueActivity != null) {
            IssueActivity.issueActivity.finish();
        }
        ToastUtils.show(mContext, data);

        // Each list screen that is currently alive is asked to reload, so the new draft shows up
        // without a manual refresh.
        if (SubmitCaseFragment.submitCaseFragment != null) {
            SubmitCaseFragment.submitCaseFragment.initData();
        }
        if (AllCaseFragment.allCaseFragment != null) {
            AllCaseFragment.allCaseFragment.getAllCaseList();
        }
        if (PendingCaseFragment.pendingCaseFragment != null) {
            PendingCaseFragment.pendingCaseFragment.initData();
        }
        if (HomeFragment.homeFragment != null) {//首页
            HomeFragment.homeFragment.getTabCount();
        }
        // Removes this activity from ActivityManagerUtils before finishing, so that utility no
        // longer holds it.
        ActivityManagerUtils.remove(this);

        finish();
    }

    /*提交草稿错误回传*/
    @Override
    public void caseSubmitErr(String data) {
        // Turns the draft button back on, after it was disabled in onViewClicked, so the user can
        // retry after the error toast.
        right.setClickable(true);
        ToastUtils.show(mContext, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView. Without it, EventBus would keep
        // a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        // The reference check means that destroying an older instance does not clear the handle of
        // a newer instance that has already set it.
        if (xRayFilmActivity == this) {
            xRayFilmActivity = null;
        }
    }

    //获取图片大小
    public static long getFileSize(String fileUrl) {
        // Returns the length in bytes for an existing regular file, and -1 for a missing path or a
        // directory. Callers compare the result against a byte limit.
        File file = new File(fileUrl);
        if (file.exists() && file.isFile()) {
            return file.length();
        } else {
            System.out.println("文件不存在");
            return -1;
        }
    }

    /*===============================================================================
                                    数据及参数
    =================================================================================================================================*/
    private int ctMark = 0;
    /**
     * Eight photo URLs indexed in the order of the slot constants 16 to 23. An empty string marks
     * an empty slot, and the click handlers test for it with isEmpty.
     */
    private String[] photos = new String[]{"", "", "", "", "", "", "", ""};
    /**
     * The last rotation angle for each photo slot, advanced by setImageAngle. The values are
     * always 0, 90, 180, 270 or 360.
     */
    private int[] photos_angle = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Two X-ray URLs, matching the constants 24 and 25. They are serialized separately from photos
     * as the xPhotos JSON.
     */
    private String[] xPhotos = new String[]{"", ""};
    private int[] xPhotos_angle = new int[]{0, 0};
    /**
     * Picker request codes, one per slot. They stay distinct from 1010 and 1011, so
     * onActivityResult can tell picker results apart from ExamineActivity results.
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
     * cPresenter is created in initView, while uPresenter and iPresenter are created in initData.
     * The slot loading in initData relies on iPresenter being assigned just before it.
     */
    private CasePresenter cPresenter;
    private UploadFilePresenter uPresenter;
    private ImageLoadPresenter iPresenter;
    /**
     * Comes from the launch extras. When present, uploads also update its photo lists and draft
     * saves read its inspect and plan info.
     */
    private CaseMessageBean caseBean;

    /**
     * Created on the UI thread, so it handles messages there. A message with what 4 opens the
     * picker, using arg1 as the request code.
     */
    private Handler handler3 = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 4) {
                selectImg(message.arg1);
            }
        }
    };

    /**
     * A message with what 1 shows the fixed toast from show on the UI thread. Any other what value
     * is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                show();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        // BaseActivity uses this layout, and every field above is bound to a view in it.
        return R.layout.activity_x_ray_film;
    }

}
