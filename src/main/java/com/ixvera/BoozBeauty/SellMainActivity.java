/*
 * Main screen of the sales role: initData builds the three page fragments, hands them to a
 * MainViewPagerAdapter and starts a version check. The three radio buttons switch the page and
 * title, and a back press must be repeated within two seconds to close every activity. The version
 * check asks the server for the latest version and, only when it is newer than the installed one,
 * runs an update prompt on a worker thread; any failure leaves the screen unchanged.
 */
package com.ixvera.BoozBeauty;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.adapter.MainViewPagerAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.VersionBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.home.SellHomeFragment;
import com.ixvera.BoozBeauty.ui.mine.fragment.SellMineFragment;
import com.ixvera.BoozBeauty.ui.mine.fragment.SellPersonalDetailsFragment;
import com.ixvera.BoozBeauty.widget.NoScrollViewPager;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.zjn.updateapputils.util.CheckVersionRunnable;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * Home of the sales role: cases, orders and profile pages switched by the bottom buttons.
 */
public class SellMainActivity extends BaseActivity {
    @BindView(R.id.tv_tit)
    TextView tvTit;
    @BindView(R.id.rb_main_home)
    RadioButton rbMainHome;
    @BindView(R.id.rb_main_mine)
    RadioButton rbMainMine;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;

    private long mPressedTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_sell;
    }

    @Override
    protected void initData() {
        clearFocus();
        // The list order fixes the page indexes used in onViewClicked: 0 SellHomeFragment, 1
        // SellMineFragment, 2 SellPersonalDetailsFragment.
        ArrayList<LazyBaseFragments> objects = new ArrayList<>();
        objects.add(new SellHomeFragment());
        objects.add(new SellMineFragment());
        objects.add(new SellPersonalDetailsFragment());
        // The limit counts pages on each side of the current one, so 3 keeps all three fragments
        // alive; they still load lazily because the adapter resumes only the current page.
        vpMain.setOffscreenPageLimit(objects.size());
        vpMain.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), objects));
        checkVersionUpdate();
    }

    @OnClick({R.id.rb_main_home, R.id.rb_main_mine, R.id.rb_person})
    public void onViewClicked(View view) {
        // Each case sets the page and its title together; an index here must match the fragment
        // order built in initData.
        switch (view.getId()) {
            case R.id.rb_main_home:
                vpMain.setCurrentItem(0);
                tvTit.setText("病例");
                break;
            case R.id.rb_main_mine:
                vpMain.setCurrentItem(1);
                tvTit.setText("订单");
                break;
            case R.id.rb_person:
                vpMain.setCurrentItem(2);
                tvTit.setText("我的");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();
        // mPressedTime starts at 0, so the first press always shows the toast; a press at 10000 ms
        // stores that time, a second at 11500 ms (1500 apart) closes every activity, and one at
        // 12500 ms (2500 apart) shows the toast again and restarts the window.
        if ((mNowTime - mPressedTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {
            AppManager.getInstance().finishAllActivity();
        }
    }

    private void checkVersionUpdate() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VERSION_UPDATING).get().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                VersionBean versionBean = JSONUtils.jsonString2Bean(data, VersionBean.class);
                if (versionBean == null) return;
                try {
                    // Returns when the installed version code is at least the server's; a
                    // non-numeric version_code throws NumberFormatException, which the catch below
                    // swallows, so no prompt appears.
                    if (AppUtils.getVersionCode(mContext) >= Integer.valueOf(versionBean.getVersion_code())) return;
                    // The local and server versions given to the runnable come from the installed
                    // code, not from the server's answer: with installed code 7 they are "8" and
                    // "9".
                    CheckVersionRunnable checkVersionRunnable = CheckVersionRunnable.from(mContext)
                            .setDownLoadUrl(versionBean.getUrl())
                            .setHandleQzgx(false)
                            .setServerUpLoadLocalVersion(AppUtils.getVersionCode(mContext) + 1 + "")
                            .setServerVersion(AppUtils.getVersionCode(mContext) + 2 + "")
                            .isUseCostomDialog(true)
                            .setUpdateMsg(versionBean.getContent())
                            .setNotifyTitle(getResources().getString(R.string.app_name))
                            .setVersionShow(versionBean.getVersion_name() + "");
                    // The runnable runs on a pool thread, not inside this callback.
                    ThreadPoolUtils.newInstance().execute(checkVersionRunnable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Server errors and network failures are both ignored, so the user sees neither a
            // prompt nor a message.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
