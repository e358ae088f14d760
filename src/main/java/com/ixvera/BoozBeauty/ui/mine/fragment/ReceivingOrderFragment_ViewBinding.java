/*
 * Connects ReceivingOrderFragment to its layout by looking up six views by id and storing them in
 * the fragment's fields. It also sends taps on tv_rank and tv_rank_time to the fragment's
 * onViewClicked. The constructor must run once the fragment's view exists, and unbind must run
 * when that view goes away. unbind nulls every field it set and removes both click listeners, so
 * the fragment no longer reaches the old views.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivingOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it back to null, and that null is how a second unbind
   * call is detected.
   */
  private ReceivingOrderFragment target;

  /**
   * Keeps the tv_rank view so unbind can remove the click listener set on it.
   */
  private View view7f0905fd;

  private View view7f0905fe;

  public ReceivingOrderFragment_ViewBinding(final ReceivingOrderFragment target, View source) {
    this.target = target;

    View view;
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // findRequiredView fails with an exception when the id is absent from source, so a layout
    // without tv_rank breaks binding instead of leaving tvRank null.
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    view7f0905fd = view;
    // A DebouncingOnClickListener ignores a click that comes right after another one, until its
    // reset runs on the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_time, "field 'tvRankTime' and method 'onViewClicked'");
    target.tvRankTime = Utils.castView(view, R.id.tv_rank_time, "field 'tvRankTime'", TextView.class);
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivingOrderFragment target = this.target;
    // Binding can only be undone once; a repeated call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rcl = null;
    target.llytNo = null;
    target.ivBg = null;
    target.tvRank = null;
    target.tvRankTime = null;

    // Removing the listener stops the view's click from reaching a fragment whose view has been
    // torn down.
    view7f0905fd.setOnClickListener(null);
    view7f0905fd = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
  }
}
