/*
 * Builds the order list screen: a search box plus three order pages in a ViewPager, linked to a
 * CommonTabLayout. initView fills the fragment list, then builds the tabs, then hands the list to
 * the pager adapter, so the list must exist before initViewPager runs. Tab taps and page swipes
 * each update the other view, which keeps the two in step. A search action opens
 * SearchOrderResultActivity with the trimmed keyword. onResume and onPause send paired analytics
 * page start and end events.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.TabBean;
import com.ixvera.BoozBeauty.ui.mine.activity.SearchOrderResultActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.UserInfo;
import com.ixvera.BoozBeauty.ui.othershome.adapter.ViewPageAdapter;
import com.ixvera.commoncore.utils.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MineFragment extends LazyBaseFragments {

    private static final String TAG = "MineFragment";

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Tab labels in tab order; tab position i selects page i, so this order must match the order
     * in which initView adds the fragments.
     */
    private String[] tabNames = {"全部", "已发货", "已收货"};
    /**
     * Filled once in initView and then owned by the pager adapter; index 0 to 2 is the page index.
     */
    private ArrayList<LazyBaseFragments> fragments;
    private ViewPageAdapter viewPageAdapter;
    private UserInfo mBean;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so any layout_* attributes on the layout's root are not
        // applied.
        mRootView = inflater.inflate(R.layout.frag_mine, null);
        return mRootView;
    }

    @Override
    public void initView() {
        //viewpager
        fragments = new ArrayList<LazyBaseFragments>();
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        StayOrderFragment stayOrderFragment = new StayOrderFragment();
        ReceivingOrderFragment receivingOrderFragment = new ReceivingOrderFragment();
        fragments.add(allOrderFragment);
        fragments.add(stayOrderFragment);
        fragments.add(receivingOrderFragment);
        initTab();
        initViewPager();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the input is checked, so it closes even when
                    // the empty-input toast is shown.
                    hideKeyboard(etSearch);
                    // Trimmed first, so input made only of spaces counts as empty and is rejected.
                    String content = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show(mContext, "搜索内容不能为空");
                        return true;
                    }

                    Bundle bundle = new Bundle();
                    // The keyword goes under "keyword", with isSell fixed to false, as extras for
                    // SearchOrderResultActivity.
                    bundle.putString("keyword", content);
                    bundle.putBoolean("isSell", false);
                    MyApplication.openActivity(mContext, SearchOrderResultActivity.class, bundle);
                    // Cleared after launching, so the box is empty when the user comes back.
                    etSearch.setText("");
                    return true;
                }
                return false;
            }

        });
    }

    private void initViewPager() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPageAdapter = new ViewPageAdapter(getChildFragmentManager(), fragments);
        vp.setAdapter(viewPageAdapter);
        vp.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab position maps directly to page index; for example, tapping tab 1 shows page
                // 1. Positions outside 0 to 2 are ignored.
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
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Tabs show text only.
        tabLayout.setIconVisible(false);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step when the user swipes between pages, the reverse of
                // onTabSelect.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTab() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < tabNames.length; i++) {
            // Each entry gets a one-based id as text, so positions 0, 1 and 2 get "1", "2" and
            // "3". setTabData receives the growing list on every pass, so after the last pass the
            // layout holds all three entries.
            mTabEntities.add(new TabBean(i+1 + "", tabNames[i]));
            tabLayout.setTabData(mTabEntities);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 隐藏软键盘
     **/
    public void hideKeyboard(View v) {
        // The window token comes from the given view, so the view must be attached to a window;
        // flag 0 hides the keyboard without extra conditions.
        InputMethodManager imm =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with end() in onPause, so each visible period is recorded under the same page
        // name.
        start();
    }

    @Override
    public void onPause() {
        super.onPause();
        end();
    }

    private void start() {
        MobclickAgent.onPageStart("订单列表页面");
    }

    private void end() {
        MobclickAgent.onPageEnd("订单列表页面");
    }
}
