/*
 * Hosts the four-tab main screen: a non-swiping pager of case, message, order and profile
 * fragments, switched by radio buttons. It also keeps an unread-message badge and a red message
 * tab in sync with the server. getInformData fetches the unread count through Retrofit and posts
 * it into a LiveData from a ViewModel, and an observer set up in initData shows or hides the badge
 * on message_btn. MainCallBack and unreadMessage receive counts from the MVP presenter and swap
 * the plain and red message tabs. On start it also checks the server for a newer app version, and
 * it may show a one-time notice dialog when the launching intent carries a "code" extra.
 */
package com.ixvera.BoozBeauty;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.adapter.MainViewPagerAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.MessageBean;
import com.ixvera.BoozBeauty.bean.VersionBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.presenter.MainPresenter;
import com.ixvera.BoozBeauty.presenter.contract.MainContract;
import com.ixvera.BoozBeauty.rest.CommitApiService;
import com.ixvera.BoozBeauty.ui.MActivity;
import com.ixvera.BoozBeauty.ui.home.HomeFragment;
import com.ixvera.BoozBeauty.ui.mine.bean.CommissionBean;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.mine.fragment.MineFragment;
import com.ixvera.BoozBeauty.ui.mine.fragment.PersonDetailFragment;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.BoozBeauty.ui.tea.TeaFragment;
import com.ixvera.BoozBeauty.viewmodels.MessageViewModel;
import com.ixvera.BoozBeauty.widget.NoScrollViewPager;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.zjn.updateapputils.util.CheckVersionRunnable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import q.rorbin.badgeview.QBadgeView;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends MActivity<MainPresenter> implements MainContract.IVew, PersonalPresenter.onPersonalUserListener {
    private static final String TAG = "MainActivity";
    /**
     * Set in onCreate to the most recently created instance.
     */
    public static MainActivity mainActivity;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_tit)
    TextView tvTit;
    @BindView(R.id.rb_main_home)
    RadioButton rbMainHome;
    @BindView(R.id.rb_main_tea)
    RadioButton rbMainTea;
    @BindView(R.id.rb_main_teared)
    RadioButton rbMainTeaRed;
    @BindView(R.id.rb_main_mine)
    RadioButton rbMainMine;
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    private FragmentManager mFragmentManager;
    private HomeFragment homeFragment;
    private PersonalPresenter presenter;

    @BindView(R.id.message_btn)
    Button message_btn;

    /**
     * Stays null until initData assigns it, and the response handler in getInformData does nothing
     * while it is null.
     */
    private MutableLiveData<String> liveData = null;

    private QBadgeView qBadgeView;

    private static long messageSize;

    private CommissionBean commissionBean;

    /**
     * Static and built lazily on the first getInformData call, so every instance reuses one
     * Retrofit client.
     */
    private static Retrofit retrofit;
    /**
     * Read once when the activity is constructed and falls back to an empty string when no token
     * is stored. A later login does not update it for this instance.
     */
    private String smileToken = MyApplication.mPreferenceProvider.getToken()==null?"":MyApplication.mPreferenceProvider.getToken();

    /**
     * Returns the data from the last getInformData response that had a body; it is null until
     * then.
     */
    public CommissionBean getCommissionBean() {
        return commissionBean;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
        // Asks the presenter for the first page of messages, ten per page.
        initMvp();
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long mPressedTime = 0;
    private Handler handler;
    @Override
    protected void initData() {
        clearFocus();
        // presenter is assigned here and used again in onResume, so initData must have run before
        // onResume.
        presenter = new PersonalPresenter(this, this);
        presenter.getUserInfo();
        mFragmentManager = getSupportFragmentManager();
        //创建徽标
        qBadgeView = new QBadgeView(mContext);

        // Because the ViewModel is scoped to this activity, the same LiveData survives
        // configuration changes. getInformData writes into it.
        liveData = new ViewModelProvider(this).get(MessageViewModel.class).getMessageCount();

        liveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String count) {
                // count is parsed as a decimal integer. For example, "3" attaches an empty-text
                // badge to message_btn at the top end, while "0" hides any badge.
                if(Integer.valueOf(count) > 0){
                    qBadgeView.bindTarget(message_btn)
                            .setBadgeText("")
                            .setBadgeTextSize(3,true)
                            .setBadgeGravity(Gravity.TOP|Gravity.END)
                            .setBadgeTextSize(11,true)
                            .setGravityOffset(15,3,true);
                }else {
                    qBadgeView.hide(true);
                }
            }
        });

        // The order sets the pager indices used by onViewClicked: 0 home, 1 tea, 2 mine, 3 person
        // detail.
        ArrayList<LazyBaseFragments> objects = new ArrayList<>();
        homeFragment = new HomeFragment();
        TeaFragment myFragment = new TeaFragment();
        MineFragment mineFragment = new MineFragment();
        PersonDetailFragment personDetailFragment = new PersonDetailFragment();
        objects.add(homeFragment);
        objects.add(myFragment);
        objects.add(mineFragment);
        objects.add(personDetailFragment);
        vpMain.setAdapter(new MainViewPagerAdapter(mFragmentManager, objects));
        checkVersionUpdate();
        // The notice dialog appears only when the launching intent has a non-null "code" string
        // extra.
        if (getIntent().getStringExtra("code") != null) {
            dialog();
        }
    }
    /**
     * The dialog cannot be cancelled by back or an outside touch, so only the confirm button
     * closes it.
     */
    private void dialog() {
        View view = View.inflate(mContext, R.layout.activity_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(mContext,R.style.AlertDialog).create();
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
        // The size is set after show() and is in pixels, 850 wide by 800 high.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = 850;
        params.height = 800;
        dialog.getWindow().setAttributes(params);
        Button btn_make = view.findViewById(R.id.btn_makeSure);
        btn_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    public void initMvp() {
        mvpPresenter.getMessageList(1, 10);
    }


    /**
     * Each return to the foreground refreshes the unread count and the user info.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getInformData();
        presenter.getUserInfo();
    }

    /**
     * Each tab refreshes the unread count and the first page of messages, selects its pager page,
     * sets the status bar spacer height to 0 and sets the title.
     */
    @OnClick({R.id.rb_main_home, R.id.rb_main_mine, R.id.rb_main_tea,R.id.rb_main_teared, R.id.rb_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_main_home:
                getInformData();
                vpMain.setCurrentItem(0);
                statusBarView.getLayoutParams().height = 0;
                tvTit.setText("病例");
                initMvp();
                break;
            case R.id.rb_main_mine:
                getInformData();
                vpMain.setCurrentItem(2);
                statusBarView.getLayoutParams().height = 0;
                tvTit.setText("订单");
                initMvp();
                break;
            case R.id.rb_person:
                getInformData();
                vpMain.setCurrentItem(3);
                statusBarView.getLayoutParams().height = 0;
                tvTit.setText("我的");
                initMvp();
                break;
            // Both the plain and red message buttons open page 1. Only one of them is visible at a
            // time, as unreadMessage and MainCallBack decide.
            case R.id.rb_main_tea:
            case R.id.rb_main_teared:
                getInformData();
                vpMain.setCurrentItem(1);
                statusBarView.getLayoutParams().height = 0;
                tvTit.setText("消息");
                initMvp();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取本次按键时间
        // Example: a press at 10000 ms shows the toast and stores 10000. A second press at 11500
        // ms gives a gap of 1500, which is not over 2000, so the app exits. A press at 12500 ms
        // instead would give 2500, toast again and store the new time.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {//退出程序
            // Finishes every activity tracked by AppManager, then ends the process.
            AppManager.getInstance().finishAllActivity();
            System.exit(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.e(TAG, Arrays.toString(grantResults) + "*******" + grantResults.length);
        // For request code 123, permissions and grantResults are walked in parallel by index. Each
        // granted fine-location entry posts 123 on the RxBus.
        if (requestCode == 123) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    RxBus.getInstance().post(123);
                }
            }
        }

    }
    private VersionBean versionBean;

    /**
     * Fetches the latest version info and starts the update flow only when the server's
     * version_code is above the installed code.
     */
    private void checkVersionUpdate() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VERSION_UPDATING).get().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                versionBean = JSONUtils.jsonString2Bean(data, VersionBean.class);
                // A body that does not parse into a VersionBean ends the check quietly.
                if (versionBean == null) return;
                String version_code = versionBean.getVersion_code();
                String version_name = versionBean.getVersion_name();
                try {
                    // A non-numeric version_code throws here, and the catch below swallows it, so
                    // no update is offered.
                    Integer version = Integer.valueOf(version_code);
                    String content = versionBean.getContent();
                    if (AppUtils.getVersionCode(mContext) >= version) return;
                    CheckVersionRunnable checkVersionRunnable =
                            CheckVersionRunnable.from(mContext)
                                    .setDownLoadUrl(versionBean.getUrl())
                                    .setHandleQzgx(false)
                                    .setServerUpLoadLocalVersion(AppUtils.getVersionCode(mContext) + 1 + "")
                                    .setServerVersion(AppUtils.getVersionCode(mContext) + 2 + "")
                                    .isUseCostomDialog(true)
                                    .setUpdateMsg(content)
                                    .setNotifyTitle(getResources().getString(R.string.app_name))
                                    .setVersionShow(version_name + "");
                    // The update runnable runs on the shared thread pool, not on the callback's
                    // thread.
                    ThreadPoolUtils.newInstance().execute(checkVersionRunnable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Error and network-failure results are ignored, so the check simply does not prompt.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
    /**
     * Requests page 1 of messages with limit 10 and forwards the unread count to liveData. The
     * observer in initData then updates the badge.
     */
    public void getInformData() {

        Map<String, Integer> data = new HashMap<>();

        data.put("limit", 10);
        data.put("page", 1);

        // The static client is created only on the first call; later calls, from any instance,
        // reuse it.
        if (retrofit == null)
            retrofit = new Retrofit.Builder()
                    .baseUrl(NetUrlUtils.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        final CommitApiService apiService = retrofit.create(CommitApiService.class);
        // The token sent is the one captured when this activity was constructed.
        apiService.getMessage(smileToken,data)
                .enqueue(new Callback<MessageBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<MessageBean> call, Response<MessageBean> response) {
                        // A missing body, a missing LiveData, missing data or a null unread count
                        // each stop the update, and the badge keeps its last state.
                        if (response.body() == null) return;
                        if (liveData == null) return;
                        commissionBean = response.body().getData();
                        if (commissionBean == null || commissionBean.getUnread_count() == null) return;
                               // postValue delivers the value to observers on the main thread,
                               // whatever thread this callback runs on.
                               liveData.postValue(commissionBean.getUnread_count());
                    }
                    @Override
                    public void onFailure(retrofit2.Call<MessageBean> call, Throwable t) {
                    }
                });
    }


    @Override
    public void showUserInfo(PersonalUserInfo personalUserInfo) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * A positive count shows the red message tab at once; otherwise the presenter's unreadMessage
     * is asked for the count.
     */
    @Override
    public void MainCallBack(int count) {
        if (count > 0) {
            rbMainTea.setVisibility(View.GONE);
            rbMainTeaRed.setVisibility(View.VISIBLE);
        }else{
            mvpPresenter.unreadMessage();
        }
    }

    /**
     * Only one of the two message tabs is visible after this: the red one when count > 0, the
     * plain one for 0 or below.
     */
    @Override
    public void unreadMessage(int count) {
        if (count > 0){
            rbMainTea.setVisibility(View.GONE);
            rbMainTeaRed.setVisibility(View.VISIBLE);
        }else{
            rbMainTea.setVisibility(View.VISIBLE);
            rbMainTeaRed.setVisibility(View.GONE);
        }
    }
}
