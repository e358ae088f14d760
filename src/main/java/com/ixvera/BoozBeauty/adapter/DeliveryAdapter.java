/*
 * Lists delivery tracking entries with BaseQuickAdapter, which inflates ada_delivery and calls
 * convert for each DeliveryBean. convert shows the formatted accept time, the address and the
 * remark.
 */
package com.ixvera.BoozBeauty.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.DeliveryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class DeliveryAdapter extends BaseQuickAdapter<DeliveryBean, BaseViewHolder> {

    public DeliveryAdapter(List<DeliveryBean> data) {
        super(R.layout.ada_delivery, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryBean bean) {
        helper.setText(R.id.tv_acceptTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(bean.getAcceptTime()))
                .setText(R.id.tv_acceptAddress, bean.getAcceptAddress())
                .setText(R.id.tv_remark, bean.getRemark());
        LinearLayout totalView = helper.getView(R.id.layout_total);
        // Shading alternates by the bean's index in the data list: index 0 gets light grey, 1 gets
        // white, 2 gets grey again. indexOf returns the first equal element, so equal beans share
        // one shade.
        if (getData().indexOf(bean) %2 == 0){
            totalView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }else {
            totalView.setBackgroundColor(Color.WHITE);
        }

    }
}
