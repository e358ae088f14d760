/*
 * Shows a paged list of orders for the case number passed in the intent, either ordinary orders or
 * sell orders depending on the isSell extra. initView reads the extras, builds both adapters,
 * attaches only the one matching isSell, and wires pull-to-refresh and load-more to reset or
 * advance page before calling initData. initData posts to the endpoint chosen by isSell, and its
 * callbacks replace or append rows, toggle the empty view and close the refresh or load-more
 * state. The page field is shared between the listeners and the callbacks, so each callback acts
 * on the page value current when the response arrives.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.AllOrderAdapter;
import com.ixvera.BoozBeauty.adapter.SellOrderAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.OrderBean;
import com.ixvera.BoozBeauty.bean.SellOrderBean;
import com.ixvera.BoozBeauty.config.CommonConfig;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.mine.activity.OrderActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PersonOrderResultActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView cenTit;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;

    private AllOrderAdapter adapter;
    private SellOrderAdapter sellOrderAdapter;
    /**
     * Set from the "case_no" extra in initView, so it becomes null if that extra is absent; it is
     * sent as "case_no" for ordinary orders and as "order" for sell orders.
     */
    private String caseNo ="";
    /**
     * Backing rows for AllOrderAdapter: a page-1 response replaces its contents and later pages
     * append to it.
     */
    private ArrayList<OrderBean> list;
    /**
     * Plays the same role as list, but for SellOrderAdapter when isSell is true.
     */
    private ArrayList<SellOrderBean.ListBean> list2;
    /**
     * The 1-based page index sent with every request; refresh resets it to 1, load-more increments
     * it, and failed load-more calls step it back.
     */
    private int page = 1;

    private String sort = CommonConfig.ORDER_DESC;

    /**
     * Read once from the intent; it picks the endpoint, how the response is parsed and which
     * adapter is attached.
     */
    private boolean isSell = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_order_result;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtils.setStatusBarColor(mContext, R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        cenTit.setText("最新订单");
        caseNo = getIntent().getStringExtra("case_no");
        isSell = getIntent().getBooleanExtra("isSell", false);
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AllOrderAdapter(mContext);
        adapter.refreshList(list);
        sellOrderAdapter = new SellOrderAdapter(mContext);
        sellOrderAdapter.refreshList(list2);
        // Both adapters are created and given click listeners, but only the one matching isSell is
        // attached, and initData only fills that adapter's list because isSell does not change
        // after this point.
        if (!isSell){
            rcl.setAdapter(adapter);
        }else {
            rcl.setAdapter(sellOrderAdapter);
        }
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<OrderBean>() {
            @Override
            public void onItemClick(View v, int position, OrderBean mDatas) {
                // The tapped row's id goes to OrderActivity under the "id" key; nothing opens
                // while AppContext.isFastClick() returns true.
                if (!AppContext.isFastClick()) {
                    String orderId = adapter.getItem(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", orderId);
                    MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View v, int position, OrderBean mDatas) {

            }
        });
        sellOrderAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SellOrderBean.ListBean>() {
            @Override
            public void onItemClick(View v, int position, SellOrderBean.ListBean mDatas) {
                if (!AppContext.isFastClick()){
                    // Sell rows open the same OrderActivity with their own id under the same key.
                    String orderId = sellOrderAdapter.getItem(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id",orderId);
                    MyApplication.openActivity(mContext, OrderActivity.class,bundle);
                }
            }

            @Override
            public void onItemLongClick(View v, int position, SellOrderBean.ListBean mDatas) {

            }
        });
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page before initData sends the response down the page-1 path, which
                // replaces rows instead of appending; the refresh indicator is closed here at once
                // and again in onSuccess.
                page = 1;
                initData();
                sml.finishRefresh();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request so onSuccess sees a value above 1 and appends.
                // For example, after pages 1 and 2 have loaded the next pull sends page 3, and if
                // that fails the callbacks set page back to 2 so the following pull asks for page
                // 3 again.
                page++;
                initData();
                sml.autoLoadMore();
            }
        });
    }

    @Override
    protected void initData() {
        // For ordinary orders the whole response body is parsed as a list of OrderBean.
        if (!isSell){
            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.ORDER_LIST)
                    .addParam("case_no", caseNo)
                    .addParam("page", page)
                    .post()
                    .build()
                    .enqueue(false, mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String responses, String msg) {
                            List<OrderBean> beans = JSONUtils.jsonString2Beans(responses, OrderBean.class);
                            // Page 1 replaces everything: a null or empty result clears the
                            // adapter's rows and shows the empty view, while any rows refill list
                            // and hide the empty view.
                            if (page == 1){
                                sml.finishRefresh();
                                if (beans == null || beans.size() == 0) {
                                    adapter.getList().clear();
                                    adapter.notifyDataSetChanged();
                                    llytNo.setVisibility(View.VISIBLE);
                                } else {
                                    llytNo.setVisibility(View.GONE);
                                    list.clear();
                                    list.addAll(beans);
                                    adapter.refreshList(list);
                                }
                            }else {
                                // On later pages an empty or null result means there is nothing
                                // further, so load-more switches to its no-more-data state and
                                // page keeps the value that returned nothing.
                                if (beans != null && beans.size() > 0){
                                    llytNo.setVisibility(View.GONE);
                                    sml.finishLoadMore();
                                    list.addAll(beans);
                                    adapter.refreshList(list);
                                }else {
                                    sml.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // An error on the first page shows the empty view; on a later page the
                            // page number is restored and the loaded rows stay shown.
                            if (page > 1) {
                                page--;
                                sml.finishLoadMore(false);
                            } else {
                                llytNo.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A network failure on page 1 shows the empty view only when no rows
                            // were loaded before, so a failed refresh leaves existing rows on
                            // screen.
                            if (page > 1) {
                                page--;
                                sml.finishLoadMore(false);
                            } else if (list.isEmpty()) {
                                llytNo.setVisibility(View.VISIBLE);
                            }
                        }

                    });
        }else {
            // Sell orders use a different endpoint and send the case number under the "order" key.
            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.SELL_ORDER)
                    .addParam("order", caseNo)
                    .addParam("page", page)
                    .post()
                    .build()
                    .enqueue(false, mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String responses, String msg) {
                            // The sell response wraps its rows in a "list" node, which is
                            // extracted before being parsed into ListBean objects.
                            String listStr = JSONUtils.getNoteJson(responses, "list");
                            List<SellOrderBean.ListBean> beans = JSONUtils.jsonString2Beans(listStr, SellOrderBean.ListBean.class);
                            // Page handling mirrors the ordinary branch, using list2 and
                            // sellOrderAdapter.
                            if (page == 1){
                                sml.finishRefresh();
                                if (beans == null || beans.size() == 0) {
                                    sellOrderAdapter.getList().clear();
                                    sellOrderAdapter.notifyDataSetChanged();
                                    llytNo.setVisibility(View.VISIBLE);
                                } else {
                                    llytNo.setVisibility(View.GONE);
                                    list2.clear();
                                    list2.addAll(beans);
                                    sellOrderAdapter.refreshList(list2);
                                }
                            }else {
                                if (beans != null && beans.size() > 0){
                                    llytNo.setVisibility(View.GONE);
                                    sml.finishLoadMore();
                                    list2.addAll(beans);
                                    sellOrderAdapter.refreshList(list2);
                                }else {
                                    sml.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // Any error in the sell branch shows the empty view without looking at
                            // page or touching the refresh layout.
                            llytNo.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Follows the same rule as the ordinary branch's failure handler,
                            // checked against list2.
                            if (page > 1) {
                                page--;
                                sml.finishLoadMore(false);
                            } else if (list2.isEmpty()) {
                                llytNo.setVisibility(View.VISIBLE);
                            }
                        }

                    });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The back bar closes the activity.
     */
    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }

}
