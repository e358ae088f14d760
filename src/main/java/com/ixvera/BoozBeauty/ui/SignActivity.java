/*
 * Screen for signing an agreement in one of two ways, each shown in its own fragment inside a
 * pager that cannot be swiped. Both fragments receive the case bean and record id sent from the
 * web screen. Tab taps move the pager and page changes move the tab highlight, keeping the two in
 * step. Activity results are forwarded to the manual-signing fragment.
 */
package com.ixvera.BoozBeauty.ui;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.TabBean;
import com.ixvera.BoozBeauty.ui.home.ElectronicFragment;
import com.ixvera.BoozBeauty.ui.home.ManualFragment;
import com.ixvera.BoozBeauty.ui.othershome.adapter.ViewPageAdapter;
import com.ixvera.BoozBeauty.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 选择签约
 */
public class SignActivity extends BaseActivity {


    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Order matters: index 0 is the electronic fragment and index 1 is the manual one, matching
     * tab positions 0 and 1.
     */
    private ArrayList<LazyBaseFragments> fragments;
    private ViewPageAdapter viewPageAdapter;
    private String[] tabNames = {"电子签署", "手动签署"};
    private ElectronicFragment electronicFragment;
    private ManualFragment manualFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initData() {
        initTitle("签署协议");
        Intent intent = getIntent();
        ClassListBean classListBean = (ClassListBean) intent.getSerializableExtra("bean");
        // The record id comes in as a Serializable String and is read back with getStringExtra.
        String id = intent.getStringExtra("id");

        fragments = new ArrayList<>();
        electronicFragment = ElectronicFragment.newInstance(classListBean, id);
        manualFragment = ManualFragment.newInstance(classListBean, id);
        fragments.add(electronicFragment);
        fragments.add(manualFragment);
        ArrayList tab = new ArrayList<>();
        for (int i = 0; i < tabNames.length; i++) {
            // Tab ids are built as i + 1 + "", so the tabs get ids "1" and "2". Each pass resets
            // the tab data, and after the last pass both tabs are set.
            tab.add(new TabBean(i + 1 + "", tabNames[i]));
            tabLayout.setTabData(tab);
        }
        initViewPage();

    }

    private void initViewPage() {

        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(viewPageAdapter);
        vp.setCurrentItem(0);
        // Only positions 0 and 1 are handled, and any other position leaves the pager unchanged.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    vp.setCurrentItem(0);

                } else if (position == 1) {
                    vp.setCurrentItem(1);

                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setIconVisible(false);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the pager changes page.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results always go to the manual fragment, which exists only after initData has run.
        manualFragment.onActivityResult(requestCode, resultCode, data);
    }
}
