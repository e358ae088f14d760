/*
 * Connects ExamineActivity's annotated fields to views and routes five of them (tv_above,
 * tv_mandible, btn_ts, btn_next and right_title) to the activity's single onViewClicked method.
 * Each clickable view is also kept in its own field here, so unbind can remove its listener after
 * the activity's fields have been nulled. The one-argument constructor binds against the window's
 * decor view, so the content view must already be set. unbind may run once, and a second call
 * throws.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.donkingliang.labels.LabelsView;

public class ExamineActivity_ViewBinding implements Unbinder {
  private ExamineActivity target;

  /**
   * Held alongside target.tv_above because unbind nulls the activity field before detaching the
   * listener; the other four view fields below follow the same rule.
   */
  private View tvAboveView;

  private View tvMandibleView;

  private View btnTsView;

  private View btnNextView;

  private View rightTitleView;

  /**
   * Looks views up across the whole window, so setContentView must have run before this is built.
   */
  public ExamineActivity_ViewBinding(ExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, cast into the activity field,
    // stored for unbind, then given its listener.
    View view;
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.jawLabels = Utils.findRequiredViewAsType(source, R.id.jaw_labels, "field 'jawLabels'", LabelsView.class);
    target.coverLabels = Utils.findRequiredViewAsType(source, R.id.cover_labels, "field 'coverLabels'", LabelsView.class);
    target.cuspid_teeth_left_labels = Utils.findRequiredViewAsType(source, R.id.cuspid_teeth_left_labels, "field 'cuspid_teeth_left_labels'", LabelsView.class);
    target.cuspid_teeth_right_labels = Utils.findRequiredViewAsType(source, R.id.cuspid_teeth_right_labels, "field 'cuspid_teeth_right_labels'", LabelsView.class);
    target.molar_left_labels = Utils.findRequiredViewAsType(source, R.id.molar_left_labels, "field 'molar_left_labels'", LabelsView.class);
    target.molar_right_labels = Utils.findRequiredViewAsType(source, R.id.molar_right_labels, "field 'molar_right_labels'", LabelsView.class);
    target.flab_labels = Utils.findRequiredViewAsType(source, R.id.flab_labels, "field 'flab_labels'", LabelsView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.et_above_left = Utils.findRequiredViewAsType(source, R.id.et_above_left, "field 'et_above_left'", EditText.class);
    // The description names both the field and the method, so a missing tv_above reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_above, "field 'tv_above' and method 'onViewClicked'");
    target.tv_above = Utils.castView(view, R.id.tv_above, "field 'tv_above'", TextView.class);
    tvAboveView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the view has run,
    // so a quick double tap calls onViewClicked once; the activity tells the five views apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_above_right = Utils.findRequiredViewAsType(source, R.id.et_above_right, "field 'et_above_right'", EditText.class);
    target.et_mandible_left = Utils.findRequiredViewAsType(source, R.id.et_mandible_left, "field 'et_mandible_left'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mandible, "field 'tv_mandible' and method 'onViewClicked'");
    target.tv_mandible = Utils.castView(view, R.id.tv_mandible, "field 'tv_mandible'", TextView.class);
    tvMandibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_mandible_right = Utils.findRequiredViewAsType(source, R.id.et_mandible_right, "field 'et_mandible_right'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ts, "field 'btnTs' and method 'onViewClicked'");
    target.btnTs = Utils.castView(view, R.id.btn_ts, "field 'btnTs'", Button.class);
    btnTsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right_title id binds to the field named right, so the id and field name differ here.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right_title, "field 'right'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // center_title likewise binds to the field cenTent.
    target.cenTent = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'cenTent'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamineActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.et_content = null;
    target.tvNum = null;
    target.jawLabels = null;
    target.coverLabels = null;
    target.cuspid_teeth_left_labels = null;
    target.cuspid_teeth_right_labels = null;
    target.molar_left_labels = null;
    target.molar_right_labels = null;
    target.flab_labels = null;
    target.et_remark = null;
    target.et_above_left = null;
    target.tv_above = null;
    target.et_above_right = null;
    target.et_mandible_left = null;
    target.tv_mandible = null;
    target.et_mandible_right = null;
    target.btnTs = null;
    target.btnNext = null;
    target.right = null;
    target.cenTent = null;
    target.title = null;

    // Listeners are cleared through the views kept here because the activity fields above are
    // already null; this stops clicks from reaching onViewClicked on an unbound activity.
    tvAboveView.setOnClickListener(null);
    tvAboveView = null;
    tvMandibleView.setOnClickListener(null);
    tvMandibleView = null;
    btnTsView.setOnClickListener(null);
    btnTsView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
