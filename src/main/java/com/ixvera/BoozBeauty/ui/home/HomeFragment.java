/*
 * Builds the home tab's three case-list pages in a ViewPager kept in step with a CommonTabLayout,
 * sends the search box's keyword to SearchResultActivity, and opens IssueNewActivity once the user
 * info is known. The user info is requested as soon as the views exist. A new-case tap that comes
 * before it arrives sets openNewCase and asks again, and showUserInfo then opens the form. Each
 * time the fragment becomes visible, getTabCount sends one list request per tab and rewrites that
 * tab's title with the row count. The static homeFragment gives other screens a handle to the live
 * instance.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.TabBean;
import com.ixvera.BoozBeauty.config.CommonConfig;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.othershome.adapter.ViewPageAdapter;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Doctor home tab: case search, new case, and the all / pending / to-submit case lists in tabs
 * whose titles carry the number of cases in each list.
 */
public class HomeFragment extends LazyBaseFragments implements PersonalPresenter.onPersonalUserListener {
    /**
     * Points at the most recently created instance; onDestroy clears it only if it still points at
     * the instance being destroyed, so an older fragment's teardown leaves a newer one reachable.
     */
    public static HomeFragment homeFragment;

    @BindView(R.id.home_search)
    EditText etSearch;
    @BindView(R.id.home_tab)
    CommonTabLayout tabLayout;
    @BindView(R.id.home_vp)
    ViewPager vp;

    /**
     * Index i of tabNames, tabTypes, the pages and the tab titles all refer to the same tab, so
     * the arrays must keep the same order and length.
     */
    private final String[] tabNames = {"全部病例", "待处理", "待提交"};
    private final String[] tabTypes = {CommonConfig.CASE_TYPE_ALL, CommonConfig.CASE_TYPE_PENDING, CommonConfig.CASE_TYPE_BRING_SUBMISSION};
    private AllCaseFragment allCaseFragment;
    private PersonalPresenter presenter;
    /**
     * Null until showUserInfo runs; a new-case tap checks it before opening the form.
     */
    private PersonalUserInfo userInfo;
    /**
     * Set when the new-case button is tapped before the user info has arrived.
     */
    private boolean openNewCase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeFragment = this;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_home, null);
        return mRootView;
    }

    @Override
    public void initView() {
        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
        // Kept in a field so showUserInfo can hand it the user info.
        allCaseFragment = AllCaseFragment.newInstance("", "");
        fragments.add(allCaseFragment);
        fragments.add(PendingCaseFragment.newInstance("", ""));
        fragments.add(new SubmitCaseFragment());
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < tabNames.length; i++) {
            // Tab ids are strings built from the position by concatenation, so i = 0 gives "1".
            tabs.add(new TabBean(i + 1 + "", tabNames[i]));
        }
        tabLayout.setTabData(tabs);
        vp.setAdapter(new ViewPageAdapter(getChildFragmentManager(), fragments));
        // With three pages, a limit of 2 keeps every page alive, so switching tabs does not
        // rebuild a case list.
        vp.setOffscreenPageLimit(2);
        // The tab listener moves the pager and the pager listener moves the tab, so a tap and a
        // swipe both leave the two in step.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for any other action leaves the keyboard's default handling in
                // place.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // An empty keyword is passed on too: the result screen then lists every case.
                SoftInputUtils.hideKeyboard(etSearch);
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                intent.putExtra("keyword", etSearch.getText().toString().trim());
                startActivity(intent);
                // Cleared only after the intent has copied the keyword.
                etSearch.setText("");
                return true;
            }
        });
        // The first fetch happens here; the result comes back later through showUserInfo.
        presenter = new PersonalPresenter(mContext, this);
        presenter.getUserInfo();
    }

    @Override
    public void initData() {
    }

    /**
     * Each return to the home tab refreshes the counts in the tab titles.
     */
    @Override
    protected void onVisible() {
        getTabCount();
    }

    @OnClick(R.id.home_new_case)
    public void onViewClicked() {
        // Drops taps that come too soon after an earlier one.
        if (AppContext.isFastClick()) {
            return;
        }
        if (userInfo == null) {
            // The flag makes showUserInfo open the form once the retried fetch delivers non-null
            // info.
            openNewCase = true;
            presenter.getUserInfo();
            return;
        }
        openNewCase();
    }

    private void openNewCase() {
        // Reset first so a later arrival of user info does not open a second form.
        openNewCase = false;
        Intent intent = new Intent(mContext, IssueNewActivity.class);
        intent.putExtra("userInfo", userInfo);
        startActivity(intent);
    }

    @Override
    public void showUserInfo(PersonalUserInfo data) {
        userInfo = data;
        // Runs even when data is null, so the case list always gets whatever the fetch returned.
        allCaseFragment.setUserInfo(data);
        // If data is null the flag stays set, and the next non-null delivery opens the form.
        if (openNewCase && data != null) {
            openNewCase();
        }
    }

    /**
     * Asks the case list of each tab for all its rows (no name filter) and shows their number in
     * the tab title, e.g. "待处理(3)".
     */
    public void getTabCount() {
        for (int i = 0; i < tabTypes.length; i++) {
            // Final copy of the loop index for use inside the callback.
            final int tab = i;
            // One request per tab, each with its own callback that updates only its own title, so
            // the order of the responses does not matter. The count shown is the size of page 1
            // with a limit of 1000.
            BaseOkHttpClient.newBuilder().url(NetUrlUtils.CASE_LIST)
                    .addParam("type", tabTypes[i]).addParam("page", 1).addParam("limit", 1000)
                    .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    // Rows are parsed as plain objects because only their number is used; a null
                    // parse counts as 0.
                    List<Object> rows = JSONUtils.jsonString2Beans(data, Object.class);
                    // The response can arrive after unbind has set tabLayout to null, and this
                    // check skips the update in that case.
                    if (tabLayout != null) {
                        tabLayout.getTitleView(tab).setText(tabNames[tab] + "(" + (rows == null ? 0 : rows.size()) + ")");
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }

                @Override
                public void onFailure(Call call, IOException e) {
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeFragment == this) {
            homeFragment = null;
        }
    }
}
