/*
 * Full-screen viewer for a single image. initData reads the "url" string extra and has the
 * presenter load it into the bound ImageView. Tapping the image closes the activity.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.presenter.ImageLoadPresenter;

public class PhotoLookActivity extends BaseActivity {
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    /**
     * Created in initData with the activity context, then used once to load the image.
     */
    private ImageLoadPresenter iPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_look;
    }

    @Override
    protected void initData() {
        iPresenter = new ImageLoadPresenter(mContext);

        // When the intent has no "url" extra, path is null and the concatenation below produces
        // the text "null", so loadImg always receives a non-null String.
        String path = getIntent().getStringExtra("url");
        iPresenter.loadImg("" + path, ivPhoto, R.drawable.no_banner);
    }

    /**
     * ButterKnife routes taps on the same view that shows the photo to this method, so tapping
     * anywhere on the image finishes the activity.
     */
    @OnClick(R.id.iv_photo)
    public void onClick() {
        finish();
    }
}
