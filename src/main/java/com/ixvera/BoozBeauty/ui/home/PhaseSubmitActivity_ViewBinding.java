/*
 * Wires PhaseSubmitActivity to its layout: the constructor finds the summary text and the confirm
 * button by id and assigns them to the activity's fields. It gives the button a click listener
 * that forwards to onViewClicked. unbind must run at most once; it clears the fields and the
 * listener, and a second call throws IllegalStateException.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class PhaseSubmitActivity_ViewBinding implements Unbinder {
  private PhaseSubmitActivity target;

  private View view_submit_confirm;

  public PhaseSubmitActivity_ViewBinding(PhaseSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhaseSubmitActivity_ViewBinding(final PhaseSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.submit_summary, "field 'tvSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_confirm, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.submit_confirm, "field 'btnSubmit'", Button.class);
    view_submit_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhaseSubmitActivity target = this.target;
    // The target is nulled right after this check, so the check is what rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSummary = null;
    target.btnSubmit = null;
    // The anonymous listener captures the activity, so it is detached here; left attached, the
    // button would keep the activity reachable after unbind.
    view_submit_confirm.setOnClickListener(null);
    view_submit_confirm = null;
  }
}
