/*
 * Binds MainActivity2's mTabLayout to the required R.id.menu_tab view, which must be a
 * SmoothTabLayout, and clears it on unbind. The one-argument constructor uses the window's decor
 * view as the search root.
 */
package com.ixvera.BoozBeauty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.widgets.customentity.SmoothTabLayout;

public class MainActivity2_ViewBinding implements Unbinder {
  private MainActivity2 target;

  public MainActivity2_ViewBinding(MainActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity2_ViewBinding(MainActivity2 target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.menu_tab, "field 'mTabLayout'", SmoothTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity2 target = this.target;
    // The target is nulled before its field is cleared, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
