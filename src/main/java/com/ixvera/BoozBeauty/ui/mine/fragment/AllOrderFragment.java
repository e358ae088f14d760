/*
 * Lists the user's orders in a paged RecyclerView with pull-to-refresh, and lets the user change
 * the sort order and a time range through a popup. The fields page, sort and time are the shared
 * query state: refresh, load-more, popup choices and onResume each adjust them and then call
 * initData. initData posts them to the order-list endpoint, replaces the list on page 1 and
 * appends on later pages. A failed later page rolls page back, so the next load-more asks for the
 * same page again. Tapping an order opens OrderActivity with that order's id.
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

public class AllOrderFragment extends LazyBaseFragments {

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;

    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;
    private AllOrderAdapter adapter;
    /**
     * Backing list handed to the adapter; page 1 results replace its contents and later pages are
     * appended to it.
     */
    private ArrayList<OrderBean> list;
    /**
     * 1-based page sent to the server. Load-more increments it before the request and a failed
     * request decrements it, so a failure on page 3 leaves it at 2.
     */
    private int page = 1;
    private String sort = CommonConfig.ORDER_DESC;
    /**
     * Sent as post_time_range: empty for no range, otherwise two yyyy-MM-dd dates joined by a
     * space, built in showOnline.
     */
    private String time = "";
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    private PopuAdapter popuAdapter;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_rank_time)
    TextView tvRankTime;
    /**
     * These record the last popup choice: for time, 1 means all and 2 means a week or a month; for
     * sort, 1 means either order. onResume sets both back to 0.
     */
    private int timeType = 0;
    private int rankType = 0;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_all_order,null);
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllOrderAdapter(getActivity());
        rcl.setAdapter(adapter);
        // The adapter starts on the same, still empty, list object that later results fill.
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<OrderBean>() {
            @Override
            public void onItemClick(View view, int position, OrderBean data) {
                // The id is read from the adapter's item at the clicked position and passed to
                // OrderActivity under the key "id".
                String orderType = adapter.getItem(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id",orderType);
                MyApplication.openActivity(mContext,OrderActivity.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, OrderBean data) {

            }
        });
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1. finishRefresh here ends the spinner right away,
                // before the request returns, and onSuccess ends it again for page 1.
                page = 1;
                initData();
                sml.finishRefresh();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and initData's error paths undo this if
                // the request fails.
                page++;
                initData();
                sml.autoLoadMore();
            }
        });
    }


    @OnClick({R.id.tv_rank, R.id.tv_rank_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //排序
            case R.id.tv_rank:
                showOnline(1);
                break;
            //选择时间
            case R.id.tv_rank_time:
                showOnline(2);
                break;

        }
    }

    /**
     * Sends sort, page and time exactly as they stand, so callers set page (1 for a fresh list)
     * before calling. The page decides how the response is shown: page 1 replaces everything or
     * shows the empty placeholder, and later pages append or just end the load-more.
     */
    @Override
    public void initData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ORDER_LIST).addParam("sort",sort).addParam("page",page);
        builder.addParam("post_time_range",time);
        builder.post().build().enqueue(false,mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<OrderBean> orderBeans = JSONUtils.jsonString2Beans(data, OrderBean.class);
                // On page 1 an empty result clears the adapter and shows the llytNo placeholder
                // instead of keeping the previous orders.
                if(page == 1){
                    sml.finishRefresh();
                    if(orderBeans == null||orderBeans.size() == 0){
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        llytNo.setVisibility(View.VISIBLE);
                    }else {
                        llytNo.setVisibility(View.GONE);
                        list.clear();
                        list.addAll(orderBeans);
                        adapter.refreshList(list);
                    }
                }else {

                    // An empty later page ends the load-more without appending anything, and page
                    // stays at its advanced value.
                    if(orderBeans!=null&&orderBeans.size()>0){
                        llytNo.setVisibility(View.GONE);
                        sml.finishLoadMore();
                        list.addAll(orderBeans);
                        adapter.refreshList(list);
                    }else {
                        sml.finishLoadMore();
                    }

                }
            }

            // Server errors show the message. For a later page, page is rolled back so the same
            // page is requested again; a page-1 error only shows the message.
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext,msg);
                if(page > 1){
                    page--;
                    sml.finishLoadMore(false);
                }
            }

            // Network failures roll back later pages as onError does, and for page 1 they mark the
            // refresh as failed.
            @Override
            public void onFailure(Call call, IOException e) {
                if(page > 1){
                    page--;
                    sml.finishLoadMore(false);
                }else {
                    sml.finishRefresh(false);
                }
            }
        });
    }

    /**
     * Shows a popup of choices under tvRank: type 1 offers the two sort orders, type 2 the three
     * time ranges, and any other type leaves the list empty. ivBg is shown as a backdrop while the
     * popup is open and hidden again by the dismiss listener.
     */
    private void showOnline(final int type) {
        ivBg.setVisibility(View.VISIBLE);
        ArrayList<PopuBean> chaList = new ArrayList<>();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popuwindow_charm_value, null);
        view.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        final PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_charm_value);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                ivBg.setVisibility(View.GONE);
            }
        });
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        if(type==1){
            chaList.add(new PopuBean("倒序",false));
            chaList.add(new PopuBean("顺序",true));
        }else if(type==2){
            chaList.add(new PopuBean("全部",true));
            chaList.add(new PopuBean("一周",false));
            chaList.add(new PopuBean("一月",false));
        }

        // The display width overrides the MATCH_PARENT size passed to the constructor, and the
        // height is converted from 100 dp to pixels.
        mPopupWindow.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        mPopupWindow.setHeight(DensityUtil.dip2px(mContext,100));

        mPopupWindow.setFocusable(true);
        //带 gravity 的 showAsDropDown 需要 API 19
        if (Build.VERSION.SDK_INT >= 19) {
            // Both popup types anchor to tvRank, not to the view that was tapped.
            mPopupWindow.showAsDropDown(tvRank, -135, 0, Gravity.BOTTOM);
        }
        mPopupWindow.update();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        popuAdapter = new PopuAdapter(R.layout.item_popuwindow_child_charm_value, chaList);
        rv.setAdapter(popuAdapter);
        // Only taps on a row's rl_charm_value child arrive here, because PopuAdapter registers
        // that id for child clicks.
        popuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_charm_value:
                        mPopupWindow.dismiss();

                        // Position 0 maps to ORDER_DESC and position 1 to ORDER_ASC, matching the
                        // order in which the options were added above.
                        if(type==1){
                            if (position == 0) {
                                sort = CommonConfig.ORDER_DESC;
                                rankType =1;
                                tvRank.setText("倒序");
                            } else if (position == 1) {
                                sort = CommonConfig.ORDER_ASC;
                                rankType =1;
                                tvRank.setText("顺序");
                            }

                        }else if(type==2){
                            // Every range ends today. A week becomes the date seven days back, a
                            // space, then today, both as yyyy-MM-dd; a month uses thirty days
                            // back.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date currentDate = new Date(System.currentTimeMillis());
                            String today = sdf.format(currentDate);
                            if (position == 0) {
                                time =  "";
                                timeType =1;
                                tvRankTime.setText("全部");
                            } else if (position == 1) {
                                time = getOldDate(-7)+" "+today;
                                timeType = 2;
                                tvRankTime.setText("一周");
                            }else if(position == 2){
                                time = getOldDate(-30)+" "+today;
                                timeType =2;
                                tvRankTime.setText("一月");
                            }



                        }
                        // Any choice restarts paging from 1 with the new filter and reloads.
                        page = 1;
                        initData();
                        popuAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }


    /**
     * Binds each PopuBean's name into a row and registers the row's rl_charm_value view for child
     * clicks, so showOnline's listener receives the tap.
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

    /**
     * Returns the day distanceDay days from now as a yyyy-MM-dd string. Calendar is lenient by
     * default, so a DATE value outside the month rolls over: on day 3 with -7 the field becomes
     * -4, which resolves to the date seven days earlier in the previous month.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and then parsing drops the time of day, and the result is formatted again
            // for the return value.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("AllOrder", "前7天==" + dft.format(endDate));
        return dft.format(endDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the time filter and the sort, shows the placeholder labels and reloads
        // from page 1.
        page = 1;
        time =  "";
        sort = CommonConfig.ORDER_DESC;
        timeType =0;
        rankType = 0;
        if(timeType == 0){
            tvRankTime.setText("时间");
        }else if(timeType == 1){
            tvRankTime.setText("一周");
        }else if(timeType == 2){
            tvRankTime.setText("一月");
        }
        if(rankType == 0){
            tvRank.setText("排序");
        }else if(timeType == 1){
            tvRank.setText("倒序");
        }else if(timeType == 2){
            tvRank.setText("顺序");
        }

        // Because this runs on every resume, coming back from OrderActivity reloads page 1 with
        // the default filters.
        initData();
    }

}
