/*
 * Connects HomeFragment's layout views to its fields and routes taps on the new-case button to
 * onViewClicked. unbind undoes both, so neither side keeps a reference to the other.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.EditText;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.CommonTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view_home_new_case;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view has another type, naming the field
    // in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'etSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'tabLayout'", CommonTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.home_new_case, "method 'onViewClicked'");
    view_home_new_case = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tabLayout = null;
    target.vp = null;
    // Removing the listener stops the button from holding a reference to the fragment.
    view_home_new_case.setOnClickListener(null);
    view_home_new_case = null;
  }
}
