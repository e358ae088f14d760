/*
 * Lists LeaveBean entries as item_leave_home rows through AFinalRecyclerViewAdapter. Each bind
 * calls HomeClassifyViewHolder.setContent, which shows the content text, an image loaded with
 * ImageUtils and the creation time, and hides every row from position 3 onward.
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
import com.ixvera.BoozBeauty.bean.LeaveBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;

public class LeaveAdapter extends AFinalRecyclerViewAdapter<LeaveBean> {
    public LeaveAdapter(Activity context) {
        super(context);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new HomeClassifyViewHolder(m_Inflater.inflate(R.layout.item_leave_home, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {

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

        public HomeClassifyViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(LeaveBean mBean, final int position) {
            // Rows at positions 0, 1 and 2 show ll_item, and position 3 and later set it GONE; the
            // VISIBLE branch is needed because a reused holder may arrive hidden.
            if (position >= 3)
                ll_item.setVisibility(View.GONE);
            else
                ll_item.setVisibility(View.VISIBLE);
            // Concatenating "" turns a null content or time into the text "null" instead of
            // passing null to setText.
            tvName.setText(mBean.getContent() + "");
            // Passes m_Activity from the base adapter and R.drawable.no_banner as the
            // default-image argument to ImageUtils.getPicDefault.
            ImageUtils.getPicDefault(mBean.getImage(), iv_head, m_Activity,R.drawable.no_banner);
            tv_time.setText(mBean.getCreate_time() + "");

        }

    }

}
