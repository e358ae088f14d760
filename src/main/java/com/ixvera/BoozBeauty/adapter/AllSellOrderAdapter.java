/*
 * Shows sell orders in a RecyclerView through the shared AFinalRecyclerViewAdapter base. The base
 * calls onCreateCustomerViewHolder to inflate item_all_order into a ClassifyViewHolder. It then
 * calls onBindCustomerViewHolder, which hands the row's bean and position to setContent.
 * setContent fills the avatar, the labelled text lines and the button text, and installs a click
 * listener that forwards to the inherited item-click listener.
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
import com.ixvera.BoozBeauty.bean.SellOrderBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class AllSellOrderAdapter extends AFinalRecyclerViewAdapter<SellOrderBean.ListBean> {


    public AllSellOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // parent supplies layout params, and attachToRoot is false because RecyclerView attaches
        // the row itself.
        return new ClassifyViewHolder(m_Inflater.inflate(R.layout.item_all_order, parent, false));
    }


    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((ClassifyViewHolder) holder).setContent(getItem(position), position);
    }

    protected class ClassifyViewHolder extends BaseRecyclerViewHolder {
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


        public ClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The avatar placeholder depends on sex: "0" selects iv_nv_head and any other value
         * selects iv_nan_head. With an empty image name the placeholder is set directly. Otherwise
         * NetUrlUtils.createPhotoUrl turns the name into a URL for ImageUtils.getPic, which
         * receives the same placeholder as its last argument.
         */
        private void setContent(final SellOrderBean.ListBean mBean, final int position) {
            if (mBean.getSex().equals("0")) {
                if(mBean.getImg().isEmpty()){
                    ivHead.setImageResource(R.mipmap.iv_nv_head);
                }else{
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg()), ivHead, m_Context, R.mipmap.iv_nv_head);

                }
            } else {
                if(mBean.getImg().isEmpty()){
                    ivHead.setImageResource(R.mipmap.iv_nan_head);
                }else{
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg()), ivHead, m_Context, R.mipmap.iv_nan_head);
                }

            }
            tvOrder.setText("订单编号："+mBean.getOrder_no());
            // Build status "0" and "1" each get their own button label, and any other value leaves
            // the button text as it was.
            if(mBean.getBuild_status().equals("0"))
            btnCommit.setText("已发货");
            else if(mBean.getBuild_status().equals("1"))
            btnCommit.setText("已收货");
            tvName.setText("患者姓名:" + mBean.getName());
            tvSerialNum.setText("病例编号:" + mBean.getCase_no());
            tvTime.setText("订单创建时间:"+mBean.getPost_time());
            tvContent.setText("发货内容:"+mBean.getCurrent_steps());
            tvMessage.setText("发货信息" + mBean.getLogistics_no());

            // The listener is replaced on every bind, so a click reports the position and bean
            // captured at the latest bind. Nothing happens while no item-click listener is set.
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
