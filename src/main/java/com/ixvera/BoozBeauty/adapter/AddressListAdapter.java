/*
 * Shows AddressBean records as one-line text rows. Each row view is inflated from item_site_list
 * and wrapped in a ClassifyViewHolder. On each bind the adapter fetches the bean for the position
 * and hands it to the holder, which fills the text and installs a click listener that reports the
 * row to the adapter's item listener.
 */
package com.ixvera.BoozBeauty.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.AddressBean;

public class AddressListAdapter extends AFinalRecyclerViewAdapter<AddressBean> {

    public AddressListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The parent only supplies layout parameters; false leaves attaching the row to the
        // RecyclerView.
        return new ClassifyViewHolder(m_Inflater.inflate(R.layout.item_site_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ClassifyViewHolder mHolder = (ClassifyViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }

    protected class ClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;


        public ClassifyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        private void setContent(final AddressBean mBean, final int position) {
            // The six fields are joined with single spaces, so name A, mobile 1, province P, city
            // C, area D and address X read "A 1 P C D X".
            tvContent.setText(mBean.getName() + " " + mBean.getMobile() + " " + mBean.getProvince() + " " + mBean.getCity() + " " + mBean.getArea() + " " + mBean.getAddress());
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A tap does nothing until a listener is set; the position and bean captured
                    // at this bind are passed back unchanged.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });

        }
    }

}
