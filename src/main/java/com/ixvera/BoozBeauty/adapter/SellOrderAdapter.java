/*
 * List adapter for order rows. The base adapter supplies the row list and click listeners, and
 * this class inflates item_all_order. Each holder binds its views once with ButterKnife, then
 * setContent fills them from the row's SellOrderBean.ListBean on every bind.
 */
package com.ixvera.BoozBeauty.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.SellOrderBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Order rows of the sales lists (item_all_order): patient, case, order number, shipment and
 * receive state. A tap on the row reaches the item listener.
 */
public class SellOrderAdapter extends AFinalRecyclerViewAdapter<SellOrderBean.ListBean> {

    public SellOrderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_all_order, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only creates this ViewHolder type.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setContent(getItem(position));
    }

    protected class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        RoundedImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_serial_num)
        TextView tvSerialNum;
        @BindView(R.id.btn_commit)
        Button btnCommit;
        @BindView(R.id.order_time)
        TextView tvTime;
        @BindView(R.id.order_content)
        TextView tvContent;
        @BindView(R.id.order_message)
        TextView tvMessage;
        @BindView(R.id.tv_order)
        TextView tvOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is set on each call because holders are recycled, and a skipped view would
         * keep the previous row's text or image.
         */
        private void setContent(SellOrderBean.ListBean mBean) {
            // Sex "0" is a woman; anything else takes the man's placeholder.
            int head = "0".equals(mBean.getSex()) ? R.mipmap.iv_nv_head : R.mipmap.iv_nan_head;
            if (TextUtils.isEmpty(mBean.getImg())) {
                ivHead.setImageResource(head);
            } else {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg()), ivHead, m_Context, head);
            }
            // text turns a null field into an empty string, so a missing order number shows the
            // label alone rather than "null".
            tvOrder.setText("订单编号：" + text(mBean.getOrder_no()));
            // build_status "0" shipped, "1" received.
            btnCommit.setText("1".equals(mBean.getBuild_status()) ? "已收货" : "已发货");
            tvName.setText("患者姓名:" + text(mBean.getName()));
            tvSerialNum.setText("病例编号:" + text(mBean.getCase_no()));
            tvTime.setText("订单创建时间:" + text(mBean.getPost_time()));
            tvContent.setText("发货内容:" + text(mBean.getCurrent_steps()));
            tvMessage.setText("发货信息:" + text(mBean.getLogistics_no()));
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
