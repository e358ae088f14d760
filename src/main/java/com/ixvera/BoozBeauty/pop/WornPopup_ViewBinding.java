package com.ixvera.BoozBeauty.pop;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

/**
 * Connects a WornPopup to its inflated layout. The constructor looks up each required view, casts
 * it to its field's type, and forwards the agree control's checked changes to
 * target.onCheckedChanged. unbind undoes this exactly once.
 */
public class WornPopup_ViewBinding implements Unbinder {
  private WornPopup target;

  /**
   * Holds the agree control so unbind can remove the listener set here.
   */
  private View view7f090431;

  public WornPopup_ViewBinding(WornPopup target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
    // findRequiredView throws if radio_agree is missing from the source view. The message names
    // the method that needs it.
    view = Utils.findRequiredView(source, R.id.radio_agree, "method 'onCheckedChanged'");
    view7f090431 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    WornPopup target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listener drops the references between the popup and its views.
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llytPop = null;

    ((CompoundButton) view7f090431).setOnCheckedChangeListener(null);
    view7f090431 = null;
  }
}
