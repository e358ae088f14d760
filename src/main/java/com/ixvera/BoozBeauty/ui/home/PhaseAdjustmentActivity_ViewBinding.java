/*
 * Binds the summary text field and sends taps on the apply button to
 * PhaseAdjustmentActivity.onViewClicked(View). unbind clears the field and the listener, and
 * throws if it has already run.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class PhaseAdjustmentActivity_ViewBinding implements Unbinder {
  private PhaseAdjustmentActivity target;

  private View view_phase_adjust_apply;

  /**
   * The one-argument form searches the whole window's decor view.
   */
  public PhaseAdjustmentActivity_ViewBinding(PhaseAdjustmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhaseAdjustmentActivity_ViewBinding(final PhaseAdjustmentActivity target, View source) {
    this.target = target;

    View view;
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.submit_summary, "field 'tvSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phase_adjust_apply, "method 'onViewClicked'");
    view_phase_adjust_apply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhaseAdjustmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSummary = null;
    // Detaching the listener stops the button from calling into the activity after unbind.
    view_phase_adjust_apply.setOnClickListener(null);
    view_phase_adjust_apply = null;
  }
}
