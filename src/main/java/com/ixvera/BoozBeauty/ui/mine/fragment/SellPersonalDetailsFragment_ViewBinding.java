/*
 * Connects SellPersonalDetailsFragment to its inflated layout. The constructor looks up each
 * required view by id and casts it into the fragment's matching field. For the five clickable
 * views it also attaches a listener that forwards to onViewClicked. Those five views are kept here
 * so unbind can detach their listeners, while etPhone and tvCode are only assigned. unbind clears
 * every field and listener and may run once.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.ixvera.commoncore.widget.CircleImageView;

public class SellPersonalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SellPersonalDetailsFragment target;

  private View ivHeadView;

  private View tvNumberView;

  private View tvPassView;

  private View etMailboxView;

  private View btnLogoutView;

  public SellPersonalDetailsFragment_ViewBinding(final SellPersonalDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, and
    // castView fails if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, then hands the clicked
    // view to the shared handler, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No click is bound to the phone field, so no view is stored for it to clean up in unbind.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_mailbox, "field 'etMailbox' and method 'onViewClicked'");
    target.etMailbox = Utils.castView(view, R.id.et_mailbox, "field 'etMailbox'", TextView.class);
    etMailboxView = view;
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
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    SellPersonalDetailsFragment target = this.target;
    // A second call throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNumber = null;
    target.tvPass = null;
    target.etPhone = null;
    target.etMailbox = null;
    target.BtnLogout = null;
    target.tvCode = null;

    // Listeners are removed as well as references dropped, because each listener keeps the
    // fragment as its target.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;
    etMailboxView.setOnClickListener(null);
    etMailboxView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
