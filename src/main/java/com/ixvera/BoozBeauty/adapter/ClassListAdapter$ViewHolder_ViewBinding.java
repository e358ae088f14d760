/*
 * Binds and unbinds the four TextViews of ClassListAdapter's ViewHolder. When ButterKnife.bind
 * runs in the holder's constructor, this constructor looks up each view by id in the row. A lookup
 * fails with the quoted field name if the id is absent or the view has another type. unbind nulls
 * the same four fields and throws IllegalStateException if called twice.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class ClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassListAdapter.ViewHolder target;

  public ClassListAdapter$ViewHolder_ViewBinding(ClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchedule = null;
    target.tvType = null;
    target.tvTime = null;
    target.tv_phase = null;
  }
}
