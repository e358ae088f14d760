/*
 * Binds NormalWebViewActivity's center title, TopProgressWebView and view_title from a root view,
 * and sends clicks on R.id.rl_back to the activity's no-argument onClick. The back view is kept
 * only so unbind can detach its listener. unbind clears the three activity fields and throws if
 * called twice.
 */
package com.ixvera.BoozBeauty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.TopProgressWebView;

public class NormalWebViewActivity_ViewBinding implements Unbinder {
  private NormalWebViewActivity target;

  private View rlBackView;

  public NormalWebViewActivity_ViewBinding(NormalWebViewActivity target) {
    // The decor view root lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NormalWebViewActivity_ViewBinding(final NormalWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.webViMessageDetails = Utils.findRequiredViewAsType(source, R.id.webVi_message_details, "field 'webViMessageDetails'", TopProgressWebView.class);
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // The back view has no activity field, only a click handler.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no View, so the clicked view p0 is dropped.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NormalWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.webViMessageDetails = null;
    target.view_title = null;

    // Removes the listener, which holds the activity, before the reference is dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
