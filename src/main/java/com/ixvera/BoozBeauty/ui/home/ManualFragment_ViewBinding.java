/*
 * Assigns each view found by id in the inflated layout to the matching ManualFragment field. A
 * required view that is missing or of another type fails with the given field description. unbind
 * sets every field back to null.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class ManualFragment_ViewBinding implements Unbinder {
  private ManualFragment target;

  public ManualFragment_ViewBinding(ManualFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when this id is absent or has the wrong
    // type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.left_side = Utils.findRequiredViewAsType(source, R.id.left_side, "field 'left_side'", ImageView.class);
    target.right_side = Utils.findRequiredViewAsType(source, R.id.right_side, "field 'right_side'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.specification = Utils.findRequiredViewAsType(source, R.id.specification, "field 'specification'", TextView.class);
  }

  @Override
  public void unbind() {
    ManualFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivRight = null;
    target.left_side = null;
    target.right_side = null;
    target.tv1 = null;
    target.tv2 = null;
    target.check = null;
    target.tv_confirm = null;
    target.specification = null;
  }
}
