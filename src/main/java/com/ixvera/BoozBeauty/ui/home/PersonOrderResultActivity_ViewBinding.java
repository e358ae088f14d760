/*
 * Connects the activity's layout to its fields and routes taps on the back bar to onViewClicked().
 * unbind() drops the field references and the click listener, and it throws if called a second
 * time.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonOrderResultActivity_ViewBinding implements Unbinder {
  private PersonOrderResultActivity target;

  private View rlBackView;

  public PersonOrderResultActivity_ViewBinding(PersonOrderResultActivity target) {
    // With only the activity given, the window's decor view is used as the root to search for the
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public PersonOrderResultActivity_ViewBinding(final PersonOrderResultActivity target,
      View source) {
    this.target = target;

    View view;
    // rl_back is needed for both a field and a click handler, so it is looked up once and then
    // cast, and binding fails if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The view is kept so unbind() can remove its listener after the activity's field has been
    // cleared.
    rlBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cenTit = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'cenTit'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonOrderResultActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.cenTit = null;
    target.sml = null;
    target.rcl = null;
    target.llytNo = null;

    // Removing the listener stops the view from holding the click handler, which refers back to
    // the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
