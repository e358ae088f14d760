/*
 * Shows orderListBean entries as rows built from the same item_leave_home layout as the leave
 * list, reusing its text views for shipping details. The base adapter creates holders through
 * onCreateCustomerViewHolder and binds them through onBindCustomerViewHolder, which passes the
 * item and position to setContent.
 */
package com.ixvera.BoozBeauty.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.orderListBean;
import com.ixvera.commoncore.widget.CircleImageView;

public class NewOrderAdapter extends AFinalRecyclerViewAdapter<orderListBean> {
    public NewOrderAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int position) {
        return new HomeClassifyViewHolder(m_Inflater.inflate(R.layout.item_leave_home, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((HomeClassifyViewHolder) holder).setContent(getItem(position), position);
    }

    protected class HomeClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_content)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_head)
        CircleImageView iv_head;
        @BindView(R.id.ll_item)
        RelativeLayout ll_item;

        public HomeClassifyViewHolder(View itemView) {
            // Binding must follow super so the annotated fields resolve against itemView.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(orderListBean data, final int position) {
            // Rows at position 2 and beyond are hidden, so only the first two entries are visible.
            // The else branch must reset visibility because a holder hidden at position 3 may be
            // reused at position 0.
            if(position >= 2){
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
            tv_time.setText(data.getCreate_time());
            tv_name.setText(data.getLogistics_name());
            // The content view gets a fixed label followed by the logistics number.
            tvName.setText("发货信息："+data.getLogistics_no());
            // The avatar view of the shared layout is hidden on every bind.
            iv_head.setVisibility(View.GONE);
        }
    }
}
