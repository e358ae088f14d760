/*
 * Looks up the pager and tab layout of SignActivity by id from the decor view or a supplied root
 * and assigns them to its fields. findRequiredViewAsType requires each view to exist with the
 * stated type.
 */
package com.ixvera.BoozBeauty.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // Clearing target first makes a repeated unbind throw, and then both fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tabLayout = null;
  }
}
