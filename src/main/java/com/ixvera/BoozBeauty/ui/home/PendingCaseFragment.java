/*
 * Shows a paged list of pending cases with pull-to-refresh and load-more, and routes taps on a
 * case to one of several screens. initData requests CASE_LIST for the current page and keyword,
 * and its callback either replaces or appends the list. onResume and pull-to-refresh reset to page
 * 1, while load-more advances the page. Taps are decided by phase and status: some go through
 * getDate, which fetches CASE_MESSAGE and opens IssueActivity; others open CaseHomePageActivity
 * directly; the commit button checks a failure file's size on a worker thread before opening
 * MaterialActivity. page, keyword and the last created instance are static, so every instance and
 * other classes share them.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.ixvera.BoozBeauty.ui.mine.activity.MaterialActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 待处理案件列表
 */
public class PendingCaseFragment extends LazyBaseFragments implements PersonalPresenter.onPersonalUserListener {
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;
    private AllCaseAdapter adapter;
    private ArrayList<CaseBean> list;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * Static, so all instances and outside code share one page counter; onCreate and onResume
     * reset it to 1.
     */
    public static int page = 1;
    /**
     * Sent as the name filter; being public static, it can be read and set from other classes.
     */
    public static String keyword;
    private PersonalPresenter presenter;
    private PersonalUserInfo userInfo;
    private Handler handler;
    private String pdfUrl;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Holds the most recently created instance, set in onCreate.
     */
    public static PendingCaseFragment pendingCaseFragment;

    public PendingCaseFragment() {
        // Required empty public constructor
    }

    public static PendingCaseFragment newInstance(String param1, String param2) {
        PendingCaseFragment fragment = new PendingCaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingCaseFragment = this;
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // A new fragment starts unfiltered on the first page, overriding values left by an earlier
        // instance.
        keyword = "";
        page = 1;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_pending_case, null);
        return view;
    }

    @Override
    public void initView() {
        presenter = new PersonalPresenter(getActivity(), this);
        // The answer arrives in showUserInfo and is later passed on to IssueActivity.
        presenter.getUserInfo();
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllCaseAdapter(getActivity());
        rcl.setAdapter(adapter);
        // Hands the adapter the same list object that initData later fills.
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CaseBean>() {
            @Override
            public void onItemClick(View view, int position, CaseBean model) {
                // getPhase must hold a whole number, or Integer.valueOf throws
                // NumberFormatException before any other check runs.
                int phase = Integer.valueOf(model.getPhase());
                if (AppContext.isFastClick()) {
                    return;
                }
                // Status "3" routes by which view was tapped. For example, phase 2 with
                // restart_status "3" opens CaseHomePageActivity from the row and runs the
                // file-size check from the commit button.
                if ((phase == 0 && model.getPlan_status_().equals("3")) || (phase > 0 && model.getRestart_status().equals("3"))) {
                    switch (view.getId()) {
                        case R.id.ll_case:
                            // Phase 0 opens IssueActivity as a non-draft through getDate.
                            if (phase == 0) {
                                getDate(model.getId(), false);
                            } else {
                                String id = model.getId();
                                String case_no = model.getCase_no();

                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                bundle.putString("case_no", case_no);
                                bundle.putBoolean("sell", false);
                                MyApplication.openActivity(mContext, CaseHomePageActivity.class, bundle);
                            }
                            break;
                        case R.id.btn_commit:
                            final String filename = model.getFail_file();
                            Bundle bundle = new Bundle();
                            // If there is no failure file, the commit button does nothing.
                            if (!filename.isEmpty()) {
                                pdfUrl = filename;
                                // The handler must exist before the worker thread posts its result
                                handler = new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);
                                        long value = msg.getData().getLong("value");
                                        // getContentLength gives -1 when the server sends no
                                        // length, and getFileLength gives 0 on failure, so both
                                        // cases end in the toast.
                                        if (value > 0) {
                                            bundle.putString("fileName", filename);
                                            bundle.putString("case_no", model.getCase_no());
                                            MyApplication.openActivity(mContext, MaterialActivity.class, bundle);
                                        } else {
                                            ToastUtils.show(mContext, "未能加载PDF");
                                        }
                                    }
                                };
                                new Thread(networkTask).start();
                            }
                            break;
                    }
                } else if (phase == 0 && model.getPlan_status_().equals("1")) {
                    // Phase 0 with plan status "1" reopens the case as a draft.
                    getDate(model.getId(), true);
                } else {
                    // Every other phase and status combination goes straight to the case home
                    // page.
                    String id = model.getId();
                    String case_no = model.getCase_no();

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("case_no", case_no);
                    bundle.putBoolean("sell", false);
                    MyApplication.openActivity(mContext, CaseHomePageActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, CaseBean model) {

            }
        });
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                // finishRefresh runs at once here because the request is asynchronous; onSuccess
                // for page 1 calls it again.
                sml.finishRefresh();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the error callbacks step it back.
                // For example, if page 3 fails, page returns to 2 and the next load-more asks for
                // 3 again.
                page += 1;
                initData();
                sml.autoLoadMore();
            }
        });
    }

    /**
     * Fetches the full case details, dismisses the loading dialog on every outcome, and on success
     * opens IssueActivity with them.
     */
    private void getDate(String id, boolean draft) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CASE_MESSAGE)
                .addParam("case_id", id)
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        CaseMessageBean caseMessageBean = JSONUtils.jsonString2Bean(data, CaseMessageBean.class);
                        // The raw _type field is read separately from the same JSON and passed
                        // along as a string.
                        String _type = JSONUtils.getNoteJson(data, "_type");
                        Intent intent = new Intent(mContext, IssueActivity.class);
                        // userInfo is whatever showUserInfo last stored, or null if that request
                        // has not answered yet.
                        intent.putExtra("userInfo", userInfo);//用户信息
                        intent.putExtra("caseBean", caseMessageBean);
                        intent.putExtra("id", id);
                        intent.putExtra("_type", _type);
                        intent.putExtra("draft", draft);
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
    public void initData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // onCreate sets keyword to "", so the filter is normally sent, as an empty value.
        if (keyword != null) {
            builder.addParam("name", keyword);
        }
        builder.url(NetUrlUtils.CASE_LIST)
                .addParam("type", CommonConfig.CASE_TYPE_PENDING)
                .addParam("page", page)
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<CaseBean> caseBeans = JSONUtils.jsonString2Beans(data, CaseBean.class);
                        // Page 1 replaces the list; a null or empty result clears the adapter and
                        // shows the no-data view instead.
                        if (page == 1) {
                            sml.finishRefresh();
                            if (caseBeans == null || caseBeans.size() == 0) {
                                adapter.getList().clear();
                                adapter.notifyDataSetChanged();
                                llytNo.setVisibility(View.VISIBLE);
                            } else {
                                llytNo.setVisibility(View.GONE);
                                list.clear();
                                list.addAll(caseBeans);
                                adapter.refreshList(list);
                            }
                        } else {
                            // Later pages are appended; an empty page marks the end so load-more
                            // stops.
                            if (caseBeans != null && caseBeans.size() > 0) {
                                llytNo.setVisibility(View.GONE);
                                sml.finishLoadMore();
                                list.addAll(caseBeans);
                                adapter.refreshList(list);
                            } else {
                                sml.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors on page 1 leave both the current list and the page unchanged.
                        if (page > 1) {
                            page -= 1;
                            sml.finishLoadMore(false);
                            ToastUtils.show(mContext, msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (page > 1) {
                            page -= 1;
                            sml.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen resumes, starting again from page 1.
        page = 1;
        initData();
    }

    @Override
    public void showUserInfo(PersonalUserInfo data) {
        userInfo = data;
    }

    /**
     * Network I/O is not allowed on Android's main thread, so the size check runs here and posts
     * its result through handler under the key "value".
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            try {
                // 在这里进行 http request.网络请求相关操作
                long result = getFileLength(pdfUrl);
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putLong("value", result);
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (IOException e) {
                // A malformed pdfUrl throws from new URL, outside getFileLength's try block, so
                // the exception lands here: no message is sent and no toast appears.
                e.printStackTrace();
            }
        }
    };

    /**
     * 获取远程文件大小
     */
    private static long getFileLength(String remoteFilePath) throws IOException {
        // Sends a HEAD request so only headers are fetched, and returns the Content-Length, or 0
        // for a null or empty path or a failed connection.
        if (remoteFilePath == null || "".equals(remoteFilePath)) {
            return 0;
        }
        URL url = new URL(remoteFilePath);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("HEAD");
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows 7; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.73 Safari/537.36 YNoteCef/5.8.0.1 (Windows)");
            // The int length is widened to long; it is -1 when the length is unknown.
            return conn.getContentLength();
        } catch (IOException e) {
            return 0;
        } finally {
            // The connection is closed on every exit from the try block, including the early
            // return.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
