/*
 * Renders OrderBean records as order cards. Each card shows an avatar, the order and case numbers,
 * patient name, creation time, shipped content, logistics number and a shipping-status button. The
 * adapter inflates item_all_order for each holder and passes the bean at the position to
 * setContent. setContent fills the views and makes a tap on the row report the position and bean
 * to the item listener.
 */
package com.ixvera.BoozBeauty.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.OrderBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class AllOrderAdapter extends AFinalRecyclerViewAdapter<OrderBean> {


    public AllOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The parent only supplies layout parameters; false leaves attaching the inflated row to
        // the RecyclerView.
        return new ClassifyViewHolder(m_Inflater.inflate(R.layout.item_all_order, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ClassifyViewHolder mHolder = (ClassifyViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }

    protected class ClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_serial_num)
        TextView tvSerialNum;
        @BindView(R.id.btn_commit)
        Button btnCommit;
        @BindView(R.id.iv_header)
        RoundedImageView ivHead;
        @BindView(R.id.order_content)
        TextView tvContent;
        @BindView(R.id.order_time)
        TextView tvTime;
        @BindView(R.id.order_message)
        TextView tvMessage;

        public ClassifyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * Sex "0" picks iv_nv_head and any other value picks iv_nan_head; an empty image name sets
         * that placeholder directly, otherwise the unscaled image is requested through
         * ImageUtils.getPic with the same placeholder.
         */
        private void setContent(final OrderBean mBean, final int position) {
            if (mBean.getSex().equals("0")) {
                if (mBean.getImg().isEmpty()) {
                    ivHead.setImageResource(R.mipmap.iv_nv_head);
                } else {
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg()), ivHead, m_Context, R.mipmap.iv_nv_head);
                }
            } else {
                if (mBean.getImg().isEmpty()) {
                    ivHead.setImageResource(R.mipmap.iv_nan_head);
                } else {
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg()), ivHead, m_Context, R.mipmap.iv_nan_head);
                }
            }

            // Each label prefix is joined directly to the bean value, so order number 123 reads
            // 订单编号：123.
            tvOrder.setText("订单编号：" + mBean.getOrder_no());
            // Status "0" shows 已发货 and "1" shows 已收货; any other value clears the button text.
            if (mBean.getBuild_status().equals("0")) {
                btnCommit.setText("已发货");
            }else if (mBean.getBuild_status().equals("1")){
                btnCommit.setText("已收货");
            } else {
                btnCommit.setText("");
            }
            tvName.setText("患者姓名:" + mBean.getName());
            tvSerialNum.setText("病例编号:" + mBean.getCase_no());
            tvTime.setText("订单创建时间:" + mBean.getCreate_time());
            tvContent.setText("发货内容:" + mBean.getCurrent_steps());
            tvMessage.setText("发货信息" + mBean.getLogistics_no());

            // The listener receives the position captured at this bind; with no listener set, a
            // tap on the row does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });

        }
    }

}
