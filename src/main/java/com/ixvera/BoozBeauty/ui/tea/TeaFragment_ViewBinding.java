/*
 * Binds TeaFragment's views for the Butter Knife library. The constructor looks up each required
 * view in the `source` hierarchy and stores it in the fragment's fields. It routes clicks on the
 * commission row and the unread-message row to the fragment's single `onViewClicked`, which must
 * tell them apart by the clicked view. `unbind` reverses this by nulling the fields and removing
 * the two listeners. It may run only once per binding.
 */
package com.ixvera.BoozBeauty.ui.tea;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class TeaFragment_ViewBinding implements Unbinder {
  private TeaFragment target;

  /**
   * Kept only so `unbind` can detach the click listener; the fragment field alone would be nulled
   * first.
   */
  private View commissionClickView;

  private View unreadClickView;

  public TeaFragment_ViewBinding(final TeaFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming this description string if the layout lacks
    // the id, so layout and fields must stay in step.
    view = Utils.findRequiredView(source, R.id.rl_commission, "field 'rl_commission' and method 'onViewClicked'");
    target.rl_commission = Utils.castView(view, R.id.rl_commission, "field 'rl_commission'", LinearLayout.class);
    commissionClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap reaches `onViewClicked`
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_notice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
    target.tv_chat_message_num = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_num, "field 'tv_chat_message_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_unreadMessage, "field 'layout_unreadMessage' and method 'onViewClicked'");
    target.layout_unreadMessage = Utils.castView(view, R.id.layout_unreadMessage, "field 'layout_unreadMessage'", LinearLayout.class);
    unreadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_unreadMessage = Utils.findRequiredViewAsType(source, R.id.tv_unreadMessage, "field 'tv_unreadMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaFragment target = this.target;
    // A second call throws, because `target` was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_commission = null;
    target.rl_notice = null;
    target.tv_chat_message_num = null;
    target.layout_unreadMessage = null;
    target.tv_unreadMessage = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so the views
    // no longer keep it alive.
    commissionClickView.setOnClickListener(null);
    commissionClickView = null;
    unreadClickView.setOnClickListener(null);
    unreadClickView = null;
  }
}
