/*
 * Popup showing a caller-supplied list of CaseListInfo items through an IssueAdapter. Selecting a
 * row dismisses the popup and hands that item and its index to the listener. Nothing is fetched;
 * the rows come from the constructor argument.
 */
package com.ixvera.BoozBeauty.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.IssueAdapter;
import com.ixvera.BoozBeauty.bean.CaseListInfo;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class IssuePop extends BasePopupWindow implements View.OnClickListener {
    private RecyclerView rvParent;
    private TextView tvCancel;
    private TextView tvConfirm;
    private IssueAdapter classListAdapter;
    private popOnItemClickListener popOnItemClickListener;
    private ArrayList<CaseListInfo> list;
    private String id = "";

    public IssuePop(Activity context, popOnItemClickListener listener, List<CaseListInfo> list) {
        super(context);
        this.popOnItemClickListener = listener;
        // The cast requires an ArrayList, and any other List implementation throws
        // ClassCastException here. The reference itself is stored, not copied.
        this.list = (ArrayList<CaseListInfo>) list;
        initView();
    }

    private void initView() {
        rvParent = findViewById(R.id.rv_parent);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        rvParent.setLayoutManager(new LinearLayoutManager(getContext()));
        classListAdapter = new IssueAdapter(getContext());
        rvParent.setAdapter(classListAdapter);

        // Rows are shown straight away from the constructor's list, so an empty list gives an
        // empty popup.
        classListAdapter.refreshList(list);
        classListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CaseListInfo>() {
            @Override
            public void onItemClick(View view, int position, CaseListInfo data) {
                dismiss();
                if (popOnItemClickListener != null) {
                    // The whole CaseListInfo object is passed on, not a display string, so the
                    // caller gets every field of the chosen row.
                    popOnItemClickListener.itemClick(data, position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, CaseListInfo data) {

            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_site);
    }

    @Override
    public void onClick(View v) {
        // Only tv_cancel dismisses; a tap on tv_confirm reaches this method without effect.
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface popOnItemClickListener {

        /**
         * 条目点击
         *
         * @param content  显示内容
         * @param position 选择下标
         */
        void itemClick(CaseListInfo content, int position);
    }

}
