package com.ixvera.BoozBeauty.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter. Subclasses create and fill their holders; the rows come from one list that
 * refreshList replaces (callers keep and pass the same list instance while paging).
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected LayoutInflater m_Inflater;
    protected Context m_Context;
    /**
     * Null when the adapter was created with a Context that is not an Activity.
     */
    protected Activity m_Activity;
    protected OnItemClickListener<T> mOnItemClickListener;
    private List<T> mList = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Context context) {
        m_Context = context;
        if (context instanceof Activity) {
            m_Activity = (Activity) context;
        }
        m_Inflater = LayoutInflater.from(context);
    }

    public AFinalRecyclerViewAdapter(Activity activity) {
        this((Context) activity);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseRecyclerViewHolder holder, int position) {
        // Row listeners are set first, so a subclass that sets its own on itemView replaces them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos >= 0 && pos < mList.size()) {
                    mOnItemClickListener.onItemClick(v, pos, mList.get(pos));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos >= 0 && pos < mList.size()) {
                    mOnItemClickListener.onItemLongClick(v, pos, mList.get(pos));
                    return true;
                }
                return false;
            }
        });
        onBindCustomerViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * Shows the given list (kept by reference, not copied) and redraws all rows.
     */
    public void refreshList(List<T> list) {
        mList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);

        void onItemLongClick(View view, int position, T data);
    }
}
