package com.ixvera.BoozBeauty.ui;

import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;

/**
 * Shows one template image whose URL comes in the "img" extra.
 */
public class ImageActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    ImageView ivImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initData() {
        initTitle("示例图片");
        ImageUtils.getPic(getIntent().getStringExtra("img"), ivImg, mContext, R.drawable.no_banner);
    }
}
