/*
 * Shows the business-license image from the "business" extra URL, or a bundled fallback image with
 * an empty-state message when no URL is given.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;

/**
 * 营业执照：extra "business" 为营业执照图片地址。
 */
public class LicenseActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_license;
    }

    @Override
    protected void initData() {
        initTitle("营业执照");
        String business = getIntent().getStringExtra("business");
        ImageView ivLicense = findViewById(R.id.iv_mine_license);
        TextView tvEmpty = findViewById(R.id.tv_mine_license_empty);
        // A null or empty URL shows the empty text and the bundled iv_license image without any
        // remote load.
        if (StringUtils.isEmpty(business)) {
            tvEmpty.setVisibility(TextView.VISIBLE);
            ivLicense.setImageResource(R.mipmap.iv_license);
        } else {
            tvEmpty.setVisibility(TextView.GONE);
            // The same bundled image is passed as the default for the remote load, and the empty
            // text is hidden.
            ImageUtils.getPicDefault(business, ivLicense, mContext, R.mipmap.iv_license);
        }
    }
}
