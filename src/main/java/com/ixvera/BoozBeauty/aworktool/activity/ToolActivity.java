/*
 * Shows a list of ToolBean rows in a RecyclerView fed by ToolPresenter. initData records the
 * instance, sets the title, wires the adapter, then asks the presenter for the tool data. The
 * presenter answers through ToolCallBack or showError, and each callback replaces the whole list
 * rather than appending to it.
 */
package com.ixvera.BoozBeauty.aworktool.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.aworktool.adapter.ToolAdapter;
import com.ixvera.BoozBeauty.aworktool.bean.ToolBean;
import com.ixvera.BoozBeauty.aworktool.presenter.ToolPresenter;
import com.ixvera.BoozBeauty.aworktool.presenter.contract.ToolContract;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.bean.IHttpActionResult;
import com.ixvera.BoozBeauty.ui.MActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ToolActivity extends MActivity<ToolPresenter> implements ToolContract.IVew, View.OnClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Set to the latest instance in initData. It is cleared when that instance is destroyed.
     */
    public static ToolActivity toolActivity;

    private ToolAdapter toolAdapter;
    private List<ToolBean> dataList = new ArrayList<>();

    @Override
    protected ToolPresenter createPresenter() {
        return new ToolPresenter(this);
    }


    @Override
    protected void initData() {
        toolActivity = this;
        initTitle("标题");
        initadapter();
        initMvp();
    }

    private void initadapter() {
        toolAdapter = new ToolAdapter(dataList);
        // The adapter shows this empty view while dataList has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.a_empty_text, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        toolAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(toolAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //点击事件
        toolAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks that AppContext.isFastClick reports as too quick are ignored.
                if (AppContext.isFastClick()) {
                    return;
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_activity_tool;
    }


    public void initMvp() {
        mvpPresenter.tool("param");
    }

    @Override
    public void ToolCallBack(IHttpActionResult<Object> action) {
        // The untyped data is serialized to JSON and parsed back, so that its people field can be
        // read as a JSON array of ToolBean.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(action.getData()));
        List<ToolBean> dataBean = JSONArray.parseArray(jsonObject.getString("people"), ToolBean.class);

        // Dropping the old rows first keeps a repeated response from duplicating them.
        if (dataList.size() != 0) {
            dataList.clear();
        }

        // A null or empty result ends load-more; otherwise load-more is marked complete for this
        // page.
        if (dataBean == null || dataBean.isEmpty()) {
            toolAdapter.loadMoreEnd();
        } else {
            dataList.addAll(dataBean);
            toolAdapter.loadMoreComplete();
        }
        // The adapter holds this same dataList, so the redraw shows the cleared or refilled rows.
        toolAdapter.notifyDataSetChanged();

    }

    @Override
    public void showError(String msg) {
        AppContext.getInstance().showToast(msg, this);
    }

    @Override
    protected void onDestroy() {
        // Clear the static reference only if it still points here, so destroying an older instance
        // does not wipe a newer one.
        if (toolActivity == this) {
            toolActivity = null;
        }
        super.onDestroy();
    }
}
