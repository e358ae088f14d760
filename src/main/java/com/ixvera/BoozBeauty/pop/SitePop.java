/*
 * Shows a popup with four fixed text labels and reports the tapped label and its index (0 to 3) to
 * the caller's listener. No data is fetched: the list is filled and handed to the adapter inside
 * initView. It reuses the pop_site layout, and cancel dismisses the popup.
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

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SitePop extends BasePopupWindow implements View.OnClickListener {
    private popOnItemClickListener popOnItemClickListener;
    private RecyclerView rvParent;
    private TextView tvCancel;
    private TextView tvConfirm;
    private ArrayList<String> list;
    /**
     * The adapter holds plain strings, and the index passed to the listener follows the order the
     * labels are added below.
     */
    private SiteListAdapter classListAdapter;
    public SitePop(Activity context, popOnItemClickListener popOnItemClickListener) {
        super(context);
        this.popOnItemClickListener = popOnItemClickListener;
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
        list = new ArrayList<>();
        // The order here sets each label's position: the first label is 0 and the fourth is 3.
        list.add("病例编号");
        list.add("医院名称");
        list.add("医生姓名");
        list.add("患者姓名");
        classListAdapter.refreshList(list);
        classListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String item) {
                // The popup is dismissed before the listener receives the label and its position.
                SitePop.this.dismiss();
                if (popOnItemClickListener != null) {
                    popOnItemClickListener.itemClick(item,position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, String item) {

            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_site);
    }

    @Override
    public void onClick(View view) {
            // Only the cancel id is acted on, so clicks on any other registered view fall through.
            if (view.getId() == R.id.tv_cancel) {
                dismiss();
            }
    }

    public interface popOnItemClickListener {
        void itemClick(String s,int position);


    }
}
