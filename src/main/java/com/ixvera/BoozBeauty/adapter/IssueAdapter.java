/*
 * Shows CaseListInfo entries as item_popwindow rows through AFinalRecyclerViewAdapter. Binding
 * passes each item and its position to ViewHolder.showData, which sets two texts and hides the
 * second one at certain positions. Row taps are reported to the base adapter's
 * mOnItemClickListener with the view, the position and the item.
 */
package com.ixvera.BoozBeauty.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.CaseListInfo;

public class IssueAdapter extends AFinalRecyclerViewAdapter<CaseListInfo> {

    public IssueAdapter(Context activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_popwindow, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {

        ((ViewHolder) holder).showData(getItem(position), position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_title)
        TextView tvTit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Visibility of the second text depends only on position: positions 0, 2 and 7 onward show
         * it, and positions 1 and 3 through 6 hide it. Both branches set it because holders are
         * reused.
         */
        public void showData(CaseListInfo caseListInfo, final int position) {
            // isEmpty is called on both getters directly, so they must return non-null strings;
            // for an empty string the ternary gives the same empty text.
            tvName.setText(caseListInfo.getTit().isEmpty() ? "" : caseListInfo.getTit());
            tvTit.setText(caseListInfo.getContent().isEmpty() ? "" : caseListInfo.getContent());

            // 这些位置不显示内容
            if (position == 1 || position == 3 || position == 4 || position == 5 || position == 6)
                tvTit.setVisibility(View.GONE);
            else
                tvTit.setVisibility(View.VISIBLE);

            // The listener is replaced on every bind so the captured position and item match the
            // current data; with no mOnItemClickListener set, a tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, caseListInfo);

                    }
                }
            });

        }
    }
}
