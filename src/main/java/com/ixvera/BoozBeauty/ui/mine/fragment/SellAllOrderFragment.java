/*
 * Shows the seller's order list as a paged, pull-to-refresh list. The list can be filtered by sort
 * direction and by a date range chosen from a popup. Each fetch goes through initData, which posts
 * the current page, sort and optional range. Refresh, a filter change and onResume all reset page
 * to 1, and load-more moves page forward. A sequence counter lets responses from superseded
 * requests be dropped, and a failed load-more undoes its page increment. A page-1 response
 * replaces the list or shows the empty view, and later pages are appended.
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
import com.ixvera.BoozBeauty.adapter.SellOrderAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.PopuBean;
import com.ixvera.BoozBeauty.bean.SellOrderBean;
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

public class SellAllOrderFragment extends LazyBaseFragments {


    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;
    /**
     * 1-based page number sent with each request. It is only moved back when the load-more that
     * raised it fails and is still the latest request.
     */
    private int page = 1;
    /**
     * Raised by every initData call. A response whose captured number no longer matches was
     * overtaken by a newer request and is ignored.
     */
    private int requestSeq = 0;
    /**
     * Backing list for the adapter; it is cleared and refilled for page 1 and appended to for
     * later pages.
     */
    private ArrayList<SellOrderBean.ListBean> list;
    private SellOrderAdapter adapter;
    /**
     * Sent as the "sort" parameter; onResume does not reset it, so it keeps the last popup choice.
     */
    private String sort = CommonConfig.ORDER_DESC;//默认首页的排序方式
    private PopuAdapter popuAdapter;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_rank_time)
    TextView tvRankTime;
    /**
     * Either empty, meaning no range parameter is sent, or "start end" as two yyyy-MM-dd dates
     * joined by a space.
     */
    private String time = "";//时间范围
    /**
     * Set to 1 for 全部 and 2 for a week or month range by the popup, and back to 0 by onResume.
     */
    private int timeType = 0;//选中的时间类型
    private int rankType = 0;//选中的排序类型

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_all_order, null);
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SellOrderAdapter(getActivity());
        rcl.setAdapter(adapter);
        adapter.refreshList(list);

        // A tap opens OrderActivity with the tapped order's id under the key "id"; long press does
        // nothing.
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SellOrderBean.ListBean>() {
            @Override
            public void onItemClick(View view, int position, SellOrderBean.ListBean listBean) {
                String id = adapter.getItem(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SellOrderBean.ListBean listBean) {

            }
        });
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down restarts from page 1. finishRefresh is called at once here, and
                // again when page 1 loads.
                page = 1;
                initData();
                sml.finishRefresh();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is moved forward before the request. onError and onFailure move it back
                // if this request is still the latest.
                page++;
                initData();
                sml.autoLoadMore();
            }
        });
    }

    /**
     * Both header labels open the same popup builder: 1 builds the sort choices and 2 builds the
     * time-range choices.
     */
    @OnClick({R.id.tv_rank, R.id.tv_rank_time})
    public void onViewClicked(View view) {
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
        // Page and sequence are captured now because page and requestSeq may change again before
        // the callback runs.
        final int requestPage = page;
        final int seq = ++requestSeq;
        final BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.SELL_ORDER)
                .addParam("sort", sort).addParam("page", page);
        if (!time.isEmpty()) {
            builder.addParam("post_time_range", time);
        }

        // enqueue is asynchronous, so the callbacks below compare the captured values with the
        // fields' current values.
        builder.post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Example: load-more sends page 2 with seq 4, then a filter tap sends page 1 with
                // seq 5. The seq-4 reply only stops the load-more spinner and is then dropped.
                if (seq != requestSeq) {
                    if (requestPage > 1) {
                        sml.finishLoadMore();
                    }
                    return;
                }
                SellOrderBean orderBean = JSONUtils.jsonString2Bean(data, SellOrderBean.class);
                List<SellOrderBean.ListBean> tempList = orderBean.getList();

                // The page sent with the request decides how the response is applied.
                if (requestPage == 1) {
                    sml.finishRefresh();
                    if (tempList != null && tempList.size() != 0) {
                        llytNo.setVisibility(View.GONE);
                        list.clear();
                        list.addAll(tempList);
                        adapter.refreshList(list);
                    } else {
                        // Clears the list the adapter currently holds, so old rows vanish behind
                        // the empty view.
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        llytNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages append; an empty or null page just stops the spinner and leaves
                    // the rows already shown.
                    if (tempList != null && tempList.size() > 0) {
                        llytNo.setVisibility(View.GONE);
                        sml.finishLoadMore();
                        list.addAll(tempList);
                        adapter.refreshList(list);
                    } else {
                        sml.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                // Only load-more is rolled back. With page at 3 and a failed seq-matching request,
                // page returns to 2, so the next pull asks for 3 again. A failed page-1 request
                // changes nothing.
                if (requestPage > 1) {
                    if (seq == requestSeq) {
                        page--;
                    }
                    sml.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Same rollback as onError, but no toast is shown for a transport failure.
                if (requestPage > 1) {
                    if (seq == requestSeq) {
                        page--;
                    }
                    sml.finishLoadMore(false);
                }
            }
        });

    }

    /**
     * Each resume clears the time filter and both type flags, resets the labels to "时间" and "排序",
     * and reloads page 1 with the current sort.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        time = "";
        timeType = 0;
        rankType =0;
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

    /**
     * Builds a new popup under tvRank each time. ivBg stays visible until the popup is dismissed.
     * Picking an option updates the filter, relabels the header and reloads page 1.
     */
    private void showOnline(int type) {
        ivBg.setVisibility(View.VISIBLE);

//        动态设置PopuWindow 数据
        List<PopuBean> list = new ArrayList<>();

        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_popuwindow_charm_value, null);
        view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // The constructor's focusable true lets the popup take touch focus, so a tap outside
        // dismisses it.
        final PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        RecyclerView rvCharmValue = view.findViewById(R.id.rv_charm_value);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivBg.setVisibility(View.GONE);
            }
        });
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);//设置点击popupwindow外屏幕其它地方消失

        if (type == 1) {// 排序
            list.add(new PopuBean("倒序", false));
            list.add(new PopuBean("顺序", true));
        } else if (type == 2) {//时间 0 全部 1 一周 2 一月
            list.add(new PopuBean("全部", true));
            list.add(new PopuBean("一周", false));
            list.add(new PopuBean("一月", false));
        }

        // The width and height set here replace the MATCH_PARENT size from the constructor: full
        // display width and 100dp high.
        mPopupWindow.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        mPopupWindow.setHeight(DensityUtil.dip2px(mContext, 100));
        mPopupWindow.setFocusable(true);
        // The showAsDropDown overload that takes a gravity exists from API 19.
        if (Build.VERSION.SDK_INT >= 19) {
            mPopupWindow.showAsDropDown(tvRank, -135, 0, Gravity.BOTTOM);
        }
        mPopupWindow.update();

        rvCharmValue.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is made for each popup; the boolean in each PopuBean is not read by
        // convert.
        popuAdapter = new PopuAdapter(R.layout.item_popuwindow_child_charm_value, list);
        rvCharmValue.setAdapter(popuAdapter);

        popuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.rl_charm_value) {
                    mPopupWindow.dismiss();
                    // Position 0 sends the descending order constant and position 1 the ascending
                    // one.
                    if (type == 1) {//排序 0 倒序 1 顺序
                        if (position == 0) {
                            sort = CommonConfig.ORDER_DESC;
                            rankType = 1;
                            tvRank.setText("倒序");
                        } else if (position == 1) {
                            sort = CommonConfig.ORDER_ASC;
                            rankType = 1;
                            tvRank.setText("顺序");
                        }
                    } else if (type == 2) {//时间 0 全部 1 一周 2 一月
                        // Example: for position 1, time becomes the date seven days back, a space,
                        // then today's date, both as yyyy-MM-dd; position 0 clears the range.
                        String time2 = "";
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                        String a = df.format(new Date(System.currentTimeMillis()));// new Date()为获取当前系统时间
                        if (position == 0) {
                            time = "";
                            timeType = 1;
                            tvRankTime.setText("全部");
                        } else if (position == 1) {
                            time2 = getOldDate(-7);
                            time = time2 + " " + a;
                            timeType = 2;
                            tvRankTime.setText("一周");
                        } else if (position == 2) {
                            time2 = getOldDate(-30);
                            time = time2 + " " + a;
                            timeType = 2;
                            tvRankTime.setText("一月");
                        }
                    }

                    // A new filter always starts again from the first page.
                    page = 1;
                    initData();

                    popuAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns today's date moved by distanceDay days as yyyy-MM-dd. Calendar's lenient set rolls
     * over month and year edges, so the 3rd of a month minus 7 days lands in the previous month.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        c.set(Calendar.DATE, c.get(Calendar.DATE) + distanceDay);
        Date dt1 = null;
        try {
            // Formatting and then parsing drops the time of day, so dt1 is midnight of the target
            // date.
            dt1 = sdf.parse(sdf.format(c.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("AllOrder", "前7天==" + sdf.format(dt1));
        return sdf.format(dt1);
    }

    /**
     * Binds each popup option's name and marks rl_charm_value as clickable. Taps on it reach the
     * OnItemChildClickListener set in showOnline.
     */
    private class PopuAdapter extends BaseQuickAdapter<PopuBean, BaseViewHolder> {

        public PopuAdapter(int layoutResId, List<PopuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PopuBean item) {
            TextView tvValue = (TextView) helper.getView(R.id.tv_value);
            ImageView ivCharmValue = (ImageView) helper.getView(R.id.iv_charm_value);
            helper.addOnClickListener(R.id.rl_charm_value);
            helper.setText(R.id.tv_value, item.getName());
        }

    }
}
