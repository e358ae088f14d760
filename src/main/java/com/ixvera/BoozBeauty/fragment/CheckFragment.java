/*
 * Shows back-inspection cases page by page in a swipe-refresh RecyclerView, filtered by a status
 * tab, an inspection-level popup and a search keyword. Each filter change sets a field
 * (chooseState, step or key) and calls InitData, which resets to page 1 and turns on refreshing.
 * Get_MyOrder then sends those fields as query parameters. On success it replaces the list when
 * refreshing and appends to it for load-more. Tapping a row fills a ClassListBean and records
 * designer_no and back_status, which itemClick passes either to a web page or, once storage read
 * permission is granted, to the presenter's model download.
 */
package com.ixvera.BoozBeauty.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.ixvera.BoozBeauty.CheckBonPresenter;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.CheckAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.CheckBean;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.PopuBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.pop.SchemePop;
import com.ixvera.BoozBeauty.ui.BonWebActivity;
import com.ixvera.BoozBeauty.utils.EmptyUtils;
import com.ixvera.BoozBeauty.widgets.SwipeRefreshLayoutCompat;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的回检
 */
public class CheckFragment extends LazyBaseFragments implements SchemePop.popOnItemClickListener, View.OnClickListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutCompat swipe_refresh_layout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mytab)
    TabLayout mytab;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * One-based page number; load-more raises it before the request and onLoadFailed lowers it
     * again when a load-more fails.
     */
    private int indexPage = 1;
    private CheckAdapter adapter;
    private CheckBonPresenter presenter;
    private List<CheckBean> rowsList = new ArrayList<>();
    /**
     * Sent as back_inspection_status: tabs 0, 1 and 2 map to 1, 2 and 3, and the last tab maps to
     * 0. It starts at 1 to match the first tab, which is selected when the tabs are added.
     */
    private int chooseState = 1;
    /**
     * Points at the instance most recently set up through initView.
     */
    public static CheckFragment checkFragment;
    /**
     * Trimmed search text; an empty value means no keyword parameter is sent.
     */
    private String key = "";

    /**
     * Overwritten on each row tap and handed to the presenter in itemClick. back_status keeps its
     * previous value when the row's status text matches none of the three labels.
     */
    private String designer_no, back_status; // 回检必须字段
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    private PopuAdapter popuAdapter; // 阶段
    /**
     * 0 sends no step parameter; the popup sets it to 1, 2 or back to 0.
     */
    private int step = 0; // 刚进回检界面 则筛选出所有回检状态的单子


    public static CheckFragment newInstance() {
        Bundle args = new Bundle();
        CheckFragment fragment = new CheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_check, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Stored in the static field before init runs.
        checkFragment = this;
        init();
    }


    private void init() {
        AppContext.initSwipeRefreshLayout(swipe_refresh_layout);
        // setTab also fires the first page request and shows the loading dialog.
        setTab();
        initSwipeRefresh();
        setAdapter();
        presenter = new CheckBonPresenter(getActivity());
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload. Returning false lets the
                // editor continue its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    key = etSearch.getText().toString().trim();
                    InitData();
                }
                return false;
            }
        });

    }

    private void setTab() {//初始化tab
        // The order of these titles fixes the tab positions that onTabSelected maps to status
        // codes.
        String[] tabTitle = {"待回检", "回检驳回", "通过", "全部"};
        for (int i = 0; i < tabTitle.length; i++) {
            mytab.addTab(mytab.newTab());
            mytab.getTabAt(i).setText(tabTitle[i]);
        }
        mytab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: picking the last tab (全部) sets chooseState to 0, so the request asks
                // for status 0.
                switch (tab.getPosition()) {

                    case 0:
                        chooseState = 1;

                        break;
                    case 1:
                        chooseState = 2;

                        break;
                    case 2:
                        chooseState = 3;

                        break;
                    case 3:
                        chooseState = 0;
                        break;
                }
                // Every newly selected tab reloads from page 1. Reselecting the current tab does
                // nothing.
                InitData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first request runs without the refreshing flag at page 1, so its rows are appended
        // to the still-empty list.
        Get_MyOrder();
        StyledDialogUtils.getInstance().loading(getActivity());
    }

    private void setAdapter() {//设置适配器
        adapter = new CheckAdapter(rowsList);
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_text, null);
        TextView tv_empty = empty.findViewById(R.id.tv_empty);
        // The empty view is shown whenever the adapter has no rows.
        adapter.setEmptyView(empty);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request. If it fails, onLoadFailed steps it back so
                // the next attempt asks for the same page.
                indexPage++;
                Get_MyOrder();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against taps arriving while the list is empty.
                if (EmptyUtils.isNotEmpty(rowsList)) {
                    ClassListBean bean = new ClassListBean();
                    bean.setCase_no(rowsList.get(position).getCase_no());
                    // Keeps the phase string after its first character, so the phase is assumed to
                    // have at least one character.
                    bean.setPhase(rowsList.get(position).getPhase().substring(1));
                    bean.setDesigner_id(rowsList.get(position).getDesigner_id());
                    bean.setDesign(rowsList.get(position).getDesign_no());
                    bean.setId(rowsList.get(position).getId());


                    CheckBean bean1 = rowsList.get(position);

                    // 设置回检需要的字段
                    designer_no = rowsList.get(position).getDesign_no();
                    // Turns the status label into the same codes the tabs use: 待回检 becomes 1, 回检驳回
                    // becomes 2 and 通过 becomes 3.
                    if (rowsList.get(position).getBack_inspection_status().equals("待回检")) {
                        back_status = "1";
                    } else if (rowsList.get(position).getBack_inspection_status().equals("回检驳回")) {
                        back_status = "2";
                    } else if (rowsList.get(position).getBack_inspection_status().equals("通过")) {
                        back_status = "3";
                    }


                    itemClick(bean);

                } else {
                    ToastUtils.show(mContext, "回检信息获取失败");
                }
            }
        });
    }

    private void initSwipeRefresh() {//下拉刷新
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                InitData();
            }
        });
    }

    public void InitData() {
        // The refreshing flag set here is what tells onSuccess to clear the old rows before adding
        // the new page.
        swipe_refresh_layout.setRefreshing(true);
        indexPage = 1;
        Get_MyOrder();
    }

    public void Get_MyOrder() {
        BaseOkHttpClient.Builder builder =  BaseOkHttpClient.newBuilder();
        // The keyword parameter is added only when key is non-empty.
        if(key!=null&&!key.equals("")){
            builder.addParam("keyword",key);
        }
        // The step parameter is added only for a chosen level (1 or 2).
        if(step!= 0){
            builder.addParam("step",step);
        }
        // Ten rows per page. The page and status values come from the fields set by the filters
        // and the paging.
        builder.url(NetUrlUtils.CHECK_LIST)
                .addParam("limit", "10")
                .addParam("page", indexPage)
                .addParam("back_inspection_status",chooseState)
                .get().build()
                .enqueue(false, mContext,new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<CheckBean> list = JSONArray.parseArray(data, CheckBean.class);
                        // A refresh replaces the list. Example: 10 old rows plus a refreshed page
                        // of 10 gives 10 rows, while a following load-more of page 2 gives 20.
                        if (swipe_refresh_layout.isRefreshing()) {
                            if (rowsList.size() != 0) {
                                rowsList.clear();
                            }
                            swipe_refresh_layout.setRefreshing(false);
                        }

                        // An empty page ends load-more, including when the first page itself is
                        // empty.
                        if (list.isEmpty()) {
                            adapter.loadMoreEnd();
                        } else {
                            rowsList.addAll(list);
                            adapter.loadMoreComplete();
                        }
                        // The whole list is redrawn because rows may have been cleared as well as
                        // added.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        onLoadFailed();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        onLoadFailed();
                    }
                });
    }

    private void onLoadFailed() {
        // A failed refresh only stops the spinner and re-enables load-more, leaving indexPage at
        // 1.
        if (swipe_refresh_layout.isRefreshing()) {
            swipe_refresh_layout.setRefreshing(false);
            adapter.loadMoreComplete();
        } else {
            // A failed load-more steps the page back. Example: a failure on page 3 leaves
            // indexPage at 2, so the retry increments it to 3 again. A failure at page 1 stays at
            // 1.
            if (indexPage > 1) {
                indexPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void itemClick(ClassListBean classListBean) {
        // A designer id shorter than 5 characters opens the web page; longer ids go to the model
        // download. Example: an id of length 4 opens the page.
        if (classListBean.getDesigner_id().length() < 5) {
            // The case number and design are joined into the query string as they are, without
            // encoding.
            String url = "https://www.dentalview.example/public/rar/SmileCheck/index.html?case=" + classListBean.getCase_no() + "&design=" + classListBean.getDesign();
            Intent intent = new Intent(getActivity(), BonWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("ClassListBean", classListBean);
            // Both case_id and case_no carry the case number.
            intent.putExtra("case_id", classListBean.getCase_no());
            intent.putExtra("case_no", classListBean.getCase_no());
            startActivity(intent);

        } else {
            // The permission is checked against the application context of the hosting activity.
            int permission = ContextCompat.checkSelfPermission(getActivity().getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                // Uses back_status and designer_no set by the row tap that led here, so itemClick
                // relies on being called from that handler.
                presenter.downloadOssModel(classListBean,classListBean.getCase_no(),true, classListBean.getId(),back_status,designer_no);
            } else {
                // Before API 23 storage permission is granted at install time, so no request is
                // made there. Request code 123 comes back to the activity's permission callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(getActivity(), mPermissionList, 123);
                }
            }
        }

    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the search field's window token.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * ButterKnife binds this handler to tv_rank, the only id the switch handles.
     */
    @OnClick(R.id.tv_rank)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rank:
                showOnline();
                break;
        }
    }


    private void showOnline() {
        // Shows the background view while the popup is open; the dismiss listener hides it again.
        ivBg.setVisibility(View.VISIBLE);

        List<PopuBean> clist = new ArrayList<>();

        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_popuwindow_charm_value, null);
        view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        final PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RecyclerView rv_charm_value = view.findViewById(R.id.rv_charm_value);
        // Runs however the popup closes, including touches outside or a row tap.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivBg.setVisibility(View.GONE);
            }
        });


        mPopupWindow.setFocusable(true);// 取得焦点
        mPopupWindow.setOutsideTouchable(true);


        // Row positions map to step values: 0 gives 1, 1 gives 2 and 2 gives 0.
        clist.add(new PopuBean("一级回检", false));
        clist.add(new PopuBean("二级回检", true));
        clist.add(new PopuBean("全部回检", true));

        // The screen width and a 140 dp height replace the MATCH_PARENT size passed to the
        // constructor.
        mPopupWindow.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        mPopupWindow.setHeight(DensityUtil.dip2px(mContext, 140));
        mPopupWindow.setFocusable(true);
        // The gravity overload of showAsDropDown needs API 19, so the popup appears only on KitKat
        // and later, shifted 135 px left of tvRank.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mPopupWindow.showAsDropDown(tvRank, -135, 0, Gravity.BOTTOM);
        }
        mPopupWindow.update();

        rv_charm_value.setLayoutManager(new LinearLayoutManager(mContext));
        popuAdapter= new PopuAdapter(R.layout.item_popuwindow_child_charm_value, clist);
        rv_charm_value.setAdapter(popuAdapter);
        popuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_charm_value:
                        // The popup closes first; then the step and its label are updated and the
                        // list reloads from page 1.
                        mPopupWindow.dismiss();


                        if (position == 0) {
                            step = 1;
                            tvRank.setText("一级回检");
                        }else if(position ==  1){
                            step = 2;
                            tvRank.setText("二级回检");
                        }else if(position ==   2){
                            step = 0;
                            tvRank.setText("全部回检");
                        }
                        InitData();
                        popuAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });


    }


    // 适配器
    private class PopuAdapter extends BaseQuickAdapter<PopuBean, BaseViewHolder> {
        public PopuAdapter(int layoutResId, @Nullable List<PopuBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, PopuBean item) {

            TextView tvValue = helper.getView(R.id.tv_value);
            ImageView iv_charm_value = helper.getView(R.id.iv_charm_value);
            helper.addOnClickListener(R.id.rl_charm_value);

            helper.setText(R.id.tv_value, item.getName());
        }
    }


}
