/*
 * Lists the seller's orders with build status 1 and lets the user sort them or limit them to the
 * last week or month. Two text views each open a popup of options. A choice updates the shared
 * sort, time, rankType or timeType fields, resets page to 1 and calls initData. initData posts
 * those filters and either replaces the list (page 1) or appends to it. Tapping an order opens
 * OrderActivity with its id, and every resume resets the filters to descending with no date range
 * and reloads.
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

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class SellReceivingOrderFragment extends LazyBaseFragments {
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
     * Page number sent with each request; 1 makes the response replace the list, and any higher
     * value makes it append.
     */
    private int page = 1;
    /**
     * Sort direction sent as the sort parameter; it starts descending and is reset to that on
     * resume.
     */
    private String sort = CommonConfig.ORDER_DESC;
    /**
     * Date range sent as post_time_range: two yyyy-MM-dd dates joined by a space. Empty means the
     * parameter is left out.
     */
    private String time = "";
    /**
     * Time choice since the last resume: 0 none, 1 all, 2 week or month; onResume is the only
     * reader.
     */
    private int timeType = 0;
    /**
     * 0 until a sort option is chosen, then 1; onResume is the only reader.
     */
    private int rankType = 0;
    private SellOrderAdapter adapter;
    /**
     * Backing list owned by this fragment; page 1 results replace its contents, later pages add to
     * it, and it is then handed to the adapter.
     */
    private ArrayList<SellOrderBean.ListBean> list;
    private PopuAdapter popuAdapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_receiving_order, null);
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SellOrderAdapter(getActivity());
        rcl.setAdapter(adapter);

        // The adapter starts with the empty backing list, so it has a list to clear or extend
        // before the first response.
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SellOrderBean.ListBean>() {
            @Override
            public void onItemClick(View view, int position, SellOrderBean.ListBean listBean) {
                // The order id is read from the adapter's item at the tapped position and passed
                // to OrderActivity under the key id.
                String orderId = adapter.getItem(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id",orderId);
                MyApplication.openActivity(mContext, OrderActivity.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SellOrderBean.ListBean listBean) {

            }
        });
    }

    @Override
    public void initData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // build_status is always 1 here, so only orders of that status are requested.
        builder.url(NetUrlUtils.SELL_ORDER)
                .addParam("sort", sort)
                .addParam("page", page)
                .addParam("build_status", 1);
        // For the all option, or after a resume, the range parameter is omitted rather than sent
        // empty.
        if (!time.isEmpty()) {
            builder.addParam("post_time_range", time);
        }
        builder.post().build().enqueue(false, mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String responseBodyStr, String msg) {
                SellOrderBean sellOrderBean = JSONUtils.jsonString2Bean(responseBodyStr, SellOrderBean.class);

                List<SellOrderBean.ListBean> listBeans = sellOrderBean.getList();
                // On page 1 the refresh indicator is closed and a non-empty result replaces the
                // list. An empty or missing result clears the adapter's list and shows the no-data
                // view; for example, a one-week filter with no orders leaves an empty list with
                // llytNo visible.
                if (page == 1) {
                    sml.finishRefresh();
                    if (listBeans != null && listBeans.size() != 0) {
                        llytNo.setVisibility(View.GONE);
                        list.clear();
                        list.addAll(listBeans);
                        adapter.refreshList(list);
                    } else {
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        llytNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For later pages an empty result only stops the load-more indicator and keeps
                    // the existing rows.
                    if (listBeans != null && listBeans.size() > 0) {
                        llytNo.setVisibility(View.GONE);
                        sml.finishLoadMore();
                        list.addAll(listBeans);
                        adapter.refreshList(list);
                    } else {
                        sml.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            // Both indicators are closed because the failed request could have been either a
            // refresh or a load-more; onError above only shows a toast.
            @Override
            public void onFailure(Call call, IOException e) {
                sml.finishRefresh();
                sml.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.tv_rank, R.id.tv_rank_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rank://排序
                // Type 1 builds the sort popup and type 2 the time popup; showOnline reuses the
                // same number to interpret the chosen position.
                showOnline(1);
                break;
            case R.id.tv_rank_time://时间
                showOnline(2);
                break;
        }
    }

    private void showOnline(int type) {
        // ivBg covers the screen behind the popup and is hidden again by the dismiss listener,
        // however the popup closes.
        ivBg.setVisibility(View.VISIBLE);
        ArrayList<PopuBean> popuBeans = new ArrayList<>();
        View popView = LayoutInflater.from(mContext).inflate(R.layout.item_popuwindow_charm_value, null);
        popView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // Created focusable at full size, but the width and height are reset below to the display
        // width and 100 dp.
        PopupWindow mPopupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        RecyclerView rv = popView.findViewById(R.id.rv_charm_value);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivBg.setVisibility(View.GONE);
            }
        });
        /* 设置弹出窗口特征 */
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The position in these lists decides the choice. For sorting, 0 is descending and 1
        // ascending; for time, 0 is all, 1 one week and 2 one month.
        if (type == 1) {
            popuBeans.add(new PopuBean("倒序", false));
            popuBeans.add(new PopuBean("顺序", true));
        } else if (type == 2) {
            popuBeans.add(new PopuBean("全部", true));
            popuBeans.add(new PopuBean("一周", false));
            popuBeans.add(new PopuBean("一月", false));
        }
        mPopupWindow.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        // dip2px converts 100 dp to pixels for the current screen density.
        mPopupWindow.setHeight(DensityUtil.dip2px(mContext, 100));
        mPopupWindow.setFocusable(true);

        // The overload with a gravity argument needs API 19, so on older versions the popup is not
        // shown at all. Both popups anchor below tvRank, shifted 135 px left.
        if (Build.VERSION.SDK_INT >= 19) {
            mPopupWindow.showAsDropDown(tvRank, -135, 0, Gravity.BOTTOM);
        }
        mPopupWindow.update();

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        popuAdapter = new PopuAdapter(R.layout.item_popuwindow_child_charm_value, popuBeans);
        rv.setAdapter(popuAdapter);
        popuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                SimpleDateFormat simpleDateFormat = null;
                switch (id) {
                    case R.id.rl_charm_value:
                        mPopupWindow.dismiss();
                        //排序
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
                            // Today is formatted with the same pattern as getOldDate, so both ends
                            // of the range share one format.
                            simpleDateFormat = new SimpleDateFormat(
                                    "yyyy-MM-dd");
                            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                            String str = simpleDateFormat.format(curDate);//获取最新日期

                            if (position == 0) {
                                time = "";
                                timeType = 1;
                                tvRankTime.setText("全部");
                            } else if (position == 1) {
                                // For the week option the range is the date seven days back, a
                                // space, then today; the month option below uses 30 days back the
                                // same way.
                                String oldDate = getOldDate(-7);
                                time = oldDate + " " + str;
                                timeType = 2;
                                tvRankTime.setText("一周");
                            } else if (position == 2) {
                                String oldDate = getOldDate(-30);
                                time = oldDate + " " + str;
                                timeType = 2;
                                tvRankTime.setText("一月");
                            }
                        }
                        // Resetting page to 1 makes the first response under the new filter
                        // replace the list instead of appending to it.
                        page = 1;
                        initData();
                        popuAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    //获取指定日期
    public static String getOldDate(int distanceDay) {
        // Returns today shifted by distanceDay days as yyyy-MM-dd. Setting DATE outside the month
        // relies on Calendar's default lenient mode, which rolls into the neighbouring month: on
        // the 3rd with -7 the day becomes -4, which is the 26th if the previous month has 30 days.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and then parsing back drops the time of day; the result is formatted
            // again for the return value.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("AllOrder", "前7天==" + dft.format(endDate));
        return dft.format(endDate);
    }

    /**
     * Renders each option's name and registers rl_charm_value as a child click, which is what
     * delivers taps to the OnItemChildClickListener set in showOnline.
     */
    private class PopuAdapter extends BaseQuickAdapter<PopuBean, BaseViewHolder> {

        public PopuAdapter(int layoutResId, List<PopuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PopuBean item) {
            TextView tv = helper.getView(R.id.tv_value);
            ImageView imBg = helper.getView(R.id.iv_charm_value);
            helper.addOnClickListener(R.id.rl_charm_value);
            helper.setText(R.id.tv_value, item.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume drops the chosen filters, so returning from an order detail shows the
        // default descending list with no date range.
        time = "";
        sort = CommonConfig.ORDER_DESC;
        timeType = 0;
        rankType = 0;
        // Both types were just set to 0, so these branches always restore the placeholder labels
        // for time and sort.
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
        // The reload uses the current page value, which the filter handlers set to 1 on each
        // choice.
        initData();
    }
}
