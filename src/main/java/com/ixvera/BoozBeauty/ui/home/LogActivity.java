/*
 * Lists log entries for a case and designer, taken from the case_no and designer_no extras.
 * initData builds a LogAdapter over rowsList with an empty-text view, posts case_no and design_no
 * to NetUrlUtils.LOG, and passes the parsed list to style. style and the presenter callback
 * LogCallBack apply a result the same way: rowsList is cleared and refilled in place, the
 * adapter's load-more state is set, and the adapter is notified.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.LogAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.LogBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.presenter.LogPresenter;
import com.ixvera.BoozBeauty.presenter.contract.LogContract;
import com.ixvera.BoozBeauty.ui.MActivity;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LogActivity extends MActivity<LogPresenter> implements LogContract.IVew {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Given to the adapter's constructor. style and LogCallBack only clear and refill it, keeping
     * that same reference.
     */
    private List<LogBean> rowsList = new ArrayList<>();
    private LogAdapter logAdapter;
    private List<LogBean> list;

    @Override
    protected LogPresenter createPresenter() {
        return new LogPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title after super.onCreate, which the title call follows.
        initTitle("日志");
    }

    @Override
    protected void initData() {
        //初始化adapter
        logAdapter = new LogAdapter(rowsList);
        // 空布局
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_text, null);
        TextView emptyTextView = (TextView) emptyView.findViewById(R.id.tv_empty);
        logAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(logAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        String caseNo = getIntent().getStringExtra("case_no");
        // Read under the key designer_no but sent to the server as design_no.
        String designNo = getIntent().getStringExtra("designer_no");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOG)
                .addParam("case_no", caseNo)
                .addParam("design_no", designNo)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Also stores the parsed list in the list field before applying it.
                        list = JSONArray.parseArray(result, LogBean.class);
                        style(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors and failures only close the loading dialog. rowsList keeps its
                        // earlier contents, which are empty if nothing loaded before, so the empty
                        // view stays.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    private void style(List<LogBean> list) {

        // Clearing first makes each response replace the rows rather than append to them.
        if (rowsList.size() != 0) {
            rowsList.clear();
        }
        // An empty result calls loadMoreEnd, marking that nothing more will load. A non-empty one
        // calls loadMoreComplete.
        if (list.isEmpty()) {
            logAdapter.loadMoreEnd();
        } else {
            rowsList.addAll(list);
            logAdapter.loadMoreComplete();
        }
        // Notifies after both branches, so a cleared list also redraws and the empty view can
        // show.
        logAdapter.notifyDataSetChanged();
    }

    @Override
    public void LogCallBack(List<LogBean> getData) {
        if (rowsList.size() != 0) {
            rowsList.clear();
        }
        if (getData.isEmpty()) {
            logAdapter.loadMoreEnd();
        } else {
            rowsList.addAll(getData);
            logAdapter.loadMoreComplete();
        }
        logAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        // Reports presenter errors as a toast.
        ToastUtils.show(this, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }
}
