/*
 * Shows a paged list of orders fetched with build_status 1, and lets the user reorder it and
 * filter it by time through a popup anchored under the rank label. initView wires the adapter and
 * the refresh and load-more gestures, and initData posts the request for the current page. The
 * first page replaces the shown list, and later pages are appended. loadGeneration ties each
 * response to the first-page load that started its series, so that late answers from an older sort
 * or filter are dropped. onResume resets every filter and reloads, and the popup's selections then
 * change sort or time and reload from page 1.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.AllOrderAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.OrderBean;
import com.ixvera.BoozBeauty.bean.PopuBean;
import com.ixvera.BoozBeauty.config.CommonConfig;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.mine.activity.OrderActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class ReceivingOrderFragment extends LazyBaseFragments {


    /**
     * tvRank opens the sort popup and tvRankTime opens the time popup. Both popups are anchored
     * under tvRank, and ivBg is shown only while a popup is open.
     */
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_rank_time)
    TextView tvRankTime;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * A new adapter is made each time showOnline opens a popup, so this field refers only to the
     * latest popup.
     */
    private PopuAdapter popuAdapter;


    /**
     * This is the 1-based page number of the next request. Load-more increments it before
     * requesting, and a failed load-more sets it back.
     */
    private int page = 1;
    /**
     * Advanced by each first-page request. A response from an older value is not shown.
     */
    private int loadGeneration = 0;
    /**
     * sort is sent with every request. An empty time means that no post_time_range parameter is
     * added, so the list is not limited by date.
     */
    private String sort = CommonConfig.ORDER_DESC;
    private String time = "";
    private int timeType = 0;
    private int rankType = 0;

    /**
     * The list that is handed to the adapter through refreshList. The first page replaces its
     * contents and later pages are added to the end.
     */
    private ArrayList<OrderBean> list;
    private AllOrderAdapter adapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_receiving_order, null);
    }


    @Override
    public void initView() {
        // The list and adapter are created before any request, so the callbacks in initData always
        // find them set.
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllOrderAdapter(getActivity());
        rcl.setAdapter(adapter);
        adapter.refreshList(list);

        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<OrderBean>() {
            @Override
            public void onItemClick(View view, int position, OrderBean itemData) {
                // The order id is read back from the adapter at the clicked position and passed to
                // OrderActivity under the key "id".
                String id = adapter.getItem(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, OrderBean itemData) {

            }
        });
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which starts a new generation in initData.
                // finishRefresh is called at once, so the refresh indicator stops before the
                // response arrives.
                page = 1;
                initData();
                sml.finishRefresh();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onError or
                // onFailure sets it back so that the same page is asked for again.
                page++;
                initData();
                sml.autoLoadMore();
            }
        });
    }


    @OnClick({R.id.tv_rank, R.id.tv_rank_time})
    public void onViewClicked(View view) {
        // The two labels share one handler, and each opens the popup with its own option set: 1
        // for sort and 2 for time.
        switch (view.getId()) {
            case R.id.tv_rank:
                showOnline(1);
                break;
            case R.id.tv_rank_time:
                showOnline(2);
                break;
        }
    }

    @Override
    public void initData() {
        // Only first-page requests start a new generation. For example, if page 2 of generation 2
        // is still pending when a new sort starts generation 3, the page 2 response no longer
        // matches and is discarded.
        if (page == 1) {
            loadGeneration++;
        }
        // The page and generation are captured at send time, because the fields can change before
        // the callback runs.
        final int reqPage = page;
        final int reqGeneration = loadGeneration;
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ORDER_LIST).addParam("sort", sort).addParam("page", page).addParam("build_status", 1);
        if (!time.isEmpty()) {
            builder.addParam("post_time_range", time);
        }
        builder.post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A stale response changes no data. A stale load-more only stops its loading
                // indicator.
                if (reqGeneration != loadGeneration) {
                    if (reqPage > 1) {
                        sml.finishLoadMore();
                    }
                    return;
                }
                List<OrderBean> orderBeans = JSONUtils.jsonString2Beans(data, OrderBean.class);

                if (reqPage == 1) {
                    sml.finishRefresh();
                    // An empty or unparsable first page clears the adapter's list directly and
                    // shows the no-data view.
                    if (orderBeans == null || orderBeans.size() == 0) {
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        llytNo.setVisibility(View.VISIBLE);
                    } else {
                        llytNo.setVisibility(View.GONE);
                        list.clear();
                        list.addAll(orderBeans);
                        adapter.refreshList(list);
                    }
                } else {
                    // An empty later page only ends the load-more. page keeps its incremented
                    // value.
                    if (orderBeans != null && orderBeans.size() > 0) {
                        llytNo.setVisibility(View.GONE);
                        sml.finishLoadMore();
                        list.addAll(orderBeans);
                        adapter.refreshList(list);
                    } else {
                        sml.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load-more moves page back by one only if no new first-page load has
                // begun and no further load-more has moved page since. For example, if page 3
                // fails while page is still 3, page becomes 2, and the next pull asks for page 3
                // again.
                if (reqPage > 1) {
                    sml.finishLoadMore();
                    if (reqGeneration == loadGeneration && page == reqPage) {
                        page--;
                    }
                }
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (reqPage > 1) {
                    sml.finishLoadMore();
                    if (reqGeneration == loadGeneration && page == reqPage) {
                        page--;
                    }
                }
                ToastUtils.show(mContext, "网络连接失败");
            }
        });
    }

    /**
     * Builds a popup listing either the sort options (type 1) or the time ranges (type 2). Picking
     * a row updates the label and the filter, then reloads from page 1. The options and the click
     * handling share the type parameter, so the two must stay in step.
     */
    private void showOnline(int type) {
        ivBg.setVisibility(View.VISIBLE);
        ArrayList<PopuBean> onLineList = new ArrayList<>();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popuwindow_charm_value, null);
        view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        PopupWindow mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RecyclerView recyclerView = view.findViewById(R.id.rv_charm_value);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // ivBg is hidden however the popup closes, whether by a pick or by a touch outside
                // it.
                ivBg.setVisibility(View.GONE);
            }
        });
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        if (type == 1) {
            onLineList.add(new PopuBean("倒序", false));
            onLineList.add(new PopuBean("顺序", true));
        } else if (type == 2) {
            onLineList.add(new PopuBean("全部", true));
            onLineList.add(new PopuBean("一周", false));
            onLineList.add(new PopuBean("一月", false));
        }
        //设置PopupWindow的宽
        mPopupWindow.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        //设置PopupWindow的高
        mPopupWindow.setHeight(DensityUtil.dip2px(mContext, 100));
        //设置PopupWindow获取焦点
        mPopupWindow.setFocusable(true);
        // The showAsDropDown overload that takes a gravity exists only from API 19, which is why
        // it is guarded by this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mPopupWindow.showAsDropDown(tvRank, -135, 0, Gravity.BOTTOM);
        }
        mPopupWindow.update();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        popuAdapter = new PopuAdapter(R.layout.item_popuwindow_child_charm_value, onLineList);
        recyclerView.setAdapter(popuAdapter);
        popuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the row container act. The position maps to the order in which
                // the options were added above.
                if (view.getId() == R.id.rl_charm_value) {
                    mPopupWindow.dismiss();
                    if (type == 1) {
                        if (position == 0) {
                            sort = CommonConfig.ORDER_DESC;
                            rankType=1;
                            tvRank.setText("倒序");
                        } else if (position == 1) {
                            sort = CommonConfig.ORDER_ASC;
                            rankType = 1;
                            tvRank.setText("顺序");
                        }
                    } else if (type == 2) {
                        // The time range is sent as "start end", the two dates joined by a single
                        // space. The start is 7 or 30 days before today, and the end is today,
                        // both in yyyy-MM-dd form.
                        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                        if (position == 0) {
                            time = "";
                            timeType = 1;
                            tvRankTime.setText("全部");
                        } else if (position == 1) {
                            time = getOldDate(-7) + " " + today;
                            timeType = 2;
                            tvRankTime.setText("一周");
                        } else if (position == 2) {
                            time = getOldDate(-30) + " " + today;
                            timeType = 2;
                            tvRankTime.setText("一月");
                        }


                    }
                    // Any pick returns to page 1, so initData starts a new generation and drops
                    // answers to older filters.
                    page = 1;
                    initData();
                    popuAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns the date distanceDay days from now, in yyyy-MM-dd form. The day of the month is
     * shifted by distanceDay and the lenient Calendar carries the result over into other months.
     * For example, on the 3rd with -7 the day becomes -4, which turns into the 27th of the
     * previous month if that month has 31 days. Formatting the date and parsing it back removes
     * the time of day.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = sdf.parse(sdf.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("AllOrder", "前7天==" + sdf.format(endDate));
        return sdf.format(endDate);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment discards the user's sort and time choices and reloads the
        // first page. Because timeType and rankType were both just set to 0, the labels fall back
        // to their default texts.
        page = 1;
        time = "";
        sort = CommonConfig.ORDER_DESC;
        timeType = 0;
        rankType = 0;
        if (timeType == 0) {
            tvRankTime.setText("时间");
        } else if (timeType == 1) {
            tvRankTime.setText("一周");
        } else if (timeType == 2) {
            tvRankTime.setText("一月");
        }
        if (rankType == 0) {
            tvRank.setText("排序");
        } else {
            if (timeType == 1) {
                tvRank.setText("倒序");
            } else if (timeType == 2) {
                tvRank.setText("顺序");
            }
        }
        // This load is for page 1, so it starts a new generation and ignores any response still
        // pending from before the resume.
        initData();
    }


    /**
     * Shows one option name per row. It registers rl_charm_value as a child click target, which is
     * what makes onItemChildClick in showOnline fire.
     */
    private class PopuAdapter extends BaseQuickAdapter<PopuBean, BaseViewHolder> {

        public PopuAdapter(int layoutResId, List<PopuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PopuBean item) {
            TextView tvValue = helper.getView(R.id.tv_value);
            ImageView ivCharmValue = helper.getView(R.id.iv_charm_value);
            helper.addOnClickListener(R.id.rl_charm_value);
            helper.setText(R.id.tv_value, item.getName());
        }
    }
}
