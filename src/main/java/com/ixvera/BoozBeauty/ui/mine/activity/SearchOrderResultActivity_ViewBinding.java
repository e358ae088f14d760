/*
 * Connects SearchOrderResultActivity's annotated fields to views found under a root view, and
 * sends back-button clicks to onViewClicked. The constructor finds, casts and stores each required
 * view. unbind clears those fields, removes the click listener, and can run only once per binding.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchOrderResultActivity_ViewBinding implements Unbinder {
  private SearchOrderResultActivity target;

  private View rlBackView;

  /**
   * This constructor binds against the window's decor view, so the layout must already be set, or
   * the required lookups fail.
   */
  public SearchOrderResultActivity_ViewBinding(SearchOrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchOrderResultActivity_ViewBinding(final SearchOrderResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept here so unbind can remove the listener after the activity's rlBack field has been
    // cleared.
    rlBackView = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive in quick succession
    // before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cenTit = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'cenTit'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchOrderResultActivity target = this.target;
    // A second call throws, because the first call set target to null before it cleared anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.cenTit = null;
    target.etSearch = null;
    target.sml = null;
    target.rcl = null;
    target.llytNo = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
