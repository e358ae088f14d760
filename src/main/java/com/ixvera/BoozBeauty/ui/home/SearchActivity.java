/*
 * Search screen that sets its title in initData and has one bound image view, which nothing in
 * this class reads.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.iv_new)
    ImageView ivNew;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        initTitle("搜索");

    }
}
