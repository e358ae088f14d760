/*
 * Binds SettingActivity's ten annotated view fields and sends clicks on nine views to
 * onViewClicked(View). The clicked view is passed through, so the activity can switch on its id.
 * tv_order gets only a click handler and no field, because the activity declares no field for it.
 * unbind clears the ten fields, detaches the nine listeners, and throws if it is called again.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One reference is kept for each clickable view, so unbind can detach its listener even after
   * the matching activity field has been cleared.
   */
  private View updatePwdView;
  private View rlDeleteCacheView;
  private View rlNowVersionView;
  private View exitView;
  private View noticeView;
  private View customView;
  private View qrCodeView;
  private View feedbackView;
  private View orderView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id missing from the layout makes the constructor throw, and no
   * partial binding is left in place.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast into its field, stored above, and then given a
    // listener. This sequence is repeated for every clickable id below.
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "field 'tvUpdatePwd' and method 'onViewClicked'");
    target.tvUpdatePwd = Utils.castView(view, R.id.tv_update_pwd, "field 'tvUpdatePwd'", TextView.class);
    updatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked reads its id to pick the matching case.
        target.onViewClicked(p0);
      }
    });
    // The cache-size and version labels are only displayed, so they are bound without listeners.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_delete_cache, "field 'rlDeleteCache' and method 'onViewClicked'");
    target.rlDeleteCache = Utils.castView(view, R.id.rl_delete_cache, "field 'rlDeleteCache'", RelativeLayout.class);
    rlDeleteCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNowVersion = Utils.findRequiredViewAsType(source, R.id.tv_now_version, "field 'tvNowVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_now_version, "field 'rlNowVersion' and method 'onViewClicked'");
    target.rlNowVersion = Utils.castView(view, R.id.rl_now_version, "field 'rlNowVersion'", RelativeLayout.class);
    rlNowVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_order is looked up only for its click. Its description names just the method, because no
    // field receives it.
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes any later call fail the null check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the ten view fields the constructor assigned. tv_order is not among them, because
    // it never had a field.
    target.tvUpdatePwd = null;
    target.tvCacheSize = null;
    target.rlDeleteCache = null;
    target.tvNowVersion = null;
    target.rlNowVersion = null;
    target.btnExit = null;
    target.tvNotice = null;
    target.tvCustom = null;
    target.tvQrCode = null;
    target.tvFeedback = null;

    // All nine stored views lose their listeners, tv_order included, so no click can reach the
    // activity after unbind.
    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
    rlDeleteCacheView.setOnClickListener(null);
    rlDeleteCacheView = null;
    rlNowVersionView.setOnClickListener(null);
    rlNowVersionView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    customView.setOnClickListener(null);
    customView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
