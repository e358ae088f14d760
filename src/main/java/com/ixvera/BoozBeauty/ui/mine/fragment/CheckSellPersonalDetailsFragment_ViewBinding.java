/*
 * Binds the settings fragment's password and logout labels, routing their taps to onViewClicked,
 * plus the version label, and clears them in unbind. Only the two clickable views are kept,
 * because unbind must remove their listeners, and a second unbind throws.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class CheckSellPersonalDetailsFragment_ViewBinding implements Unbinder {
  private CheckSellPersonalDetailsFragment target;

  private View view7f0905ed;

  private View view7f0900bb;

  /**
   * A lookup fails if its id is missing from source or the view is not a TextView. tvCode is bound
   * last and gets no listener.
   */
  public CheckSellPersonalDetailsFragment_ViewBinding(final CheckSellPersonalDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    view7f0905ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'BtnLogout' and method 'onViewClicked'");
    target.BtnLogout = Utils.castView(view, R.id.btn_logout, "field 'BtnLogout'", TextView.class);
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  /**
   * Nulling this.target first turns any repeated call into the exception below.
   */
  @Override
  public void unbind() {
    CheckSellPersonalDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPass = null;
    target.BtnLogout = null;
    target.tvCode = null;

    view7f0905ed.setOnClickListener(null);
    view7f0905ed = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
