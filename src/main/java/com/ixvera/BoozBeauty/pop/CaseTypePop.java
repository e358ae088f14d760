/*
 * Popup listing four fixed search-field labels (case number, hospital name, doctor name, patient
 * name). Tapping one closes the popup and reports the label and its index to the listener given at
 * construction.
 */
package com.ixvera.BoozBeauty.pop;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.ClassTypeListAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class CaseTypePop extends BasePopupWindow {
    private RecyclerView rvParent;
    private ClassTypeListAdapter classListAdapter;
    private popOnItemClickListener popOnItemClickListener;
    private ArrayList<String> list;

    /**
     * The listener is stored before initView, so the click handler set up there already sees it. A
     * null listener is allowed and only skips the report.
     */
    public CaseTypePop(Activity context, popOnItemClickListener listener) {
        super(context);
        this.popOnItemClickListener = listener;
        initView();
    }

    private void initView() {
        rvParent = findViewById(R.id.rv_parent);

        rvParent.setLayoutManager(new LinearLayoutManager(getContext()));
        classListAdapter = new ClassTypeListAdapter(getContext());
        rvParent.setAdapter(classListAdapter);

        // This order fixes the positions passed to itemClick: 0 for 病例编号 through 3 for 患者姓名.
        list = new ArrayList<>();
        list.add("病例编号");
        list.add("医院名称");
        list.add("医生姓名");
        list.add("患者姓名");
        classListAdapter.refreshList(list);

        classListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String data) {
                // dismiss runs first, so the popup is already closing when the listener is told.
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

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_case_type_list);
    }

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
