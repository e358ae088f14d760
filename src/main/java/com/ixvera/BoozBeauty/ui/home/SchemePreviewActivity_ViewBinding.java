/*
 * Binds SchemePreviewActivity's ViewPager and tab strip in the ButterKnife style and clears them
 * again on unbind. No click listeners are installed, so unbind only nulls the two fields.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.flyco.tablayout.CommonTabLayout;

public class SchemePreviewActivity_ViewBinding implements Unbinder {
  private SchemePreviewActivity target;

  /**
   * Uses the window's decor view as the root in which both ids are looked up.
   */
  public SchemePreviewActivity_ViewBinding(SchemePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw if their id is absent or the view has the wrong type; vp is assigned before
   * tabLayout.
   */
  public SchemePreviewActivity_ViewBinding(SchemePreviewActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    SchemePreviewActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tabLayout = null;
  }
}
