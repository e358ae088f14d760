package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.AllCaseAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.CaseBean;
import com.ixvera.BoozBeauty.bean.CaseMessageBean;
import com.ixvera.BoozBeauty.config.CommonConfig;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Drafts not yet submitted (CASE_LIST type bring_submission), with pull-to-refresh and paging. A
 * draft row opens the case editor as a draft; any other row opens the case home page.
 */
public class SubmitCaseFragment extends LazyBaseFragments implements PersonalPresenter.onPersonalUserListener {
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;

    public static SubmitCaseFragment submitCaseFragment;
    /**
     * Sent as the "name" filter when not null; reset to empty for each new instance.
     */
    public static String keyword;
    private int page = 1;
    private ArrayList<CaseBean> list;
    private AllCaseAdapter adapter;
    private PersonalUserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitCaseFragment = this;
        keyword = "";
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_all_case, null);
    }

    @Override
    public void initView() {
        new PersonalPresenter(mContext, this).getUserInfo();
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllCaseAdapter(mContext);
        rcl.setAdapter(adapter);
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CaseBean>() {
            @Override
            public void onItemClick(View view, int position, CaseBean bean) {
                if (AppContext.isFastClick()) {
                    return;
                }
                if (bean.getPhase().equals("0") && bean.getPlan_status_().equals("1")) {
                    getData(bean.getId());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    bundle.putString("case_no", bean.getCase_no());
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
                initData();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
    }

    /**
     * Loads the first page again; the wizard screens call it after saving or deleting a draft.
     */
    @Override
    public void initData() {
        page = 1;
        getList();
    }

    private void getList() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (keyword != null) {
            builder.addParam("name", keyword);
        }
        final int requested = page;
        builder.url(NetUrlUtils.CASE_LIST).addParam("type", CommonConfig.CASE_TYPE_BRING_SUBMISSION).addParam("page", page)
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<CaseBean> beans = JSONUtils.jsonString2Beans(data, CaseBean.class);
                if (sml == null) {
                    return;
                }
                if (requested == 1) {
                    sml.finishRefresh();
                    list.clear();
                    if (beans != null) {
                        list.addAll(beans);
                    }
                    adapter.refreshList(list);
                    llytNo.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (beans != null && beans.size() > 0) {
                    sml.finishLoadMore();
                    list.addAll(beans);
                    adapter.refreshList(list);
                } else {
                    sml.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (requested > 1 && page == requested) page--;
                if (sml != null) {
                    sml.finishRefresh();
                    sml.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (requested > 1 && page == requested) page--;
                if (sml != null) {
                    sml.finishRefresh();
                    sml.finishLoadMore();
                }
            }
        });
    }

    /**
     * Loads the draft and opens it in IssueActivity, as the other case lists do.
     */
    private void getData(final String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CASE_MESSAGE)
                .addParam("case_id", id)
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Intent intent = new Intent(mContext, IssueActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("caseBean", JSONUtils.jsonString2Bean(data, CaseMessageBean.class));
                intent.putExtra("id", id);
                intent.putExtra("_type", JSONUtils.getNoteJson(data, "_type"));
                intent.putExtra("draft", true);
                startActivity(intent);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    @Override
    public void showUserInfo(PersonalUserInfo data) {
        userInfo = data;
    }
}
