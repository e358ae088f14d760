/*
 * Connects MainActivity's views from a root view and routes clicks from five views to
 * MainActivity.onViewClicked through ButterKnife's DebouncingOnClickListener. Four of the
 * clickable views are also stored on the activity as RadioButtons, while rb_person only receives
 * the listener. vpMain, statusBarView, tvTit and message_btn are bound without listeners. Each
 * clickable view is also kept in a private field so that unbind can detach its listener after
 * clearing the activity's fields.
 */
package com.ixvera.BoozBeauty;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These five view fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View rbMainHomeView;

  private View rbMainTeaView;

  private View rbMainMineView;

  private View rbMainTeaRedView;

  private View rbPersonView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string appears in that error,
    // naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.rb_main_home, "field 'rbMainHome' and method 'onViewClicked'");
    target.rbMainHome = Utils.castView(view, R.id.rb_main_home, "field 'rbMainHome'", RadioButton.class);
    rbMainHomeView = view;
    // Debouncing drops a quick repeat tap, so onViewClicked is not called twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_tea, "field 'rbMainTea' and method 'onViewClicked'");
    target.rbMainTea = Utils.castView(view, R.id.rb_main_tea, "field 'rbMainTea'", RadioButton.class);
    rbMainTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_mine, "field 'rbMainMine' and method 'onViewClicked'");
    target.rbMainMine = Utils.castView(view, R.id.rb_main_mine, "field 'rbMainMine'", RadioButton.class);
    rbMainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the three below get no click listener and so have no private field to clear.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tv_tit, "field 'tvTit'", TextView.class);
    target.message_btn = Utils.findRequiredViewAsType(source, R.id.message_btn, "field 'message_btn'", Button.class);
    // Bound after the non-clickable views but handled the same way as the first three radio
    // buttons.
    view = Utils.findRequiredView(source, R.id.rb_main_teared, "field 'rbMainTeaRed' and method 'onViewClicked'");
    target.rbMainTeaRed = Utils.castView(view, R.id.rb_main_teared, "field 'rbMainTeaRed'", RadioButton.class);
    rbMainTeaRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast and no activity field: this view only forwards its clicks.
    view = Utils.findRequiredView(source, R.id.rb_person, "method 'onViewClicked'");
    rbPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMainHome = null;
    target.rbMainTea = null;
    target.rbMainMine = null;
    target.vpMain = null;
    target.statusBarView = null;
    target.tvTit = null;
    target.message_btn = null;
    target.rbMainTeaRed = null;

    // Each anonymous listener holds the activity, so removing the listeners lets the views stop
    // referencing it.
    rbMainHomeView.setOnClickListener(null);
    rbMainHomeView = null;
    rbMainTeaView.setOnClickListener(null);
    rbMainTeaView = null;
    rbMainMineView.setOnClickListener(null);
    rbMainMineView = null;
    rbMainTeaRedView.setOnClickListener(null);
    rbMainTeaRedView = null;
    rbPersonView.setOnClickListener(null);
    rbPersonView = null;
  }
}
