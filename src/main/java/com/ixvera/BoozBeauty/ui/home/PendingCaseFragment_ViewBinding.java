/*
 * Looks up the refresh layout, list and empty-state view in the given root view and stores them in
 * the fragment's fields. unbind() clears those fields and can only run once per binding.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PendingCaseFragment_ViewBinding implements Unbinder {
  private PendingCaseFragment target;

  public PendingCaseFragment_ViewBinding(PendingCaseFragment target, View source) {
    this.target = target;

    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingCaseFragment target = this.target;
    // A second unbind() call sees the null target and throws, so each binding has to be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rcl = null;
    target.llytNo = null;
  }
}
