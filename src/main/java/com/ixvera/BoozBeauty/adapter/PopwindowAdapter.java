/*
 * Shows PopWindowInfo entries in item_popwindow rows and reports a tapped entry to the listener
 * given at construction. The base adapter inflates rows through onCreateCustomerViewHolder and
 * binds them through onBindCustomerViewHolder, which passes each item to setContent. setContent
 * writes the title and content text and attaches a click listener that forwards that item.
 */
package com.ixvera.BoozBeauty.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.PopWindowInfo;

public class PopwindowAdapter extends AFinalRecyclerViewAdapter<PopWindowInfo> {
    /**
     * Called from every row's click, so it must be non-null by the time a row is tapped.
     */
    private onTextClickListener listener;

    public PopwindowAdapter(Context context ,onTextClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent,
                                                                int position) {
        return new ClassifyViewHolder(m_Inflater.inflate(R.layout.item_popwindow,
                parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ClassifyViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Receives the PopWindowInfo of the row that was tapped.
     */
    public interface onTextClickListener{
        void  itemClick(PopWindowInfo info);
    }

    protected class ClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_title)
        TextView tvTit;

        public ClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        private void setContent(PopWindowInfo Popwindow, final int position) {
            // getTit and getContent must be non-null because isEmpty is called on them. An empty
            // value is shown as empty text.
            tvName.setText(Popwindow.getTit().isEmpty() ? "" : Popwindow.getTit());
            tvTit.setText(Popwindow.getContent().isEmpty() ? "" : Popwindow.getContent());
            // A new listener is set on each bind so a reused row reports its current item, not the
            // one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemClick(Popwindow);
                }
            });
        }
    }
}
