/*
 * Shows the shipping route of one order as a list. onCreate reads the order string from the intent
 * and asks the presenter for delivery info. The presenter answers either through DeliveryCallBack
 * with JSON or through showError. The callback unpacks nested JSON into DeliveryBean rows and
 * stores them, reversed, in rowsList; init then builds the adapter and attaches it to
 * mRecyclerView.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.DeliveryAdapter;
import com.ixvera.BoozBeauty.bean.DeliveryBean;
import com.ixvera.BoozBeauty.bean.IHttpActionResult;
import com.ixvera.BoozBeauty.presenter.DeliveryInfoPresenter;
import com.ixvera.BoozBeauty.presenter.contract.DeliveryInfoContract;
import com.ixvera.BoozBeauty.ui.MActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 *订单物流页面
 */
public class DeliveryActivity extends MActivity<DeliveryInfoPresenter> implements DeliveryInfoContract.IView, View.OnClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private DeliveryAdapter deliveryAdapter;

    /**
     * Shared with the adapter built in init; it is refilled in place rather than replaced.
     */
    private List<DeliveryBean> rowsList = new ArrayList<>();

    @Override
    protected DeliveryInfoPresenter createPresenter() {
        return new DeliveryInfoPresenter(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("物流信息");
        String order = getIntent().getStringExtra("order");
        // No adapter is set until a result or error arrives, so the list stays blank while the
        // request runs.
        mvpPresenter.deliveryInfo(order);
    }

    private void first(String order) {

    }

    /**
     * 初始化适配器
     */
    private void init(){

        // Each call creates a fresh adapter, so every callback or error rebuilds the list from
        // rowsList.
        deliveryAdapter = new DeliveryAdapter(rowsList);

        // Registered as the adapter's empty view, for when rowsList has no rows, e.g. after an
        // error or when no routes were parsed.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_text, null);
        TextView emptyTextView = (TextView) view.findViewById(R.id.tv_empty);
        deliveryAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(deliveryAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }


    @Override
    public void DeliveryCallBack(IHttpActionResult<String> model) {
        String string = model.getData();
        // The JSON is nested: data holds msgData as a string, which holds routeResps as an array
        // string; only the routes of the first element are read.
        JSONObject jsonObject2 = JSONObject.parseObject(string);
        String msgData = jsonObject2.getString("msgData");
        JSONObject jsonObject3 = JSONObject.parseObject(msgData);
        // A missing msgData, routeResps or routes leaves deliveryBeans empty rather than failing,
        // because fastjson's parseArray returns null for null text and the guards below keep the
        // empty list.
        String routeResps = jsonObject3 == null ? null : jsonObject3.getString("routeResps");
        List<JSONObject> jsonObjects = JSONArray.parseArray(routeResps, JSONObject.class);
        List<DeliveryBean> deliveryBeans = new ArrayList<>();
        if (jsonObjects != null && !jsonObjects.isEmpty() && jsonObjects.get(0) != null) {
            JSONObject jsonObject4 = jsonObjects.get(0);
            String routes = jsonObject4.getString("routes");
            List<DeliveryBean> parsed = JSONArray.parseArray(routes, DeliveryBean.class);
            if (parsed != null) {
                deliveryBeans = parsed;
            }
        }
        // Reverses the received order, e.g. routes A, B, C arrive and are shown as C, B, A.
        Collections.reverse(deliveryBeans);
        if (rowsList.size()!=0) {
            rowsList.clear();
        }
        rowsList.addAll(deliveryBeans);
        init();
    }

    @Override
    public void showError(String error) {
        // Builds the adapter even on failure, so the empty view appears instead of a blank list.
        init();
        showToast(error);
    }

    @Override
    public void onClick(View view) {

    }

    private void showToast(String msg){
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


}
