/*
 * Shows the message list for one case and lets the user open AddLeaveActivity to add a message.
 * The case comes from the intent's case_no extra, with an optional phase extra. initView sets up
 * the title bar, adapter and pull-to-refresh. getLeaveData posts to NetUrlUtils.LEAVE; on success
 * it replaces the list or shows the no-data layout, then asks MainActivity, TeaFragment and
 * UnreadMessageActivity to reload through their static instances when those exist. The request
 * runs on every resume and on each pull-to-refresh.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MainActivity;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.LeaveResultAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.LeaveBean;
import com.ixvera.BoozBeauty.config.CommonConfig;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.tea.TeaFragment;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LeaveResultActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView cenTit;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;
    private LeaveResultAdapter leaveAdapter;
    private String caseNo = "";
    private int page = 1;
    /**
     * Backing list given to the adapter. getLeaveData clears and refills it in place rather than
     * replacing it.
     */
    private ArrayList<LeaveBean> list;
    private String sort = CommonConfig.ORDER_DESC;
    private boolean isSell;//是否是销售端过来

    /**
     * Optional value read from the intent. When it is null, the request carries no phase
     * parameter.
     */
    private String phase;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtils.setStatusBarColor(mContext, R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        cenTit.setText("留言区");
        right_title.setText("添加留言");
        right_title.setTextColor(Color.rgb(141, 204, 37));
        // getStringExtra returns null when the extra is missing, which replaces the empty-string
        // default.
        caseNo = getIntent().getStringExtra("case_no");
        isSell = getIntent().getBooleanExtra("sell", false);
        phase = getIntent().getStringExtra("phase");
        if (isSell) {
            // With the sell flag set, the add-message action is hidden, leaving only back and the
            // list.
            right_title.setVisibility(View.GONE);
        }
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(mContext));
        leaveAdapter = new LeaveResultAdapter(mContext);
        rcl.setAdapter(leaveAdapter);
        // Gives the adapter the empty list up front, so the RecyclerView has an adapter state
        // before the first response arrives.
        leaveAdapter.refreshList(list);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getLeaveData();
                // finishRefresh is called right after the request is queued, not when the response
                // comes back. The spinner therefore stops at once.
                sml.finishRefresh();
            }
        });
        // Records the screen-open analytics event each time initView runs.
        describe();
    }

    /**
     * 行为事件
     */
    private void describe() {
        // Sends the event openMessage with a single describe attribute.
        Map<String, Object> map = new HashMap<>();
        map.put("describe", "查看留言");
        MobclickAgent.onEventObject(this, "openMessage", map);
    }

    @Override
    protected void initData() {
    }

    public void getLeaveData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // phase is added only when present. Without it the request carries only case_no.
        if (phase != null) {
            builder.addParam("phase", phase);
        }
        builder.url(NetUrlUtils.LEAVE)
                .addParam("case_no", caseNo)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Parses the result as an array of LeaveBean. A null or empty parse counts
                        // as no messages.
                        List<LeaveBean> list1 = JSONUtils.jsonString2Beans(result, LeaveBean.class);
                        if (list1 == null || list1.size() == 0) {
                            // Clears the adapter's list and shows the no-data layout, so rows from
                            // an earlier load disappear when the case now has none.
                            leaveAdapter.getList().clear();
                            leaveAdapter.notifyDataSetChanged();
                            llytNo.setVisibility(View.VISIBLE);
                        } else {
                            llytNo.setVisibility(View.GONE);
                            //刷新数据加载
                            list.clear();
                            list.addAll(list1);
                            leaveAdapter.refreshList(list);
                        }
                        //重新调用接口刷新数据
                        if (MainActivity.mainActivity != null) {
                            // Each static instance is null when its screen is not alive, hence the
                            // guards. They let other screens refresh once the messages here have
                            // loaded.
                            MainActivity.mainActivity.initMvp();
                        }
                        //未读消息
                        if (TeaFragment.teaFragment!=null){
                            TeaFragment.teaFragment.getUnreadMessage();
                        }
                        //未读消息列表调用
                        if (UnreadMessageActivity.unreadMessageActivity != null) {
                            UnreadMessageActivity.unreadMessageActivity.initMvp();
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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_order_result;
    }

    @OnClick({R.id.rl_back, R.id.right_title})
    public void onViewClicked(View view) {
        // isFastClick filters repeated taps. When it reports a fast click, the tap is ignored.
        if (!AppContext.isFastClick()) {
            switch (view.getId()) {
                case R.id.right_title://去添加留言
                    Intent intent = new Intent(LeaveResultActivity.this, AddLeaveActivity.class);
                    // Passed on under the key caseNo, while this screen received it as case_no.
                    intent.putExtra("caseNo", caseNo);
                    startActivity(intent);
                    break;
                case R.id.rl_back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, so a message added in AddLeaveActivity shows on return.
        getLeaveData();
    }

}
