/*
 * A RecyclerView holder that only keeps the item view passed to it and adds no behavior.
 */
package com.ixvera.BoozBeauty.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
