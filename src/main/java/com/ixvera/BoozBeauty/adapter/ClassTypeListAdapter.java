/*
 * Shows a plain list of strings. AFinalRecyclerViewAdapter builds each row from
 * item_class_type_list and passes the string at that position to showData. showData sets the text
 * and installs a click listener that reports the view, position and string to the inherited
 * item-click listener when one is set.
 */
package com.ixvera.BoozBeauty.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;

public class ClassTypeListAdapter extends AFinalRecyclerViewAdapter<String> {

    public ClassTypeListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_class_type_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((ViewHolder) holder).showData(getItem(position), position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void showData(final String content, final int position) {
           tvContent.setText(content);
            // A new listener replaces the old one on every bind, so a recycled row reports the
            // string it was last bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, content);
                    }
                }
            });

        }


    }
}
