/*
 * Shows a paged list of orders from the order-list endpoint, always requested with build_status 0,
 * with pull-to-refresh and load-more. Results can be sorted and optionally limited to a
 * posting-time range. initData posts the current page, sort and time fields. A page-1 result
 * replaces the shared list, and later pages append to it. Refresh resets page to 1, load-more
 * raises it, and a failed later-page request lowers it again. Two header labels open a popup whose
 * choice rewrites sort or time, resets page to 1 and reloads, and onResume clears every filter and
 * reloads from page 1.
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

public class StayOrderFragment extends LazyBaseFragments {


    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;
    private AllOrderAdapter adapter;
    /**
     * Backing list handed to the adapter through refreshList; page-1 results replace its contents,
     * later pages are appended to it.
     */
    private ArrayList<OrderBean> list;
    /**
     * 1-based page number sent with each request; refresh, a filter choice and onResume set it to
     * 1, load-more raises it by one.
     */
    private int page = 1;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_rank_time)
    TextView tvRankTime;
    /**
     * Sort parameter sent to the server; the sort popup switches it between the descending and
     * ascending constants, and onResume restores descending.
     */
    private String sort = CommonConfig.ORDER_DESC;
    private PopuAdapter popuAdapter;
    /**
     * Value of post_time_range as two yyyy-MM-dd dates joined by a space, start first; empty means
     * no time filter, and the parameter is then left out of the request.
     */
    private String time = "";
    /**
     * timeType and rankType record which filter was last picked, 0 meaning none; onResume resets
     * both to 0 before choosing the label texts.
     */
    private int timeType = 0;
    private int rankType = 0;   //排序

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root of the XML are not applied when
        // inflating.
        return inflater.inflate(R.layout.fragment_stay_order, null);
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllOrderAdapter(getActivity());
        rcl.setAdapter(adapter);
        // The adapter gets the same list instance, so clear/addAll on list followed by refreshList
        // change what it shows.
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<OrderBean>() {
            @Override
            public void onItemClick(View view, final int position, OrderBean data) {
                // The order is looked up again by position, and its id goes to OrderActivity as
                // the "id" extra.
                String id = adapter.getItem(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, OrderBean data) {

            }
        });
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so onSuccess replaces the list instead of
                // appending to it.
                page = 1;
                initData();
                // The refresh spinner is closed at once, before the request returns; onSuccess
                // closes it again for page 1.
                sml.finishRefresh();
            }
        });

        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ask for the next page; if the request errors or fails, onError/onFailure step
                // page back so the next load-more asks for the same page again.
                page += 1;
                initData();
                sml.autoLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // Every request carries sort, page and build_status 0; the time range is added only when a
        // time filter is set.
        builder.url(NetUrlUtils.ORDER_LIST)
                .addParam("sort", sort)
                .addParam("page", page)
                .addParam("build_status", 0);

        if (!time.isEmpty()) {
            builder.addParam("post_time_range", time);
        }
        builder.post()
                .build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<OrderBean> orderBeans = JSONUtils.jsonString2Beans(data, OrderBean.class);
                // Page 1 is a fresh load from refresh, a filter choice or onResume: an empty or
                // null result clears the adapter and shows the no-data view, otherwise the list is
                // replaced.
                if (page == 1) {
                    sml.finishRefresh();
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
                    // Later pages append; an empty page only ends the load-more animation and
                    // leaves page at its raised value.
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
                ToastUtils.show(mContext, msg);
                // Only later pages roll back: load-more from page 2 sets page to 3, and an error
                // here returns it to 2. A page-1 error leaves page at 1 and the current list
                // untouched.
                if (page > 1) {
                    page -= 1;
                    sml.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure rolls page back like onError, but shows no toast.
                if (page > 1) {
                    page -= 1;
                    sml.finishLoadMore();
                }
            }
        });
    }


    @OnClick({R.id.tv_rank, R.id.tv_rank_time})
    public void onViewClicked(View view) {

        // Both labels open the same kind of popup; the type argument decides which options it
        // lists and how a choice is applied.
        switch (view.getId()) {
            case R.id.tv_rank:
                showOnline(1);
                break;
            case R.id.tv_rank_time:
                showOnline(2);
                break;
        }

    }

    /**
     * Builds a new popup on each call: type 1 lists the two sort orders, type 2 lists all / one
     * week / one month. ivBg is shown while the popup is open and hidden again by the dismiss
     * listener.
     */
    private void showOnline(int type) {
        ivBg.setVisibility(View.VISIBLE);
        ArrayList<PopuBean> countModels = new ArrayList<>();
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.item_popuwindow_charm_value, null);
        popupView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // Created focusable at full-screen size, then resized below to the display width and 100dp
        // high.
        final PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_charm_value);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivBg.setVisibility(View.GONE);
            }
        });
        mPopupWindow.setFocusable(true);
        // 设置点击窗口外边窗口消失
        mPopupWindow.setOutsideTouchable(true);
        // The order of the options matters, because onItemChildClick maps position 0, 1 and, for
        // time, 2 back to these entries.
        if (type == 1) {
            countModels.add(new PopuBean("倒序", false));
            countModels.add(new PopuBean("顺序", true));
        } else if (type == 2) {
            countModels.add(new PopuBean("全部", true));
            countModels.add(new PopuBean("一周", false));
            countModels.add(new PopuBean("一月", false));
        }

        //设置下拉框的高度和宽度
        mPopupWindow.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        mPopupWindow.setHeight(DensityUtil.dip2px(mContext, 100));
        mPopupWindow.setFocusable(true);

        //设置下拉框出现的位置 距左边 或者下拉框的宽度
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // This showAsDropDown overload with a gravity argument needs API 19, so below KITKAT
            // the popup is never shown; for both types it is anchored under tvRank with a -135 px
            // x offset.
            mPopupWindow.showAsDropDown(tvRank, -135, 0, Gravity.BOTTOM); //设置layout在PopupWindow中显示的位置
        }

        mPopupWindow.update();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        popuAdapter = new PopuAdapter(R.layout.item_popuwindow_child_charm_value, countModels);
        recyclerView.setAdapter(popuAdapter);
        popuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only taps on the row container that PopuAdapter registers as a child click
                // target reach this branch.
                if (id == R.id.rl_charm_value) {
                    mPopupWindow.dismiss();
                    // 设置查询条件
                    // 1.排序
                    // 2.时间
                    if (type == 1) {
                        if (position == 0) {
                            sort = CommonConfig.ORDER_DESC;
                            rankType = 1;
                            tvRank.setText("倒序");
                        } else if (position == 1) {
                            sort = CommonConfig.ORDER_ASC;
                            rankType = 1;
                            tvRank.setText("顺序");
                        }
                    } else if (type == 2) {
                        // The range ends today in yyyy-MM-dd; the start comes from getOldDate with
                        // a negative day count.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");///设置日期格式
                        String now = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                        if (position == 0) {
                            time = "";
                            timeType = 1;
                            tvRankTime.setText("全部");
                        } else if (position == 1) {
                            // One week gives time = "<today minus 7 days> <today>"; one month uses
                            // 30 days the same way.
                            time = getOldDate(-7) + " " + now;
                            timeType = 2;
                            tvRankTime.setText("一周");
                        } else if (position == 2) {
                            time = getOldDate(-30) + " " + now;
                            timeType = 2;
                            tvRankTime.setText("一月");
                        }
                    }
                    // Any choice restarts paging at 1, so the reload replaces the list rather than
                    // appending to it.
                    page = 1;
                    initData();
                    popuAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 计算相对今天偏移若干天的日期
     */
    public static String getOldDate(int days) {

        // Negative days move back in time, and setting DATE past the start of the month lets the
        // lenient Calendar roll into the previous month or year. Formatting, parsing and
        // formatting again gives the same yyyy-MM-dd string without the time of day.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + days);
        Date enddate = null;
        try {
            enddate = dft.parse(dft.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("AllOrder", "前7天==" + dft.format(enddate));
        return dft.format(enddate);
    }

    /**
     * Popup rows bind only each PopuBean's name.
     */
    private class PopuAdapter extends BaseQuickAdapter<PopuBean, BaseViewHolder> {
        public PopuAdapter(int layoutResId, List<PopuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PopuBean PopuBean) {
            TextView tvValue = helper.getView(R.id.tv_value);
            ImageView ivCharmValue = helper.getView(R.id.iv_charm_value);
            // Registering rl_charm_value as a child click target is what routes taps to the
            // listener set in showOnline.
            helper.addOnClickListener(R.id.rl_charm_value);
            helper.setText(R.id.tv_value, PopuBean.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets page, time, sort and both type markers, so returning from
        // OrderActivity reloads page 1 with no time filter and descending sort.
        page = 1;
        time = "";
        sort = CommonConfig.ORDER_DESC;
        timeType = 0;
        rankType = 0;
        // With both markers just set to 0, the first branch of each chain runs, putting back the
        // default label texts.
        if (timeType == 0) {
            tvRankTime.setText("时间");
        } else if (timeType == 1) {
            tvRankTime.setText("一周");
        } else if (timeType == 2) {
            tvRankTime.setText("一月");
        }

        if (rankType == 0) {
            tvRank.setText("排序");
        } else if (timeType == 1) {
            tvRank.setText("倒序");
        } else if (timeType == 2) {
            tvRank.setText("顺序");
        }

        initData();
    }
}
