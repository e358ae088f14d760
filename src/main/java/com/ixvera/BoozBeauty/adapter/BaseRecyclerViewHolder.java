/*
 * Common ViewHolder type that the custom adapters' row holders extend, passing their row view up.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
