/*
 * Binds AllOrderFragment's refresh layout, list, empty placeholder, backdrop image and two filter
 * labels. Taps on the sort and time labels go to onViewClicked, which picks the popup by view id.
 * unbind reverses this once: it nulls the fields, detaches the two click listeners and throws if
 * called again.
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

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  /**
   * Held only so unbind can detach the listener; the next field serves the same purpose.
   */
  private View view7f0905fd;

  private View view7f0905fe;

  /**
   * Every lookup must succeed and match the given type, or construction fails with an error naming
   * the field. The fragment's initView and showOnline use these fields without null checks.
   */
  public AllOrderFragment_ViewBinding(final AllOrderFragment target, View source) {
    this.target = target;

    View view;
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    view7f0905fd = view;
    // Taps pass through ButterKnife's debouncing listener before reaching onViewClicked, so a
    // rapid double tap is not forwarded twice.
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
    AllOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rcl = null;
    target.llytNo = null;
    target.ivBg = null;
    target.tvRank = null;
    target.tvRankTime = null;

    view7f0905fd.setOnClickListener(null);
    view7f0905fd = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
  }
}
