/*
 * Binds views from a PersonDetailFragment layout into that fragment's fields and sends their
 * clicks to the fragment's single onViewClicked handler. The constructor must run after the layout
 * is inflated, because each required view is looked up by id in the source view. It also keeps its
 * own reference to every clickable view, so that unbind can remove the listeners later. unbind
 * reverses the work: it clears the fragment's fields and the listeners, and it may be called only
 * once.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.ixvera.commoncore.widget.CircleImageView;

public class PersonDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null in unbind, and that null marks the
   * bindings as already cleared.
   */
  private PersonDetailFragment target;

  /**
   * A private reference to each clickable view, kept only so that unbind can detach its listener.
   * tvWechatView and rlUnBindWeChatView are the only way to reach two of these views, because no
   * fragment field holds them.
   */
  private View ivHeadView;

  private View tvPassView;

  private View tvSexView;

  private View etPhoneView;

  private View etMailboxView;

  private View tvAddressView;

  private View tvUnitNameView;

  private View tvBelongCityView;

  private View tvLicenseView;

  private View tvPracticeView;

  private View btnLogoutView;

  private View linPrivacyView;

  private View linUserView;

  private View tvWechatView;

  private View rlUnBindWeChatView;

  /**
   * The source must already contain every id looked up here. A required lookup fails when a view
   * is missing, so a layout change that drops any of these ids breaks the binding here rather than
   * later.
   */
  public PersonDetailFragment_ViewBinding(PersonDetailFragment target, View source) {
    this.target = target;

    // The same local variable is reused for each clickable view: it is looked up, cast into the
    // fragment field, stored in the matching private field and then given a listener, in that
    // order.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    // Every listener forwards to the same target.onViewClicked, so the fragment must tell the
    // views apart by id. The debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNumber is only looked up and cast, with no click listener, so unbind has no private field
    // to clear for it.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onViewClicked'");
    // Although the ids are named like edit fields, etPhone and etMailbox are cast to TextView, so
    // the fragment fields must stay assignable from TextView.
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", TextView.class);
    etPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mailbox, "field 'etMailbox' and method 'onViewClicked'");
    target.etMailbox = Utils.castView(view, R.id.et_mailbox, "field 'etMailbox'", TextView.class);
    etMailboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit_name, "field 'tvUnitName' and method 'onViewClicked'");
    target.tvUnitName = Utils.castView(view, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    tvUnitNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_belong_city, "field 'tvBelongCity' and method 'onViewClicked'");
    target.tvBelongCity = Utils.castView(view, R.id.tv_belong_city, "field 'tvBelongCity'", TextView.class);
    tvBelongCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_license, "field 'tvLicense' and method 'onViewClicked'");
    target.tvLicense = Utils.castView(view, R.id.tv_license, "field 'tvLicense'", TextView.class);
    tvLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_practice, "field 'tvPractice' and method 'onViewClicked'");
    target.tvPractice = Utils.castView(view, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    tvPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'BtnLogout' and method 'onViewClicked'");
    target.BtnLogout = Utils.castView(view, R.id.btn_logout, "field 'BtnLogout'", TextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCode, like tvNumber, is display-only and gets no listener.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_privacy, "field 'lin_privacy' and method 'onViewClicked'");
    // lin_privacy and lin_user are cast to LinearLayout, not TextView, so their layout entries
    // must stay LinearLayout or a subclass of it.
    target.lin_privacy = Utils.castView(view, R.id.lin_privacy, "field 'lin_privacy'", LinearLayout.class);
    linPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_user, "field 'lin_user' and method 'onViewClicked'");
    target.lin_user = Utils.castView(view, R.id.lin_user, "field 'lin_user'", LinearLayout.class);
    linUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_wechat and rl_unBindWeChat are bound only for clicks. They are not assigned to any
    // fragment field, and the lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unBindWeChat, "method 'onViewClicked'");
    rlUnBindWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of the method can
    // still clear the fragment's fields.
    PersonDetailFragment target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields that the constructor assigned, and each is nulled so the fragment
    // no longer holds views from a discarded layout.
    target.ivHead = null;
    target.tvNumber = null;
    target.tvPass = null;
    target.tvSex = null;
    target.etPhone = null;
    target.etMailbox = null;
    target.tvAddress = null;
    target.tvUnitName = null;
    target.tvBelongCity = null;
    target.tvLicense = null;
    target.tvPractice = null;
    target.BtnLogout = null;
    target.tvCode = null;
    target.lin_privacy = null;
    target.lin_user = null;

    // Each stored view loses its listener, because every listener refers to the fragment. The
    // stored reference is then dropped. This list must match the clickable views in the
    // constructor one for one, or a listener would be left attached.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    etPhoneView.setOnClickListener(null);
    etPhoneView = null;
    etMailboxView.setOnClickListener(null);
    etMailboxView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvUnitNameView.setOnClickListener(null);
    tvUnitNameView = null;
    tvBelongCityView.setOnClickListener(null);
    tvBelongCityView = null;
    tvLicenseView.setOnClickListener(null);
    tvLicenseView = null;
    tvPracticeView.setOnClickListener(null);
    tvPracticeView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    linPrivacyView.setOnClickListener(null);
    linPrivacyView = null;
    linUserView.setOnClickListener(null);
    linUserView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    rlUnBindWeChatView.setOnClickListener(null);
    rlUnBindWeChatView = null;
  }
}
