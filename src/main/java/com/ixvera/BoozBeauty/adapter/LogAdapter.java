/*
 * Fills each adapter_log row from one LogBean, putting creation time, designer name, content and
 * creating user into four text views. BaseQuickAdapter inflates the layout given to the
 * constructor and calls convert for each item it shows.
 */
package com.ixvera.BoozBeauty.adapter;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.LogBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogAdapter extends BaseQuickAdapter<LogBean, BaseViewHolder> {
    public LogAdapter(List<LogBean> data) {
        super(R.layout.adapter_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogBean item) {
        helper.setText(R.id.tv_createTime,item.getCreate_time());
        helper.setText(R.id.tv_designer,item.getDesigner_name());
        helper.setText(R.id.tv_plan,item.getContent());
        helper.setText(R.id.tv_operation,item.getCreate_user());
    }
}
