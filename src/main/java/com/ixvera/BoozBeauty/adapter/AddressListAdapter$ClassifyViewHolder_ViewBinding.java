/*
 * Looks up the tv_content TextView in a row view and stores it on the address-list holder; unbind
 * later drops that reference again.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class AddressListAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ClassifyViewHolder target;

  public AddressListAdapter$ClassifyViewHolder_ViewBinding(
      AddressListAdapter.ClassifyViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter.ClassifyViewHolder target = this.target;
    // Clearing target first makes any second unbind call fail here instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
