/*
 * Shows a popup listing the addresses the server returns for one case id, and hands the tapped
 * address and its position to the caller's listener. The constructor stores the listener and the
 * id before calling initView, because initView starts the request that reads the id. The list
 * starts empty and is shown at once. The asynchronous success callback then appends the addresses
 * found in the response's DoctorBean and refreshes the adapter with that same list object.
 */
package com.ixvera.BoozBeauty.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.AddressListAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.AddressBean;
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

public class ReceiveAddressPop extends BasePopupWindow implements View.OnClickListener {
    private popOnItemClickListener popOnItemClickListener;
    private RecyclerView rvParent;
    private TextView tvCancel;
    private TextView tvConfirm;
    private ArrayList<AddressBean> list;
    private AddressListAdapter addressListAdapter;

    /**
     * Sent as the case_id request parameter. The constructor overwrites this default before any
     * request is built.
     */
    private String id = "";

    /**
     * The assignments must come before initView, since initView calls getDate, which reads id and
     * the adapter fields.
     */
    public ReceiveAddressPop(Activity context, popOnItemClickListener popOnItemClickListener,String id) {
        super(context);
        this.popOnItemClickListener = popOnItemClickListener;
        this.id=id;
        initView();
    }


    private void initView() {
        rvParent = findViewById(R.id.rv_parent);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        rvParent.setLayoutManager(new LinearLayoutManager(getContext()));
        addressListAdapter = new AddressListAdapter(getContext());
        rvParent.setAdapter(addressListAdapter);
        // This list is shared by the adapter and the network callback. The callback appends to it
        // instead of replacing it, so the adapter keeps pointing at the same object.
        list = new ArrayList<>();
        addressListAdapter.refreshList(list);
        // The request is queued and returns at once, so the item listener below is set before any
        // data or tap can arrive.
        getDate();
        addressListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<AddressBean>() {
            @Override
            public void onItemClick(View view, int position, AddressBean item) {
                // The popup is closed before the listener is told, so the listener runs while the
                // popup is already dismissing.
                ReceiveAddressPop.this.dismiss();
                if (popOnItemClickListener != null) {
                    dismiss();
                    if (popOnItemClickListener != null) {
                        popOnItemClickListener.itemClick(item, position);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position, AddressBean item) {

            }
        });
    }

    @Override
    public View onCreateContentView() {
        // SitePop uses the same layout, which is why both classes look up rv_parent, tv_cancel and
        // tv_confirm.
        return createPopupById(R.layout.pop_site);
    }

    @Override
    public void onClick(View view) {
        // Only the cancel view is checked here, so a click on any other view registered with this
        // listener does nothing.
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Posts the case id to the DOCTOR endpoint. On success the addresses are taken from the parsed
     * DoctorBean rather than from a top-level array.
     */
    private void getDate(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DOCTOR)
                .addParam("case_id", id)

                .post()
                .build()
                .enqueue(false, getContext(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String retObj, String msg) {
                        DoctorBean doctorBean=JSONUtils.jsonString2Bean(retObj, DoctorBean.class);
                        List<AddressBean> uList=doctorBean.getAddress();
                        // A null address list leaves the popup empty. Entries are appended, so
                        // each call of getDate adds its results after any already shown.
                        if(uList!=null)list.addAll(uList);
                        addressListAdapter.refreshList(list);
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        // On error or failure the loading dialog is dismissed and the list keeps
                        // whatever it already held.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }



    /**
     * Receives the chosen AddressBean together with its adapter position.
     */
    public interface popOnItemClickListener {
        void itemClick(AddressBean s, int position);


    }
}
