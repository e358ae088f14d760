package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Looks up the pager, tab strip and search box in source and stores them in SellMineFragment's
 * fields. unbind clears them once, and any later call throws.
 */
public class SellMineFragment_ViewBinding implements Unbinder {
  private SellMineFragment target;

  public SellMineFragment_ViewBinding(SellMineFragment target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    // Each lookup throws if the id is missing or has the wrong type. No click listeners are wired
    // here, so unbind only clears fields.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SellMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tabLayout = null;
    target.etSearch = null;
  }
}
