/*
 * Hosts a two-tab screen: a SmoothTabLayout switches between a CheckFragment and a
 * CheckSellPersonalDetailsFragment. Both fragments live in R.id.fragment_container and are shown
 * or hidden rather than replaced. initData first builds the tabs, whose listener drives
 * selectedFragment, and then asks the server for version data. When the server's version code is
 * above the installed one, a CheckVersionRunnable is built from that data and run on a thread
 * pool. The two fragment fields start null and are filled lazily, either by tag lookup or by
 * creating the fragment, and are shared by selectedFragment and hideFragment.
 */
package com.ixvera.BoozBeauty;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.VersionBean;
import com.ixvera.BoozBeauty.fragment.CheckFragment;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.mine.fragment.CheckSellPersonalDetailsFragment;
import com.ixvera.BoozBeauty.widgets.customentity.OnTabChangedListener;
import com.ixvera.BoozBeauty.widgets.customentity.SmoothTabEntity;
import com.ixvera.BoozBeauty.widgets.customentity.SmoothTabLayout;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.zjn.updateapputils.util.CheckVersionRunnable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainActivity2 extends BaseActivity {


    /**
     * Filled by MainActivity2_ViewBinding from R.id.menu_tab and set back to null by its unbind.
     */
    @BindView(R.id.menu_tab)
    SmoothTabLayout mTabLayout;

    /**
     * Null until the first tab is selected or the fragment is found again under the tag
     * "tab_check".
     */
    private CheckFragment checkFragment;  //病例回检
    /**
     * Null until the second tab is selected or the fragment is found again under the tag
     * "tab_mine".
     */
    private CheckSellPersonalDetailsFragment myFragment;

    /**
     * Holds the latest parsed version response, or null when the body could not be parsed.
     */
    private VersionBean versionBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The tabs must exist before anything can be selected, so setUpView runs before the
        // version request.
        clearFocus();
        setUpView();
        checkVersionUpdate();
    }

    /**
     * 获取用户信息
     */
    private void saveInfo() {
        // Posts a user-info request. On success, the parsed result is used only to check that
        // parsing worked.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GETUSER)
                .addParam("Welleno-Format", "json")
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // A thrown parse exception and a null result both end in the same error
                        // toast.
                        try {
                            PersonalUserInfo personalUserInfo = JSONUtils.jsonString2Bean(result, PersonalUserInfo.class);
                            if (personalUserInfo == null) {
                                ToastUtils.show(mContext, "返回数据错误");
                            }
                        } catch (Exception e) {
                            ToastUtils.show(mContext, "返回数据错误");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server's own error message is shown unchanged.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "网络请求失败，请检查您的网络！");
                    }
                });
    }

    private void setUpView() {
        // The tab order fixes the positions that selectedFragment switches on: index 0 is the
        // check fragment and index 1 is the personal fragment.
        List<SmoothTabEntity> tabs = new ArrayList<>();
        tabs.add(new SmoothTabEntity(R.mipmap.iv_order_gray, R.mipmap.iv_order_green, "病例回检"));
        tabs.add(new SmoothTabEntity(R.mipmap.person, R.mipmap.person_green, "我的"));

        mTabLayout.setTabEntity(tabs);
        mTabLayout.setUnreadDotVisibility(View.GONE);
        mTabLayout.setOnTabChangedListener(new OnTabChangedListener() {
            @Override
            public void onTabChanged(int position) {
                selectedFragment(position);
            }
        });
        // Adding fragments happens only in selectedFragment, which this selection reaches through
        // the tab listener.
        mTabLayout.setCurrentItem(0);
    }

    /**
     * 选择fragment
     * status  0:病例回检  1:我的
     */
    public void selectedFragment(int status) {
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager may already hold fragments while
        // these fields are null. Finding them by tag prevents adding a second copy under the same
        // tag.
        if (checkFragment == null) {
            checkFragment = (CheckFragment) fm.findFragmentByTag("tab_check");
        }
        if (myFragment == null) {
            myFragment = (CheckSellPersonalDetailsFragment) fm.findFragmentByTag("tab_mine");
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // 前台显示的模块需要先隐藏
        hideFragment(ft);

        // Any status other than 0 or 1 leaves both fragments hidden and shows nothing.
        switch (status) {
            case 0:
                if (checkFragment == null) {
                    // Each fragment is created and added once. Later selections only show it.
                    checkFragment = CheckFragment.newInstance();
                    ft.add(R.id.fragment_container, checkFragment, "tab_check");
                } else {
                    ft.show(checkFragment);
                }
                break;
            case 1:
                if (myFragment == null) {
                    myFragment = new CheckSellPersonalDetailsFragment();
                    ft.add(R.id.fragment_container, myFragment, "tab_mine");
                } else {
                    ft.show(myFragment);
                }
                break;
        }
        // Unlike commit, this does not throw if called after state is saved, but then the
        // transaction can be lost when the state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Hides only the fragments that already exist, so it is a no-op on the first selection.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (checkFragment != null) {
            ft.hide(checkFragment);
        }
        if (myFragment != null) {
            ft.hide(myFragment);
        }
    }




    /**
     * 检查版本更新
     */
    private void checkVersionUpdate() {
        // Sends a GET to the version endpoint. Error and network failures are ignored without any
        // message to the user.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VERSION_UPDATING)
                .get()
                .build()
                .enqueue(false,mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // The field is overwritten on every successful response, including with
                        // null.
                        versionBean = JSONUtils.jsonString2Bean(response, VersionBean.class);
                        if (versionBean == null) {
                            return;
                        }
                        String version_code = versionBean.getVersion_code();
                        String version_name = versionBean.getVersion_name();

                        try {
                            // Integer.valueOf throws NumberFormatException for a null or
                            // non-numeric code. The catch below then ends the check without
                            // prompting.
                            final Integer versionCode = Integer.valueOf(version_code);
                            String content= versionBean.getContent();
                            // Example: installed 12 with server "13" continues to the prompt.
                            // Server "12" or "11" returns here.
                            if (AppUtils.getVersionCode(mContext) >= versionCode) {
                                return;
                            }
                            // The download URL, message and displayed version name come from the
                            // server. The two version strings come from the installed code
                            // instead: installed 12 gives "13" and "14".
                            CheckVersionRunnable updateVersionRunnable = CheckVersionRunnable.from(mContext)
                                    .setDownLoadUrl (versionBean.getUrl())
                                    .setHandleQzgx(false)
                                    .setServerUpLoadLocalVersion(AppUtils.getVersionCode(mContext) + 1+"")
                                    .setServerVersion((AppUtils.getVersionCode(mContext) + 2)+ "")
                                    .isUseCostomDialog(true)
                                    .setUpdateMsg(content)
                                    .setNotifyTitle(getResources().getString(R.string.app_name))
                                    .setVersionShow(""+version_name);
                            // Runs off the callback thread on a pooled thread.
                            ThreadPoolUtils.newInstance().execute(updateVersionRunnable);
                        } catch (Exception e) {
                            e.printStackTrace();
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
