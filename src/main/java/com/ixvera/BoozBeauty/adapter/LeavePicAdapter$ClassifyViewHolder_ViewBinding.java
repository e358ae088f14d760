/*
 * Connects LeavePicAdapter.ClassifyViewHolder's single image field to iv_leave in its row and
 * clears it on unbind. A missing iv_leave, or one that is not an ImageView, throws
 * IllegalStateException at construction, and a second unbind throws the same exception.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class LeavePicAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private LeavePicAdapter.ClassifyViewHolder target;

  public LeavePicAdapter$ClassifyViewHolder_ViewBinding(
      LeavePicAdapter.ClassifyViewHolder target, View source) {
    this.target = target;

    target.iv_leave = Utils.findRequiredViewAsType(source, R.id.iv_leave, "field 'iv_leave'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeavePicAdapter.ClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_leave = null;
  }
}
