/*
 * Shows the user's full case list in a paged, pull-to-refresh RecyclerView and sends a tap on a
 * case to the matching screen. initView wires the adapter and the refresh and load-more listeners.
 * Each gesture changes the static page counter and calls initData, which posts a list request;
 * page 1 replaces the shared list and any later page extends it. A tap is routed by the case's
 * phase and status strings. It may fetch case details and open IssueActivity, or open
 * CaseHomePageActivity. A tap on the failure-file button instead checks the PDF size on a
 * background thread, and a Handler opens MaterialActivity when that size is positive.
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

public class AllCaseFragment extends LazyBaseFragments {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNo;

    private ArrayList<CaseBean> list;
    private String mParam1;
    private String mParam2;
    private AllCaseAdapter adapter;
    private PersonalUserInfo userInfo;
    /**
     * Holds the most recently created instance, because each onCreate overwrites it with this.
     */
    public static AllCaseFragment allCaseFragment;
    /**
     * Static, so it is shared by every instance. onCreate and pull-to-refresh reset it to 1,
     * load-more raises it by one, and a failed later page lowers it again. getAllCaseList reads it
     * both when sending the request and when handling the reply.
     */
    public static int page = 1;
    /**
     * Static search term. Whenever it is non-null it is sent as the name parameter, including the
     * default empty string.
     */
    public static String keyword = "";

    /**
     * Packs both strings into the argument bundle so they survive fragment re-creation; onCreate
     * unpacks them.
     */
    public static AllCaseFragment newInstance(String param1, String param2) {
        AllCaseFragment fragment = new AllCaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allCaseFragment = this;
        // Resetting here means a newly created fragment always starts from the first page, even if
        // an earlier instance left the static counter higher.
        page = 1;
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the root view's layout params from the XML are not applied
        // against a container here.
        View view = inflater.inflate(R.layout.fragment_all_case, null);
        return view;
    }

    @Override
    public void initView() {
        // The adapter receives this same list object, so the later clear/addAll calls in
        // getAllCaseList act on the data being shown.
        list = new ArrayList<>();
        rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllCaseAdapter(getActivity());
        rcl.setAdapter(adapter);
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CaseBean>() {
            @Override
            public void onItemClick(View convertView, int position, CaseBean bean) {
                // Integer.valueOf throws NumberFormatException if the phase string is not a plain
                // integer.
                int phase = Integer.valueOf(bean.getPhase());
                if (!AppContext.isFastClick()) {
                    // phase 为 0 时看方案状态，否则看重启状态
                    if (phase == 0 && bean.getPlan_status_().equals("3") || phase > 0 && bean.getRestart_status().equals("3")) {
                        // Reached only for a status of "3": the plan status when phase is 0,
                        // otherwise the restart status. For example, phase 2 with restart status
                        // "3" gets here, while phase 0 with plan status "1" goes to the else
                        // branch.
                        switch (convertView.getId()) {
                            case R.id.btn_commit:
                                final String filename = bean.getFail_file();
                                final Bundle bundle = new Bundle();
                                // An empty failure-file name does nothing. The network probe runs
                                // only when there is a name to check.
                                if (!filename.isEmpty()) {
                                    // networkTask reads pdfUrl and handler when it runs, so both
                                    // must be assigned before the thread starts.
                                    pdfUrl = filename;
                                    // The no-argument Handler is bound to the looper of the
                                    // calling thread, which is the UI thread for a click. So
                                    // handleMessage can start an activity or show a toast even
                                    // though the size arrives from a worker thread.
                                    handler = new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            super.handleMessage(msg);
                                            long value = msg.getData().getLong("value");
                                            // getFileLength returns 0 on any request error, and
                                            // getContentLength gives -1 when the server sends no
                                            // length. Both cases show the toast instead of opening
                                            // the viewer.
                                            if (value > 0) {
                                                bundle.putString("fileName", filename);
                                                bundle.putString("case_no", bean.getCase_no());
                                                MyApplication.openActivity(mContext, MaterialActivity.class, bundle);
                                            } else {
                                                ToastUtils.show(mContext, "未能加载PDF");
                                            }
                                        }
                                    };
                                    new Thread(networkTask).start();
                                }
                                break;
                            case R.id.ll_case:
                                // For phase 0, getData fetches the case details and opens
                                // IssueActivity as a non-draft. Later phases go straight to the
                                // case home page with sell set to false.
                                if (phase == 0)
                                    getData(bean.getId(), false);
                                else {
                                    String id = bean.getId();
                                    String caseNo = bean.getCase_no();
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("id", id);
                                    bundle1.putString("case_no", caseNo);
                                    bundle1.putBoolean("sell", false);
                                    MyApplication.openActivity(mContext, CaseHomePageActivity.class, bundle1);
                                }
                                break;
                        }
                    } else {
                        // 从进度进行判断
                        if (phase == 0 && bean.getPlan_status_().equals("1")) {
                            getData(bean.getId(), true);
                        } else {
                            String id = bean.getId();
                            String caseNo = bean.getCase_no();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("id", id);
                            bundle1.putString("case_no", caseNo);
                            bundle1.putBoolean("sell", false);
                            MyApplication.openActivity(mContext, CaseHomePageActivity.class, bundle1);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View itemView, int position, CaseBean bean) {

            }
        });
        // Pull-to-refresh starts over from page 1. The success callback also calls finishRefresh,
        // so the indicator is closed whether or not the reply arrives.
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                sml.finishRefresh();
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. If that page fails, the error
                // callbacks in getAllCaseList lower it again.
                page++;
                initData();
                sml.autoLoadMore();
            }
        });
    }

    /**
     * Posts the case id and, on success, passes the parsed details, the raw _type field, the id
     * and the draft flag to IssueActivity. userInfo is whatever setUserInfo last stored, which is
     * null if it was never called. Every outcome dismisses the shared loading dialog, but nothing
     * is opened on error or failure.
     */
    private void getData(final String id, final boolean draft) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CASE_MESSAGE)
                .addParam("case_id", id)
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                CaseMessageBean caseBean = JSONUtils.jsonString2Bean(data, CaseMessageBean.class);
                // _type is read straight from the raw JSON rather than from CaseMessageBean, and
                // is forwarded as a separate extra.
                String type = JSONUtils.getNoteJson(data, "_type");
                Intent intent = new Intent(mContext, IssueActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("caseBean", caseBean);
                intent.putExtra("id", id);
                intent.putExtra("_type", type);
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
        getAllCaseList();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Shared between the click handler and networkTask. Each failure-file tap overwrites both.
     */
    private String pdfUrl;
    private Handler handler;

    // 获取 PDF 文件大小并交给 handler
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            // 在这里进行 http request.网络请求相关操作
            try {
                long value = getFileLength(pdfUrl);
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putLong("value", value);
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    };

    //获取文件大小
    private static long getFileLength(String fileUrl) throws IOException {
        if (fileUrl == null || "".equals(fileUrl)) {
            return 0;
        }

        URL url = new URL(fileUrl);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("HEAD");
            conn.setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Windows 7; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.73 Safari/537.36 YNoteCef/5.8.0.1 (Windows)");
            return conn.getContentLength();
        } catch (IOException e) {
            return 0;
        } finally {
            // The connection is released on every path. The null check covers a failure inside
            // openConnection.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Builds the list request from the static keyword and page. Its callbacks run against the
     * instance fields list, adapter, sml and llytNo.
     */
    public void getAllCaseList() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (keyword != null) {
            builder.addParam("name", keyword);
        }
        builder.url(NetUrlUtils.CASE_LIST).addParam("type", CommonConfig.CASE_TYPE_ALL).addParam("page", page).post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<CaseBean> beans = JSONUtils.jsonString2Beans(data, CaseBean.class);
                // Page 1 replaces the list. An empty or null reply clears the adapter's own list
                // and shows the no-data view.
                if (page == 1) {
                    sml.finishRefresh();
                    if (beans != null && beans.size() != 0) {
                        llytNo.setVisibility(View.GONE);
                        list.clear();
                        list.addAll(beans);
                        adapter.refreshList(list);
                    } else {
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        llytNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A later page appends its items. An empty reply marks the end of the data and
                    // leaves page at the number that came back empty.
                    if (beans != null && beans.size() > 0) {
                        llytNo.setVisibility(View.GONE);
                        sml.finishLoadMore();
                        list.addAll(beans);
                        adapter.refreshList(list);
                    } else {
                        sml.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // Errors and failures leave the list unchanged. A failed later page gives its page
            // number back and ends the load-more indicator, so the next load asks for it again.
            @Override
            public void onError(int code, String msg) {
                if (page > 1) {
                    page--;
                    sml.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (page > 1) {
                    page--;
                    sml.finishLoadMore(false);
                }
            }
        });
    }

    public PersonalUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(PersonalUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
