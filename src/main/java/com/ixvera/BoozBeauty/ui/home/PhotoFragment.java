/*
 * Shows a case's photos for one scheme: initView reads the case id and ClassListBean from the
 * arguments and hides the restart group, and initData asks SchemePresenter for the scheme. The
 * answer comes back through onSchemeInformationSuccess, which fill uses to copy the URLs into the
 * photos, xPhotos and adjustPhotos arrays and to load each into its ImageView. Those arrays are
 * the shared state read later by onClick, which maps a tapped view to its slot and opens the URL
 * in PhotoLookActivity. A tap before data arrives finds "" and does nothing.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.SchemeBean;
import com.ixvera.BoozBeauty.ui.presenter.ImageLoadPresenter;
import com.ixvera.BoozBeauty.ui.presenter.SchemePresenter;

import java.util.List;

/**
 * Photo page of the plan preview: the case photos (photos_: left side, reverse, front, above,
 * mandible, left tooth, tooth, right tooth; xphotos_: eyelash, oblique side) of the scheme's phase,
 * and for a restart phase its adjustment photos (2 correct, 4 unfit). Each enlarges in
 * PhotoLookActivity.
 */
public class PhotoFragment extends LazyBaseFragments implements SchemePresenter.onSchemeInformationListener {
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
    @BindView(R.id.iv_left_tooth)
    ImageView iv_left_tooth;
    @BindView(R.id.iv_tooth)
    ImageView iv_tooth;
    @BindView(R.id.iv_right_tooth)
    ImageView iv_right_tooth;
    @BindView(R.id.iv_eyelash)
    ImageView iv_eyelash;
    @BindView(R.id.iv_x_offside)
    ImageView iv_x_offside;
    @BindView(R.id.left_side_amplification)
    ImageView left_side_amplification;
    @BindView(R.id.reverse_amplification)
    ImageView reverse_amplification;
    @BindView(R.id.front_amplification)
    ImageView front_amplification;
    @BindView(R.id.above_amplification)
    ImageView above_amplification;
    @BindView(R.id.mandible_amplification)
    ImageView mandible_amplification;
    @BindView(R.id.left_tooth_amplification)
    ImageView left_tooth_amplification;
    @BindView(R.id.tooth_amplification)
    ImageView tooth_amplification;
    @BindView(R.id.right_tooth_amplification)
    ImageView right_tooth_amplification;
    @BindView(R.id.eyelash_amplification)
    ImageView eyelash_amplification;
    @BindView(R.id.x_offside_amplification)
    ImageView x_offside_amplification;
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
    @BindView(R.id.restart_photos)
    LinearLayout restart_photos;

    /**
     * Read from the arguments in initView, which must run before initData uses them.
     */
    private String caseId;
    private ClassListBean classListBean;
    private ImageLoadPresenter iPresenter;
    /**
     * URLs opened by the enlarge taps; "" means no photo in that slot, and the tap does nothing.
     */
    private String[] photos = {"", "", "", "", "", "", "", ""};
    private String[] xPhotos = {"", ""};
    /**
     * Six slots in tap order: indexes 0 and 1 for correct1/correct2, 2 to 5 for unfit1 to unfit4.
     */
    private String[] adjustPhotos = {"", "", "", "", "", ""};

    /**
     * The bean goes in as Serializable, so ClassListBean must stay Serializable for the arguments
     * to work.
     */
    public static PhotoFragment newInstance(String caseId, ClassListBean classListBean) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("case_id", caseId);
        args.putSerializable("classListBean", classListBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Keeps the inflated view in mRootView as well as returning it.
        mRootView = inflater.inflate(R.layout.fragment_scheme_photo, null);
        return mRootView;
    }

    @Override
    public void initView() {
        caseId = getArguments().getString("case_id");
        classListBean = (ClassListBean) getArguments().getSerializable("classListBean");
        iPresenter = new ImageLoadPresenter(mContext);
        // Hidden until a scheme with adjustment photos arrives; onSchemeInformationSuccess decides
        // whether it shows.
        restart_photos.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // With no ClassListBean nothing is requested and every slot stays "", so all taps do
        // nothing.
        if (classListBean != null) {
            new SchemePresenter(mContext, this).getDate(caseId, classListBean);
        }
    }

    @Override
    public void onSchemeInformationSuccess(SchemeBean s) {
        // A null bound view means the layout is not bound, so filling would fail; the result is
        // then ignored.
        if (s == null || iv_left_side == null) {
            return;
        }
        // views and holders are parallel to the eight photos slots: index i loads into views[i],
        // with holders[i] as its placeholder.
        ImageView[] views = {iv_left_side, iv_reverse, iv_front, iv_above, iv_mandible, iv_left_tooth, iv_tooth, iv_right_tooth};
        int[] holders = {R.mipmap.iv_left_side, R.mipmap.iv_reverse, R.mipmap.iv_front, R.mipmap.iv_above, R.mipmap.iv_mandible, R.mipmap.iv_left_tooth, R.mipmap.iv_tooth, R.mipmap.iv_right_tooth};
        fill(s.getPhotos_(), photos, views, holders);
        fill(s.getXphotos_(), xPhotos, new ImageView[]{iv_eyelash, iv_x_offside}, new int[]{R.mipmap.iv_eyelash, R.mipmap.iv_x_offside});
        List<String> adjust = s.getAdjust_category_photo_();
        // Six placeholders for six slots; the four unfit slots share one placeholder.
        fill(adjust, adjustPhotos, new ImageView[]{iv_correct1, iv_correct2, iv_unfit1, iv_unfit2, iv_unfit3, iv_unfit4},
                new int[]{R.mipmap.iv_above, R.mipmap.iv_mandible, R.mipmap.iv_reverse, R.mipmap.iv_reverse, R.mipmap.iv_reverse, R.mipmap.iv_reverse});
        // Example: an adjustment list of two URLs fills slots 0 and 1, leaves 2 to 5 empty, and
        // still shows the group; a null or empty list hides it.
        restart_photos.setVisibility(adjust != null && !adjust.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies the URLs into the slots and loads them; missing entries keep the placeholder.
     */
    private void fill(List<String> urls, String[] slots, ImageView[] views, int[] holders) {
        // Loops over slots.length, so views and holders must be at least that long; extra URLs
        // past it are ignored.
        for (int i = 0; i < slots.length; i++) {
            // Example: urls of size 1 and two slots gives slots[0] = urls.get(0) and slots[1] =
            // "", since index 1 fails the size check; a null entry also becomes "".
            slots[i] = urls != null && i < urls.size() && urls.get(i) != null ? urls.get(i) : "";
            if (slots[i].isEmpty()) {
                views[i].setImageResource(holders[i]);
            } else {
                // The placeholder is passed along too, for ImageLoadPresenter to use while or
                // instead of loading.
                iPresenter.loadImg(slots[i], views[i], holders[i]);
            }
        }
    }

    @OnClick({R.id.left_side_amplification, R.id.reverse_amplification, R.id.front_amplification,
            R.id.above_amplification, R.id.mandible_amplification, R.id.left_tooth_amplification,
            R.id.tooth_amplification, R.id.right_tooth_amplification, R.id.eyelash_amplification,
            R.id.x_offside_amplification, R.id.iv_correct1_large, R.id.iv_correct2_large,
            R.id.iv_unfit1, R.id.iv_unfit2, R.id.iv_unfit3, R.id.iv_unfit4})
    public void onClick(View view) {
        // AppContext.isFastClick decides whether this tap comes too soon after the last one; if so
        // it is dropped.
        if (AppContext.isFastClick()) {
            return;
        }
        String url = "";
        // Each id maps to a fixed slot index, so the order in onSchemeInformationSuccess and here
        // must stay in step.
        switch (view.getId()) {
            case R.id.left_side_amplification: url = photos[0]; break;
            case R.id.reverse_amplification: url = photos[1]; break;
            case R.id.front_amplification: url = photos[2]; break;
            case R.id.above_amplification: url = photos[3]; break;
            case R.id.mandible_amplification: url = photos[4]; break;
            case R.id.left_tooth_amplification: url = photos[5]; break;
            case R.id.tooth_amplification: url = photos[6]; break;
            case R.id.right_tooth_amplification: url = photos[7]; break;
            case R.id.eyelash_amplification: url = xPhotos[0]; break;
            case R.id.x_offside_amplification: url = xPhotos[1]; break;
            // The correct slots are opened from the *_large views, while the unfit slots are
            // opened from the same ImageViews that fill loads.
            case R.id.iv_correct1_large: url = adjustPhotos[0]; break;
            case R.id.iv_correct2_large: url = adjustPhotos[1]; break;
            case R.id.iv_unfit1: url = adjustPhotos[2]; break;
            case R.id.iv_unfit2: url = adjustPhotos[3]; break;
            case R.id.iv_unfit3: url = adjustPhotos[4]; break;
            case R.id.iv_unfit4: url = adjustPhotos[5]; break;
        }
        // An empty slot, or an id with no case above, leaves url as "" and nothing opens.
        if (url.isEmpty()) {
            return;
        }
        // PhotoLookActivity receives the URL under the key "url".
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
    }
}
