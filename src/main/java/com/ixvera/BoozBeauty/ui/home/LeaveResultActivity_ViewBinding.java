/*
 * Binds LeaveResultActivity's six view fields under a root view with ButterKnife's Utils. Clicks
 * on rl_back and right_title go to onViewClicked through DebouncingOnClickListener. Only those two
 * views are kept in *Bound fields, because only they carry listeners for unbind to remove. unbind
 * nulls the fields and detaches the listeners, and throws if called a second time.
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

public class LeaveResultActivity_ViewBinding implements Unbinder {
  private LeaveResultActivity target;

  private View rlBackBound;

  private View rightTitleBound;

  public LeaveResultActivity_ViewBinding(LeaveResultActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveResultActivity_ViewBinding(final LeaveResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so no reference is kept for unbind.
    target.cenTit = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'cenTit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'onViewClicked'");
    target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
    rightTitleBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaveResultActivity target = this.target;
    // A null target means unbind already ran. The field is cleared on the next line, so any repeat
    // call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.cenTit = null;
    target.right_title = null;
    target.sml = null;
    target.rcl = null;
    target.llytNo = null;

    // Detaching the listeners releases the anonymous listeners, which capture target.
    rlBackBound.setOnClickListener(null);
    rlBackBound = null;
    rightTitleBound.setOnClickListener(null);
    rightTitleBound = null;
  }
}
