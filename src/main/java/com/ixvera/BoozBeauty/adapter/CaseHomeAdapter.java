/*
 * Lists case log entries. The AFinalRecyclerViewAdapter base asks onCreateCustomerViewHolder for a
 * holder built from item_case_home, then onBindCustomerViewHolder passes each LogBean to
 * setContent. ButterKnife binds the holder's three text views when the holder is constructed.
 */
package com.ixvera.BoozBeauty.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.CaseHomeBean;

public class CaseHomeAdapter extends AFinalRecyclerViewAdapter<CaseHomeBean.LogBean> {


    public CaseHomeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new HomeClassifyViewHolder(m_Inflater.inflate(R.layout.item_case_home, parent, false));
    }


    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((HomeClassifyViewHolder) holder).setContent(getItem(position), position);
    }

    protected class HomeClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_timing)
        TextView tvTiming;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;

        public HomeClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Writes the entry's creation time and content into the first two text views. tvType keeps
         * whatever the layout or an earlier bind put there, and no click listener is attached.
         */
        private void setContent(final CaseHomeBean.LogBean mBean, final int position) {
            tvTiming.setText(mBean.getCreate_time());
            tvName.setText(mBean.getContent());



        }

    }
}
