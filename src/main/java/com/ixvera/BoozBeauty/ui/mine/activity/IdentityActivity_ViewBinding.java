/*
 * Wires IdentityActivity's views: it finds the commit button, the two doctor image views and the
 * back row in the given root and stores the first three in the activity's fields. Clicks from all
 * four go to the single onViewClicked(View) handler, which must tell them apart by the view passed
 * in. The view_ fields keep each clicked view so unbind() can detach its listener, and unbind()
 * may run only once.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  private View view_btn_commit;

  private View view_iv_doctor_just;

  private View view_iv_doctor_against;

  private View view_rl_back;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not the expected type, so a layout change fails here at once rather than later through a
    // null field.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view_btn_commit = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap on commit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_just, "field 'ivDoctorJust' and method 'onViewClicked'");
    target.ivDoctorJust = Utils.castView(view, R.id.iv_doctor_just, "field 'ivDoctorJust'", ImageView.class);
    view_iv_doctor_just = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_against, "field 'ivDoctorAgainst' and method 'onViewClicked'");
    target.ivDoctorAgainst = Utils.castView(view, R.id.iv_doctor_against, "field 'ivDoctorAgainst'", ImageView.class);
    view_iv_doctor_against = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row has no field on the activity; it is looked up only so the shared click handler
    // can be attached.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityActivity target = this.target;
    // Clearing target below makes a second unbind() throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
    target.ivDoctorJust = null;
    target.ivDoctorAgainst = null;
    // Removing the listeners stops the views from holding the anonymous handlers, each of which
    // reaches the activity through target.
    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
    view_iv_doctor_just.setOnClickListener(null);
    view_iv_doctor_just = null;
    view_iv_doctor_against.setOnClickListener(null);
    view_iv_doctor_against = null;
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
