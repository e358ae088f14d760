package com.ixvera.BoozBeauty.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.BoozBeauty.R;

/**
 * One line of text per row (item_site_list); a tap reports the row's string through the base
 * adapter's row click listener.
 */
public class SiteListAdapter extends AFinalRecyclerViewAdapter<String> {

    public SiteListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_site_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
        tvContent.setText(getItem(position));
    }
}
