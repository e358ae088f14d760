/*
 * Binds the mRecyclerView field of ToolActivity to the view with that id and clears it again on
 * unbind.
 */
package com.ixvera.BoozBeauty.aworktool.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class ToolActivity_ViewBinding implements Unbinder {
  private ToolActivity target;

  public ToolActivity_ViewBinding(ToolActivity target) {
    // Looks the view up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ToolActivity_ViewBinding(ToolActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ToolActivity target = this.target;
    // A second unbind throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
