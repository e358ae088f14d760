/*
 * Popup that loads a list of strings from NetUrlUtils.DOCTOR and shows them through a
 * SiteListAdapter. The list starts empty and is filled by getDoctorName from the reply. Choosing a
 * row dismisses the popup and hands the string and its index to the listener. Cancel only
 * dismisses.
 */
package com.ixvera.BoozBeauty.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.SiteListAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.DoctorBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;

public class DoctorPop extends BasePopupWindow implements View.OnClickListener {
    private RecyclerView rvParent;
    private TextView tvCancel;
    private TextView tvConfirm;
    private SiteListAdapter classListAdapter;
    private popOnItemClickListener popOnItemClickListener;
    private ArrayList<String> list;
    private String id = "";

    public DoctorPop(Activity context, popOnItemClickListener listener, String id) {
        super(context);
        this.popOnItemClickListener = listener;
        this.id = id;
        // The listener and id are assigned before initView, which also fires the request, so
        // simply constructing the popup starts a fetch.
        initView();
    }

    private void initView() {
        rvParent = findViewById(R.id.rv_parent);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        rvParent.setLayoutManager(new LinearLayoutManager(getContext()));
        classListAdapter = new SiteListAdapter(getContext());
        rvParent.setAdapter(classListAdapter);

        // This one list object is shared between the adapter and the request callback, which
        // appends to it and refreshes the adapter.
        list = new ArrayList<>();

        classListAdapter.refreshList(list);
        // Asynchronous; the reply is delivered on the main thread after initView returns, so the
        // item listener below is already registered by then.
        getDate();
        classListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String data) {
                dismiss();
                if (popOnItemClickListener != null) {
                    popOnItemClickListener.itemClick(data, position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, String data) {

            }
        });
    }

    /**
     * The builder gets only the URL, with no parameters and no post() call, unlike DoctorNumPop,
     * which posts case_id to the same URL.
     */
    private void getDate() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DOCTOR)
                .build()
                .enqueue(false, getContext(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Only getDoctorName is read from the parsed DoctorBean. When it is null,
                        // the refresh still runs with whatever the list already holds.
                        DoctorBean bean = JSONUtils.jsonString2Bean(data, DoctorBean.class);

                        List<String> configBeanList = bean.getDoctorName();

                        if (configBeanList != null) {
                            list.addAll(configBeanList);
                        }
                        classListAdapter.refreshList(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error or failure, only the shared loading dialog is closed, and the
                        // popup keeps an empty list.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_site);
    }

    @Override
    public void onClick(View v) {
        // Dismisses only for tv_cancel; tv_confirm is wired to this method but has no branch, so
        // its taps do nothing.
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Receives the chosen doctor string and its index in the loaded list.
     */
    public interface popOnItemClickListener {

        /**
         * 条目点击
         *
         * @param content  显示内容
         * @param position 选择下标
         */
        void itemClick(String content, int position);
    }

}
