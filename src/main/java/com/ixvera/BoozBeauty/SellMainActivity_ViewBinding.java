/*
 * Binds the views of SellMainActivity by id into its fields and sends clicks on the three radio
 * buttons to onViewClicked; unbind undoes both. The constructors do all the lookups, so the
 * activity's layout must already be set when one runs, and unbind may be called only once.
 */
package com.ixvera.BoozBeauty;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import com.ixvera.BoozBeauty.widget.NoScrollViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class SellMainActivity_ViewBinding implements Unbinder {
  private SellMainActivity target;

  private View view_rb_main_home;

  private View view_rb_main_mine;

  private View view_rb_person;

  public SellMainActivity_ViewBinding(SellMainActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public SellMainActivity_ViewBinding(final SellMainActivity target, View source) {
    this.target = target;

    View view;
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tv_tit, "field 'tvTit'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // given in the description string.
    view = Utils.findRequiredView(source, R.id.rb_main_home, "field 'rbMainHome' and method 'onViewClicked'");
    target.rbMainHome = Utils.castView(view, R.id.rb_main_home, "field 'rbMainHome'", RadioButton.class);
    // The view is kept so that unbind can remove its listener.
    view_rb_main_home = view;
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_mine, "field 'rbMainMine' and method 'onViewClicked'");
    target.rbMainMine = Utils.castView(view, R.id.rb_main_mine, "field 'rbMainMine'", RadioButton.class);
    view_rb_main_mine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_person, "field 'rbPerson' and method 'onViewClicked'");
    target.rbPerson = Utils.castView(view, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
    view_rb_person = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SellMainActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTit = null;
    target.rbMainHome = null;
    target.rbMainMine = null;
    target.rbPerson = null;
    target.vpMain = null;
    view_rb_main_home.setOnClickListener(null);
    view_rb_main_home = null;
    view_rb_main_mine.setOnClickListener(null);
    view_rb_main_mine = null;
    view_rb_person.setOnClickListener(null);
    view_rb_person = null;
  }
}
