/*
 * Binds DeliveryActivity's mRecyclerView to the layout view with that id and clears it on unbind,
 * which throws if called twice.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class DeliveryActivity_ViewBinding implements Unbinder {
  private DeliveryActivity target;

  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryActivity_ViewBinding(DeliveryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
