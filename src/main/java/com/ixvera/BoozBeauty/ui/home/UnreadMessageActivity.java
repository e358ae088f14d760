package com.ixvera.BoozBeauty.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.BaseRecyclerViewHolder;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Lists the cases that have discussion messages the user has not read (UNREAD_MESSAGE, data.case).
 * A row opens the case's LeaveResultActivity, which marks them read and calls initMvp to reload.
 */
public class UnreadMessageActivity extends BaseActivity {
    public static UnreadMessageActivity unreadMessageActivity;

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;
    private UnreadAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unread_message;
    }

    @Override
    protected void initData() {
        unreadMessageActivity = this;
        initTitle("未读留言");
        rcl.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UnreadAdapter();
        rcl.setAdapter(adapter);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<JSONObject>() {
            @Override
            public void onItemClick(View view, int position, JSONObject data) {
                if (AppContext.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("case_no", data.getString("case_no"));
                bundle.putBoolean("sell", false);
                MyApplication.openActivity(mContext, LeaveResultActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, JSONObject data) {
            }
        });
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initMvp();
            }
        });
        initMvp();
    }

    /**
     * (Re)loads the cases with unread discussion messages.
     */
    public void initMvp() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UNREAD_MESSAGE)
                .addParam("", "")
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        sml.finishRefresh();
                        List<JSONObject> list = new ArrayList<>();
                        if (!StringUtils.isEmpty(data)) {
                            List<JSONObject> cases = JSONArray.parseArray(JSONObject.parseObject(data).getString("case"), JSONObject.class);
                            if (cases != null) {
                                list.addAll(cases);
                            }
                        }
                        llytNo.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.refreshList(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        sml.finishRefresh();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        sml.finishRefresh();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unreadMessageActivity == this) {
            unreadMessageActivity = null;
        }
    }

    private class UnreadAdapter extends AFinalRecyclerViewAdapter<JSONObject> {
        UnreadAdapter() {
            super(UnreadMessageActivity.this);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_unread_message, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            JSONObject item = getItem(position);
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.tv_unread_name)).setText(item.getString("name"));
            ((TextView) v.findViewById(R.id.tv_unread_case_no)).setText("病例编号：" + item.getString("case_no"));
            ((TextView) v.findViewById(R.id.tv_unread_content)).setText(item.getString("content"));
            ((TextView) v.findViewById(R.id.tv_unread_time)).setText(item.getString("create_time"));
            String count = item.getString("count");
            TextView tvCount = v.findViewById(R.id.tv_unread_count);
            tvCount.setVisibility(StringUtils.isEmpty(count) ? View.GONE : View.VISIBLE);
            tvCount.setText(count);
        }
    }
}
