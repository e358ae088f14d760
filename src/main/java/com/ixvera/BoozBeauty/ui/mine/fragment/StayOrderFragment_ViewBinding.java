/*
 * Connects StayOrderFragment's annotated view fields and its click handler to views in the given
 * layout. The constructor looks up each view by id and fails with the quoted field description if
 * a view is missing or has the wrong type. Both rank labels are wired to onViewClicked through
 * debouncing listeners, which ignore rapid repeated clicks. unbind clears the fragment's view
 * fields and removes both click listeners.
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

public class StayOrderFragment_ViewBinding implements Unbinder {
  private StayOrderFragment target;

  private View tvRankView;
  private View tvRankTimeView;

  public StayOrderFragment_ViewBinding(final StayOrderFragment target, View source) {
    this.target = target;

    View view;
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // The label views are kept here so unbind can remove their listeners later.
    tvRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_time, "field 'tvRankTime' and method 'onViewClicked'");
    target.tvRankTime = Utils.castView(view, R.id.tv_rank_time, "field 'tvRankTime'", TextView.class);
    tvRankTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StayOrderFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rcl = null;
    target.llytNo = null;
    target.ivBg = null;
    target.tvRank = null;
    target.tvRankTime = null;

    tvRankView.setOnClickListener(null);
    tvRankView = null;
    tvRankTimeView.setOnClickListener(null);
    tvRankTimeView = null;
  }
}
