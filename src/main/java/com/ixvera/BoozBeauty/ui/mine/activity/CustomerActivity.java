/*
 * Shows the customer-service screen: it sets the title and puts a fixed placeholder QR drawable
 * into the bound image view, using no intent data and no network.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;

/**
 * 联系客服：客服二维码（占位图）。
 */
public class CustomerActivity extends BaseActivity {

    @BindView(R.id.iv_code)
    ImageView ivCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initData() {
        initTitle("联系客服");
        ivCode.setImageResource(R.drawable.mine_qr_placeholder);
    }
}
