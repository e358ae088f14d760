/*
 * Connects IssueAdapter.ViewHolder's two text fields to views in its row and releases them on
 * unbind. A missing id or a wrong view type throws IllegalStateException at construction, and a
 * second unbind throws the same exception.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class IssueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IssueAdapter.ViewHolder target;

  public IssueAdapter$ViewHolder_ViewBinding(IssueAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field tvTit is taken from the id tv_title.
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTit'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTit = null;
  }
}
