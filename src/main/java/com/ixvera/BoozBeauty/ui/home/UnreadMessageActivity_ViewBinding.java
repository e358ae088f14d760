/*
 * Looks up three views of UnreadMessageActivity by ID and writes them into its fields, then clears
 * those fields in unbind(). No click listeners are attached here, so unbinding only has to null
 * references.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class UnreadMessageActivity_ViewBinding implements Unbinder {
  private UnreadMessageActivity target;

  public UnreadMessageActivity_ViewBinding(UnreadMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnreadMessageActivity_ViewBinding(final UnreadMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is not found under source or the view is not the named type, so
    // a layout change fails here rather than later.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnreadMessageActivity target = this.target;
    // Because target is nulled right after this check, a second unbind() always lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rcl = null;
    target.llytNo = null;
  }
}
