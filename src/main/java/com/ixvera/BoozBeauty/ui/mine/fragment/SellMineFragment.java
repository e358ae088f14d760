/*
 * Seller order screen. It shows three order fragments in a ViewPager under a three-entry tab
 * strip, plus a search box. The tab strip and the pager each update the other, so selecting a tab
 * or swiping keeps both on the same index. initTab must fill the tab data before initViewPager
 * wires the listeners. A search action with non-empty text opens SearchOrderResultActivity with
 * isSell set to true and the trimmed keyword.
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
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SellMineFragment extends LazyBaseFragments {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    private ViewPageAdapter viewPageAdapter;
    /**
     * Page fragments in tab order; index i here must line up with tabNames[i].
     */
    private ArrayList<LazyBaseFragments> fragments;

    @BindView(R.id.et_search)
    EditText etSearch;//搜索


    private UserInfo mBean;
    private static final String TAG = "MineFragment";

    /**
     * Tab labels in the same order as the fragments list.
     */
    private String[] tabNames = new String[]{"全部", "已发货", "已收货"};

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_mine_sell, null);
        return mRootView;
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();

        // Each page is a separate fragment instance added in this order, so position 0 is the full
        // list, 1 is the stay-order list and 2 is the receiving list.
        SellAllOrderFragment allOrderFragment = new SellAllOrderFragment();
        SellStayOrderFragment stayOrderFragment = new SellStayOrderFragment();
        SellReceivingOrderFragment receivingOrderFragment = new SellReceivingOrderFragment();

        fragments.add(allOrderFragment);
        fragments.add(stayOrderFragment);
        fragments.add(receivingOrderFragment);
        initTab();
        initViewPager();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, and
                // returning false for other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    String trim = etSearch.getText().toString().trim();
                    // Whitespace-only input counts as empty; a toast is shown and nothing is
                    // opened.
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils.show(mContext, "搜索内容不能为空");
                        return true;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSell", true);
                    bundle.putString("keyword", trim);
                    MyApplication.openActivity(mContext, SearchOrderResultActivity.class, bundle);

                    // The box is cleared after the results screen is opened, so coming back shows
                    // an empty field.
                    etSearch.setText("");
                    return true;
                }
                return false;
            }
        });

    }

    private void initViewPager() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        viewPageAdapter = new ViewPageAdapter(getChildFragmentManager(), fragments);
        vp.setAdapter(viewPageAdapter);
        vp.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0 to 2 select the page with the same index; any other position is
                // ignored.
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
        tabLayout.setIconVisible(false);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Syncs the tab strip back when the user swipes the pager.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTab() {
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabs = new ArrayList<>();
        // setTabData runs on every pass with the list grown by one; the last pass leaves all three
        // tabs. TabBean ids are "1", "2", "3".
        for (int i = 0; i < tabNames.length; i++) {
            TabBean tabBean = new TabBean(i + 1 + "", tabNames[i]);
            tabs.add(tabBean);
            tabLayout.setTabData(tabs);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Hides the soft keyboard attached to v's window.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
