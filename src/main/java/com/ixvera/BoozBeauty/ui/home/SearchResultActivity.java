/*
 * Shows a paged list of cases that match a search keyword and lets the user open any of them. The
 * keyword comes from the launching intent and can be replaced through the keyboard's search
 * action. Every new search, pull-to-refresh or load-more posts to the case list endpoint with the
 * keyword, a fixed type and the shared page field. The response callback reads that page field
 * when it arrives: page 1 replaces the list, and later pages are appended. Tapping a case routes
 * on its status either to a detail fetch that opens IssueActivity or straight to
 * CaseHomePageActivity.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ixvera.BoozBeauty.adapter.AllCaseAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.bean.CaseBean;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.config.CommonConfig;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchResultActivity extends BaseActivity implements PersonalPresenter.onPersonalUserListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView cenTit;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    /**
     * Overwritten in initView by the intent extra, which may be null; initData then sends no name
     * parameter at all.
     */
    private String keyword = "";
    /**
     * A 1-based page cursor. It is reset to 1 for a new search or refresh, raised by load-more,
     * and stepped back when a later page fails.
     */
    private int page = 1;
    private AllCaseAdapter adapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled for page 1 and grown for
     * later pages.
     */
    private ArrayList<CaseBean> list;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    /**
     * Stays null until showUserInfo is called, and is passed to IssueActivity either way.
     */
    private PersonalUserInfo userInfo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;

    /**
     * Reacts only to the IME search action and consumes it by returning true; any other action
     * returns false so default editor handling still runs.
     */
    private void initSearchEditText() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString().trim();
                    // Starting again from page 1 makes the response replace the previous keyword's
                    // results rather than append to them.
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
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtils.setStatusBarColor(mContext, R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        cenTit.setText("搜索");
        // If the extra is absent the field shows an empty string while keyword stays null.
        keyword = getIntent().getStringExtra("keyword");
        etSearch.setText(keyword == null ? "" : keyword);
        //设置搜索点击事件
        initSearchEditText();

        // The list must exist before refreshList and before any initData callback adds to it.
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AllCaseAdapter(mContext);
        rcl.setAdapter(adapter);
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CaseBean>() {
            @Override
            public void onItemClick(View view, int position, CaseBean bean) {
                // Repeated quick taps are dropped so the target screen opens only once.
                if (AppContext.isFastClick()) {
                    return;
                }
                // Statuses "1" and "3" load the case message first through getDate; every other
                // status opens CaseHomePageActivity with sell set to false.
                if (bean.getP_status().equals("1") || bean.getP_status().equals("3")) {
                    getDate(bean.getId());
                } else {
                    //普通订单查看
                    String id = bean.getId();
                    String case_no = bean.getCase_no();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("case_no", case_no);
                    bundle.putBoolean("sell", false);
                    MyApplication.openActivity(mContext, CaseHomePageActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, CaseBean bean) {

            }
        });

        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the new result set replaces the shown one.
                page = 1;
                initData();
                sml.finishRefresh();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. On error it is rolled back, so a retry
                // asks for the same page, e.g. 2 becomes 3 and then goes back to 2 after a
                // failure.
                page++;
                initData();
                sml.autoLoadMore();
            }
        });
        // Opens IssueActivity with only the user info and no case data or id.
        ivNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IssueActivity.class);
                intent.putExtra("userInfo", userInfo);
                startActivity(intent);
            }
        });

    }

    /**
     * Posts the case id to the case message endpoint. On success it parses the whole payload as a
     * CaseMessageBean, reads "_type" from it separately, and passes both with the id and user info
     * to IssueActivity. Each of the three callbacks dismisses the loading dialog.
     */
    private void getDate(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CASE_MESSAGE)
                .addParam("case_id", id)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String dataMsg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        CaseMessageBean caseBean = JSONUtils.jsonString2Bean(data, CaseMessageBean.class);
                        String _type = JSONUtils.getNoteJson(data, "_type");
                        Intent intent = new Intent(mContext, IssueActivity.class);
                        intent.putExtra("userInfo", userInfo);
                        intent.putExtra("caseBean", caseBean);
                        intent.putExtra("id", id);
                        intent.putExtra("_type", _type);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(int code, String error) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }


                });
    }

    /**
     * Builds one list request from the current keyword and page. The type is always the "all
     * cases" constant, and the name parameter is added only when keyword is non-null.
     */
    @Override
    protected void initData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (keyword != null) {
            builder.addParam("name", keyword);
        }

        builder.url(NetUrlUtils.CASE_LIST)
                .addParam("type", CommonConfig.CASE_TYPE_ALL)
                .addParam("page", page)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String dataMsg) {
                        List<CaseBean> listData = JSONUtils.jsonString2Beans(data, CaseBean.class);
                        // On the first page an empty or null result clears the adapter and shows
                        // the no-data view; otherwise it hides that view and replaces the list.
                        if (page == 1) {
                            sml.finishRefresh();
                            if (listData == null || listData.size() == 0) {
                                //清空上次内容
                                adapter.getList().clear();
                                adapter.notifyDataSetChanged();
                                //显示无数据信息
                                llytNo.setVisibility(View.VISIBLE);
                            } else {
                                llytNo.setVisibility(View.GONE);
                                list.clear();
                                list.addAll(listData);
                                adapter.refreshList(list);
                            }
                        } else {
                            // A later page with items is appended. An empty one marks the end,
                            // e.g. page 3 returning [] calls finishLoadMoreWithNoMoreData so no
                            // further loads are offered.
                            if (listData != null && listData.size() > 0) {
                                llytNo.setVisibility(View.GONE);
                                sml.finishLoadMore();
                                list.addAll(listData);
                                adapter.refreshList(list);
                            } else {
                                sml.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String error) {
                        // Only later pages roll back. A failed first page leaves the current list
                        // and page unchanged.
                        if (page > 1) {
                            page--;
                            sml.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The same rollback as onError, for network-level failures.
                        if (page > 1) {
                            page--;
                            sml.finishLoadMore(false);
                        }
                    }


                });
    }


    /**
     * The back area closes this screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Receives the user from PersonalPresenter and keeps it for later IssueActivity launches.
     */
    @Override
    public void showUserInfo(PersonalUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
