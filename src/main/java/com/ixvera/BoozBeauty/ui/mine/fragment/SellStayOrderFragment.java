/*
 * Shows a paged list of sell orders with build_status 0, lets the user sort it and narrow it to a
 * time range, and opens an order's detail screen when a row is tapped. initView wires the list,
 * pull-to-refresh and load-more. initData posts the current sort, page and optional time range,
 * then merges the reply into the backing list. onViewClicked opens a popup of choices, and a
 * choice updates the filter fields and reloads from page one. The fields page, sort and time are
 * read by every request, and onResume resets them to their defaults before loading again.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

public class SellStayOrderFragment extends LazyBaseFragments {


    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;
    /**
     * Backing list for the rows: on page one a reply replaces its contents, later pages are
     * appended to it, and it is handed to the adapter again after each change.
     */
    private ArrayList<SellOrderBean.ListBean> list;
    private SellOrderAdapter adapter;
    /**
     * One-based page index sent with each request; load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    private PopuAdapter popuAdapter;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_rank_time)
    TextView tvRankTime;
    /**
     * Sort value sent with every request; it stays descending until the sort popup changes it, and
     * onResume sets it back.
     */
    private String sort = CommonConfig.ORDER_DESC;
    /**
     * Time range filter. Empty means no post_time_range is sent; otherwise it holds a start date
     * and an end date in yyyy-MM-dd joined by one space.
     */
    private String time = "";
    private int timeType = 0;//0、未选，1、全部，2、一周或一月
    private int rankType = 0;//0、未选，1、已选排序

    public SellStayOrderFragment() {
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_stay_order,null);
    }




    @Override
    public void initView() {
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SellOrderAdapter(getActivity());
        rcl.setAdapter(adapter);
        // Hands the adapter the still-empty backing list; each later reply is passed in again
        // through refreshList.
        adapter.refreshList(list);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over from the first page, so onSuccess replaces the rows
                // instead of appending.
                page = 1;
                initData();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; onFailure undoes this increment, so the same
                // page is requested again next time.
                page++;
                initData();
            }
        });
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SellOrderBean.ListBean>() {
            @Override
            public void onItemLongClick(View view, int position, SellOrderBean.ListBean data) {

            }

            @Override
            public void onItemClick(View view, int position, SellOrderBean.ListBean data) {
                // Reads the id from the adapter's item at the tapped position and passes it to
                // OrderActivity under the key id.
                String id = adapter.getItem(position).getId();
                Bundle arguments = new Bundle();
                arguments.putString("id", id);
                MyApplication.openActivity(mContext, OrderActivity.class, arguments);

            }

        });
    }

    @Override
    public void initData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder
                .url(NetUrlUtils.SELL_ORDER)
                .addParam("sort", sort)
                .addParam("page", page)
                .addParam("build_status", 0);
        // The time filter is optional: after the All choice or after onResume the string is empty
        // and the parameter is left out.
        if (!time.isEmpty()) {
            builder.addParam("post_time_range", time);
        }
        builder
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // The reply is parsed into SellOrderBean and only its list is used; a null
                        // list is treated like an empty one below.
                        List<SellOrderBean.ListBean> beans = JSONUtils.jsonString2Bean(json, SellOrderBean.class).getList();
                        // Page one replaces the rows. An empty reply clears the adapter's list and
                        // shows the empty-state view; otherwise the backing list is refilled and
                        // the empty view is hidden.
                        if (page == 1){
                            sml.finishRefresh();
                            if (beans == null || beans.size() == 0) {
                                adapter.getList().clear();
                                adapter.notifyDataSetChanged();
                                llytNo.setVisibility(View.VISIBLE);
                                return;
                            }
                            llytNo.setVisibility(View.GONE);
                            list.clear();
                            list.addAll(beans);
                            adapter.refreshList(list);
                        }else {
                            // Later pages append. An empty page only stops the load-more spinner
                            // and keeps the rows already shown.
                            if (beans != null && beans.size() > 0){
                                llytNo.setVisibility(View.GONE);
                                sml.finishLoadMore();
                                list.addAll(beans);
                                adapter.refreshList(list);
                            }else {
                                sml.finishLoadMore();
                            }

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "网络请求失败");
                        // Stops the spinner that matches the request. A failed load-more also
                        // steps page back, so a failed request for page 3 leaves page at 2.
                        if (page == 1) {
                            sml.finishRefresh();
                        } else {
                            page--;
                            sml.finishLoadMore();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_rank, R.id.tv_rank_time})
    public void onViewClicked(View view) {
        // Both labels share this handler; the view id decides which popup showOnline builds.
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
     * 1是排序  2是时间
     *
     */
    private void showOnline(int type) {
        // Dims the background while the popup is open; the dismiss listener below hides it again.
        ivBg.setVisibility(View.VISIBLE);
        ArrayList<PopuBean> popuList = new ArrayList<>();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_popuwindow_charm_value, null);
        inflate.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        final PopupWindow mPopupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        RecyclerView rvCharmValue = inflate.findViewById(R.id.rv_charm_value);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivBg.setVisibility(View.GONE);
            }
        });
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The order of these choices matters because onItemChildClick maps positions back to
        // values. For sorting, 0 is descending and 1 ascending; for time, 0 is all, 1 one week and
        // 2 one month.
        if (type == 1) {
            popuList.add(new PopuBean("倒序", false));
            popuList.add(new PopuBean("顺序", true));
        } else if (type == 2) {
            popuList.add(new PopuBean("全部", true));
            popuList.add(new PopuBean("一周", false));
            popuList.add(new PopuBean("一月", false));
        }
        // These sizes replace the MATCH_PARENT sizes given to the constructor: the full display
        // width, and a height of 100 dp converted to pixels.
        mPopupWindow.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        mPopupWindow.setHeight(DensityUtil.dip2px(mContext, 100));
        mPopupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Both popups hang below the sort label, shifted 135 pixels to the left.
            mPopupWindow.showAsDropDown(tvRank, -135, 0, Gravity.BOTTOM);
        }
        mPopupWindow.update();

        rvCharmValue.setLayoutManager(new LinearLayoutManager(mContext));
        popuAdapter = new PopuAdapter(R.layout.item_popuwindow_child_charm_value, popuList);
        rvCharmValue.setAdapter(popuAdapter);
        popuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_charm_value:
                        mPopupWindow.dismiss();
                        if (type == 1){
                            if (position == 0){
                                sort = CommonConfig.ORDER_DESC;
                                rankType = 1;
                                tvRank.setText("倒序");
                            }else if (position == 1) {
                                sort = CommonConfig.ORDER_ASC;
                                rankType = 1;
                                tvRank.setText("顺序");
                            }
                        }else if (type == 2){
                            // Today's date ends the range and getOldDate gives the start, so the
                            // week choice covers seven days ago through today.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String format = sdf.format(new Date(System.currentTimeMillis()));
                            if (position == 0){
                                time = "";
                                timeType = 1;
                                tvRankTime.setText("全部");
                            }else if (position == 1) {
                                time = getOldDate(-7) + " " + format;
                                timeType = 2;
                                tvRankTime.setText("一周");
                            }else if (position == 2) {
                                time = getOldDate(-30)+ " " + format;
                                timeType = 2;
                                tvRankTime.setText("一月");
                            }
                        }
                       // Any choice restarts from page one with the new sort or time, then
                       // reloads.
                       page = 1;
                        initData();
                        popuAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Returns today's date shifted by distanceDay days, as yyyy-MM-dd. Calendar is lenient by
     * default, so a day below 1 rolls into the previous month: on the 3rd, adding -7 sets DATE to
     * -4, which resolves to a day late in the prior month. Formatting and then parsing drops the
     * time of day before the final format.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("AllOrder", "前7天==" + dft.format(endDate));
        return dft.format(endDate);
    }

    /**
     * Rows for the popup choices: each row shows its PopuBean's name and reports taps on the row
     * container as child clicks.
     */
    private class PopuAdapter extends BaseQuickAdapter<PopuBean, BaseViewHolder> {
        public PopuAdapter(int layoutResId, List<PopuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PopuBean item) {
            TextView tvValue = holder.getView(R.id.tv_value);
            ImageView ivCharmValue = holder.getView(R.id.iv_charm_value);
            // Registers rl_charm_value, so taps on it reach the listener set in showOnline with
            // that view id.
            holder.addOnClickListener(R.id.rl_charm_value);
            holder.setText(R.id.tv_value, item.getName());
        }
    }


    /**
     * Each return to this screen drops the chosen sort and time, resets both labels to their
     * default captions and reloads page one.
     */
    @Override
    public void onResume() {
        super.onResume();
        time = "";
        page = 1;
        sort = CommonConfig.ORDER_DESC;
        timeType = 0;
        rankType = 0;
        if (timeType ==0){
            tvRankTime.setText("时间");
        }else if (timeType == 1){
            tvRankTime.setText("一周");
        }else if (timeType == 2){
            tvRankTime.setText("一月");
        }
        if (rankType == 0){
            tvRank.setText("排序");
        }else if (timeType ==1){
            tvRank.setText("倒序");
        }else if (timeType == 2){
            tvRank.setText("顺序");
        }
        initData();
    }
}
