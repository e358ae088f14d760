/*
 * Screen with two tabs over a ViewPager of two pages. initData reads "isSell", "case_id" and
 * "classListBean" from the intent and builds a TreatFragment at index 0 and a PhotoFragment at
 * index 1. It then sets up the tab strip and the pager in that order. Two listeners keep the strip
 * and the pager in step: selecting a tab moves the pager, and a page change moves the selected
 * tab.
 */
package com.ixvera.BoozBeauty.ui.home;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.TabBean;
import com.ixvera.BoozBeauty.ui.othershome.adapter.ViewPageAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SchemePreviewActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * The order of this list gives the pager positions, so it must match the order of tabNames.
     */
    private ArrayList<LazyBaseFragments> fragments;
    private ViewPageAdapter viewPageAdapter;
    /**
     * The two tab titles; their indexes 0 and 1 correspond to the TreatFragment and PhotoFragment
     * pages.
     */
    private String[] tabNames = {"治疗概览", "照片"};
    private String case_id;
    private ClassListBean classListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme_preview;
    }

    private PhotoFragment photoFragment;
    private TreatFragment treatFragment;
    /**
     * A boxed Boolean, filled by autoboxing the primitive that getBooleanExtra returns.
     */
    private Boolean isSell;

    @Override
    protected void initData() {
        initTitle("方案概览");

        // Defaults to false when the intent has no "isSell" extra. It is passed only to
        // TreatFragment.
        isSell = getIntent().getBooleanExtra("isSell",false);
        case_id = getIntent().getStringExtra("case_id");
        // getSerializableExtra gives null when the extra is absent, and the cast lets that null
        // through to both fragments.
        classListBean = (ClassListBean) getIntent().getSerializableExtra("classListBean");
        fragments = new ArrayList<>();
        treatFragment = TreatFragment.newInstance(case_id,classListBean,isSell);
        photoFragment = PhotoFragment.newInstance(case_id,classListBean);

        // The TreatFragment is added first, so it becomes page 0 and lines up with the first
        // title.
        fragments.add(treatFragment);
        fragments.add(photoFragment);

        initTab();
        initViewPage();
    }


    /**
     * Each TabBean gets a one-based id string ("1", "2") and its title; setTabData runs on every
     * pass, so the last pass hands the strip the full list of two.
     */
    private void initTab() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < tabNames.length; i++) {
            tabEntities.add(new TabBean("" + (i + 1), tabNames[i]));
            tabLayout.setTabData(tabEntities);
        }

    }

    /**
     * Depends on initData having filled fragments already, because the adapter is created from
     * that list.
     */
    private void initViewPage() {
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(viewPageAdapter);
        vp.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the selected tab index to the same pager index.
                switch (position) {
                    case 0:
                        vp.setCurrentItem(0);
                        break;
                    case 1:
                        vp.setCurrentItem(1);
                        break;
                    case 2:
                        vp.setCurrentItem(2);
                        break;
                    case 3:
                        vp.setCurrentItem(3);
                        break;
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Tabs show their titles only, without icons.
        tabLayout.setIconVisible(false);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab strip in sync when the user swipes between pages instead of tapping a
            // tab.
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
