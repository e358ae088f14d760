/*
 * Binds SellSearchResultActivity's annotated fields to the views of its layout and routes clicks
 * on tv_site, tv_case_type and iv_type to onViewClicked. The one-argument constructor searches the
 * window's decor view. The two-argument constructor looks up each id and fails, naming the field
 * in the message, when a required view is missing or has another type. unbind may be called only
 * once; it clears every bound field and detaches the three click listeners.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private SellSearchResultActivity target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View tvSiteView;

  private View tvCaseTypeView;

  private View ivTypeView;

  @UiThread
  public SellSearchResultActivity_ViewBinding(SellSearchResultActivity target) {
    // Binding to the decor view requires the activity's content view to be set already, or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellSearchResultActivity_ViewBinding(final SellSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
    target.llytSite = Utils.findRequiredViewAsType(source, R.id.llyt_site, "field 'llytSite'", LinearLayout.class);
    target.llytCase = Utils.findRequiredViewAsType(source, R.id.llyt_case, "field 'llytCase'", LinearLayout.class);
    // A view that has both a field and a click method is looked up once, then cast, stored and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'tvSite' and method 'onViewClicked'");
    target.tvSite = Utils.castView(view, R.id.tv_site, "field 'tvSite'", TextView.class);
    tvSiteView = view;
    // DebouncingOnClickListener passes the tap on through doClick, which forwards it to
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_type, "field 'tvCaseType' and method 'onViewClicked'");
    target.tvCaseType = Utils.castView(view, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    tvCaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    ivTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellSearchResultActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.sml = null;
    target.rcl = null;
    target.llytNo = null;
    target.llytSite = null;
    target.llytCase = null;
    target.tvSite = null;
    target.tvCaseType = null;
    target.tvType = null;
    target.ivType = null;

    // Removing the listeners drops their references to the activity.
    tvSiteView.setOnClickListener(null);
    tvSiteView = null;
    tvCaseTypeView.setOnClickListener(null);
    tvCaseTypeView = null;
    ivTypeView.setOnClickListener(null);
    ivTypeView = null;
  }
}
