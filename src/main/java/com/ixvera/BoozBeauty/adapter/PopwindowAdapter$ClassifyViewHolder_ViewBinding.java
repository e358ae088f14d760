/*
 * Binds the popup row holder's two text fields, tvName to the tv_name view and tvTit to the
 * tv_title view, and nulls them on unbind. A second unbind throws.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class PopwindowAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private PopwindowAdapter.ClassifyViewHolder target;

  public PopwindowAdapter$ClassifyViewHolder_ViewBinding(
      PopwindowAdapter.ClassifyViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTit'", TextView.class);
  }

  @Override
  public void unbind() {
    PopwindowAdapter.ClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTit = null;
  }
}
