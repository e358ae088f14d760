/*
 * Connects LeaveAdapter.HomeClassifyViewHolder's five fields to views in its row and releases them
 * on unbind. Construction throws IllegalStateException if an id is absent or holds a different
 * view type, and a second unbind throws the same exception.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.ixvera.commoncore.widget.CircleImageView;

public class LeaveAdapter$HomeClassifyViewHolder_ViewBinding implements Unbinder {
  private LeaveAdapter.HomeClassifyViewHolder target;

  public LeaveAdapter$HomeClassifyViewHolder_ViewBinding(
      LeaveAdapter.HomeClassifyViewHolder target, View source) {
    this.target = target;

    // The field tvName is filled from the id tv_content, while tv_name is a separate field taken
    // from tv_name, so field names here do not match their ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    // The view under ll_item must be a RelativeLayout, the holder's field type, or construction
    // throws.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LeaveAdapter.HomeClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tv_time = null;
    target.tv_name = null;
    target.iv_head = null;
    target.ll_item = null;
  }
}
