/*
 * Connects SellStayOrderFragment to its inflated layout. The constructor finds the refresh layout,
 * list, empty-state container, dimming image and the two filter labels in the source view, stores
 * them in the fragment's fields, and routes clicks on both labels to onViewClicked. The two label
 * views are also held here so unbind can remove their listeners. After unbind the target reference
 * is null, so a second call throws IllegalStateException.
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

public class SellStayOrderFragment_ViewBinding implements Unbinder {
  private SellStayOrderFragment target;

  private View tvRankView;
  private View tvRankTimeView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type fails here rather than
   * later inside the fragment.
   */
  public SellStayOrderFragment_ViewBinding(final SellStayOrderFragment target, View source) {
    this.target = target;

    View view;
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    tvRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_time, "field 'tvRankTime' and method 'onViewClicked'");
    target.tvRankTime = Utils.castView(view, R.id.tv_rank_time, "field 'tvRankTime'", TextView.class);
    tvRankTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellStayOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment's view tree be released, so the fragment must not
    // use them after this point.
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
