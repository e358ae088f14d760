/*
 * Attaches and clears the three TextView fields of CaseHomeAdapter's HomeClassifyViewHolder. The
 * constructor runs through ButterKnife.bind and finds each view by id in the row, failing with the
 * quoted field name if a view is missing or mistyped. unbind nulls the fields, and a repeat call
 * throws IllegalStateException.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class CaseHomeAdapter$HomeClassifyViewHolder_ViewBinding implements Unbinder {
  private CaseHomeAdapter.HomeClassifyViewHolder target;

  public CaseHomeAdapter$HomeClassifyViewHolder_ViewBinding(
      CaseHomeAdapter.HomeClassifyViewHolder target, View source) {
    this.target = target;

    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseHomeAdapter.HomeClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTiming = null;
    target.tvName = null;
    target.tvType = null;
  }
}
