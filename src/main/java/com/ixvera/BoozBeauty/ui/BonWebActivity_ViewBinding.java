/*
 * Binds the activity's web_view to its webView field and clears it again on unbind.
 */
package com.ixvera.BoozBeauty.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.tencent.smtt.sdk.WebView;

public class BonWebActivity_ViewBinding implements Unbinder {
  private BonWebActivity target;

  public BonWebActivity_ViewBinding(BonWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BonWebActivity_ViewBinding(BonWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BonWebActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
