/*
 * Binds each ToolBean in a list to one row of the a_adapter_tool layout, filling the name, sex and
 * birth time views; BaseQuickAdapter calls convert once for every row it shows.
 */
package com.ixvera.BoozBeauty.aworktool.adapter;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.aworktool.bean.ToolBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class ToolAdapter extends BaseQuickAdapter<ToolBean, BaseViewHolder> {
    public ToolAdapter(List<ToolBean> data) {
        super(R.layout.a_adapter_tool, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ToolBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // A sex code other than 0 or 1 never sets tv_sex, so a recycled row may keep its earlier
        // text.
        switch (item.getSex()) {
            case 0:
                helper.setText(R.id.tv_sex, "男");
                break;
            case 1:
                helper.setText(R.id.tv_sex, "女");
                break;
        }
        helper.setText(R.id.tv_born, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getBorn()));
    }
}
