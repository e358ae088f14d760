/*
 * Shows a popup listing the design schemes the server returns for one case id, and passes the
 * tapped entry to the caller's listener. The constructor stores the listener and id before
 * initView, which builds the list, starts the request and wires the item and close handlers. The
 * request runs asynchronously. Its success callback parses the response as a list of
 * ClassListBean, appends it to the list the adapter already holds, and refreshes the adapter.
 * Tapping an item or the clear icon dismisses the popup.
 */
package com.ixvera.BoozBeauty.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.ClassListAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;

public class SchemePop extends BasePopupWindow {
    private popOnItemClickListener popOnItemClickListener;
    private RecyclerView rvParent;
    private ImageView ivClear;
    private ArrayList<ClassListBean> list;
    private ClassListAdapter classListAdapter;
    /**
     * Sent as the case_id parameter of the scheme request. It is set in the constructor before
     * initView reads it.
     */
    private String id;

    public SchemePop(Activity context, popOnItemClickListener popOnItemClickListener, String id) {
        super(context);
        this.popOnItemClickListener = popOnItemClickListener;
        this.id=id;
        initView();
    }

    private void initView() {
        rvParent = findViewById(R.id.rv_parent);
        ivClear = findViewById(R.id.iv_clear);
        rvParent.setLayoutManager(new LinearLayoutManager(getContext()));
        classListAdapter = new ClassListAdapter(getContext());
        rvParent.setAdapter(classListAdapter);
        list = new ArrayList<>();
        // The request only queues here, so refreshList on the next line always runs first with the
        // empty list. The callback refreshes again once data arrives.
        getDate();
        classListAdapter.refreshList(list);
        classListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ClassListBean>() {
            @Override
            public void onItemClick(View view, int position, ClassListBean item) {
                // The popup is dismissed first, then the listener gets the bean. The position is
                // not passed on.
                SchemePop.this.dismiss();
                if (popOnItemClickListener != null) {
                    popOnItemClickListener.itemClick(item);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, ClassListBean item) {

            }
        });
        // The clear icon acts as the close control for this layout; it dismisses without notifying
        // the listener.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_classify_list);
    }

    /**
     * Posts the case id to the DESIGN_SCHEME endpoint. The response body is parsed as an array of
     * beans, not as a wrapper object.
     */
    private void getDate(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DESIGN_SCHEME)
                .addParam("case_id", id)
                .post()
                .build()
                .enqueue(false, getContext(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String retObj, String msg) {
                        List<ClassListBean> uList= JSONUtils.jsonString2Beans(retObj, ClassListBean.class);
                        // Results are appended, so a second call would add them after the first
                        // set.
                        list.addAll(uList);
                        classListAdapter.refreshList(list);
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        // Error and failure both just close the loading dialog and leave the
                        // current list unchanged.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    /**
     * Receives only the chosen ClassListBean.
     */
    public interface popOnItemClickListener {
        void itemClick(ClassListBean classListBean);


    }
}
