/*
 * Finds the single tv_content TextView for ClassTypeListAdapter's ViewHolder when ButterKnife.bind
 * runs, failing with the quoted field name if the view is missing or mistyped. unbind nulls the
 * field, and a second unbind throws.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class ClassTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassTypeListAdapter.ViewHolder target;

  public ClassTypeListAdapter$ViewHolder_ViewBinding(ClassTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassTypeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
