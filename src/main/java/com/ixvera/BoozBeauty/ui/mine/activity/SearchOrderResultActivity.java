/*
 * Shows the results of an order search and pages through them. initView reads the keyword and the
 * isSell flag from the launching Intent, attaches one of two adapters to the same RecyclerView,
 * and wires the keyboard search action, pull-to-refresh and load-more. Each of these resets or
 * advances the shared page counter before calling initData. initData posts the keyword and page to
 * one of two endpoints chosen by isSell: page 1 replaces the rows or shows the no-data view, later
 * pages append, and errors roll the page back through onLoadFailed. Tapping a row opens
 * OrderActivity with that row's id.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.ixvera.BoozBeauty.adapter.AllSellOrderAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.OrderBean;
import com.ixvera.BoozBeauty.bean.SellOrderBean;
import com.ixvera.BoozBeauty.config.CommonConfig;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索订单
 */

public class SearchOrderResultActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView cenTit;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;

    /**
     * Rows for the non-sell mode. This same instance is passed to adapter.refreshList, so clearing
     * or appending here and then refreshing keeps the adapter in step with it.
     */
    private ArrayList<OrderBean> list;
    /**
     * Rows for the sell mode, handled the same way through sellOrderAdapter.
     */
    private ArrayList<SellOrderBean.ListBean> list2;

    /**
     * Both adapters are always created and given click listeners, but only the one that matches
     * isSell is attached to rcl.
     */
    private AllOrderAdapter adapter;
    private AllSellOrderAdapter sellOrderAdapter;

    /**
     * Search text sent with every request. initView overwrites it with the Intent extra, so it is
     * null when no "keyword" extra was passed, and initData then sends no search fields at all.
     */
    private String keyword = "";
    /**
     * Chooses the endpoint, the request fields, the adapter and the row type. It is read once in
     * initView, so one screen never switches between the two modes.
     */
    private boolean isSell = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_order_result;
    }

    /**
     * A keyboard search takes the trimmed text as the new keyword and restarts from page 1.
     * Returning true consumes only IME_ACTION_SEARCH; other editor actions return false and get
     * the default handling.
     */
    private void initSearchEditText(){
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i ==EditorInfo.IME_ACTION_SEARCH){
                    keyword=etSearch.getText().toString().trim();
                    // The page must be reset before the request, otherwise a search made after two
                    // load-mores would ask for page 3 of the new results.
                    page = 1;
                    initData();
                    SoftInputUtils.hideKeyboard(etSearch);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtils.setStatusBarColor(mContext, R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        cenTit.setText("搜索");

        // getStringExtra gives null when the extra is missing; the concatenation below still hands
        // setText a non-null String.
        keyword= getIntent().getStringExtra("keyword");
        isSell= getIntent().getBooleanExtra("isSell",false);
        etSearch.setText(keyword+"");
        initSearchEditText();

        list = new ArrayList<>();
        list2 = new ArrayList<>();

        rcl.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new AllOrderAdapter(mContext);
        sellOrderAdapter = new AllSellOrderAdapter(mContext);

        // Only the attached adapter is ever shown, and initData fills only the list that belongs
        // to the same mode.
        if (!isSell) {
            rcl.setAdapter(adapter);
            adapter.refreshList(list);
        } else {
            rcl.setAdapter(sellOrderAdapter);
            sellOrderAdapter.refreshList(list2);
        }

        // A tap that AppContext.isFastClick flags is ignored. Otherwise the row's id is read back
        // through adapter.getItem(position) and sent to OrderActivity as the "id" extra.
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<OrderBean>() {
            @Override
            public void onItemClick(View itemView, int position, OrderBean orderBean) {
                if (!AppContext.isFastClick()) {
                    String id = adapter.getItem(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View itemView, int position, OrderBean orderBean) {

            }
        });
        // Sell rows open the same OrderActivity with the same "id" key as buy rows. Only the row
        // type and the adapter differ.
        sellOrderAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SellOrderBean.ListBean>() {
            @Override
            public void onItemClick(View itemView, int position, SellOrderBean.ListBean listBean) {
                if (!AppContext.isFastClick()) {
                    String id = sellOrderAdapter.getItem(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View itemView, int position, SellOrderBean.ListBean listBean) {

            }
        });
        // Pull-to-refresh restarts at page 1. For page 1, onSuccess calls finishRefresh as well.
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                sml.finishRefresh();
            }
        });
        // The page is advanced before the request is sent. If that request fails, onLoadFailed
        // undoes the step.
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
                sml.autoLoadMore();
            }
        });
    }

    /**
     * Shared 1-based page counter, written by the three triggers and by onLoadFailed and read by
     * initData and its callbacks. Example: after two load-mores it is 3; if that request fails it
     * goes back to 2, so the next load-more asks for 3 again.
     */
    private int page = 1;
    private String sort = CommonConfig.ORDER_DESC;

    /**
     * A failed later page gives its page number back and ends the load-more indicator.
     */
    private void onLoadFailed() {
        // Only pages above 1 are rolled back, so the counter never drops below 1. A failed first
        // page changes nothing here.
        if (page > 1) {
            page--;
            sml.finishLoadMore(false);
        }
    }

    @Override
    protected void initData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // Buy orders send the same keyword in three fields: order_no, case_no and case_name. Sell
        // orders send it once as "order".
        if (keyword != null && !isSell) {
            builder.addParam("order_no",keyword).addParam("case_no",keyword).addParam("case_name",keyword);
        }
        if (keyword != null && isSell) {
            builder.addParam("order",keyword);
        }
        if (!isSell) {
            // The page is added last, so each request carries the current value of the counter.
            builder.url(NetUrlUtils.ORDER_LIST).addParam("page", page).post().build().enqueue(false, mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    // For buy orders the whole data string is parsed as an array of OrderBean.
                    List<OrderBean> dataArray = JSONUtils.jsonString2Beans(data, OrderBean.class);
                    if (page == 1) {
                        sml.finishRefresh();
                        // An empty first page empties the adapter's own list and shows the no-data
                        // view. The early return leaves the backing list untouched.
                        if (dataArray == null || dataArray.size() == 0) {
                            adapter.getList().clear();
                            adapter.notifyDataSetChanged();
                            llytNo.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            llytNo.setVisibility(View.GONE);
                            list.clear();
                            list.addAll(dataArray);
                            adapter.refreshList(list);
                        }
                    } else {
                        // Later pages are appended to the rows already loaded. An empty later page
                        // marks the footer as having no more data, and the counter keeps the
                        // number of that empty page.
                        if (dataArray != null && dataArray.size() > 0) {
                            llytNo.setVisibility(View.GONE);
                            sml.finishLoadMore();
                            list.addAll(dataArray);
                            adapter.refreshList(list);
                        } else {
                            sml.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                @Override
                public void onError(int code, String msg) {
                    onLoadFailed();
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    onLoadFailed();
                }
            });
        } else {
            builder.url(NetUrlUtils.SELL_ORDER).addParam("page", page).post().build().enqueue(false, mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The sell response wraps its rows in a "list" node. That node is pulled out
                    // first and then parsed into ListBean items.
                    String noteJson = JSONUtils.getNoteJson(data, "list");
                    List<SellOrderBean.ListBean> dataArray = JSONUtils.jsonString2Beans(noteJson, SellOrderBean.ListBean.class);
                    if (page == 1) {
                        sml.finishRefresh();
                        // This branch mirrors the buy branch, using sellOrderAdapter and list2.
                        if (dataArray == null || dataArray.size() == 0) {
                            sellOrderAdapter.getList().clear();
                            sellOrderAdapter.notifyDataSetChanged();
                            llytNo.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            llytNo.setVisibility(View.GONE);
                            list2.clear();
                            list2.addAll(dataArray);
                            sellOrderAdapter.refreshList(list2);
                        }
                    } else {
                        if (dataArray != null && dataArray.size() > 0) {
                            llytNo.setVisibility(View.GONE);
                            sml.finishLoadMore();
                            list2.addAll(dataArray);
                            sellOrderAdapter.refreshList(list2);
                        } else {
                            sml.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                @Override
                public void onError(int code, String msg) {
                    onLoadFailed();
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    onLoadFailed();
                }
            });
        }
    }

    /**
     * The back button is the only click bound here, and it closes the screen.
     */
    @OnClick({
            R.id.rl_back
    })
    public void onViewClicked() {
        finish();
    }
}
